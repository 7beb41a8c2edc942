/*
 * Binds the second recharge-amount layout, which holds a round submit button, an included top bar
 * and one RecyclerView. inflate builds the view tree and hands it to bind. bind looks up each ID
 * in turn and either builds the instance or throws with the name of the first missing view. Fields
 * are final, and the list's adapter is not set here.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class ActivityRechargeAmountCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnRechargeAmountCnSubmitOrder;

  /**
   * Holds the include's nested binding, not a View.
   */
  @NonNull
  public final LayoutTopBarBinding rechargeAmountCnBar;

  @NonNull
  public final RecyclerView rechargeAmountCnRecyclerView;

  /**
   * Private; bind supplies every argument only after each one has passed its null check.
   */
  private ActivityRechargeAmountCnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnRechargeAmountCnSubmitOrder,
      @NonNull LayoutTopBarBinding rechargeAmountCnBar,
      @NonNull RecyclerView rechargeAmountCnRecyclerView) {
    this.rootView = rootView;
    this.btnRechargeAmountCnSubmitOrder = btnRechargeAmountCnSubmitOrder;
    this.rechargeAmountCnBar = rechargeAmountCnBar;
    this.rechargeAmountCnRecyclerView = rechargeAmountCnRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeAmountCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeAmountCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to size the root's layout params; attaching happens separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_amount_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeAmountCnBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order; a break jumps past the return to the throw, keeping the failed
    // ID in id.
    missingId: {
      id = R.id.btn_recharge_amount_cn_submit_order;
      TypefaceRoundButton btnRechargeAmountCnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnRechargeAmountCnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.recharge_amount_cn_bar;
      View rechargeAmountCnBar = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnBar == null) {
        break missingId;
      }
      // Created only after the include view is known to exist, so a missing include is reported by
      // its own ID.
      LayoutTopBarBinding binding_rechargeAmountCnBar = LayoutTopBarBinding.bind(rechargeAmountCnBar);

      id = R.id.recharge_amount_cn_recycler_view;
      RecyclerView rechargeAmountCnRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountCnRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayoutCompat, or the cast throws
      // ClassCastException.
      return new ActivityRechargeAmountCnBinding((LinearLayoutCompat) rootView,
          btnRechargeAmountCnSubmitOrder, binding_rechargeAmountCnBar, rechargeAmountCnRecyclerView);
    }
    // Example: if recharge_amount_cn_recycler_view alone is absent, the button and bar pass and
    // the message ends with that list's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
