/*
 * Holds typed references to the views of the second registration step's layout: a code input, a
 * send-code button with a time label, a "not received" text, a next button and an email label.
 * Either inflate overload inflates R.layout.fragment_register_step_two and passes the root to
 * bind. bind can also be called directly on a view that already has this layout. bind looks up
 * each required child by id and either builds the binding or throws, so an instance never holds a
 * null view.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class FragmentRegisterStepTwoBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts whatever view it is given to LinearLayoutCompat, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText registerCodeEdit;

  @NonNull
  public final AppCompatTextView registerNoReceiveCode;

  @NonNull
  public final TypefaceRoundButton registerSendCode;

  @NonNull
  public final TypefaceTextView registerSendCodeTime;

  @NonNull
  public final TypefaceRoundButton registerStepTwoNext;

  @NonNull
  public final TypefaceTextView userRegisterEmailTv;

  private FragmentRegisterStepTwoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText registerCodeEdit,
      @NonNull AppCompatTextView registerNoReceiveCode,
      @NonNull TypefaceRoundButton registerSendCode,
      @NonNull TypefaceTextView registerSendCodeTime,
      @NonNull TypefaceRoundButton registerStepTwoNext,
      @NonNull TypefaceTextView userRegisterEmailTv) {
    this.rootView = rootView;
    this.registerCodeEdit = registerCodeEdit;
    this.registerNoReceiveCode = registerNoReceiveCode;
    this.registerSendCode = registerSendCode;
    this.registerSendCodeTime = registerSendCodeTime;
    this.registerStepTwoNext = registerStepTwoNext;
    this.userRegisterEmailTv = userRegisterEmailTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own top view,
    // not parent. A non-null parent is still used to build the root's layout params, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.fragment_register_step_two, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the one-argument inflate passes null and false, so it never reaches
    // this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id of the view that
      // was not found. Lookups run in this order, so if several views are missing, only the first
      // is reported.
      id = R.id.register_code_edit;
      AppCompatEditText registerCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (registerCodeEdit == null) {
        break missingId;
      }

      id = R.id.register_no_receive_code;
      AppCompatTextView registerNoReceiveCode = ViewBindings.findChildViewById(rootView, id);
      if (registerNoReceiveCode == null) {
        break missingId;
      }

      id = R.id.register_send_code;
      TypefaceRoundButton registerSendCode = ViewBindings.findChildViewById(rootView, id);
      if (registerSendCode == null) {
        break missingId;
      }

      id = R.id.register_send_code_time;
      TypefaceTextView registerSendCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (registerSendCodeTime == null) {
        break missingId;
      }

      id = R.id.register_step_two_next;
      TypefaceRoundButton registerStepTwoNext = ViewBindings.findChildViewById(rootView, id);
      if (registerStepTwoNext == null) {
        break missingId;
      }

      id = R.id.user_register_email_tv;
      TypefaceTextView userRegisterEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterEmailTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayoutCompat.
      return new FragmentRegisterStepTwoBinding((LinearLayoutCompat) rootView, registerCodeEdit,
          registerNoReceiveCode, registerSendCode, registerSendCodeTime, registerStepTwoNext,
          userRegisterEmailTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // "package:id/name" form, so the message names the missing view, e.g. register_send_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
