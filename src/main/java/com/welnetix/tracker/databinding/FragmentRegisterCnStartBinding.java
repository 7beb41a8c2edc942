/*
 * Binds R.layout.fragment_register_cn_start under a RelativeLayout root, exposing a round button,
 * a text view and two included layouts, each include held as its own binding object. inflate feeds
 * the new root to bind, which searches the four ids in a fixed order and wraps each include as
 * soon as it is found. The binding is built only after all four succeed. The first id missing in
 * that order is turned into its resource name and thrown in a NullPointerException.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentRegisterCnStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnNextRegisterCnCode;

  /**
   * Wrapper for the include under ll_register_cn_code_agree, so its inner views come from
   * LayoutLoginCnPolicyTermsBinding rather than from this class.
   */
  @NonNull
  public final LayoutLoginCnPolicyTermsBinding llRegisterCnCodeAgree;

  /**
   * Wrapper for the include under ll_register_cn_get_phone_code, built the same way.
   */
  @NonNull
  public final LayoutGetPhoneCodeBinding llRegisterCnGetPhoneCode;

  @NonNull
  public final AppCompatTextView returnToLoginCn;

  /**
   * Only bind calls this, so every argument has already been found and, for the includes, wrapped.
   */
  private FragmentRegisterCnStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnNextRegisterCnCode,
      @NonNull LayoutLoginCnPolicyTermsBinding llRegisterCnCodeAgree,
      @NonNull LayoutGetPhoneCodeBinding llRegisterCnGetPhoneCode,
      @NonNull AppCompatTextView returnToLoginCn) {
    this.rootView = rootView;
    this.btnNextRegisterCnCode = btnNextRegisterCnCode;
    this.llRegisterCnCodeAgree = llRegisterCnCodeAgree;
    this.llRegisterCnGetPhoneCode = llRegisterCnGetPhoneCode;
    this.returnToLoginCn = returnToLoginCn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterCnStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterCnStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind can cast to
    // RelativeLayout; if the inflater attached it, it would return parent instead.
    View root = inflater.inflate(R.layout.fragment_register_cn_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterCnStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.btn_next_register_cn_code;
      TypefaceRoundButton btnNextRegisterCnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRegisterCnCode == null) {
        break missingId;
      }

      id = R.id.ll_register_cn_code_agree;
      View llRegisterCnCodeAgree = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterCnCodeAgree == null) {
        break missingId;
      }
      // If this wrapping throws, the exception leaves bind directly and the later lookups,
      // including return_to_login_cn, never run.
      LayoutLoginCnPolicyTermsBinding binding_llRegisterCnCodeAgree = LayoutLoginCnPolicyTermsBinding.bind(llRegisterCnCodeAgree);

      id = R.id.ll_register_cn_get_phone_code;
      View llRegisterCnGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llRegisterCnGetPhoneCode == null) {
        break missingId;
      }
      LayoutGetPhoneCodeBinding binding_llRegisterCnGetPhoneCode = LayoutGetPhoneCodeBinding.bind(llRegisterCnGetPhoneCode);

      id = R.id.return_to_login_cn;
      AppCompatTextView returnToLoginCn = ViewBindings.findChildViewById(rootView, id);
      if (returnToLoginCn == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the lookups, so a wrong root type shows up only
      // when every id was found.
      return new FragmentRegisterCnStartBinding((RelativeLayout) rootView, btnNextRegisterCnCode,
          binding_llRegisterCnCodeAgree, binding_llRegisterCnGetPhoneCode, returnToLoginCn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
