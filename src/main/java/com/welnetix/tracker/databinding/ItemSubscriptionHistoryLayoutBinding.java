/*
 * Binds one item_subscription_history_layout row: a RelativeLayout root with a TypefaceRoundButton
 * and five TypefaceTextViews. Both inflate overloads produce the view tree and send it through
 * bind. bind resolves the six child views one after another and constructs the binding only after
 * every lookup succeeds. The first failed lookup stops the sequence and becomes an exception
 * naming that id. Callers that already hold an inflated row can call bind directly and skip
 * inflation.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemSubscriptionHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnSubscriptionHistoryOperate;

  @NonNull
  public final TypefaceTextView tvSubscriptionHistoryOrderId;

  @NonNull
  public final TypefaceTextView tvSubscriptionHistoryOrderTime;

  @NonNull
  public final TypefaceTextView tvSubscriptionHistoryPackageName;

  @NonNull
  public final TypefaceTextView tvSubscriptionHistoryPackagePrice;

  @NonNull
  public final TypefaceTextView tvSubscriptionHistorySubscriptionState;

  /**
   * Private, so it is reached only from bind after all six lookups have returned non-null views,
   * which keeps every public field non-null.
   */
  private ItemSubscriptionHistoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnSubscriptionHistoryOperate,
      @NonNull TypefaceTextView tvSubscriptionHistoryOrderId,
      @NonNull TypefaceTextView tvSubscriptionHistoryOrderTime,
      @NonNull TypefaceTextView tvSubscriptionHistoryPackageName,
      @NonNull TypefaceTextView tvSubscriptionHistoryPackagePrice,
      @NonNull TypefaceTextView tvSubscriptionHistorySubscriptionState) {
    this.rootView = rootView;
    this.btnSubscriptionHistoryOperate = btnSubscriptionHistoryOperate;
    this.tvSubscriptionHistoryOrderId = tvSubscriptionHistoryOrderId;
    this.tvSubscriptionHistoryOrderTime = tvSubscriptionHistoryOrderTime;
    this.tvSubscriptionHistoryPackageName = tvSubscriptionHistoryPackageName;
    this.tvSubscriptionHistoryPackagePrice = tvSubscriptionHistoryPackagePrice;
    this.tvSubscriptionHistorySubscriptionState = tvSubscriptionHistorySubscriptionState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied against a container and the
    // returned row is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the RelativeLayout row for bind's cast; with attachToParent true the row
    // is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_subscription_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionHistoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      // Lookups follow this order: the button, then order id, order time, package name, package
      // price and subscription state. For example, if only the order time and state views are
      // missing, bind stops at tv_subscription_history_order_time and never checks the rest.
      id = R.id.btn_subscription_history_operate;
      TypefaceRoundButton btnSubscriptionHistoryOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscriptionHistoryOperate == null) {
        break missingId;
      }

      id = R.id.tv_subscription_history_order_id;
      TypefaceTextView tvSubscriptionHistoryOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistoryOrderId == null) {
        break missingId;
      }

      id = R.id.tv_subscription_history_order_time;
      TypefaceTextView tvSubscriptionHistoryOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistoryOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_subscription_history_package_name;
      TypefaceTextView tvSubscriptionHistoryPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistoryPackageName == null) {
        break missingId;
      }

      id = R.id.tv_subscription_history_package_price;
      TypefaceTextView tvSubscriptionHistoryPackagePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistoryPackagePrice == null) {
        break missingId;
      }

      id = R.id.tv_subscription_history_subscription_state;
      TypefaceTextView tvSubscriptionHistorySubscriptionState = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionHistorySubscriptionState == null) {
        break missingId;
      }

      return new ItemSubscriptionHistoryLayoutBinding((RelativeLayout) rootView,
          btnSubscriptionHistoryOperate, tvSubscriptionHistoryOrderId, tvSubscriptionHistoryOrderTime,
          tvSubscriptionHistoryPackageName, tvSubscriptionHistoryPackagePrice,
          tvSubscriptionHistorySubscriptionState);
    }
    // The numeric id is turned into its resource name, e.g.
    // package:id/tv_subscription_history_order_time, so the message shows which layout entry is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
