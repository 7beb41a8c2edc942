/*
 * Binds five TypefaceTextViews inside a RelativeLayout row into final fields so callers reach them
 * without lookups of their own. inflate builds the layout, optionally adds it to a parent, and
 * passes the root to bind. bind searches the five ids in field order and returns a fully filled
 * binding, or throws naming the first id it could not find. Fields are final and all set at once,
 * so a binding in hand always has every view.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemRechargeHistoryCnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView rechargeHistoryCnDeviceActive;

  @NonNull
  public final TypefaceTextView rechargeHistoryCnDeviceName;

  @NonNull
  public final TypefaceTextView rechargeHistoryCnMealName;

  @NonNull
  public final TypefaceTextView rechargeHistoryCnPayMoney;

  @NonNull
  public final TypefaceTextView rechargeHistoryCnPayTime;

  /**
   * Private so bind is the only path in, and bind calls it only after all five views are found.
   */
  private ItemRechargeHistoryCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView rechargeHistoryCnDeviceActive,
      @NonNull TypefaceTextView rechargeHistoryCnDeviceName,
      @NonNull TypefaceTextView rechargeHistoryCnMealName,
      @NonNull TypefaceTextView rechargeHistoryCnPayMoney,
      @NonNull TypefaceTextView rechargeHistoryCnPayTime) {
    this.rootView = rootView;
    this.rechargeHistoryCnDeviceActive = rechargeHistoryCnDeviceActive;
    this.rechargeHistoryCnDeviceName = rechargeHistoryCnDeviceName;
    this.rechargeHistoryCnMealName = rechargeHistoryCnMealName;
    this.rechargeHistoryCnPayMoney = rechargeHistoryCnPayMoney;
    this.rechargeHistoryCnPayTime = rechargeHistoryCnPayTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeHistoryCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeHistoryCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params from it;
    // null gives none.
    View root = inflater.inflate(R.layout.item_recharge_history_cn, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id before searching, so whichever check fails, the message below names
   * the view that was just tried.
   */
  @NonNull
  public static ItemRechargeHistoryCnBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.recharge_history_cn_device_active;
      // A view found under this id but of another class throws ClassCastException at this
      // assignment, since the generic result is cast here.
      TypefaceTextView rechargeHistoryCnDeviceActive = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnDeviceActive == null) {
        break missingId;
      }

      id = R.id.recharge_history_cn_device_name;
      TypefaceTextView rechargeHistoryCnDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnDeviceName == null) {
        break missingId;
      }

      id = R.id.recharge_history_cn_meal_name;
      TypefaceTextView rechargeHistoryCnMealName = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnMealName == null) {
        break missingId;
      }

      id = R.id.recharge_history_cn_pay_money;
      TypefaceTextView rechargeHistoryCnPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnPayMoney == null) {
        break missingId;
      }

      id = R.id.recharge_history_cn_pay_time;
      TypefaceTextView rechargeHistoryCnPayTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryCnPayTime == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only then.
      return new ItemRechargeHistoryCnBinding((RelativeLayout) rootView,
          rechargeHistoryCnDeviceActive, rechargeHistoryCnDeviceName, rechargeHistoryCnMealName,
          rechargeHistoryCnPayMoney, rechargeHistoryCnPayTime);
    }
    // Example: if recharge_history_cn_meal_name is missing, the two earlier lookups pass, id holds
    // that id, and pay money and pay time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
