/*
 * Gives typed access to the views of the fragment_forgot_password_one layout, whose root is a
 * RelativeLayout: two edit texts, two buttons and a text view. inflate builds the tree without
 * attaching it, optionally adds it to parent, and then calls bind. bind fetches the five children
 * one by one and constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class FragmentForgotPasswordOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText forgotPasswordCodeEdit;

  @NonNull
  public final AppCompatEditText forgotPasswordEmailEd;

  @NonNull
  public final TypefaceRoundButton forgotPasswordSendCode;

  @NonNull
  public final TypefaceTextView forgotPasswordSendCodeTime;

  @NonNull
  public final TypefaceRoundButton forgotPasswordStepOneNext;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentForgotPasswordOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText forgotPasswordCodeEdit,
      @NonNull AppCompatEditText forgotPasswordEmailEd,
      @NonNull TypefaceRoundButton forgotPasswordSendCode,
      @NonNull TypefaceTextView forgotPasswordSendCodeTime,
      @NonNull TypefaceRoundButton forgotPasswordStepOneNext) {
    this.rootView = rootView;
    this.forgotPasswordCodeEdit = forgotPasswordCodeEdit;
    this.forgotPasswordEmailEd = forgotPasswordEmailEd;
    this.forgotPasswordSendCode = forgotPasswordSendCode;
    this.forgotPasswordSendCodeTime = forgotPasswordSendCodeTime;
    this.forgotPasswordStepOneNext = forgotPasswordStepOneNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For example, inflate(inflater, container, false) returns a binding whose root is detached but
   * has layout params generated from container. Passing true instead adds the root as container's
   * last child before bind runs.
   */
  @NonNull
  public static FragmentForgotPasswordOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordOneBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a break happens the code after the block knows
    // which view was missing. For example, if the email field is absent, id is
    // forgot_password_email_ed and the three later lookups never run.
    missingId: {
      id = R.id.forgot_password_code_edit;
      AppCompatEditText forgotPasswordCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordCodeEdit == null) {
        break missingId;
      }

      id = R.id.forgot_password_email_ed;
      AppCompatEditText forgotPasswordEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailEd == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_code;
      TypefaceRoundButton forgotPasswordSendCode = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendCode == null) {
        break missingId;
      }

      id = R.id.forgot_password_send_code_time;
      TypefaceTextView forgotPasswordSendCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSendCodeTime == null) {
        break missingId;
      }

      id = R.id.forgot_password_step_one_next;
      TypefaceRoundButton forgotPasswordStepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordStepOneNext == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException even though all five children were found.
      return new FragmentForgotPasswordOneBinding((RelativeLayout) rootView,
          forgotPasswordCodeEdit, forgotPasswordEmailEd, forgotPasswordSendCode,
          forgotPasswordSendCodeTime, forgotPasswordStepOneNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
