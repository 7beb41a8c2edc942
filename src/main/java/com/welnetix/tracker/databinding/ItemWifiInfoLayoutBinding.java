/*
 * Binds the item_wifi_info_layout, a LinearLayoutCompat root holding a TypefaceTextView and a
 * MyWiFiSignalView. bind looks up the text view first, then the signal view. It throws
 * NullPointerException with the resource name of the first missing id; the inflate overloads
 * produce the root and pass it to bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.MyWiFiSignalView;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemWifiInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView tvWifiItemName;

  /**
   * Typed as MyWiFiSignalView; a view of another class under tv_wifi_item_signal makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyWiFiSignalView tvWifiItemSignal;

  private ItemWifiInfoLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView tvWifiItemName, @NonNull MyWiFiSignalView tvWifiItemSignal) {
    this.rootView = rootView;
    this.tvWifiItemName = tvWifiItemName;
    this.tvWifiItemSignal = tvWifiItemSignal;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wifi_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // If tv_wifi_item_name is missing, id keeps R.id.tv_wifi_item_name and the signal view is
    // never looked up.
    missingId: {
      id = R.id.tv_wifi_item_name;
      TypefaceTextView tvWifiItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiItemName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_item_signal;
      MyWiFiSignalView tvWifiItemSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiItemSignal == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException.
      return new ItemWifiInfoLayoutBinding((LinearLayoutCompat) rootView, tvWifiItemName,
          tvWifiItemSignal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
