/*
 * Binds the layout_credit_card_no_data resource, a LinearLayoutCompat root holding one
 * TypefaceButton that must be present. inflate builds the tree and calls bind, which finds the
 * button by id or throws a NullPointerException naming the missing id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class LayoutCreditCardNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Button found by btn_sure_subscribe_plan1_continue; no click handling is attached here.
   */
  @NonNull
  public final TypefaceButton btnSureSubscribePlan1Continue;

  private LayoutCreditCardNoDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSureSubscribePlan1Continue) {
    this.rootView = rootView;
    this.btnSureSubscribePlan1Continue = btnSureSubscribePlan1Continue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreditCardNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_credit_card_no_data, parent, false);
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // with addView after inflation, and a null parent then fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreditCardNoDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_sure_subscribe_plan1_continue;
      TypefaceButton btnSureSubscribePlan1Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnSureSubscribePlan1Continue == null) {
        break missingId;
      }

      // Casting after the lookup means a root that contains the button but is not a
      // LinearLayoutCompat throws ClassCastException.
      return new LayoutCreditCardNoDataBinding((LinearLayoutCompat) rootView,
          btnSureSubscribePlan1Continue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
