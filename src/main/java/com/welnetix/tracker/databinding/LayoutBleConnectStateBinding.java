/*
 * Binds the layout_ble_connect_state resource, whose root is the TypefaceRoundButton itself, so
 * both fields refer to the same object. bind does no child lookup; it checks for null and casts. A
 * root of another type therefore fails with ClassCastException.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class LayoutBleConnectStateBinding implements ViewBinding {
  @NonNull
  private final TypefaceRoundButton rootView;

  /**
   * Same object as rootView and as the result of getRoot, exposed under the button's own field
   * name.
   */
  @NonNull
  public final TypefaceRoundButton trbBleConnectState;

  private LayoutBleConnectStateBinding(@NonNull TypefaceRoundButton rootView,
      @NonNull TypefaceRoundButton trbBleConnectState) {
    this.rootView = rootView;
    this.trbBleConnectState = trbBleConnectState;
  }

  @Override
  @NonNull
  public TypefaceRoundButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBleConnectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBleConnectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ble_connect_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBleConnectStateBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into a NullPointerException with the message rootView before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the bound button.
    TypefaceRoundButton trbBleConnectState = (TypefaceRoundButton) rootView;

    return new LayoutBleConnectStateBinding((TypefaceRoundButton) rootView, trbBleConnectState);
  }
}
