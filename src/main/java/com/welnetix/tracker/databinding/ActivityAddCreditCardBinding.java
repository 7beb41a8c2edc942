/*
 * Exposes the views of the add-credit-card layout as typed, non-null fields, so callers reach each
 * widget without doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.activity_add_credit_card and pass its root to bind. bind finds every required child by
 * id, binds the included top bar through LayoutTopBarBinding, and only then calls the private
 * constructor. The instance holds nothing but these references, which are set once. A layout that
 * lacks any listed id makes bind throw, so a partly filled binding is never returned.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.CreditCardView;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class ActivityAddCreditCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the root to LinearLayoutCompat, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds a binding for the included bar, not a raw view: bind finds the include's root by id and
   * hands it to LayoutTopBarBinding.bind.
   */
  @NonNull
  public final LayoutTopBarBinding addCreditCardBar;

  @NonNull
  public final CreditCardView addCreditCardCardView;

  @NonNull
  public final AppCompatEditText addCreditCardCvvEd;

  @NonNull
  public final AppCompatEditText addCreditCardLastNameEd;

  @NonNull
  public final AppCompatEditText addCreditCardNameEd;

  @NonNull
  public final AppCompatEditText addCreditCardNumberEd;

  @NonNull
  public final AppCompatEditText addCreditCardValidityEd;

  @NonNull
  public final TypefaceRoundButton confirmSaveCardBtn;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * argument.
   */
  private ActivityAddCreditCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding addCreditCardBar, @NonNull CreditCardView addCreditCardCardView,
      @NonNull AppCompatEditText addCreditCardCvvEd,
      @NonNull AppCompatEditText addCreditCardLastNameEd,
      @NonNull AppCompatEditText addCreditCardNameEd,
      @NonNull AppCompatEditText addCreditCardNumberEd,
      @NonNull AppCompatEditText addCreditCardValidityEd,
      @NonNull TypefaceRoundButton confirmSaveCardBtn) {
    this.rootView = rootView;
    this.addCreditCardBar = addCreditCardBar;
    this.addCreditCardCardView = addCreditCardCardView;
    this.addCreditCardCvvEd = addCreditCardCvvEd;
    this.addCreditCardLastNameEd = addCreditCardLastNameEd;
    this.addCreditCardNameEd = addCreditCardNameEd;
    this.addCreditCardNumberEd = addCreditCardNumberEd;
    this.addCreditCardValidityEd = addCreditCardValidityEd;
    this.confirmSaveCardBtn = confirmSaveCardBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it returns the layout's own root rather than the
    // parent, and that root is what bind needs. Passing the parent still lets the inflater build
    // layout params for it. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names. If add_credit_card_cvv_ed and
      // add_credit_card_number_ed are both absent, cvv_ed is the one reported.
      id = R.id.add_credit_card_bar;
      View addCreditCardBar = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardBar == null) {
        break missingId;
      }
      // The include is found as a plain View. LayoutTopBarBinding.bind then checks the views
      // inside it and can throw its own error before any later id here is tried.
      LayoutTopBarBinding binding_addCreditCardBar = LayoutTopBarBinding.bind(addCreditCardBar);

      id = R.id.add_credit_card_card_view;
      // findChildViewById searches beneath rootView, not rootView itself. Its result is cast to
      // the declared type, so a view of another class under this id throws ClassCastException here
      // instead of reaching the missing-id path.
      CreditCardView addCreditCardCardView = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardCardView == null) {
        break missingId;
      }

      id = R.id.add_credit_card_cvv_ed;
      AppCompatEditText addCreditCardCvvEd = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardCvvEd == null) {
        break missingId;
      }

      id = R.id.add_credit_card_last_name_ed;
      AppCompatEditText addCreditCardLastNameEd = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardLastNameEd == null) {
        break missingId;
      }

      id = R.id.add_credit_card_name_ed;
      AppCompatEditText addCreditCardNameEd = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardNameEd == null) {
        break missingId;
      }

      id = R.id.add_credit_card_number_ed;
      AppCompatEditText addCreditCardNumberEd = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardNumberEd == null) {
        break missingId;
      }

      id = R.id.add_credit_card_validity_ed;
      AppCompatEditText addCreditCardValidityEd = ViewBindings.findChildViewById(rootView, id);
      if (addCreditCardValidityEd == null) {
        break missingId;
      }

      id = R.id.confirm_save_card_btn;
      TypefaceRoundButton confirmSaveCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSaveCardBtn == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root of the wrong class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityAddCreditCardBinding((LinearLayoutCompat) rootView, binding_addCreditCardBar,
          addCreditCardCardView, addCreditCardCvvEd, addCreditCardLastNameEd, addCreditCardNameEd,
          addCreditCardNumberEd, addCreditCardValidityEd, confirmSaveCardBtn);
    }
    // id still holds the failed lookup, so the message names the first missing view, e.g. "Missing
    // required view with ID: com.welnetix.tracker:id/add_credit_card_cvv_ed". When several views
    // are missing, the lookup order decides which one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
