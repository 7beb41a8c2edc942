/*
 * Binds the password-reset-success layout, a button and an image view under a LinearLayoutCompat
 * root, into one holder. inflate turns R.layout.activity_reset_password_success into views and
 * passes the root to bind. bind looks up both children, and if either is missing it throws a
 * NullPointerException naming the missing id.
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

public final class ActivityResetPasswordSuccessBinding implements ViewBinding {
  /**
   * The value returned by getRoot. It comes from a cast in bind, so the inflated root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPwdResetSuccessfulOk;

  @NonNull
  public final AppCompatImageView ivPwdResetSuccessfulDone;

  private ActivityResetPasswordSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPwdResetSuccessfulOk,
      @NonNull AppCompatImageView ivPwdResetSuccessfulDone) {
    this.rootView = rootView;
    this.btnPwdResetSuccessfulOk = btnPwdResetSuccessfulOk;
    this.ivPwdResetSuccessfulDone = ivPwdResetSuccessfulDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached. The caller is responsible for adding it to the screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is never told to attach. A true
    // attachToParent then adds the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reset_password_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // If the button is missing, the image view is never looked up, and the error names only the
      // button's id.
      id = R.id.btn_pwd_reset_successful_ok;
      TypefaceButton btnPwdResetSuccessfulOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPwdResetSuccessfulOk == null) {
        break missingId;
      }

      id = R.id.iv_pwd_reset_successful_done;
      AppCompatImageView ivPwdResetSuccessfulDone = ViewBindings.findChildViewById(rootView, id);
      if (ivPwdResetSuccessfulDone == null) {
        break missingId;
      }

      return new ActivityResetPasswordSuccessBinding((LinearLayoutCompat) rootView,
          btnPwdResetSuccessfulOk, ivPwdResetSuccessfulDone);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
