/*
 * Holds the two text views of one item_subscribe_summary_layout row, tvSubscribeSummaryItemMoney
 * and tvSubscribeSummaryItemName, under a LinearLayoutCompat root. The inflate overloads create
 * the tree and defer to bind. bind looks up both views in a fixed order and builds the binding
 * only when both are found. A binding therefore always has both fields set, and a layout lacking
 * either id fails at bind time instead of later, when a field is used.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemSubscribeSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView tvSubscribeSummaryItemMoney;

  @NonNull
  public final TypefaceTextView tvSubscribeSummaryItemName;

  private ItemSubscribeSummaryLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView tvSubscribeSummaryItemMoney,
      @NonNull TypefaceTextView tvSubscribeSummaryItemName) {
    this.rootView = rootView;
    this.tvSubscribeSummaryItemMoney = tvSubscribeSummaryItemMoney;
    this.tvSubscribeSummaryItemName = tvSubscribeSummaryItemName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeSummaryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the returned view is the row itself, not parent; attachToParent true
    // adds the row afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscribe_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeSummaryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      // Lookups run in field order, so when both ids are absent the exception names
      // tv_subscribe_summary_item_money, the first one checked.
      id = R.id.tv_subscribe_summary_item_money;
      TypefaceTextView tvSubscribeSummaryItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSummaryItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_summary_item_name;
      TypefaceTextView tvSubscribeSummaryItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeSummaryItemName == null) {
        break missingId;
      }

      return new ItemSubscribeSummaryLayoutBinding((LinearLayoutCompat) rootView,
          tvSubscribeSummaryItemMoney, tvSubscribeSummaryItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
