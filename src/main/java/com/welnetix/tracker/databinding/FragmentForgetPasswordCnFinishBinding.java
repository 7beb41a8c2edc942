/*
 * Gives typed access to the views of the fragment_forget_password_cn_finish layout: a button, an
 * edit text and a text view, plus the root. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each required child by id and either returns a binding holding all of
 * them or throws, naming the first id it could not find. bind can also be called on a root that
 * was inflated elsewhere, but that root must be a LinearLayoutCompat, or the cast in bind fails.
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

public final class FragmentForgetPasswordCnFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnFinishSetNewPassword;

  @NonNull
  public final AppCompatEditText setNewCnPasswordEd;

  @NonNull
  public final AppCompatTextView setNewPasswordReturnLoginCn;

  private FragmentForgetPasswordCnFinishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnFinishSetNewPassword,
      @NonNull AppCompatEditText setNewCnPasswordEd,
      @NonNull AppCompatTextView setNewPasswordReturnLoginCn) {
    this.rootView = rootView;
    this.btnFinishSetNewPassword = btnFinishSetNewPassword;
    this.setNewCnPasswordEd = setNewCnPasswordEd;
    this.setNewPasswordReturnLoginCn = setNewPasswordReturnLoginCn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordCnFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The root is added with addView after
   * inflation rather than by the inflater, and passing parent to inflate still lets its layout
   * params be resolved for the root.
   */
  @NonNull
  public static FragmentForgetPasswordCnFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password_cn_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordCnFinishBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips the constructor and lands on the error path, with id
    // still holding the lookup that failed. So the lookup order decides which id is reported when
    // several views are missing.
    missingId: {
      id = R.id.btn_finish_set_new_password;
      TypefaceRoundButton btnFinishSetNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishSetNewPassword == null) {
        break missingId;
      }

      id = R.id.set_new_cn_password_ed;
      AppCompatEditText setNewCnPasswordEd = ViewBindings.findChildViewById(rootView, id);
      if (setNewCnPasswordEd == null) {
        break missingId;
      }

      id = R.id.set_new_password_return_login_cn;
      AppCompatTextView setNewPasswordReturnLoginCn = ViewBindings.findChildViewById(rootView, id);
      if (setNewPasswordReturnLoginCn == null) {
        break missingId;
      }

      return new FragmentForgetPasswordCnFinishBinding((LinearLayoutCompat) rootView,
          btnFinishSetNewPassword, setNewCnPasswordEd, setNewPasswordReturnLoginCn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
