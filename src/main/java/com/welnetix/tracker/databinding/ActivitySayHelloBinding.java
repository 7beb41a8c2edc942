/*
 * Binds the say-hello screen's five required views, two buttons, a logo image, a text view and a
 * plain placeholder view, under a RelativeLayout root. The inflate overloads produce the view tree
 * from R.layout.activity_say_hello and hand it to bind. bind resolves each id in turn and returns
 * a holder only when all five are present. Otherwise it stops at the first missing id and throws a
 * NullPointerException with that id's resource name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivitySayHelloBinding implements ViewBinding {
  /**
   * Unlike most of the bindings here, the root is a RelativeLayout. bind casts to that type, so
   * changing the layout's root element also requires changing this field, the constructor and
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnSayHelloLogin;

  @NonNull
  public final TypefaceButton btnSayHelloSignup;

  @NonNull
  public final AppCompatImageView ivSayHelloLogo;

  @NonNull
  public final TypefaceTextView tvSayHelloPoweredBy;

  /**
   * Typed as plain View, so any widget class at this id satisfies the binding.
   */
  @NonNull
  public final View viewSayHelloCenterPlaceholder;

  private ActivitySayHelloBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnSayHelloLogin, @NonNull TypefaceButton btnSayHelloSignup,
      @NonNull AppCompatImageView ivSayHelloLogo, @NonNull TypefaceTextView tvSayHelloPoweredBy,
      @NonNull View viewSayHelloCenterPlaceholder) {
    this.rootView = rootView;
    this.btnSayHelloLogin = btnSayHelloLogin;
    this.btnSayHelloSignup = btnSayHelloSignup;
    this.ivSayHelloLogo = ivSayHelloLogo;
    this.tvSayHelloPoweredBy = tvSayHelloPoweredBy;
    this.viewSayHelloCenterPlaceholder = viewSayHelloCenterPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is returned without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySayHelloBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below by addView only when asked. That call
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_say_hello, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySayHelloBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run top to bottom. Whichever required id is missing first is the one the error
      // reports, even if several are absent.
      id = R.id.btn_say_hello_login;
      TypefaceButton btnSayHelloLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSayHelloLogin == null) {
        break missingId;
      }

      id = R.id.btn_say_hello_signup;
      TypefaceButton btnSayHelloSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSayHelloSignup == null) {
        break missingId;
      }

      id = R.id.iv_say_hello_logo;
      AppCompatImageView ivSayHelloLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHelloLogo == null) {
        break missingId;
      }

      id = R.id.tv_say_hello_powered_by;
      TypefaceTextView tvSayHelloPoweredBy = ViewBindings.findChildViewById(rootView, id);
      if (tvSayHelloPoweredBy == null) {
        break missingId;
      }

      id = R.id.view_say_hello_center_placeholder;
      // The lookup is typed as View here, so no cast narrows it. A missing id is the only way this
      // step fails.
      View viewSayHelloCenterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewSayHelloCenterPlaceholder == null) {
        break missingId;
      }

      // If the layout's root element is not a RelativeLayout, this cast throws ClassCastException
      // after all five lookups have succeeded.
      return new ActivitySayHelloBinding((RelativeLayout) rootView, btnSayHelloLogin,
          btnSayHelloSignup, ivSayHelloLogo, tvSayHelloPoweredBy, viewSayHelloCenterPlaceholder);
    }
    // Both error lines run only after a break out of the labelled block. id is the lookup that
    // returned null, for example view_say_hello_center_placeholder if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
