/*
 * Gives the welcome screen typed access to its two buttons, one for login and one for
 * registration, under a ScrollView root. inflate builds activity_welcome and passes the root to
 * bind. bind returns a binding only when both buttons are present and otherwise throws a
 * NullPointerException naming the first one it could not find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

/**
 * Fields are final and set once by the private constructor, reached only from bind.
 */
public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * The root here is a ScrollView, not a LinearLayoutCompat, so getRoot returns that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefaceRoundButton btnGoLogin;

  @NonNull
  public final TypefaceRoundButton btnGoRegister;

  private ActivityWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull TypefaceRoundButton btnGoLogin, @NonNull TypefaceRoundButton btnGoRegister) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnGoRegister = btnGoRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller decides where the root is placed.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it after
   * inflating with attach false.
   */
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Login is checked before register. If both buttons were missing, the message would name
      // btn_go_login.
      id = R.id.btn_go_login;
      TypefaceRoundButton btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_go_register;
      TypefaceRoundButton btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if the layout root is any other type.
      return new ActivityWelcomeBinding((ScrollView) rootView, btnGoLogin, btnGoRegister);
    }
    // getResourceName converts the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
