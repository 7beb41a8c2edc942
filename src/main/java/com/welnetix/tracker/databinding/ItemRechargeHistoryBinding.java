/*
 * Binds three TypefaceTextViews inside a RelativeLayout row into final fields. inflate builds the
 * layout, optionally attaches it, and passes the root to bind. bind looks the three ids up in
 * field order and either returns a binding with all of them set or throws naming the first id it
 * could not find.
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

public final class ItemRechargeHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView rechargeHistoryMoney;

  @NonNull
  public final TypefaceTextView rechargeHistoryTime;

  @NonNull
  public final TypefaceTextView rechargeHistoryType;

  /**
   * Only bind calls this, and it does so after every view is known to be non-null.
   */
  private ItemRechargeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView rechargeHistoryMoney,
      @NonNull TypefaceTextView rechargeHistoryTime,
      @NonNull TypefaceTextView rechargeHistoryType) {
    this.rootView = rootView;
    this.rechargeHistoryMoney = rechargeHistoryMoney;
    this.rechargeHistoryTime = rechargeHistoryTime;
    this.rechargeHistoryType = rechargeHistoryType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_history, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No binding is built until all three lookups succeed; a failed lookup leaves the locals unused.
   */
  @NonNull
  public static ItemRechargeHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.recharge_history_money;
      // findChildViewById gives null instead of throwing when no view below the root carries the
      // id, which the break relies on.
      TypefaceTextView rechargeHistoryMoney = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryMoney == null) {
        break missingId;
      }

      id = R.id.recharge_history_time;
      TypefaceTextView rechargeHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryTime == null) {
        break missingId;
      }

      id = R.id.recharge_history_type;
      TypefaceTextView rechargeHistoryType = ViewBindings.findChildViewById(rootView, id);
      if (rechargeHistoryType == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout last, so another root type throws ClassCastException
      // only after all three children were found.
      return new ItemRechargeHistoryBinding((RelativeLayout) rootView, rechargeHistoryMoney,
          rechargeHistoryTime, rechargeHistoryType);
    }
    // Example: with money present and recharge_history_time missing, id still holds
    // recharge_history_time, its resource name ends the message, and recharge_history_type is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
