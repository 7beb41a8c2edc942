/*
 * Wraps the inflated recharge history screen: an included top bar and a RecyclerView under a
 * LinearLayoutCompat root. The inflate methods build R.layout.activity_recharge_history and call
 * bind, which looks up both ids in order and either returns a binding or throws
 * NullPointerException naming the missing id.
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

public final class ActivityRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Named after the recharge_device_detail_bar id, which the device detail binding also looks up;
   * each lookup runs under its own root, so the two never clash.
   */
  @NonNull
  public final LayoutTopBarBinding rechargeDeviceDetailBar;

  @NonNull
  public final RecyclerView rechargeHistoryRecyclerView;

  /**
   * Reachable only from bind, once both views were found.
   */
  private ActivityRechargeHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding rechargeDeviceDetailBar,
      @NonNull RecyclerView rechargeHistoryRecyclerView) {
    this.rootView = rootView;
    this.rechargeDeviceDetailBar = rechargeDeviceDetailBar;
    this.rechargeHistoryRecyclerView = rechargeHistoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the inflated view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_recharge_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The top bar is checked first, so if both views are missing its id is the one reported.
      id = R.id.recharge_device_detail_bar;
      View rechargeDeviceDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeDeviceDetailBar = LayoutTopBarBinding.bind(rechargeDeviceDetailBar);

      id = R.id.recharge_history_recycler_view;
      RecyclerView rechargeHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityRechargeHistoryBinding((LinearLayoutCompat) rootView,
          binding_rechargeDeviceDetailBar, rechargeHistoryRecyclerView);
    }
    // Reached only by a break, with id on the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
