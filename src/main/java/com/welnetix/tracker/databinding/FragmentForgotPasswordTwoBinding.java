/*
 * Gives typed access to the submit button and password edit text of the
 * fragment_forgot_password_two layout, which has a LinearLayoutCompat root. inflate creates the
 * view and attaches it to parent only on request. bind then checks both children and either builds
 * the binding or throws with the missing id's resource name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentForgotPasswordTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton changePasswordSubmit;

  @NonNull
  public final AppCompatEditText userChangePasswordEd;

  private FragmentForgotPasswordTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton changePasswordSubmit,
      @NonNull AppCompatEditText userChangePasswordEd) {
    this.rootView = rootView;
    this.changePasswordSubmit = changePasswordSubmit;
    this.userChangePasswordEd = userChangePasswordEd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * This single-argument form passes a null parent and no attachment, so the root gets no layout
   * params from a parent at inflate time.
   */
  @NonNull
  public static FragmentForgotPasswordTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordTwoBinding bind(@NonNull View rootView) {
    int id;
    // The button is checked first, so if both views are absent the error names
    // change_password_submit.
    missingId: {
      id = R.id.change_password_submit;
      TypefaceRoundButton changePasswordSubmit = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSubmit == null) {
        break missingId;
      }

      id = R.id.user_change_password_ed;
      AppCompatEditText userChangePasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (userChangePasswordEd == null) {
        break missingId;
      }

      return new FragmentForgotPasswordTwoBinding((LinearLayoutCompat) rootView,
          changePasswordSubmit, userChangePasswordEd);
    }
    // Reached only through a break, so id is the lookup that failed. getResourceName itself throws
    // if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
