/*
 * Wraps the inflated recharge order detail screen, giving typed access to the amount-to-pay text,
 * the pay button and three included sub-layouts for amount, top bar and device. The inflate
 * methods build R.layout.activity_recharge_order_detail and hand the root to bind. bind looks up
 * five ids under the root in a fixed order, wraps each include with its own binding as soon as it
 * is found, and returns a fully set binding or throws NullPointerException with the first missing
 * id.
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

public final class ActivityRechargeOrderDetailBinding implements ViewBinding {
  /**
   * The root given to bind, typed as LinearLayoutCompat by the cast made there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView needPayMoneyTextView;

  /**
   * Binding over the included amount item, built in bind by ItemRechargeAmountBinding.bind, so the
   * amount item's children are read through it.
   */
  @NonNull
  public final ItemRechargeAmountBinding rechargeOrderDetailAmount;

  @NonNull
  public final LayoutTopBarBinding rechargeOrderDetailBar;

  @NonNull
  public final ItemRechargeDeviceBinding rechargeOrderDetailDevice;

  @NonNull
  public final TypefaceRoundButton startPayMoneyBtn;

  /**
   * Private so the only way in is bind, which guarantees every field is set.
   */
  private ActivityRechargeOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView needPayMoneyTextView,
      @NonNull ItemRechargeAmountBinding rechargeOrderDetailAmount,
      @NonNull LayoutTopBarBinding rechargeOrderDetailBar,
      @NonNull ItemRechargeDeviceBinding rechargeOrderDetailDevice,
      @NonNull TypefaceRoundButton startPayMoneyBtn) {
    this.rootView = rootView;
    this.needPayMoneyTextView = needPayMoneyTextView;
    this.rechargeOrderDetailAmount = rechargeOrderDetailAmount;
    this.rechargeOrderDetailBar = rechargeOrderDetailBar;
    this.rechargeOrderDetailDevice = rechargeOrderDetailDevice;
    this.startPayMoneyBtn = startPayMoneyBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the layout's own root and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge_order_detail, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break keeps the failing one; a missing amount
      // text leaves id at R.id.need_pay_money_text_view.
      id = R.id.need_pay_money_text_view;
      TypefaceTextView needPayMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (needPayMoneyTextView == null) {
        break missingId;
      }

      id = R.id.recharge_order_detail_amount;
      // Included items are fetched as a plain View and wrapped immediately; if that nested bind
      // throws, later views here are never checked.
      View rechargeOrderDetailAmount = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailAmount == null) {
        break missingId;
      }
      ItemRechargeAmountBinding binding_rechargeOrderDetailAmount = ItemRechargeAmountBinding.bind(rechargeOrderDetailAmount);

      id = R.id.recharge_order_detail_bar;
      View rechargeOrderDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_rechargeOrderDetailBar = LayoutTopBarBinding.bind(rechargeOrderDetailBar);

      id = R.id.recharge_order_detail_device;
      View rechargeOrderDetailDevice = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOrderDetailDevice == null) {
        break missingId;
      }
      ItemRechargeDeviceBinding binding_rechargeOrderDetailDevice = ItemRechargeDeviceBinding.bind(rechargeOrderDetailDevice);

      id = R.id.start_pay_money_btn;
      TypefaceRoundButton startPayMoneyBtn = ViewBindings.findChildViewById(rootView, id);
      if (startPayMoneyBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups found a view; the cast needs a LinearLayoutCompat
      // root.
      return new ActivityRechargeOrderDetailBinding((LinearLayoutCompat) rootView,
          needPayMoneyTextView, binding_rechargeOrderDetailAmount, binding_rechargeOrderDetailBar,
          binding_rechargeOrderDetailDevice, startPayMoneyBtn);
    }
    // Only entered by a break; the id becomes a name of the form package:id/start_pay_money_btn
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
