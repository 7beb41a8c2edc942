/*
 * Binds the layout_create_account_policy_terms resource, a RelativeLayout root with a check box
 * and a text view exposed as public fields. Callers inflate it, optionally adding it to a parent,
 * or bind an existing root. bind requires both children and throws a NullPointerException naming
 * the first one missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutCreateAccountPolicyTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Check box found by cb_login_agree_privacy_checkbox; the binding sets no listener or checked
   * state, so its initial state comes from the layout.
   */
  @NonNull
  public final AppCompatCheckBox cbLoginAgreePrivacyCheckbox;

  @NonNull
  public final TypefaceTextView tvLoginAgreePrivacyContent;

  private LayoutCreateAccountPolicyTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbLoginAgreePrivacyCheckbox,
      @NonNull TypefaceTextView tvLoginAgreePrivacyContent) {
    this.rootView = rootView;
    this.cbLoginAgreePrivacyCheckbox = cbLoginAgreePrivacyCheckbox;
    this.tvLoginAgreePrivacyContent = tvLoginAgreePrivacyContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateAccountPolicyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateAccountPolicyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_create_account_policy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateAccountPolicyTermsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run check box first, then text view; if both are absent, only the check box id is
    // reported.
    missingId: {
      id = R.id.cb_login_agree_privacy_checkbox;
      AppCompatCheckBox cbLoginAgreePrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbLoginAgreePrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_login_agree_privacy_content;
      TypefaceTextView tvLoginAgreePrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreePrivacyContent == null) {
        break missingId;
      }

      return new LayoutCreateAccountPolicyTermsBinding((RelativeLayout) rootView,
          cbLoginAgreePrivacyCheckbox, tvLoginAgreePrivacyContent);
    }
    // The id left by the break is turned into its resource name, so the message reads Missing
    // required view with ID: followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
