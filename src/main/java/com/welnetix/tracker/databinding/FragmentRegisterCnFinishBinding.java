/*
 * Binds R.layout.fragment_register_cn_finish, giving final references to its AppCompatEditText and
 * TypefaceRoundButton under a LinearLayoutCompat root. Both inflate overloads route through bind.
 * bind looks up the button first and then the edit text. It returns a binding only when both exist
 * and otherwise throws a NullPointerException that names the missing id.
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

public final class FragmentRegisterCnFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnFinishRegisterCn;

  /**
   * The edit text found under set_login_cn_password_ed; the binding holds only the view, so
   * reading or checking its text is left to callers.
   */
  @NonNull
  public final AppCompatEditText setLoginCnPasswordEd;

  private FragmentRegisterCnFinishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnFinishRegisterCn,
      @NonNull AppCompatEditText setLoginCnPasswordEd) {
    this.rootView = rootView;
    this.btnFinishRegisterCn = btnFinishRegisterCn;
    this.setLoginCnPasswordEd = setLoginCnPasswordEd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attach; the returned root is not yet part of any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_cn_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCnFinishBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // Order affects only the message: if both views are absent, the button's id is reported
    // because it is searched first.
    missingId: {
      id = R.id.btn_finish_register_cn;
      TypefaceRoundButton btnFinishRegisterCn = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishRegisterCn == null) {
        break missingId;
      }

      id = R.id.set_login_cn_password_ed;
      AppCompatEditText setLoginCnPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (setLoginCnPasswordEd == null) {
        break missingId;
      }

      return new FragmentRegisterCnFinishBinding((LinearLayoutCompat) rootView, btnFinishRegisterCn,
          setLoginCnPasswordEd);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points
    // straight at the id in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
