/*
 * Binds the phone-code layout: a RelativeLayout root holding a button and two text inputs, reached
 * through typed final fields. inflate creates the layout and defers to bind. bind looks up the
 * three children by ID in order and throws, naming the first one it cannot find, so a returned
 * object always has all three set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

/**
 * A view binding class for the layout {@code layout_get_phone_code.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutGetPhoneCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up from R.id.btn_get_code; like the two input fields, it is never null once bind
   * returns.
   */
  @NonNull
  public final TypefaceRoundButton btnGetCode;

  @NonNull
  public final AppCompatEditText etGetCodePhone;

  @NonNull
  public final AppCompatEditText etPhoneCode;

  private LayoutGetPhoneCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnGetCode, @NonNull AppCompatEditText etGetCodePhone,
      @NonNull AppCompatEditText etPhoneCode) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etGetCodePhone = etGetCodePhone;
    this.etPhoneCode = etPhoneCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; attaching happens below,
    // and when requested it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_get_phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetPhoneCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path can name it.
    int id;
    missingId: {
      id = R.id.btn_get_code;
      TypefaceRoundButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_get_code_phone;
      AppCompatEditText etGetCodePhone = ViewBindings.findChildViewById(rootView, id);
      if (etGetCodePhone == null) {
        break missingId;
      }

      id = R.id.et_phone_code;
      AppCompatEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneCode == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new LayoutGetPhoneCodeBinding((RelativeLayout) rootView, btnGetCode, etGetCodePhone,
          etPhoneCode);
    }
    // For example, a missing et_phone_code leaves id at R.id.et_phone_code, since the two earlier
    // lookups passed, and that resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
