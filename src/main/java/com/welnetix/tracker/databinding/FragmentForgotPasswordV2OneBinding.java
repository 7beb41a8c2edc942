/*
 * Gives typed access to the fragment_forgot_password_v2_one layout: a button, two text views, and
 * an included input section exposed as a nested LayoutInputEditViewBinding. inflate builds the
 * tree and passes it to bind. bind looks up each child in field order, binds the included section
 * as soon as it is found, and throws naming the first id that is missing. The root must be a
 * LinearLayoutCompat.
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

public final class FragmentForgotPasswordV2OneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnForgotPasswordV2OneContinue;

  /**
   * Holds the nested binding rather than the included view, so the included layout is reached
   * through LayoutInputEditViewBinding.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilChangePwdEmail;

  @NonNull
  public final TypefaceTextView tvChangePwdTitle;

  @NonNull
  public final TypefaceTextView tvEmailErrorTipChangePwd;

  private FragmentForgotPasswordV2OneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnForgotPasswordV2OneContinue,
      @NonNull LayoutInputEditViewBinding ilChangePwdEmail,
      @NonNull TypefaceTextView tvChangePwdTitle,
      @NonNull TypefaceTextView tvEmailErrorTipChangePwd) {
    this.rootView = rootView;
    this.btnForgotPasswordV2OneContinue = btnForgotPasswordV2OneContinue;
    this.ilChangePwdEmail = ilChangePwdEmail;
    this.tvChangePwdTitle = tvChangePwdTitle;
    this.tvEmailErrorTipChangePwd = tvEmailErrorTipChangePwd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordV2OneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, because the root is then passed to
   * parent.addView.
   */
  @NonNull
  public static FragmentForgotPasswordV2OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password_v2_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordV2OneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forgot_password_v2_one_continue;
      TypefaceButton btnForgotPasswordV2OneContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPasswordV2OneContinue == null) {
        break missingId;
      }

      id = R.id.il_change_pwd_email;
      // Fetched as a plain View only to be handed to LayoutInputEditViewBinding.bind a few lines
      // below.
      View ilChangePwdEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilChangePwdEmail == null) {
        break missingId;
      }
      // The nested bind runs before the title and tip lookups. It is therefore executed even when
      // a later view turns out to be missing and the method then throws.
      LayoutInputEditViewBinding binding_ilChangePwdEmail = LayoutInputEditViewBinding.bind(ilChangePwdEmail);

      id = R.id.tv_change_pwd_title;
      TypefaceTextView tvChangePwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_error_tip_change_pwd;
      TypefaceTextView tvEmailErrorTipChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorTipChangePwd == null) {
        break missingId;
      }

      return new FragmentForgotPasswordV2OneBinding((LinearLayoutCompat) rootView,
          btnForgotPasswordV2OneContinue, binding_ilChangePwdEmail, tvChangePwdTitle,
          tvEmailErrorTipChangePwd);
    }
    // id still holds whichever lookup broke out of the block; for example, it is
    // tv_change_pwd_title if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
