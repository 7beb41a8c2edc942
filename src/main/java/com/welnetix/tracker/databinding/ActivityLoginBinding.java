/*
 * Binds the activity_login layout: inflate creates the view tree and passes its root to bind,
 * which finds six required views by id, wraps the included top bar in its own binding, and builds
 * an instance only when all are present. A missing id ends bind with a NullPointerException that
 * names that id. The root, two edit fields, two text views, a button and the top-bar binding stay
 * fixed for the instance's lifetime.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

/**
 * A view binding class for the layout file activity_login.xml.<br>
 * A convenient reference to all IDs in the view can be found here.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the supplied view to this type, so the layout root must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnStartLogin;

  @NonNull
  public final AppCompatEditText loginEmailEd;

  @NonNull
  public final AppCompatTextView loginForgetPassword;

  @NonNull
  public final AppCompatEditText loginPasswordEd;

  @NonNull
  public final AppCompatTextView loginSignUp;

  /**
   * Holds a binding, not a view; its inner views are reached through this object's own fields.
   */
  @NonNull
  public final LayoutTopBarBinding loginTopBar;

  private ActivityLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnStartLogin, @NonNull AppCompatEditText loginEmailEd,
      @NonNull AppCompatTextView loginForgetPassword, @NonNull AppCompatEditText loginPasswordEd,
      @NonNull AppCompatTextView loginSignUp, @NonNull LayoutTopBarBinding loginTopBar) {
    this.rootView = rootView;
    this.btnStartLogin = btnStartLogin;
    this.loginEmailEd = loginEmailEd;
    this.loginForgetPassword = loginForgetPassword;
    this.loginPasswordEd = loginPasswordEd;
    this.loginSignUp = loginSignUp;
    this.loginTopBar = loginTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the inflater never attaches, so adding to the
    // parent happens once, below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Checks run in this order and stop at the first null, so if login_email_ed and
      // login_top_bar were both missing, only login_email_ed would be reported.
      id = R.id.btn_start_login;
      TypefaceRoundButton btnStartLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogin == null) {
        break missingId;
      }

      id = R.id.login_email_ed;
      AppCompatEditText loginEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailEd == null) {
        break missingId;
      }

      id = R.id.login_forget_password;
      AppCompatTextView loginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPassword == null) {
        break missingId;
      }

      id = R.id.login_password_ed;
      AppCompatEditText loginPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordEd == null) {
        break missingId;
      }

      id = R.id.login_sign_up;
      AppCompatTextView loginSignUp = ViewBindings.findChildViewById(rootView, id);
      if (loginSignUp == null) {
        break missingId;
      }

      id = R.id.login_top_bar;
      View loginTopBar = ViewBindings.findChildViewById(rootView, id);
      if (loginTopBar == null) {
        break missingId;
      }
      // The top bar is looked up as a plain View and handed to LayoutTopBarBinding.bind only after
      // the null check above.
      LayoutTopBarBinding binding_loginTopBar = LayoutTopBarBinding.bind(loginTopBar);

      // Only reached after all six lookups returned views; the root cast is done last.
      return new ActivityLoginBinding((LinearLayoutCompat) rootView, btnStartLogin, loginEmailEd,
          loginForgetPassword, loginPasswordEd, loginSignUp, binding_loginTopBar);
    }
    // id is the one whose lookup failed; its resource name, not the bare integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
