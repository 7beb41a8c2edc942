/*
 * Binds the item_choose_plan_layout view tree, exposing eight child views as final fields beside
 * the RelativeLayout root: a card, a rounded linear layout, a nested relative layout and five text
 * views. Callers either inflate the layout or pass an existing root to bind. Both paths perform
 * the same ordered id lookups and construct the instance only when every one succeeds.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Instances come only from bind, so each public field refers to a view that was confirmed present
 * under the root at bind time.
 */
public final class ItemChoosePlanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvChoosePlanItemPopular;

  @NonNull
  public final QMUIRoundLinearLayout llChoosePlanItemDiscountPercent;

  @NonNull
  public final RelativeLayout rlChoosePlanShadeItem;

  @NonNull
  public final TypefaceTextView tvChoosePlanItemDiscountMoney;

  @NonNull
  public final TypefaceTextView tvChoosePlanItemDiscountPercent;

  @NonNull
  public final TypefaceTextView tvChoosePlanItemMoney;

  @NonNull
  public final TypefaceTextView tvChoosePlanItemName;

  @NonNull
  public final TypefaceTextView tvChoosePlanItemYearMoney;

  private ItemChoosePlanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvChoosePlanItemPopular,
      @NonNull QMUIRoundLinearLayout llChoosePlanItemDiscountPercent,
      @NonNull RelativeLayout rlChoosePlanShadeItem,
      @NonNull TypefaceTextView tvChoosePlanItemDiscountMoney,
      @NonNull TypefaceTextView tvChoosePlanItemDiscountPercent,
      @NonNull TypefaceTextView tvChoosePlanItemMoney,
      @NonNull TypefaceTextView tvChoosePlanItemName,
      @NonNull TypefaceTextView tvChoosePlanItemYearMoney) {
    this.rootView = rootView;
    this.cvChoosePlanItemPopular = cvChoosePlanItemPopular;
    this.llChoosePlanItemDiscountPercent = llChoosePlanItemDiscountPercent;
    this.rlChoosePlanShadeItem = rlChoosePlanShadeItem;
    this.tvChoosePlanItemDiscountMoney = tvChoosePlanItemDiscountMoney;
    this.tvChoosePlanItemDiscountPercent = tvChoosePlanItemDiscountPercent;
    this.tvChoosePlanItemMoney = tvChoosePlanItemMoney;
    this.tvChoosePlanItemName = tvChoosePlanItemName;
    this.tvChoosePlanItemYearMoney = tvChoosePlanItemYearMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. parent, when given, only
    // informs layout params, and the addView below performs the attach, needing a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.item_choose_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePlanLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the block. When several views are
      // missing, only the earliest one here, starting with the card, is named in the exception.
      id = R.id.cv_choose_plan_item_popular;
      CardView cvChoosePlanItemPopular = ViewBindings.findChildViewById(rootView, id);
      if (cvChoosePlanItemPopular == null) {
        break missingId;
      }

      id = R.id.ll_choose_plan_item_discount_percent;
      QMUIRoundLinearLayout llChoosePlanItemDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePlanItemDiscountPercent == null) {
        break missingId;
      }

      // findChildViewById looks among the children of rootView and their descendants, not at
      // rootView itself, so this inner RelativeLayout is a separate view from the root even though
      // both share the type.
      id = R.id.rl_choose_plan_shade_item;
      RelativeLayout rlChoosePlanShadeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlChoosePlanShadeItem == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan_item_discount_money;
      TypefaceTextView tvChoosePlanItemDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanItemDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan_item_discount_percent;
      TypefaceTextView tvChoosePlanItemDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanItemDiscountPercent == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan_item_money;
      TypefaceTextView tvChoosePlanItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan_item_name;
      TypefaceTextView tvChoosePlanItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanItemName == null) {
        break missingId;
      }

      id = R.id.tv_choose_plan_item_year_money;
      TypefaceTextView tvChoosePlanItemYearMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlanItemYearMoney == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root; another root type fails with ClassCastException at
      // this point despite all eight lookups passing.
      return new ItemChoosePlanLayoutBinding((RelativeLayout) rootView, cvChoosePlanItemPopular,
          llChoosePlanItemDiscountPercent, rlChoosePlanShadeItem, tvChoosePlanItemDiscountMoney,
          tvChoosePlanItemDiscountPercent, tvChoosePlanItemMoney, tvChoosePlanItemName,
          tvChoosePlanItemYearMoney);
    }
    // Runs only after a break, when id is the first lookup that returned null. For example,
    // without the year-money text view it names tv_choose_plan_item_year_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
