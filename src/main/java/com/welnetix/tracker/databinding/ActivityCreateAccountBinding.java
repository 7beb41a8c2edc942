/*
 * Gives the sign-up screen typed access to its views. The inflate overloads inflate
 * R.layout.activity_create_account and pass its root to bind. bind finds a signup button, an
 * included top bar, four included input layouts, an included policy-terms layout and four
 * error-tip text views. Each include is wrapped in its own binding class, so callers reach nested
 * views through these fields. Once built, the object only hands out the references fixed by the
 * private constructor.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityCreateAccountBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as LinearLayoutCompat because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnCreateAccountSignup;

  @NonNull
  public final LayoutTopBarBinding createAccountTopBar;

  /**
   * The country, email, full-name and password inputs share one binding class, so they differ only
   * by the id bind used to find them; swapping two ids in the layout would silently swap the
   * fields.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountCountry;

  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountEmailAddress;

  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountFullName;

  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountPassword;

  /**
   * A nested binding for the included policy-and-terms layout, which has its own binding class
   * separate from the input layouts.
   */
  @NonNull
  public final LayoutCreateAccountPolicyTermsBinding ilPolicyTermsCheck;

  /**
   * The email, full-name, password and country error tips are separate text views from their input
   * layouts, found by their own ids.
   */
  @NonNull
  public final TypefaceTextView tvEmailErrorTip;

  @NonNull
  public final TypefaceTextView tvFullNameErrorTip;

  @NonNull
  public final TypefaceTextView tvPasswordErrorTip;

  @NonNull
  public final TypefaceTextView tvSelectCountryErrorTip;

  private ActivityCreateAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnCreateAccountSignup,
      @NonNull LayoutTopBarBinding createAccountTopBar,
      @NonNull LayoutInputEditViewBinding ilCreateAccountCountry,
      @NonNull LayoutInputEditViewBinding ilCreateAccountEmailAddress,
      @NonNull LayoutInputEditViewBinding ilCreateAccountFullName,
      @NonNull LayoutInputEditViewBinding ilCreateAccountPassword,
      @NonNull LayoutCreateAccountPolicyTermsBinding ilPolicyTermsCheck,
      @NonNull TypefaceTextView tvEmailErrorTip, @NonNull TypefaceTextView tvFullNameErrorTip,
      @NonNull TypefaceTextView tvPasswordErrorTip,
      @NonNull TypefaceTextView tvSelectCountryErrorTip) {
    this.rootView = rootView;
    this.btnCreateAccountSignup = btnCreateAccountSignup;
    this.createAccountTopBar = createAccountTopBar;
    this.ilCreateAccountCountry = ilCreateAccountCountry;
    this.ilCreateAccountEmailAddress = ilCreateAccountEmailAddress;
    this.ilCreateAccountFullName = ilCreateAccountFullName;
    this.ilCreateAccountPassword = ilCreateAccountPassword;
    this.ilPolicyTermsCheck = ilPolicyTermsCheck;
    this.tvEmailErrorTip = tvEmailErrorTip;
    this.tvFullNameErrorTip = tvFullNameErrorTip;
    this.tvPasswordErrorTip = tvPasswordErrorTip;
    this.tvSelectCountryErrorTip = tvSelectCountryErrorTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so parent only supplies layout parameters and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_create_account, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are looked up in a fixed order: button, top bar, the four inputs, policy terms, then
    // the four tips. The first lookup that returns null breaks out with id still set to that view.
    // For example, if every view up to the password input exists but the policy-terms include does
    // not, the exception names R.id.il_policy_terms_check and no error tip is searched.
    missingId: {
      id = R.id.btn_create_account_signup;
      TypefaceButton btnCreateAccountSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountSignup == null) {
        break missingId;
      }

      id = R.id.create_account_top_bar;
      View createAccountTopBar = ViewBindings.findChildViewById(rootView, id);
      if (createAccountTopBar == null) {
        break missingId;
      }
      // Each include found below is bound through its own class as soon as its root view is found,
      // before the next lookup.
      LayoutTopBarBinding binding_createAccountTopBar = LayoutTopBarBinding.bind(createAccountTopBar);

      id = R.id.il_create_account_country;
      View ilCreateAccountCountry = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountCountry == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilCreateAccountCountry = LayoutInputEditViewBinding.bind(ilCreateAccountCountry);

      id = R.id.il_create_account_email_address;
      View ilCreateAccountEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountEmailAddress == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilCreateAccountEmailAddress = LayoutInputEditViewBinding.bind(ilCreateAccountEmailAddress);

      id = R.id.il_create_account_full_name;
      View ilCreateAccountFullName = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountFullName == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilCreateAccountFullName = LayoutInputEditViewBinding.bind(ilCreateAccountFullName);

      id = R.id.il_create_account_password;
      View ilCreateAccountPassword = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountPassword == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilCreateAccountPassword = LayoutInputEditViewBinding.bind(ilCreateAccountPassword);

      id = R.id.il_policy_terms_check;
      View ilPolicyTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ilPolicyTermsCheck == null) {
        break missingId;
      }
      // The policy-terms include gets its own binding class rather than the input-layout one.
      LayoutCreateAccountPolicyTermsBinding binding_ilPolicyTermsCheck = LayoutCreateAccountPolicyTermsBinding.bind(ilPolicyTermsCheck);

      id = R.id.tv_email_error_tip;
      TypefaceTextView tvEmailErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_full_name_error_tip;
      TypefaceTextView tvFullNameErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFullNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_password_error_tip;
      TypefaceTextView tvPasswordErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_select_country_error_tip;
      TypefaceTextView tvSelectCountryErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountryErrorTip == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here.
      return new ActivityCreateAccountBinding((LinearLayoutCompat) rootView, btnCreateAccountSignup,
          binding_createAccountTopBar, binding_ilCreateAccountCountry,
          binding_ilCreateAccountEmailAddress, binding_ilCreateAccountFullName,
          binding_ilCreateAccountPassword, binding_ilPolicyTermsCheck, tvEmailErrorTip,
          tvFullNameErrorTip, tvPasswordErrorTip, tvSelectCountryErrorTip);
    }
    // Reached only through a break; the numeric id becomes its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
