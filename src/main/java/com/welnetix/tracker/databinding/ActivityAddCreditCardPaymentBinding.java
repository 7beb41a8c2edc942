/*
 * Exposes the views of the add-card payment layout as typed, non-null fields. The inflate
 * overloads create the tree from R.layout.activity_add_credit_card_payment and pass its root to
 * bind. bind resolves twelve required children by id and constructs the binding only when all of
 * them are present. Three of these children are included layouts, each wrapped in its own binding:
 * two LayoutInputEditView2Binding instances and one LayoutTopBarBinding. The fields are assigned
 * once in the private constructor and never change, and getRoot returns the LinearLayoutCompat
 * that bind received.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddCreditCardPaymentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so the layout's top element must be of that class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSaveNewCreditCard;

  /**
   * Held as AppCompatCheckBox. If a view of another class carries this id, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbAddCardSetPrimarySwitch;

  @NonNull
  public final AppCompatEditText etAddCardCvcContent;

  @NonNull
  public final AppCompatEditText etAddCardMmDdContent;

  /**
   * The name-on-card and card-number fields reuse the same included layout, but each one is bound
   * from its own include root. Their inner views are therefore distinct objects, even though they
   * share ids inside the include.
   */
  @NonNull
  public final LayoutInputEditView2Binding ilAddCardNameOnCard;

  @NonNull
  public final LayoutInputEditView2Binding ilAddCardNumber;

  @NonNull
  public final LayoutTopBarBinding ilAddPaymentMethodTopInfo;

  /**
   * The containers are bound as well as the inputs inside them, and each one must carry its id in
   * the layout or bind fails.
   */
  @NonNull
  public final LinearLayoutCompat llAddCardAcceptedCards;

  @NonNull
  public final LinearLayoutCompat llAddCardCvcAndData;

  @NonNull
  public final LinearLayoutCompat llAddCardCvcLayout;

  @NonNull
  public final LinearLayoutCompat llAddCardMmDdLayout;

  @NonNull
  public final TypefaceTextView tvAddCardAcceptedCardsTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityAddCreditCardPaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSaveNewCreditCard,
      @NonNull AppCompatCheckBox cbAddCardSetPrimarySwitch,
      @NonNull AppCompatEditText etAddCardCvcContent,
      @NonNull AppCompatEditText etAddCardMmDdContent,
      @NonNull LayoutInputEditView2Binding ilAddCardNameOnCard,
      @NonNull LayoutInputEditView2Binding ilAddCardNumber,
      @NonNull LayoutTopBarBinding ilAddPaymentMethodTopInfo,
      @NonNull LinearLayoutCompat llAddCardAcceptedCards,
      @NonNull LinearLayoutCompat llAddCardCvcAndData,
      @NonNull LinearLayoutCompat llAddCardCvcLayout,
      @NonNull LinearLayoutCompat llAddCardMmDdLayout,
      @NonNull TypefaceTextView tvAddCardAcceptedCardsTitle) {
    this.rootView = rootView;
    this.btnSaveNewCreditCard = btnSaveNewCreditCard;
    this.cbAddCardSetPrimarySwitch = cbAddCardSetPrimarySwitch;
    this.etAddCardCvcContent = etAddCardCvcContent;
    this.etAddCardMmDdContent = etAddCardMmDdContent;
    this.ilAddCardNameOnCard = ilAddCardNameOnCard;
    this.ilAddCardNumber = ilAddCardNumber;
    this.ilAddPaymentMethodTopInfo = ilAddPaymentMethodTopInfo;
    this.llAddCardAcceptedCards = llAddCardAcceptedCards;
    this.llAddCardCvcAndData = llAddCardCvcAndData;
    this.llAddCardCvcLayout = llAddCardCvcLayout;
    this.llAddCardMmDdLayout = llAddCardMmDdLayout;
    this.tvAddCardAcceptedCardsTitle = tvAddCardAcceptedCardsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither given layout params from a parent nor
    // attached. The caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCreditCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns the layout's root instead of the parent, and
    // bind is given that root. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_credit_card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCreditCardPaymentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names: btn_, cb_, et_, il_, ll_, tv_. If
      // et_add_card_cvc_content and tv_add_card_accepted_cards_title are both missing, the CVC
      // field is the one named in the error.
      id = R.id.btn_save_new_credit_card;
      TypefaceButton btnSaveNewCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveNewCreditCard == null) {
        break missingId;
      }

      id = R.id.cb_add_card_set_primary_switch;
      AppCompatCheckBox cbAddCardSetPrimarySwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbAddCardSetPrimarySwitch == null) {
        break missingId;
      }

      id = R.id.et_add_card_cvc_content;
      AppCompatEditText etAddCardCvcContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddCardCvcContent == null) {
        break missingId;
      }

      id = R.id.et_add_card_mm_dd_content;
      AppCompatEditText etAddCardMmDdContent = ViewBindings.findChildViewById(rootView, id);
      if (etAddCardMmDdContent == null) {
        break missingId;
      }

      id = R.id.il_add_card_name_on_card;
      // Only the include's root is looked up here. LayoutInputEditView2Binding.bind checks the
      // views inside it and can throw its own missing-view error before later ids, such as
      // il_add_card_number, are reached.
      View ilAddCardNameOnCard = ViewBindings.findChildViewById(rootView, id);
      if (ilAddCardNameOnCard == null) {
        break missingId;
      }
      LayoutInputEditView2Binding binding_ilAddCardNameOnCard = LayoutInputEditView2Binding.bind(ilAddCardNameOnCard);

      id = R.id.il_add_card_number;
      View ilAddCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (ilAddCardNumber == null) {
        break missingId;
      }
      // Bound from a different root than the name-on-card include, so the two bindings never share
      // a view.
      LayoutInputEditView2Binding binding_ilAddCardNumber = LayoutInputEditView2Binding.bind(ilAddCardNumber);

      id = R.id.il_add_payment_method_top_info;
      View ilAddPaymentMethodTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (ilAddPaymentMethodTopInfo == null) {
        break missingId;
      }
      // This include uses the same LayoutTopBarBinding class as the bars on the credit-card and
      // fences-zone screens, so it has the same inner views.
      LayoutTopBarBinding binding_ilAddPaymentMethodTopInfo = LayoutTopBarBinding.bind(ilAddPaymentMethodTopInfo);

      id = R.id.ll_add_card_accepted_cards;
      LinearLayoutCompat llAddCardAcceptedCards = ViewBindings.findChildViewById(rootView, id);
      if (llAddCardAcceptedCards == null) {
        break missingId;
      }

      id = R.id.ll_add_card_cvc_and_data;
      LinearLayoutCompat llAddCardCvcAndData = ViewBindings.findChildViewById(rootView, id);
      if (llAddCardCvcAndData == null) {
        break missingId;
      }

      id = R.id.ll_add_card_cvc_layout;
      LinearLayoutCompat llAddCardCvcLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddCardCvcLayout == null) {
        break missingId;
      }

      id = R.id.ll_add_card_mm_dd_layout;
      LinearLayoutCompat llAddCardMmDdLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAddCardMmDdLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_card_accepted_cards_title;
      TypefaceTextView tvAddCardAcceptedCardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardAcceptedCardsTitle == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups pass. A root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityAddCreditCardPaymentBinding((LinearLayoutCompat) rootView,
          btnSaveNewCreditCard, cbAddCardSetPrimarySwitch, etAddCardCvcContent, etAddCardMmDdContent,
          binding_ilAddCardNameOnCard, binding_ilAddCardNumber, binding_ilAddPaymentMethodTopInfo,
          llAddCardAcceptedCards, llAddCardCvcAndData, llAddCardCvcLayout, llAddCardMmDdLayout,
          tvAddCardAcceptedCardsTitle);
    }
    // id is left at the lookup that failed, e.g. "Missing required view with ID:
    // com.welnetix.tracker:id/il_add_card_number". Reordering the lookups changes which id is named
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
