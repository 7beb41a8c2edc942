/*
 * Wraps an inflated item_my_subscription_layout in one object holding typed, non-null references
 * to eleven required views: one button, one frame, one image, seven text views and a nested
 * binding for the included count-down layout, with the LinearLayoutCompat root private behind
 * getRoot. Both inflate overloads end in bind, which checks ids in a fixed order and builds the
 * object only once all are found. The first absent id aborts binding with a NullPointerException
 * naming it, so no instance ever holds a missing view.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemMySubscriptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnMySubscriptionRecharge;

  @NonNull
  public final FrameLayout flMySubscriptionBtnLayout;

  /**
   * Nested binding over the included count-down layout; callers reach its inner views through it
   * rather than through a View field.
   */
  @NonNull
  public final LayoutSubscribeCountDownBinding ilMySubscriptionCountDown;

  @NonNull
  public final AppCompatImageView ivMySubscriptionBtn;

  @NonNull
  public final TypefaceTextView tvMySubscriptionActiveTime;

  @NonNull
  public final TypefaceTextView tvMySubscriptionAnnualCare;

  @NonNull
  public final TypefaceTextView tvMySubscriptionAutoRenew;

  @NonNull
  public final TypefaceTextView tvMySubscriptionAutoSubscriptionTips;

  @NonNull
  public final TypefaceTextView tvMySubscriptionDeviceOutId;

  @NonNull
  public final TypefaceTextView tvMySubscriptionExpiresOn;

  @NonNull
  public final TypefaceTextView tvMySubscriptionPlanName;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ItemMySubscriptionLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnMySubscriptionRecharge,
      @NonNull FrameLayout flMySubscriptionBtnLayout,
      @NonNull LayoutSubscribeCountDownBinding ilMySubscriptionCountDown,
      @NonNull AppCompatImageView ivMySubscriptionBtn,
      @NonNull TypefaceTextView tvMySubscriptionActiveTime,
      @NonNull TypefaceTextView tvMySubscriptionAnnualCare,
      @NonNull TypefaceTextView tvMySubscriptionAutoRenew,
      @NonNull TypefaceTextView tvMySubscriptionAutoSubscriptionTips,
      @NonNull TypefaceTextView tvMySubscriptionDeviceOutId,
      @NonNull TypefaceTextView tvMySubscriptionExpiresOn,
      @NonNull TypefaceTextView tvMySubscriptionPlanName) {
    this.rootView = rootView;
    this.btnMySubscriptionRecharge = btnMySubscriptionRecharge;
    this.flMySubscriptionBtnLayout = flMySubscriptionBtnLayout;
    this.ilMySubscriptionCountDown = ilMySubscriptionCountDown;
    this.ivMySubscriptionBtn = ivMySubscriptionBtn;
    this.tvMySubscriptionActiveTime = tvMySubscriptionActiveTime;
    this.tvMySubscriptionAnnualCare = tvMySubscriptionAnnualCare;
    this.tvMySubscriptionAutoRenew = tvMySubscriptionAutoRenew;
    this.tvMySubscriptionAutoSubscriptionTips = tvMySubscriptionAutoSubscriptionTips;
    this.tvMySubscriptionDeviceOutId = tvMySubscriptionDeviceOutId;
    this.tvMySubscriptionExpiresOn = tvMySubscriptionExpiresOn;
    this.tvMySubscriptionPlanName = tvMySubscriptionPlanName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubscriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the parent only shapes layout params; attaching happens
    // through addView below, and with attachToParent true a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_my_subscription_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubscriptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Lookups run alphabetically by id name, so a break leaves id at the first missing one in that
    // order; e.g. if only the expires-on view is absent, the nine earlier lookups succeed and the
    // error names tv_my_subscription_expires_on, while plan_name is never checked.
    missingId: {
      id = R.id.btn_my_subscription_recharge;
      TypefaceButton btnMySubscriptionRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnMySubscriptionRecharge == null) {
        break missingId;
      }

      id = R.id.fl_my_subscription_btn_layout;
      FrameLayout flMySubscriptionBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMySubscriptionBtnLayout == null) {
        break missingId;
      }

      id = R.id.il_my_subscription_count_down;
      View ilMySubscriptionCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ilMySubscriptionCountDown == null) {
        break missingId;
      }
      // The include's own bind runs as soon as its root is found, before the remaining lookups; if
      // it throws, the later ids are not checked.
      LayoutSubscribeCountDownBinding binditlMySubscriptionCountDown = LayoutSubscribeCountDownBinding.bind(ilMySubscriptionCountDown);

      id = R.id.iv_my_subscription_btn;
      AppCompatImageView ivMySubscriptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMySubscriptionBtn == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_active_time;
      TypefaceTextView tvMySubscriptionActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_annual_care;
      TypefaceTextView tvMySubscriptionAnnualCare = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionAnnualCare == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_auto_renew;
      TypefaceTextView tvMySubscriptionAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_auto_subscription_tips;
      TypefaceTextView tvMySubscriptionAutoSubscriptionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionAutoSubscriptionTips == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_device_out_id;
      TypefaceTextView tvMySubscriptionDeviceOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionDeviceOutId == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_expires_on;
      TypefaceTextView tvMySubscriptionExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionExpiresOn == null) {
        break missingId;
      }

      id = R.id.tv_my_subscription_plan_name;
      TypefaceTextView tvMySubscriptionPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvMySubscriptionPlanName == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast requires a LinearLayoutCompat
      // root and throws ClassCastException otherwise.
      return new ItemMySubscriptionLayoutBinding((LinearLayoutCompat) rootView,
          btnMySubscriptionRecharge, flMySubscriptionBtnLayout, binditlMySubscriptionCountDown,
          ivMySubscriptionBtn, tvMySubscriptionActiveTime, tvMySubscriptionAnnualCare,
          tvMySubscriptionAutoRenew, tvMySubscriptionAutoSubscriptionTips,
          tvMySubscriptionDeviceOutId, tvMySubscriptionExpiresOn, tvMySubscriptionPlanName);
    }
    // getResourceName gives the full package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
