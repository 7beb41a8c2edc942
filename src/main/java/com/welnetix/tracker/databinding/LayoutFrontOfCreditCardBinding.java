/*
 * Holds typed references to the views of the front-of-credit-card layout, so each is found by ID
 * once instead of on every use. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up seven named children under a RelativeLayout root. It either builds the
 * object or throws, naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so an instance comes only from inflate or bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * A view binding class for the layout {@code layout_front_of_credit_card.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutFrontOfCreditCardBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and it is what a caller adds to a hierarchy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.card_expiry_label; each public field below follows the same rule, one field per
   * child ID checked in bind, and is non-null once construction succeeds.
   */
  @NonNull
  public final TypefaceTextView cardExpiryLabel;

  @NonNull
  public final TypefaceTextView cardNameLabel;

  @NonNull
  public final FrameLayout creditCardChipBg;

  @NonNull
  public final AppCompatImageView creditCardLogoImg;

  @NonNull
  public final TypefaceTextView creditCardNumberText;

  @NonNull
  public final TypefaceTextView frontCardExpiry;

  @NonNull
  public final TypefaceTextView frontCardHolderName;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutFrontOfCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView cardExpiryLabel, @NonNull TypefaceTextView cardNameLabel,
      @NonNull FrameLayout creditCardChipBg, @NonNull AppCompatImageView creditCardLogoImg,
      @NonNull TypefaceTextView creditCardNumberText, @NonNull TypefaceTextView frontCardExpiry,
      @NonNull TypefaceTextView frontCardHolderName) {
    this.rootView = rootView;
    this.cardExpiryLabel = cardExpiryLabel;
    this.cardNameLabel = cardNameLabel;
    this.creditCardChipBg = creditCardChipBg;
    this.creditCardLogoImg = creditCardLogoImg;
    this.creditCardNumberText = creditCardNumberText;
    this.frontCardExpiry = frontCardExpiry;
    this.frontCardHolderName = frontCardHolderName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFrontOfCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, so the container
    // that later adds it applies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFrontOfCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams suited to that container, but
    // attachToRoot is false, so adding happens below and only on request.
    View root = inflater.inflate(R.layout.layout_front_of_credit_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFrontOfCreditCardBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID that was not found.
    int id;
    // The labeled block gives one exit for any absent child: a break jumps to the error path
    // below, while success returns from inside the block.
    missingId: {
      id = R.id.card_expiry_label;
      TypefaceTextView cardExpiryLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiryLabel == null) {
        break missingId;
      }

      id = R.id.card_name_label;
      TypefaceTextView cardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNameLabel == null) {
        break missingId;
      }

      id = R.id.credit_card_chip_bg;
      FrameLayout creditCardChipBg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardChipBg == null) {
        break missingId;
      }

      id = R.id.credit_card_logo_img;
      AppCompatImageView creditCardLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLogoImg == null) {
        break missingId;
      }

      id = R.id.credit_card_number_text;
      TypefaceTextView creditCardNumberText = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumberText == null) {
        break missingId;
      }

      id = R.id.front_card_expiry;
      TypefaceTextView frontCardExpiry = ViewBindings.findChildViewById(rootView, id);
      if (frontCardExpiry == null) {
        break missingId;
      }

      id = R.id.front_card_holder_name;
      TypefaceTextView frontCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (frontCardHolderName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new LayoutFrontOfCreditCardBinding((RelativeLayout) rootView, cardExpiryLabel,
          cardNameLabel, creditCardChipBg, creditCardLogoImg, creditCardNumberText, frontCardExpiry,
          frontCardHolderName);
    }
    // Example: if the two labels are found but credit_card_chip_bg is not, id still holds
    // R.id.credit_card_chip_bg, and getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
