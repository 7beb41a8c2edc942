/*
 * Wraps the inflated Cn recharge device detail screen, giving typed access to its recharge button,
 * history list item and three included sub-layouts. The inflate methods build the tree from
 * R.layout.activity_recharge_device_detail_cn and pass its root to bind. bind checks five ids in a
 * fixed order under that root and either returns a binding with all fields set or throws
 * NullPointerException with the first missing id. Each include (top bar, describe block, device
 * item) is wrapped by its own binding's bind at the moment it is found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ActivityRechargeDeviceDetailCnBinding implements ViewBinding {
  /**
   * Root passed to bind, kept as the RelativeLayout it was cast to there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnRechargeDeviceDetailCnRecharge;

  @NonNull
  public final LayoutTopBarBinding rechargeDeviceDetailCnBar;

  /**
   * Wraps the included describe block with LayoutDeviceRechargeDescribeCnBinding, so its fields
   * come from that binding, not from this class.
   */
  @NonNull
  public final LayoutDeviceRechargeDescribeCnBinding rechargeDeviceDetailCnDescribe;

  @NonNull
  public final ItemRechargeDeviceBinding rechargeDeviceDetailCnDevice;

  @NonNull
  public final QMUICommonListItemView rechargeDeviceDetailCnHistory;

  /**
   * Only bind calls this, after every required view was found, so no field is ever null.
   */
  private ActivityRechargeDeviceDetailCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnRechargeDeviceDetailCnRecharge,
      @NonNull LayoutTopBarBinding rechargeDeviceDetailCnBar,
      @NonNull LayoutDeviceRechargeDescribeCnBinding rechargeDeviceDetailCnDescribe,
      @NonNull ItemRechargeDeviceBinding rechargeDeviceDetailCnDevice,
      @NonNull QMUICommonListItemView rechargeDeviceDetailCnHistory) {
    this.rootView = rootView;
    this.btnRechargeDeviceDetailCnRecharge = btnRechargeDeviceDetailCnRecharge;
    this.rechargeDeviceDetailCnBar = rechargeDeviceDetailCnBar;
    this.rechargeDeviceDetailCnDescribe = rechargeDeviceDetailCnDescribe;
    this.rechargeDeviceDetailCnDevice = rechargeDeviceDetailCnDevice;
    this.rechargeDeviceDetailCnHistory = rechargeDeviceDetailCnHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDeviceDetailCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach; the caller must add the
    // returned root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDeviceDetailCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here in every case, so the returned root is the inflated view and the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_recharge_device_detail_cn, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDeviceDetailCnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run in a fixed order, so when several views are missing the earliest one is
      // reported; with both button and history gone, the button's id is named.
      id = R.id.btn_recharge_device_detail_cn_recharge;
      TypefaceRoundButton btnRechargeDeviceDetailCnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeDeviceDetailCnRecharge == null) {
        break missingId;
      }

      id = R.id.recharge_device_detail_cn_bar;
      // The include is looked up as a plain View and bound right away; a failure inside
      // LayoutTopBarBinding.bind propagates before the describe block is checked.
      View rechargeDeviceDetailCnBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailCnBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeDeviceDetailCnBar = LayoutTopBarBinding.bind(rechargeDeviceDetailCnBar);

      id = R.id.recharge_device_detail_cn_describe;
      View rechargeDeviceDetailCnDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailCnDescribe == null) {
        break missingId;
      }
      LayoutDeviceRechargeDescribeCnBinding binding_rechargeDeviceDetailCnDescribe = LayoutDeviceRechargeDescribeCnBinding.bind(rechargeDeviceDetailCnDescribe);

      id = R.id.recharge_device_detail_cn_device;
      View rechargeDeviceDetailCnDevice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailCnDevice == null) {
        break missingId;
      }
      ItemRechargeDeviceBinding binding_rechargeDeviceDetailCnDevice = ItemRechargeDeviceBinding.bind(rechargeDeviceDetailCnDevice);

      id = R.id.recharge_device_detail_cn_history;
      QMUICommonListItemView rechargeDeviceDetailCnHistory = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailCnHistory == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, else ClassCastException.
      return new ActivityRechargeDeviceDetailCnBinding((RelativeLayout) rootView,
          btnRechargeDeviceDetailCnRecharge, binding_rechargeDeviceDetailCnBar,
          binding_rechargeDeviceDetailCnDescribe, binding_rechargeDeviceDetailCnDevice,
          rechargeDeviceDetailCnHistory);
    }
    // id still holds the value assigned just before the failed lookup, for example
    // R.id.recharge_device_detail_cn_history, and is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
