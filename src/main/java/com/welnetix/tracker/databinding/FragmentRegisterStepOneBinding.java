/*
 * Binds R.layout.fragment_register_step_one, exposing a TypefaceRoundButton and an
 * AppCompatEditText under a LinearLayoutCompat root. Both inflate overloads end in bind. bind
 * finds the two views by id and either returns a complete binding or throws a NullPointerException
 * naming the first missing id.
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

public final class FragmentRegisterStepOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Found under register_step_one_next; like every public field here it is final and set once in
   * the constructor.
   */
  @NonNull
  public final TypefaceRoundButton registerStepOneNext;

  /**
   * Found under user_register_email_ed; the binding only references the view and does not read or
   * check its text.
   */
  @NonNull
  public final AppCompatEditText userRegisterEmailEd;

  private FragmentRegisterStepOneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton registerStepOneNext,
      @NonNull AppCompatEditText userRegisterEmailEd) {
    this.rootView = rootView;
    this.registerStepOneNext = registerStepOneNext;
    this.userRegisterEmailEd = userRegisterEmailEd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws.
   */
  @NonNull
  public static FragmentRegisterStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterStepOneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // A break skips the constructor call entirely, so no partly filled binding can escape to the
    // caller.
    missingId: {
      id = R.id.register_step_one_next;
      TypefaceRoundButton registerStepOneNext = ViewBindings.findChildViewById(rootView, id);
      if (registerStepOneNext == null) {
        break missingId;
      }

      id = R.id.user_register_email_ed;
      AppCompatEditText userRegisterEmailEd = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterEmailEd == null) {
        break missingId;
      }

      return new FragmentRegisterStepOneBinding((LinearLayoutCompat) rootView, registerStepOneNext,
          userRegisterEmailEd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
