/*
 * Wraps the views of the fragment_bind_phone_cn layout in typed fields so callers can use them
 * without repeated lookups. Callers get an instance from either inflate overload, which builds the
 * view tree and passes it to bind. They can also call bind directly on a tree that is already
 * inflated. bind resolves each required child by id and throws if one is absent. The included
 * phone-code section is exposed as its own LayoutGetPhoneCodeBinding rather than as a bare view.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentBindPhoneCnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnBindBindPhoneCn;

  /**
   * Holds the binding for the included phone-code layout, whose own bind resolved the views inside
   * it.
   */
  @NonNull
  public final LayoutGetPhoneCodeBinding llBindPhoneGetPhoneCode;

  private FragmentBindPhoneCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnBindBindPhoneCn,
      @NonNull LayoutGetPhoneCodeBinding llBindPhoneGetPhoneCode) {
    this.rootView = rootView;
    this.btnBindBindPhoneCn = btnBindBindPhoneCn;
    this.llBindPhoneGetPhoneCode = llBindPhoneGetPhoneCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindPhoneCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindPhoneCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params for the root. A true flag
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bind_phone_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindPhoneCnBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_bind_bind_phone_cn;
      TypefaceRoundButton btnBindBindPhoneCn = ViewBindings.findChildViewById(rootView, id);
      if (btnBindBindPhoneCn == null) {
        break missingId;
      }

      id = R.id.ll_bind_phone_get_phone_code;
      View llBindPhoneGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhoneGetPhoneCode == null) {
        break missingId;
      }
      LayoutGetPhoneCodeBinding binding_llBindPhoneGetPhoneCode = LayoutGetPhoneCodeBinding.bind(llBindPhoneGetPhoneCode);

      // Throws ClassCastException if rootView is not the layout's RelativeLayout root.
      return new FragmentBindPhoneCnBinding((RelativeLayout) rootView, btnBindBindPhoneCn,
          binding_llBindPhoneGetPhoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example one ending in
    // id/btn_bind_bind_phone_cn when the button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
