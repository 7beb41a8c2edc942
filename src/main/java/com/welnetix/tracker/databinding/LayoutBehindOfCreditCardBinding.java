/*
 * Binds the layout_behind_of_credit_card resource, a RelativeLayout root with one text view and
 * one image view exposed as public fields. inflate produces the tree and hands it to bind, which
 * requires both children and otherwise throws a NullPointerException naming the absent id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutBehindOfCreditCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Text view found by back_card_cvv; the binding only stores the reference and sets no content.
   */
  @NonNull
  public final TypefaceTextView backCardCvv;

  @NonNull
  public final AppCompatImageView backCardLogoImg;

  private LayoutBehindOfCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView backCardCvv, @NonNull AppCompatImageView backCardLogoImg) {
    this.rootView = rootView;
    this.backCardCvv = backCardCvv;
    this.backCardLogoImg = backCardLogoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBehindOfCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBehindOfCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_behind_of_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBehindOfCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // The CVV text view is checked first, so if both children are missing the error reports
    // back_card_cvv.
    missingId: {
      id = R.id.back_card_cvv;
      TypefaceTextView backCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (backCardCvv == null) {
        break missingId;
      }

      id = R.id.back_card_logo_img;
      AppCompatImageView backCardLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (backCardLogoImg == null) {
        break missingId;
      }

      // A root that holds both children but is not a RelativeLayout fails here with
      // ClassCastException instead of the missing-view message.
      return new LayoutBehindOfCreditCardBinding((RelativeLayout) rootView, backCardCvv,
          backCardLogoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
