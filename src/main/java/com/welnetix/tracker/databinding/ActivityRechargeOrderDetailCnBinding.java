/*
 * Wraps the inflated Cn recharge order detail screen, giving typed access to a pay-way list item,
 * the pay button, the amount-to-pay text and three included sub-layouts for amount, top bar and
 * device. The inflate methods build R.layout.activity_recharge_order_detail_cn and pass the root
 * to bind. bind looks up six ids under the root in a fixed order, wraps each include with its own
 * binding at once, and returns a binding with every field set or throws NullPointerException with
 * the first missing id. Instances hold only final references and do not change.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ActivityRechargeOrderDetailCnBinding implements ViewBinding {
  /**
   * Root passed to bind and cast there to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the included amount item, built in bind before any later view is looked
   * up.
   */
  @NonNull
  public final ItemRechargeAmountBinding rechargeOrderDetailCnAmount;

  @NonNull
  public final LayoutTopBarBinding rechargeOrderDetailCnBar;

  @NonNull
  public final ItemRechargeDeviceBinding rechargeOrderDetailCnDevice;

  /**
   * A QMUICommonListItemView found directly under the root, not through an include, so it is used
   * as-is with no nested binding.
   */
  @NonNull
  public final QMUICommonListItemView rechargeOrderDetailCnPayWay;

  @NonNull
  public final TypefaceRoundButton startPayMoneyBtnCn;

  @NonNull
  public final TypefaceTextView tvNeedPayMoneyCn;

  /**
   * Only bind calls this, so all six fields are known to be non-null.
   */
  private ActivityRechargeOrderDetailCnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemRechargeAmountBinding rechargeOrderDetailCnAmount,
      @NonNull LayoutTopBarBinding rechargeOrderDetailCnBar,
      @NonNull ItemRechargeDeviceBinding rechargeOrderDetailCnDevice,
      @NonNull QMUICommonListItemView rechargeOrderDetailCnPayWay,
      @NonNull TypefaceRoundButton startPayMoneyBtnCn,
      @NonNull TypefaceTextView tvNeedPayMoneyCn) {
    this.rootView = rootView;
    this.rechargeOrderDetailCnAmount = rechargeOrderDetailCnAmount;
    this.rechargeOrderDetailCnBar = rechargeOrderDetailCnBar;
    this.rechargeOrderDetailCnDevice = rechargeOrderDetailCnDevice;
    this.rechargeOrderDetailCnPayWay = rechargeOrderDetailCnPayWay;
    this.startPayMoneyBtnCn = startPayMoneyBtnCn;
    this.tvNeedPayMoneyCn = tvNeedPayMoneyCn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderDetailCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and no attach; the returned root is not placed anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderDetailCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned; attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_recharge_order_detail_cn, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderDetailCnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The amount include is checked first, so if it and later views are missing, its id is the
      // one reported.
      id = R.id.recharge_order_detail_cn_amount;
      View rechargeOrderDetailCnAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailCnAmount == null) {
        break missingId;
      }
      ItemRechargeAmountBinding binding_rechargeOrderDetailCnAmount = ItemRechargeAmountBinding.bind(rechargeOrderDetailCnAmount);

      id = R.id.recharge_order_detail_cn_bar;
      // Found as a plain View, then wrapped by LayoutTopBarBinding.bind, which may throw before
      // the device item is checked.
      View rechargeOrderDetailCnBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailCnBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeOrderDetailCnBar = LayoutTopBarBinding.bind(rechargeOrderDetailCnBar);

      id = R.id.recharge_order_detail_cn_device;
      View rechargeOrderDetailCnDevice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailCnDevice == null) {
        break missingId;
      }
      ItemRechargeDeviceBinding binding_rechargeOrderDetailCnDevice = ItemRechargeDeviceBinding.bind(rechargeOrderDetailCnDevice);

      id = R.id.recharge_order_detail_cn_pay_way;
      QMUICommonListItemView rechargeOrderDetailCnPayWay = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailCnPayWay == null) {
        break missingId;
      }

      id = R.id.start_pay_money_btn_cn;
      TypefaceRoundButton startPayMoneyBtnCn = ViewBindings.findChildViewById(rootView, id);
      if (startPayMoneyBtnCn == null) {
        break missingId;
      }

      id = R.id.tv_need_pay_money_cn;
      TypefaceTextView tvNeedPayMoneyCn = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPayMoneyCn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayoutCompat fails
      // the cast.
      return new ActivityRechargeOrderDetailCnBinding((LinearLayoutCompat) rootView,
          binding_rechargeOrderDetailCnAmount, binding_rechargeOrderDetailCnBar,
          binding_rechargeOrderDetailCnDevice, rechargeOrderDetailCnPayWay, startPayMoneyBtnCn,
          tvNeedPayMoneyCn);
    }
    // id holds the last value set before the break, for example R.id.tv_need_pay_money_cn when
    // only the text is missing, and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
