/*
 * Binds the item_credit_card_layout row, keeping its round button and card-number text view as
 * final fields beside the RelativeLayout root. inflate hands the new tree to bind, which resolves
 * both ids and either constructs the binding or throws, naming the missing view.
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

public final class ItemCreditCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton rbCreditCardPrimaryItem;

  @NonNull
  public final TypefaceTextView tvCreditCardNumberItem;

  private ItemCreditCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton rbCreditCardPrimaryItem,
      @NonNull TypefaceTextView tvCreditCardNumberItem) {
    this.rootView = rootView;
    this.rbCreditCardPrimaryItem = rbCreditCardPrimaryItem;
    this.tvCreditCardNumberItem = tvCreditCardNumberItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are applied and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCardLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The button id is tried first, so if both children are missing the exception names
      // rb_credit_card_primary_item rather than the text view.
      id = R.id.rb_credit_card_primary_item;
      TypefaceRoundButton rbCreditCardPrimaryItem = ViewBindings.findChildViewById(rootView, id);
      if (rbCreditCardPrimaryItem == null) {
        break missingId;
      }

      id = R.id.tv_credit_card_number_item;
      TypefaceTextView tvCreditCardNumberItem = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNumberItem == null) {
        break missingId;
      }

      return new ItemCreditCardLayoutBinding((RelativeLayout) rootView, rbCreditCardPrimaryItem,
          tvCreditCardNumberItem);
    }
    // Only reachable by break. getResourceName converts the stored int id into a readable resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
