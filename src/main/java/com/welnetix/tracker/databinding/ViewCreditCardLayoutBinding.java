/*
 * Binds the card view layout, a FrameLayout that includes a back-side and a front-side layout,
 * each with its own binding class. bind locates each included layout's root by id, then hands it
 * to that layout's own bind, so the nested bindings check their own children too. A failure there
 * throws from the nested bind rather than from this one.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ViewCreditCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutBehindOfCreditCardBinding layoutBehindCreditCard;

  @NonNull
  public final LayoutFrontOfCreditCardBinding layoutFrontCreditCard;

  private ViewCreditCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutBehindOfCreditCardBinding layoutBehindCreditCard,
      @NonNull LayoutFrontOfCreditCardBinding layoutFrontCreditCard) {
    this.rootView = rootView;
    this.layoutBehindCreditCard = layoutBehindCreditCard;
    this.layoutFrontCreditCard = layoutFrontCreditCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.layout_behind_credit_card;
      // The included root is found by the id set on the include, then passed to the nested bind.
      View layoutBehindCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBehindCreditCard == null) {
        break missingId;
      }
      // The back side is bound before the front side is even looked up, so a broken back layout
      // throws first even when the front one is also missing.
      LayoutBehindOfCreditCardBinding binding_layoutBehindCreditCard = LayoutBehindOfCreditCardBinding.bind(layoutBehindCreditCard);

      id = R.id.layout_front_credit_card;
      View layoutFrontCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutFrontCreditCard == null) {
        break missingId;
      }
      LayoutFrontOfCreditCardBinding binding_layoutFrontCreditCard = LayoutFrontOfCreditCardBinding.bind(layoutFrontCreditCard);

      // The cast requires the layout's root to be a FrameLayout; the included root views are not
      // kept as separate fields, only their bindings.
      return new ViewCreditCardLayoutBinding((FrameLayout) rootView, binding_layoutBehindCreditCard,
          binding_layoutFrontCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
