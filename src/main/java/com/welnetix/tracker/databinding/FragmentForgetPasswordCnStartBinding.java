/*
 * Gives typed access to the views of the fragment_forget_password_cn_start layout: a button, a
 * text view, and an included section exposed as its own LayoutGetPhoneCodeBinding. inflate creates
 * the tree and delegates to bind, which resolves the children in field order. bind throws with the
 * resource name of the first missing id. A root that is not a LinearLayoutCompat fails the cast
 * when the binding is constructed.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentForgetPasswordCnStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnForgetPasswordCnNext;

  @NonNull
  public final AppCompatTextView forgetPasswordReturnLoginCn;

  /**
   * Built by LayoutGetPhoneCodeBinding.bind from the view found under ll_forget_password_get_code,
   * so this field holds a nested binding rather than the raw included view.
   */
  @NonNull
  public final LayoutGetPhoneCodeBinding llForgetPasswordGetCode;

  private FragmentForgetPasswordCnStartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnForgetPasswordCnNext,
      @NonNull AppCompatTextView forgetPasswordReturnLoginCn,
      @NonNull LayoutGetPhoneCodeBinding llForgetPasswordGetCode) {
    this.rootView = rootView;
    this.btnForgetPasswordCnNext = btnForgetPasswordCnNext;
    this.forgetPasswordReturnLoginCn = forgetPasswordReturnLoginCn;
    this.llForgetPasswordGetCode = llForgetPasswordGetCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgetPasswordCnStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent of true requires a non-null parent, since addView is called on it. The
   * inflater itself never attaches the root because false is always passed to it.
   */
  @NonNull
  public static FragmentForgetPasswordCnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forget_password_cn_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgetPasswordCnStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_forget_password_cn_next;
      TypefaceRoundButton btnForgetPasswordCnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnForgetPasswordCnNext == null) {
        break missingId;
      }

      id = R.id.forget_password_return_login_cn;
      AppCompatTextView forgetPasswordReturnLoginCn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordReturnLoginCn == null) {
        break missingId;
      }

      id = R.id.ll_forget_password_get_code;
      // A null here takes the missing-id path. Once the view is found, it is passed on to
      // LayoutGetPhoneCodeBinding.bind, whose own checks are separate from this labelled block.
      View llForgetPasswordGetCode = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPasswordGetCode == null) {
        break missingId;
      }
      LayoutGetPhoneCodeBinding binding_llForgetPasswordGetCode = LayoutGetPhoneCodeBinding.bind(llForgetPasswordGetCode);

      return new FragmentForgetPasswordCnStartBinding((LinearLayoutCompat) rootView,
          btnForgetPasswordCnNext, forgetPasswordReturnLoginCn, binding_llForgetPasswordGetCode);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
