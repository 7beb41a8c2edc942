/*
 * Binds the activity_login_v2 layout: inflate creates the tree and bind collects a login button,
 * two included input-field layouts, an included top bar and six text views by id. Each included
 * layout is wrapped in its own binding type, and both input fields share
 * LayoutInputEditViewBinding. An instance is built only after all ten lookups succeed; the first
 * missing id ends bind with a NullPointerException that names it.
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
 * A view binding class for the layout file activity_login_v2.xml.<br>
 * A convenient reference to all IDs in the view can be found here.
 */
public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnLoginV2Login;

  /**
   * Binding of the included input layout under il_login_v2_email_address; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilLoginV2EmailAddress;

  /**
   * Same binding type as the email field but a separate instance, built from the view under
   * il_login_v2_password, so the two fields never share state through this class.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilLoginV2Password;

  @NonNull
  public final LayoutTopBarBinding loginV2TopBar;

  /**
   * Text view kept separate from the email input binding; this class only exposes it and sets no
   * text or visibility.
   */
  @NonNull
  public final TypefaceTextView tvEmailErrorTipLogin;

  @NonNull
  public final TypefaceTextView tvLoginV2ForgotPassword;

  @NonNull
  public final TypefaceTextView tvLoginV2FullName;

  @NonNull
  public final TypefaceTextView tvLoginV2Signup;

  @NonNull
  public final TypefaceTextView tvLoginV2WelcomeBackTitle;

  @NonNull
  public final TypefaceTextView tvPasswordErrorTipLogin;

  /**
   * Called only from bind once every view is found; the order of parameters must match the
   * argument list there, since several neighbours share the same type.
   */
  private ActivityLoginV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnLoginV2Login, @NonNull LayoutInputEditViewBinding ilLoginV2EmailAddress,
      @NonNull LayoutInputEditViewBinding ilLoginV2Password, @NonNull LayoutTopBarBinding loginV2TopBar,
      @NonNull TypefaceTextView tvEmailErrorTipLogin,
      @NonNull TypefaceTextView tvLoginV2ForgotPassword,
      @NonNull TypefaceTextView tvLoginV2FullName, @NonNull TypefaceTextView tvLoginV2Signup,
      @NonNull TypefaceTextView tvLoginV2WelcomeBackTitle,
      @NonNull TypefaceTextView tvPasswordErrorTipLogin) {
    this.rootView = rootView;
    this.btnLoginV2Login = btnLoginV2Login;
    this.ilLoginV2EmailAddress = ilLoginV2EmailAddress;
    this.ilLoginV2Password = ilLoginV2Password;
    this.loginV2TopBar = loginV2TopBar;
    this.tvEmailErrorTipLogin = tvEmailErrorTipLogin;
    this.tvLoginV2ForgotPassword = tvLoginV2ForgotPassword;
    this.tvLoginV2FullName = tvLoginV2FullName;
    this.tvLoginV2Signup = tvLoginV2Signup;
    this.tvLoginV2WelcomeBackTitle = tvLoginV2WelcomeBackTitle;
    this.tvPasswordErrorTipLogin = tvPasswordErrorTipLogin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false gives a detached root without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params; attaching happens in the addView
    // below.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both btn_login_v2_login and
      // tv_login_v2_signup missing only btn_login_v2_login is reported.
      id = R.id.btn_login_v2_login;
      TypefaceButton btnLoginV2Login = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginV2Login == null) {
        break missingId;
      }

      id = R.id.il_login_v2_email_address;
      View ilLoginV2EmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginV2EmailAddress == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutInputEditViewBinding.bind, so the field holds a binding
      // rather than the view itself.
      LayoutInputEditViewBinding binding_ilLoginV2EmailAddress = LayoutInputEditViewBinding.bind(ilLoginV2EmailAddress);

      id = R.id.il_login_v2_password;
      View ilLoginV2Password = ViewBindings.findChildViewById(rootView, id);
      if (ilLoginV2Password == null) {
        break missingId;
      }
      // A second, independent wrap of the same binding type, this time for the password layout's
      // root.
      LayoutInputEditViewBinding binding_ilLoginV2Password = LayoutInputEditViewBinding.bind(ilLoginV2Password);

      id = R.id.login_v2_top_bar;
      View loginV2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (loginV2TopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_loginV2TopBar = LayoutTopBarBinding.bind(loginV2TopBar);

      id = R.id.tv_email_error_tip_login;
      TypefaceTextView tvEmailErrorTipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorTipLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_v2_forgot_password;
      TypefaceTextView tvLoginV2ForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginV2ForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_v2_full_name;
      TypefaceTextView tvLoginV2FullName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginV2FullName == null) {
        break missingId;
      }

      id = R.id.tv_login_v2_signup;
      TypefaceTextView tvLoginV2Signup = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginV2Signup == null) {
        break missingId;
      }

      id = R.id.tv_login_v2_welcome_back_title;
      TypefaceTextView tvLoginV2WelcomeBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginV2WelcomeBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_password_error_tip_login;
      TypefaceTextView tvPasswordErrorTipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordErrorTipLogin == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast to LinearLayoutCompat happens
      // here, last.
      return new ActivityLoginV2Binding((LinearLayoutCompat) rootView, btnLoginV2Login,
          binding_ilLoginV2EmailAddress, binding_ilLoginV2Password, binding_loginV2TopBar,
          tvEmailErrorTipLogin, tvLoginV2ForgotPassword, tvLoginV2FullName, tvLoginV2Signup,
          tvLoginV2WelcomeBackTitle, tvPasswordErrorTipLogin);
    }
    // id holds the id that broke out of the block, turned into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
