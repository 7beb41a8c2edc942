/*
 * Wraps the inflated Cn recharge history screen, an included top bar plus a RecyclerView inside a
 * LinearLayoutCompat root. inflate builds R.layout.activity_recharge_history_cn and passes the
 * root to bind, which finds both ids in order and returns a binding or throws NullPointerException
 * naming the first id it could not find.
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

public final class ActivityRechargeHistoryCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Named after the recharge_device_detail_cn_bar id, which the Cn device detail binding also
   * looks up; lookups are scoped to each root, so they do not clash.
   */
  @NonNull
  public final LayoutTopBarBinding rechargeDeviceDetailCnBar;

  @NonNull
  public final RecyclerView rechargeHistoryCnRecyclerView;

  /**
   * Only bind constructs this, after both lookups succeed.
   */
  private ActivityRechargeHistoryCnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding rechargeDeviceDetailCnBar,
      @NonNull RecyclerView rechargeHistoryCnRecyclerView) {
    this.rootView = rootView;
    this.rechargeDeviceDetailCnBar = rechargeDeviceDetailCnBar;
    this.rechargeHistoryCnRecyclerView = rechargeHistoryCnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeHistoryCnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeHistoryCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_recharge_history_cn, parent, false);
    // Throws NullPointerException here if attachToParent is true with a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeHistoryCnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.recharge_device_detail_cn_bar;
      // Found as a plain View and wrapped at once by LayoutTopBarBinding.bind, so any failure
      // inside the bar is reported before the list is checked.
      View rechargeDeviceDetailCnBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailCnBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeDeviceDetailCnBar = LayoutTopBarBinding.bind(rechargeDeviceDetailCnBar);

      id = R.id.recharge_history_cn_recycler_view;
      RecyclerView rechargeHistoryCnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnRecyclerView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayoutCompat, or the cast throws.
      return new ActivityRechargeHistoryCnBinding((LinearLayoutCompat) rootView,
          binding_rechargeDeviceDetailCnBar, rechargeHistoryCnRecyclerView);
    }
    // id names whichever lookup broke out, turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
