/*
 * Binds the recharge-amount layout, holding two RecyclerViews and an included top bar as final
 * fields. inflate creates the view tree and passes its root to bind. bind checks the three IDs in
 * order and throws on the first one not found. No adapter or layout manager is attached to either
 * list here.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityRechargeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView automaticRechargeRecyclerView;

  /**
   * The bar field holds the include's own binding, so its child views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutTopBarBinding rechargeAmountBar;

  @NonNull
  public final RecyclerView rechargeAmountTwoRecyclerView;

  /**
   * Private; only bind constructs instances, after every view has been found.
   */
  private ActivityRechargeAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView automaticRechargeRecyclerView,
      @NonNull LayoutTopBarBinding rechargeAmountBar,
      @NonNull RecyclerView rechargeAmountTwoRecyclerView) {
    this.rootView = rootView;
    this.automaticRechargeRecyclerView = automaticRechargeRecyclerView;
    this.rechargeAmountBar = rechargeAmountBar;
    this.rechargeAmountTwoRecyclerView = rechargeAmountTwoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only for layout params; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_recharge_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeAmountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to the missing view's ID. The return is reached
    // only when all three are found.
    missingId: {
      id = R.id.automatic_recharge_recycler_view;
      RecyclerView automaticRechargeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (automaticRechargeRecyclerView == null) {
        break missingId;
      }

      id = R.id.recharge_amount_bar;
      View rechargeAmountBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountBar == null) {
        break missingId;
      }
      // The include is wrapped only after its presence is confirmed.
      LayoutTopBarBinding binding_rechargeAmountBar = LayoutTopBarBinding.bind(rechargeAmountBar);

      id = R.id.recharge_amount_two_recycler_view;
      RecyclerView rechargeAmountTwoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountTwoRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ActivityRechargeAmountBinding((LinearLayoutCompat) rootView,
          automaticRechargeRecyclerView, binding_rechargeAmountBar, rechargeAmountTwoRecyclerView);
    }
    // Example: if automatic_recharge_recycler_view is missing, bind stops at the first lookup and
    // the message names that ID; the other two are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
