/*
 * Binds the item_tracker_dfu_state layout: a LinearLayoutCompat root holding a TypefaceTextView,
 * an image view and a ContentLoadingProgressBar. bind looks the three up in id-name order. It
 * either returns a binding holding all of them or throws NullPointerException naming the first
 * absent id. Both inflate overloads route through bind, so the root is checked the same way
 * whichever one is used.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemTrackerDfuStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView itemDfuStateName;

  @NonNull
  public final AppCompatImageView itemDfuStateOk;

  /**
   * If the layout's view under this id is of another class, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar itemDfuStateProgress;

  private ItemTrackerDfuStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView itemDfuStateName, @NonNull AppCompatImageView itemDfuStateOk,
      @NonNull ContentLoadingProgressBar itemDfuStateProgress) {
    this.rootView = rootView;
    this.itemDfuStateName = itemDfuStateName;
    this.itemDfuStateOk = itemDfuStateOk;
    this.itemDfuStateProgress = itemDfuStateProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerDfuStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent means no parent layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerDfuStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item root itself. Attaching is done by the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tracker_dfu_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerDfuStateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // With item_dfu_state_name present but item_dfu_state_ok absent, the break leaves id at
    // R.id.item_dfu_state_ok, and the progress bar is never looked up.
    missingId: {
      id = R.id.item_dfu_state_name;
      TypefaceTextView itemDfuStateName = ViewBindings.findChildViewById(rootView, id);
      if (itemDfuStateName == null) {
        break missingId;
      }

      id = R.id.item_dfu_state_ok;
      AppCompatImageView itemDfuStateOk = ViewBindings.findChildViewById(rootView, id);
      if (itemDfuStateOk == null) {
        break missingId;
      }

      id = R.id.item_dfu_state_progress;
      ContentLoadingProgressBar itemDfuStateProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemDfuStateProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ItemTrackerDfuStateBinding((LinearLayoutCompat) rootView, itemDfuStateName,
          itemDfuStateOk, itemDfuStateProgress);
    }
    // Reached only through a break. The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
