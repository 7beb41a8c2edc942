/*
 * Binds the recharge-device layout to two final fields: an included top bar, held as its own
 * binding, and a RecyclerView. inflate builds the view tree and passes its root to bind. bind
 * checks both IDs in order and throws naming the first one it cannot find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityRechargeDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding myCardBar;

  @NonNull
  public final RecyclerView myCardRecyclerView;

  /**
   * Private; bind is the only caller, so both arguments are known to be non-null.
   */
  private ActivityRechargeDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding myCardBar, @NonNull RecyclerView myCardRecyclerView) {
    this.rootView = rootView;
    this.myCardBar = myCardBar;
    this.myCardRecyclerView = myCardRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView below attaches it when requested, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Two lookups run in order. A break carries the failed ID in id to the throw below.
    missingId: {
      id = R.id.my_card_bar;
      View myCardBar = ViewBindings.findChildViewById(rootView, id);
      if (myCardBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_myCardBar = LayoutTopBarBinding.bind(myCardBar);

      id = R.id.my_card_recycler_view;
      RecyclerView myCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCardRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityRechargeDeviceBinding((LinearLayoutCompat) rootView, binding_myCardBar,
          myCardRecyclerView);
    }
    // Example: if my_card_bar is missing, the list is never looked up and the message names
    // my_card_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
