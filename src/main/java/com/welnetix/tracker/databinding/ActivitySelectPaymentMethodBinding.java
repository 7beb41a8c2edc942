/*
 * Binds the payment-method selection screen: a RecyclerView, an included top bar and a confirm
 * button under a LinearLayoutCompat root. inflate builds the tree from
 * R.layout.activity_select_payment_method and calls bind. bind finds each child by id, wraps the
 * top bar's root in a nested binding and returns the holder. A missing child makes bind throw a
 * NullPointerException naming the first id that was not found.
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

public final class ActivitySelectPaymentMethodBinding implements ViewBinding {
  /**
   * Set only through the cast in bind, so the layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView paymentMethodRecyclerView;

  @NonNull
  public final LayoutTopBarBinding selectPaymentMethodBar;

  @NonNull
  public final TypefaceRoundButton sureSelectPaymentMethodBtn;

  private ActivitySelectPaymentMethodBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView paymentMethodRecyclerView,
      @NonNull LayoutTopBarBinding selectPaymentMethodBar,
      @NonNull TypefaceRoundButton sureSelectPaymentMethodBtn) {
    this.rootView = rootView;
    this.paymentMethodRecyclerView = paymentMethodRecyclerView;
    this.selectPaymentMethodBar = selectPaymentMethodBar;
    this.sureSelectPaymentMethodBtn = sureSelectPaymentMethodBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params and does not attach. The explicit addView
    // does the attaching and requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The RecyclerView is looked up first. If it is missing, the error names it and no later
      // lookup runs.
      id = R.id.payment_method_recycler_view;
      RecyclerView paymentMethodRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_payment_method_bar;
      View selectPaymentMethodBar = ViewBindings.findChildViewById(rootView, id);
      if (selectPaymentMethodBar == null) {
        break missingId;
      }
      // The nested binding is built before the button is checked. If the button is then missing,
      // this object is discarded and the exception still names the button's id.
      LayoutTopBarBinding binding_selectPaymentMethodBar = LayoutTopBarBinding.bind(selectPaymentMethodBar);

      id = R.id.sure_select_payment_method_btn;
      TypefaceRoundButton sureSelectPaymentMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureSelectPaymentMethodBtn == null) {
        break missingId;
      }

      // The argument order must match the constructor. The three children have distinct types, so
      // a mismatch would fail to compile.
      return new ActivitySelectPaymentMethodBinding((LinearLayoutCompat) rootView,
          paymentMethodRecyclerView, binding_selectPaymentMethodBar, sureSelectPaymentMethodBtn);
    }
    // id is whichever lookup last returned null, turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
