/*
 * Gives the signup-success screen typed access to its OK button and done image, so callers need no
 * id lookups of their own. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child once and stores it in a final field, and getRoot returns the
 * top LinearLayoutCompat for display.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivitySignupSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSignupSuccessOk;

  @NonNull
  public final AppCompatImageView ivSignupSuccessDone;

  private ActivitySignupSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSignupSuccessOk,
      @NonNull AppCompatImageView ivSignupSuccessDone) {
    this.rootView = rootView;
    this.btnSignupSuccessOk = btnSignupSuccessOk;
    this.ivSignupSuccessDone = ivSignupSuccessDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout's own root, not the
    // parent, and bind searches the right tree. A given parent only shapes layout params, and
    // attachToParent true requires that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_signup_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order, and the first null skips the rest with id still set to
    // that child's id. For example, if the button resolves but iv_signup_success_done does not,
    // the exception names iv_signup_success_done.
    missingId: {
      id = R.id.btn_signup_success_ok;
      TypefaceButton btnSignupSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSignupSuccessOk == null) {
        break missingId;
      }

      id = R.id.iv_signup_success_done;
      AppCompatImageView ivSignupSuccessDone = ViewBindings.findChildViewById(rootView, id);
      if (ivSignupSuccessDone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat.
      return new ActivitySignupSuccessBinding((LinearLayoutCompat) rootView, btnSignupSuccessOk,
          ivSignupSuccessDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
