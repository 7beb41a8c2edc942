/*
 * Binds the fragment_paypal_payment layout, which has a single required button under a
 * RelativeLayout root. bind looks that button up by id, throwing a NullPointerException with its
 * resource name if it is absent, and only then builds the binding.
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
import com.welnetix.tracker.widget.TypefaceButton;

public final class FragmentPaypalPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnSureRedirectPaypal;

  private FragmentPaypalPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnSureRedirectPaypal) {
    this.rootView = rootView;
    this.btnSureRedirectPaypal = btnSureRedirectPaypal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaypalPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaypalPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the root is added to parent afterwards, so
    // parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_paypal_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaypalPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // With one lookup, id can only be btn_sure_redirect_paypal when the error below is reached.
      id = R.id.btn_sure_redirect_paypal;
      TypefaceButton btnSureRedirectPaypal = ViewBindings.findChildViewById(rootView, id);
      if (btnSureRedirectPaypal == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or the cast throws ClassCastException.
      return new FragmentPaypalPaymentBinding((RelativeLayout) rootView, btnSureRedirectPaypal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
