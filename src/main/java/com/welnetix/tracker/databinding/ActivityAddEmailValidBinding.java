/*
 * Holds typed references to the views of the activity_add_email_valid layout, whose root is a
 * RelativeLayout holding a fragment container, an included top bar and an image view. Callers get
 * an instance from inflate, which builds the view tree and passes its root to bind, or they call
 * bind on a tree they already have. bind looks up the three children by id and throws, naming the
 * first one it cannot find, so any instance it returns has every final field set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityAddEmailValidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fcForgotPasswordV2Frame;

  @NonNull
  public final LayoutTopBarBinding forgotPasswordV2TopBar;

  @NonNull
  public final AppCompatImageView ivForgotPasswordV2BlurBg;

  private ActivityAddEmailValidBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fcForgotPasswordV2Frame,
      @NonNull LayoutTopBarBinding forgotPasswordV2TopBar,
      @NonNull AppCompatImageView ivForgotPasswordV2BlurBg) {
    this.rootView = rootView;
    this.fcForgotPasswordV2Frame = fcForgotPasswordV2Frame;
    this.forgotPasswordV2TopBar = forgotPasswordV2TopBar;
    this.ivForgotPasswordV2BlurBg = ivForgotPasswordV2BlurBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEmailValidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEmailValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets a non-null parent resolve the root's layout
    // parameters while still returning the layout's own root, which is what bind needs; the root
    // is added to the parent afterwards only when asked, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_email_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEmailValidBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the id of the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.fc_forgot_password_v2_frame;
      FragmentContainerView fcForgotPasswordV2Frame = ViewBindings.findChildViewById(rootView, id);
      if (fcForgotPasswordV2Frame == null) {
        break missingId;
      }

      id = R.id.forgot_password_v2_top_bar;
      View forgotPasswordV2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordV2TopBar == null) {
        break missingId;
      }
      // The top bar is found as a plain View and then wrapped in its own LayoutTopBarBinding,
      // which is what the forgotPasswordV2TopBar field exposes.
      LayoutTopBarBinding binding_forgotPasswordV2TopBar = LayoutTopBarBinding.bind(forgotPasswordV2TopBar);

      id = R.id.iv_forgot_password_v2_blur_bg;
      AppCompatImageView ivForgotPasswordV2BlurBg = ViewBindings.findChildViewById(rootView, id);
      if (ivForgotPasswordV2BlurBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityAddEmailValidBinding((RelativeLayout) rootView, fcForgotPasswordV2Frame,
          binding_forgotPasswordV2TopBar, ivForgotPasswordV2BlurBg);
    }
    // Only a break reaches here; the id left from the failed lookup becomes the resource name put
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
