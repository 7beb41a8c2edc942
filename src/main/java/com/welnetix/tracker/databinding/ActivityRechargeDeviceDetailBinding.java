/*
 * Wraps the inflated recharge device detail screen, holding its recharge button, two list items
 * and three included sub-layouts as typed, non-null fields. The inflate methods build the tree
 * from R.layout.activity_recharge_device_detail and pass its root to bind. bind searches under
 * that root for each required id in a fixed order and returns a filled binding, or throws
 * NullPointerException naming the first id it could not find. The top bar, describe block and
 * device item are each wrapped by their own binding's bind as soon as they are found. An instance
 * holds only final references and never changes after construction.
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

public final class ActivityRechargeDeviceDetailBinding implements ViewBinding {
  /**
   * The view bind received; the cast in bind means a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnRechargeDeviceDetailRecharge;

  @NonNull
  public final QMUICommonListItemView rechargeDeviceDetailAutomatic;

  /**
   * Nested binding over the included top bar, created in bind right after the include is found, so
   * the bar's own children are reached through this field.
   */
  @NonNull
  public final LayoutTopBarBinding rechargeDeviceDetailBar;

  @NonNull
  public final LayoutDeviceRechargeDescribeBinding rechargeDeviceDetailDescribe;

  @NonNull
  public final ItemRechargeDeviceBinding rechargeDeviceDetailDevice;

  @NonNull
  public final QMUICommonListItemView rechargeDeviceDetailHistory;

  private ActivityRechargeDeviceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnRechargeDeviceDetailRecharge,
      @NonNull QMUICommonListItemView rechargeDeviceDetailAutomatic,
      @NonNull LayoutTopBarBinding rechargeDeviceDetailBar,
      @NonNull LayoutDeviceRechargeDescribeBinding rechargeDeviceDetailDescribe,
      @NonNull ItemRechargeDeviceBinding rechargeDeviceDetailDevice,
      @NonNull QMUICommonListItemView rechargeDeviceDetailHistory) {
    this.rootView = rootView;
    this.btnRechargeDeviceDetailRecharge = btnRechargeDeviceDetailRecharge;
    this.rechargeDeviceDetailAutomatic = rechargeDeviceDetailAutomatic;
    this.rechargeDeviceDetailBar = rechargeDeviceDetailBar;
    this.rechargeDeviceDetailDescribe = rechargeDeviceDetailDescribe;
    this.rechargeDeviceDetailDevice = rechargeDeviceDetailDevice;
    this.rechargeDeviceDetailHistory = rechargeDeviceDetailHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout attributes have nothing to be resolved
    // against and the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params; adding it by hand below keeps the inflated root, not the parent, as what bind
    // receives.
    View root = inflater.inflate(R.layout.activity_recharge_device_detail, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeDeviceDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it on the id that failed; a missing
      // recharge button leaves it at R.id.btn_recharge_device_detail_recharge.
      id = R.id.btn_recharge_device_detail_recharge;
      TypefaceRoundButton btnRechargeDeviceDetailRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeDeviceDetailRecharge == null) {
        break missingId;
      }

      id = R.id.recharge_device_detail_automatic;
      QMUICommonListItemView rechargeDeviceDetailAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailAutomatic == null) {
        break missingId;
      }

      id = R.id.recharge_device_detail_bar;
      // Included layouts are found as plain View and handed to their own binding, whose lookups
      // can throw before the views after it here are checked.
      View rechargeDeviceDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeDeviceDetailBar = LayoutTopBarBinding.bind(rechargeDeviceDetailBar);

      id = R.id.recharge_device_detail_describe;
      View rechargeDeviceDetailDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailDescribe == null) {
        break missingId;
      }
      LayoutDeviceRechargeDescribeBinding binding_rechargeDeviceDetailDescribe = LayoutDeviceRechargeDescribeBinding.bind(rechargeDeviceDetailDescribe);

      id = R.id.recharge_device_detail_device;
      View rechargeDeviceDetailDevice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailDevice == null) {
        break missingId;
      }
      ItemRechargeDeviceBinding binding_rechargeDeviceDetailDevice = ItemRechargeDeviceBinding.bind(rechargeDeviceDetailDevice);

      id = R.id.recharge_device_detail_history;
      QMUICommonListItemView rechargeDeviceDetailHistory = ViewBindings.findChildViewById(rootView, id);
      if (rechargeDeviceDetailHistory == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new ActivityRechargeDeviceDetailBinding((RelativeLayout) rootView,
          btnRechargeDeviceDetailRecharge, rechargeDeviceDetailAutomatic,
          binding_rechargeDeviceDetailBar, binding_rechargeDeviceDetailDescribe,
          binding_rechargeDeviceDetailDevice, rechargeDeviceDetailHistory);
    }
    // Reached only through a break; getResourceName turns the failing id into a name of the form
    // package:id/recharge_device_detail_history for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
