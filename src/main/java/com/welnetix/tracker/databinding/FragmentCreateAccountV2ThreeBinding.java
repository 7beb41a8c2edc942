/*
 * Binds the fragment_create_account_v2_three layout: a sign-up button, three included input
 * layouts for country, full name and password, and three error text views. bind checks views in a
 * fixed order: the button, then the three inputs, then the three error texts. It stops at the
 * first absent view, so each call reports at most one missing id. Each included input gets its own
 * LayoutInputEditViewBinding, so the class holds three independent instances of one binding type.
 * Both inflate overloads end by calling bind, so the same checks apply however the binding is
 * obtained.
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

/**
 * Silences the constant-conditions inspection for this whole class.
 */
@SuppressWarnings("ConstantConditions")
public final class FragmentCreateAccountV2ThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnCreateAccountV2Signup;

  /**
   * Has the same binding type as the full-name and password fields, but is a separate instance
   * bound to a different included view.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountV2Country;

  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountV2FullName;

  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountV2Password;

  @NonNull
  public final TypefaceTextView tvCreateAccountV2FullNameError;

  @NonNull
  public final TypefaceTextView tvCreateAccountV2PasswordError;

  @NonNull
  public final TypefaceTextView tvCreateAccountV2SelectCountryError;

  /**
   * The three LayoutInputEditViewBinding parameters share a type, so the compiler cannot catch
   * them being passed in the wrong order.
   */
  private FragmentCreateAccountV2ThreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnCreateAccountV2Signup,
      @NonNull LayoutInputEditViewBinding ilCreateAccountV2Country,
      @NonNull LayoutInputEditViewBinding ilCreateAccountV2FullName,
      @NonNull LayoutInputEditViewBinding ilCreateAccountV2Password,
      @NonNull TypefaceTextView tvCreateAccountV2FullNameError,
      @NonNull TypefaceTextView tvCreateAccountV2PasswordError,
      @NonNull TypefaceTextView tvCreateAccountV2SelectCountryError) {
    this.rootView = rootView;
    this.btnCreateAccountV2Signup = btnCreateAccountV2Signup;
    this.ilCreateAccountV2Country = ilCreateAccountV2Country;
    this.ilCreateAccountV2FullName = ilCreateAccountV2FullName;
    this.ilCreateAccountV2Password = ilCreateAccountV2Password;
    this.tvCreateAccountV2FullNameError = tvCreateAccountV2FullNameError;
    this.tvCreateAccountV2PasswordError = tvCreateAccountV2PasswordError;
    this.tvCreateAccountV2SelectCountryError = tvCreateAccountV2SelectCountryError;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountV2ThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountV2ThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. When the flag is true,
    // addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_create_account_v2_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountV2ThreeBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_create_account_v2_signup;
      TypefaceButton btnCreateAccountV2Signup = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountV2Signup == null) {
        break missingId;
      }

      id = R.id.il_create_account_v2_country;
      View ilCreateAccountV2Country = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountV2Country == null) {
        break missingId;
      }
      // bind runs once for each included view, found under its own id, so the three input bindings
      // never point at the same inner views.
      LayoutInputEditViewBinding binding_ilCreateAccountV2Country = LayoutInputEditViewBinding.bind(ilCreateAccountV2Country);

      id = R.id.il_create_account_v2_full_name;
      View ilCreateAccountV2FullName = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountV2FullName == null) {
        break missingId;
      }
      // A view missing inside the full-name layout is reported by the nested bind's own exception,
      // before the password and error-text lookups run.
      LayoutInputEditViewBinding binding_ilCreateAccountV2FullName = LayoutInputEditViewBinding.bind(ilCreateAccountV2FullName);

      id = R.id.il_create_account_v2_password;
      View ilCreateAccountV2Password = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountV2Password == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilCreateAccountV2Password = LayoutInputEditViewBinding.bind(ilCreateAccountV2Password);

      // The error texts are looked up only after all three inputs bind. A failure inside an input
      // layout therefore surfaces before any missing error text.
      id = R.id.tv_create_account_v2_full_name_error;
      TypefaceTextView tvCreateAccountV2FullNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountV2FullNameError == null) {
        break missingId;
      }

      id = R.id.tv_create_account_v2_password_error;
      TypefaceTextView tvCreateAccountV2PasswordError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountV2PasswordError == null) {
        break missingId;
      }

      id = R.id.tv_create_account_v2_select_country_error;
      TypefaceTextView tvCreateAccountV2SelectCountryError = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccountV2SelectCountryError == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Country, full name and
      // password pass in that order to fill the matching fields.
      return new FragmentCreateAccountV2ThreeBinding((LinearLayoutCompat) rootView,
          btnCreateAccountV2Signup, binding_ilCreateAccountV2Country,
          binding_ilCreateAccountV2FullName, binding_ilCreateAccountV2Password,
          tvCreateAccountV2FullNameError, tvCreateAccountV2PasswordError,
          tvCreateAccountV2SelectCountryError);
    }
    // id holds the lookup that failed. For example, if only the select-country error text is
    // missing, the message ends in id/tv_create_account_v2_select_country_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
