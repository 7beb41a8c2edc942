/*
 * Binds the fragment_credit_card_payment layout: an add-card button, a make-payment button, a
 * RecyclerView for the card list and a choose prompt. inflate builds the view tree, and bind
 * resolves the four children by id. As a result, every public field is non-null once an instance
 * exists. No adapter or listener is set here, so the caller configures the RecyclerView.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class FragmentCreditCardPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnCreditCardPaymentAdd;

  @NonNull
  public final TypefaceButton btnMakePaymentCreditCard;

  /**
   * This class sets no adapter or layout manager on the list; the caller must attach them before
   * items can show.
   */
  @NonNull
  public final RecyclerView rvCreditCardPaymentList;

  @NonNull
  public final TypefaceTextView tvCreditCardPaymentChoose;

  private FragmentCreditCardPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnCreditCardPaymentAdd,
      @NonNull TypefaceButton btnMakePaymentCreditCard,
      @NonNull RecyclerView rvCreditCardPaymentList,
      @NonNull TypefaceTextView tvCreditCardPaymentChoose) {
    this.rootView = rootView;
    this.btnCreditCardPaymentAdd = btnCreditCardPaymentAdd;
    this.btnMakePaymentCreditCard = btnMakePaymentCreditCard;
    this.rvCreditCardPaymentList = rvCreditCardPaymentList;
    this.tvCreditCardPaymentChoose = tvCreditCardPaymentChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here. It is attached through addView only when
    // attachToParent is true, and then it must not be null.
    View root = inflater.inflate(R.layout.fragment_credit_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow field order, and the first missing id ends the search, so later views are
      // not checked.
      id = R.id.btn_credit_card_payment_add;
      TypefaceRoundButton btnCreditCardPaymentAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnCreditCardPaymentAdd == null) {
        break missingId;
      }

      id = R.id.btn_make_payment_credit_card;
      TypefaceButton btnMakePaymentCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePaymentCreditCard == null) {
        break missingId;
      }

      id = R.id.rv_credit_card_payment_list;
      RecyclerView rvCreditCardPaymentList = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCardPaymentList == null) {
        break missingId;
      }

      // R.id constants keep the exact case of the resource name. This reference must therefore
      // match the layout's mixed-case id, unlike the lowercase ids around it.
      id = R.id.tv_CreditCard_Payment_choose;
      TypefaceTextView tvCreditCardPaymentChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardPaymentChoose == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new FragmentCreditCardPaymentBinding((RelativeLayout) rootView,
          btnCreditCardPaymentAdd, btnMakePaymentCreditCard, rvCreditCardPaymentList,
          tvCreditCardPaymentChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the id that failed, for example one ending in
    // id/rv_credit_card_payment_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
