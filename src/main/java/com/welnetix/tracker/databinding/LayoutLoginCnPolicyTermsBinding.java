/*
 * Binds the login policy-and-terms layout: a LinearLayoutCompat root with one checkbox and two
 * text views. inflate hands the inflated root to bind. bind resolves the checkbox, then the policy
 * text, then the terms text, and throws with the resource name of the first absent one.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutLoginCnPolicyTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox loginAgreePrivacyCheckbox;

  @NonNull
  public final TypefaceTextView loginCnPolicy;

  @NonNull
  public final TypefaceTextView loginCnTerms;

  /**
   * Private, so instances exist only through bind, and the three view fields are always the
   * checked, non-null views.
   */
  private LayoutLoginCnPolicyTermsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox loginAgreePrivacyCheckbox,
      @NonNull TypefaceTextView loginCnPolicy, @NonNull TypefaceTextView loginCnTerms) {
    this.rootView = rootView;
    this.loginAgreePrivacyCheckbox = loginAgreePrivacyCheckbox;
    this.loginCnPolicy = loginCnPolicy;
    this.loginCnTerms = loginCnTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginCnPolicyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginCnPolicyTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. addView
    // does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_login_cn_policy_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoginCnPolicyTermsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.login_agree_privacy_checkbox;
      AppCompatCheckBox loginAgreePrivacyCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreePrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.login_cn_policy;
      TypefaceTextView loginCnPolicy = ViewBindings.findChildViewById(rootView, id);
      if (loginCnPolicy == null) {
        break missingId;
      }

      id = R.id.login_cn_terms;
      TypefaceTextView loginCnTerms = ViewBindings.findChildViewById(rootView, id);
      if (loginCnTerms == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayoutCompat.
      return new LayoutLoginCnPolicyTermsBinding((LinearLayoutCompat) rootView,
          loginAgreePrivacyCheckbox, loginCnPolicy, loginCnTerms);
    }
    // Example: if login_cn_policy is absent, the checkbox lookup has already passed and id holds
    // login_cn_policy. login_cn_terms is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
