/*
 * Gives typed access to the fragment_forgot_password_v2_there layout: a button, an error tip text
 * view, and two included input sections, each wrapped in a LayoutInputEditViewBinding. inflate
 * builds the tree and calls bind. bind resolves the four children in order, binding each included
 * section right after finding it, and throws naming the first missing id. Both included sections
 * use the same binding class but have separate ids, so each one is looked up and bound on its own.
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

public final class FragmentForgotPasswordV2ThereBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnResetNowPwd;

  /**
   * First of the two LayoutInputEditViewBinding fields; the two differ only in the id their
   * included view was found under.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilResetPasswordPwd;

  @NonNull
  public final LayoutInputEditViewBinding ilResetPasswordPwdSure;

  @NonNull
  public final TypefaceTextView tvResetPasswordPwdErrorTip;

  private FragmentForgotPasswordV2ThereBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnResetNowPwd,
      @NonNull LayoutInputEditViewBinding ilResetPasswordPwd,
      @NonNull LayoutInputEditViewBinding ilResetPasswordPwdSure,
      @NonNull TypefaceTextView tvResetPasswordPwdErrorTip) {
    this.rootView = rootView;
    this.btnResetNowPwd = btnResetNowPwd;
    this.ilResetPasswordPwd = ilResetPasswordPwd;
    this.ilResetPasswordPwdSure = ilResetPasswordPwdSure;
    this.tvResetPasswordPwdErrorTip = tvResetPasswordPwdErrorTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordV2ThereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so attachment happens at most once, through the
   * explicit addView below.
   */
  @NonNull
  public static FragmentForgotPasswordV2ThereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_v2_there, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordV2ThereBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: button, first input, second input, tip. If the second input is
    // missing, the first has already been bound and the error names il_reset_password_pwd_sure.
    missingId: {
      id = R.id.btn_reset_now_pwd;
      TypefaceButton btnResetNowPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnResetNowPwd == null) {
        break missingId;
      }

      id = R.id.il_reset_password_pwd;
      View ilResetPasswordPwd = ViewBindings.findChildViewById(rootView, id);
      if (ilResetPasswordPwd == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilResetPasswordPwd = LayoutInputEditViewBinding.bind(ilResetPasswordPwd);

      id = R.id.il_reset_password_pwd_sure;
      View ilResetPasswordPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (ilResetPasswordPwdSure == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilResetPasswordPwdSure = LayoutInputEditViewBinding.bind(ilResetPasswordPwdSure);

      id = R.id.tv_reset_password_pwd_error_tip;
      TypefaceTextView tvResetPasswordPwdErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPasswordPwdErrorTip == null) {
        break missingId;
      }

      // The two nested bindings are passed in the same order their ids were checked, so
      // ilResetPasswordPwd and ilResetPasswordPwdSure are not swapped.
      return new FragmentForgotPasswordV2ThereBinding((LinearLayoutCompat) rootView,
          btnResetNowPwd, binding_ilResetPasswordPwd, binding_ilResetPasswordPwdSure,
          tvResetPasswordPwdErrorTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
