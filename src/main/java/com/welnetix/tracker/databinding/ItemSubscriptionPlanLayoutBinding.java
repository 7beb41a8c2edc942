/*
 * Binds one item_subscription_plan_layout entry: a RelativeLayout root with a CardView, a nested
 * RelativeLayout and three text views. inflate creates the tree and calls bind. bind finds the
 * five children in declaration order and builds the binding only when each one is present. Because
 * the constructor is private and bind passes only non-null views, every public field of a binding
 * refers to a view looked up under the tree returned by getRoot.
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

public final class ItemSubscriptionPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSubscribePlanItemPopular;

  /**
   * Has the same type as the root but is a separate view, looked up by its own id under the root.
   */
  @NonNull
  public final RelativeLayout rlSubscribePlanShadeItem;

  @NonNull
  public final TypefaceTextView tvSubscribePlanItemMoney;

  @NonNull
  public final TypefaceTextView tvSubscribePlanItemName;

  @NonNull
  public final TypefaceTextView tvSubscribePlanItemPerYear;

  private ItemSubscriptionPlanLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSubscribePlanItemPopular,
      @NonNull RelativeLayout rlSubscribePlanShadeItem,
      @NonNull TypefaceTextView tvSubscribePlanItemMoney,
      @NonNull TypefaceTextView tvSubscribePlanItemName,
      @NonNull TypefaceTextView tvSubscribePlanItemPerYear) {
    this.rootView = rootView;
    this.cvSubscribePlanItemPopular = cvSubscribePlanItemPopular;
    this.rlSubscribePlanShadeItem = rlSubscribePlanShadeItem;
    this.tvSubscribePlanItemMoney = tvSubscribePlanItemMoney;
    this.tvSubscribePlanItemName = tvSubscribePlanItemName;
    this.tvSubscribePlanItemPerYear = tvSubscribePlanItemPerYear;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed as its layout class so callers
   * need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached means root is the RelativeLayout from the layout, which bind casts; the
    // attachToParent branch adds it to parent afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      // Checks run in the order card, shade item, money, name, per year. For a layout missing only
      // tv_subscribe_plan_item_name, the first three lookups succeed and the fourth leaves the
      // block with id set to that name's id.
      id = R.id.cv_subscribe_plan_item_popular;
      CardView cvSubscribePlanItemPopular = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscribePlanItemPopular == null) {
        break missingId;
      }

      id = R.id.rl_subscribe_plan_shade_item;
      RelativeLayout rlSubscribePlanShadeItem = ViewBindings.findChildViewById(rootView, id);
      if (rlSubscribePlanShadeItem == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_plan_item_money;
      TypefaceTextView tvSubscribePlanItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlanItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_plan_item_name;
      TypefaceTextView tvSubscribePlanItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlanItemName == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_plan_item_per_year;
      TypefaceTextView tvSubscribePlanItemPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlanItemPerYear == null) {
        break missingId;
      }

      return new ItemSubscriptionPlanLayoutBinding((RelativeLayout) rootView,
          cvSubscribePlanItemPopular, rlSubscribePlanShadeItem, tvSubscribePlanItemMoney,
          tvSubscribePlanItemName, tvSubscribePlanItemPerYear);
    }
    // The numeric id becomes its resource name, such as package:id/tv_subscribe_plan_item_name,
    // before it goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
