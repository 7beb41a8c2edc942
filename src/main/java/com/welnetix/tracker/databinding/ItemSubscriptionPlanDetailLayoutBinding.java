/*
 * Wraps one item_subscription_plan_detail_layout row, a LinearLayoutCompat holding a check box and
 * a text view, in typed fields. inflate builds the row and hands it to bind. bind looks up
 * cbSubscribePlanDetailItem and then tvSubscribePlanDetailName, and constructs the binding only
 * when both exist. The binding keeps references to the views only; any checked state stays in the
 * AppCompatCheckBox itself.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemSubscriptionPlanDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSubscribePlanDetailItem;

  @NonNull
  public final TypefaceTextView tvSubscribePlanDetailName;

  private ItemSubscriptionPlanDetailLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSubscribePlanDetailItem,
      @NonNull TypefaceTextView tvSubscribePlanDetailName) {
    this.rootView = rootView;
    this.cbSubscribePlanDetailItem = cbSubscribePlanDetailItem;
    this.tvSubscribePlanDetailName = tvSubscribePlanDetailName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionPlanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionPlanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as this row rather than parent, so bind's cast to
    // LinearLayoutCompat holds; attachToParent true then adds the row and expects a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_subscription_plan_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionPlanDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      // The check box is looked up before the text view, so a row lacking both reports
      // cb_subscribe_plan_detail_item.
      id = R.id.cb_subscribe_plan_detail_item;
      AppCompatCheckBox cbSubscribePlanDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (cbSubscribePlanDetailItem == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_plan_detail_name;
      TypefaceTextView tvSubscribePlanDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribePlanDetailName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a
      // LinearLayoutCompat.
      return new ItemSubscriptionPlanDetailLayoutBinding((LinearLayoutCompat) rootView,
          cbSubscribePlanDetailItem, tvSubscribePlanDetailName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
