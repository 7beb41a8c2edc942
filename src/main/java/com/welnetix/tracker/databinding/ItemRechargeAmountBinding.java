/*
 * Binds the eight named child views of a RelativeLayout item into final fields so callers need no
 * lookups of their own. inflate builds the layout, optionally adds it to a parent, and passes the
 * root to bind. bind looks each id up in a fixed order and either returns a binding with every
 * field filled or throws naming the first id it could not find. Every field is therefore non-null
 * for the binding's lifetime, and the binding keeps no other state.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemRechargeAmountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout only after every child has been
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found below the root by id, so it is a separate view from rootView even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rechargeAmountBgLayout;

  @NonNull
  public final AppCompatImageView rechargeAmountNormalHotImage;

  @NonNull
  public final TypefaceTextView rechargeAmountOneConform;

  @NonNull
  public final TypefaceTextView rechargeAmountTwoDescription;

  @NonNull
  public final TypefaceTextView rechargeAmountTwoMoney;

  @NonNull
  public final TypefaceTextView rechargeAmountTwoTime;

  @NonNull
  public final TypefaceTextView txtRechargeAmountName;

  @NonNull
  public final TypefaceTextView txtSubscriptionPlanContent;

  private ItemRechargeAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rechargeAmountBgLayout,
      @NonNull AppCompatImageView rechargeAmountNormalHotImage,
      @NonNull TypefaceTextView rechargeAmountOneConform,
      @NonNull TypefaceTextView rechargeAmountTwoDescription,
      @NonNull TypefaceTextView rechargeAmountTwoMoney,
      @NonNull TypefaceTextView rechargeAmountTwoTime,
      @NonNull TypefaceTextView txtRechargeAmountName,
      @NonNull TypefaceTextView txtSubscriptionPlanContent) {
    this.rootView = rootView;
    this.rechargeAmountBgLayout = rechargeAmountBgLayout;
    this.rechargeAmountNormalHotImage = rechargeAmountNormalHotImage;
    this.rechargeAmountOneConform = rechargeAmountOneConform;
    this.rechargeAmountTwoDescription = rechargeAmountTwoDescription;
    this.rechargeAmountTwoMoney = rechargeAmountTwoMoney;
    this.rechargeAmountTwoTime = rechargeAmountTwoTime;
    this.txtRechargeAmountName = txtRechargeAmountName;
    this.txtSubscriptionPlanContent = txtSubscriptionPlanContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params from that
    // parent; a null parent gives it none.
    View root = inflater.inflate(R.layout.item_recharge_amount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and each found view stays a local until the constructor call, so a
   * failure never leaves a half-filled binding behind.
   */
  @NonNull
  public static ItemRechargeAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.recharge_amount_bg_layout;
      // findChildViewById returns null instead of throwing when no view below the root has the id,
      // which is the case each break tests for.
      RelativeLayout rechargeAmountBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountBgLayout == null) {
        break missingId;
      }

      id = R.id.recharge_amount_normal_hot_image;
      AppCompatImageView rechargeAmountNormalHotImage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountNormalHotImage == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_conform;
      TypefaceTextView rechargeAmountOneConform = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneConform == null) {
        break missingId;
      }

      id = R.id.recharge_amount_two_description;
      TypefaceTextView rechargeAmountTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTwoDescription == null) {
        break missingId;
      }

      id = R.id.recharge_amount_two_money;
      TypefaceTextView rechargeAmountTwoMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTwoMoney == null) {
        break missingId;
      }

      id = R.id.recharge_amount_two_time;
      TypefaceTextView rechargeAmountTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTwoTime == null) {
        break missingId;
      }

      id = R.id.txt_recharge_amount_name;
      TypefaceTextView txtRechargeAmountName = ViewBindings.findChildViewById(rootView, id);
      if (txtRechargeAmountName == null) {
        break missingId;
      }

      id = R.id.txt_subscription_plan_content;
      TypefaceTextView txtSubscriptionPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPlanContent == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all eight children were found.
      return new ItemRechargeAmountBinding((RelativeLayout) rootView, rechargeAmountBgLayout,
          rechargeAmountNormalHotImage, rechargeAmountOneConform, rechargeAmountTwoDescription,
          rechargeAmountTwoMoney, rechargeAmountTwoTime, txtRechargeAmountName,
          txtSubscriptionPlanContent);
    }
    // Example: with the first three views present and recharge_amount_two_description absent, id
    // still holds that id, getResourceName gives its package:id/name form, and the four later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so code catching a missing view has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
