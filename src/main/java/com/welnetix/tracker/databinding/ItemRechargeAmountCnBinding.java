/*
 * Binds five named child views of a RelativeLayout item: one image and four TypefaceTextViews.
 * Both inflate overloads end in bind, which looks the ids up in field order. It returns a binding
 * with every field set, or throws naming the first absent id, so no partly filled binding is ever
 * built.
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

public final class ItemRechargeAmountCnBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast to RelativeLayout happens in bind after all five children are
   * found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView rechargeAmountCnNormalHotImage;

  @NonNull
  public final TypefaceTextView rechargeAmountCnOneConform;

  @NonNull
  public final TypefaceTextView rechargeAmountCnTwoDescription;

  @NonNull
  public final TypefaceTextView rechargeAmountCnTwoMoney;

  @NonNull
  public final TypefaceTextView rechargeAmountCnTwoTime;

  private ItemRechargeAmountCnBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView rechargeAmountCnNormalHotImage,
      @NonNull TypefaceTextView rechargeAmountCnOneConform,
      @NonNull TypefaceTextView rechargeAmountCnTwoDescription,
      @NonNull TypefaceTextView rechargeAmountCnTwoMoney,
      @NonNull TypefaceTextView rechargeAmountCnTwoTime) {
    this.rootView = rootView;
    this.rechargeAmountCnNormalHotImage = rechargeAmountCnNormalHotImage;
    this.rechargeAmountCnOneConform = rechargeAmountCnOneConform;
    this.rechargeAmountCnTwoDescription = rechargeAmountCnTwoDescription;
    this.rechargeAmountCnTwoMoney = rechargeAmountCnTwoMoney;
    this.rechargeAmountCnTwoTime = rechargeAmountCnTwoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeAmountCnBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeAmountCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_amount_cn, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into `id` before searching, so the catch-all message below always
   * names the view that was just tried.
   */
  @NonNull
  public static ItemRechargeAmountCnBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.recharge_amount_cn_normal_hot_image;
      // findChildViewById is generic, so a view found under this id but of another class throws
      // ClassCastException at this assignment, not a null.
      AppCompatImageView rechargeAmountCnNormalHotImage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnNormalHotImage == null) {
        break missingId;
      }

      id = R.id.recharge_amount_cn_one_conform;
      TypefaceTextView rechargeAmountCnOneConform = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnOneConform == null) {
        break missingId;
      }

      id = R.id.recharge_amount_cn_two_description;
      TypefaceTextView rechargeAmountCnTwoDescription = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnTwoDescription == null) {
        break missingId;
      }

      id = R.id.recharge_amount_cn_two_money;
      TypefaceTextView rechargeAmountCnTwoMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnTwoMoney == null) {
        break missingId;
      }

      id = R.id.recharge_amount_cn_two_time;
      TypefaceTextView rechargeAmountCnTwoTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnTwoTime == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a RelativeLayout fails with
      // ClassCastException after every child lookup has passed.
      return new ItemRechargeAmountCnBinding((RelativeLayout) rootView,
          rechargeAmountCnNormalHotImage, rechargeAmountCnOneConform,
          rechargeAmountCnTwoDescription, rechargeAmountCnTwoMoney, rechargeAmountCnTwoTime);
    }
    // Example: if only recharge_amount_cn_two_time is absent, the four earlier lookups pass, id
    // still holds that last id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
