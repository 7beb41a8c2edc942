/*
 * Binds R.layout.fragment_register_step_three under a LinearLayoutCompat root, exposing one
 * TypefaceRoundButton, two AppCompatEditTexts and two AppCompatTextViews. inflate builds the tree
 * and passes its root to bind. bind searches the five ids in order from register_step_three_submit
 * to tv_register_terms_tips and stops at the first one absent. Only when all five are found does
 * it call the private constructor, which stores each reference in a final field; otherwise the
 * missing id's resource name is thrown in a NullPointerException.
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

public final class FragmentRegisterStepThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton registerStepThreeSubmit;

  /**
   * The two edit texts share a type, so only their ids tell them apart; if the ids were swapped in
   * the layout, these fields would swap without any error.
   */
  @NonNull
  public final AppCompatEditText registerUserNameEd;

  @NonNull
  public final AppCompatEditText registerUserPasswordEd;

  /**
   * Like tvRegisterTermsTips, a plain AppCompatTextView; the binding sets no listener or text on
   * it.
   */
  @NonNull
  public final AppCompatTextView tvRegisterPolicyTips;

  @NonNull
  public final AppCompatTextView tvRegisterTermsTips;

  private FragmentRegisterStepThreeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton registerStepThreeSubmit,
      @NonNull AppCompatEditText registerUserNameEd,
      @NonNull AppCompatEditText registerUserPasswordEd,
      @NonNull AppCompatTextView tvRegisterPolicyTips,
      @NonNull AppCompatTextView tvRegisterTermsTips) {
    this.rootView = rootView;
    this.registerStepThreeSubmit = registerStepThreeSubmit;
    this.registerUserNameEd = registerUserNameEd;
    this.registerUserPasswordEd = registerUserPasswordEd;
    this.tvRegisterPolicyTips = tvRegisterPolicyTips;
    this.tvRegisterTermsTips = tvRegisterTermsTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_step_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepThreeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Worked case: if register_user_password_ed and tv_register_policy_tips are both absent, the
      // checks break at the password field, id keeps that value, and the message names only that
      // field.
      id = R.id.register_step_three_submit;
      TypefaceRoundButton registerStepThreeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (registerStepThreeSubmit == null) {
        break missingId;
      }

      id = R.id.register_user_name_ed;
      AppCompatEditText registerUserNameEd = ViewBindings.findChildViewById(rootView, id);
      if (registerUserNameEd == null) {
        break missingId;
      }

      id = R.id.register_user_password_ed;
      AppCompatEditText registerUserPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (registerUserPasswordEd == null) {
        break missingId;
      }

      id = R.id.tv_register_policy_tips;
      AppCompatTextView tvRegisterPolicyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPolicyTips == null) {
        break missingId;
      }

      id = R.id.tv_register_terms_tips;
      AppCompatTextView tvRegisterTermsTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterTermsTips == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; the cast is the last step and throws
      // ClassCastException otherwise.
      return new FragmentRegisterStepThreeBinding((LinearLayoutCompat) rootView,
          registerStepThreeSubmit, registerUserNameEd, registerUserPasswordEd, tvRegisterPolicyTips,
          tvRegisterTermsTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
