/*
 * Binds a toast layout whose root is itself the single TypefaceTextView, so there are no child
 * lookups and no view can be reported missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ToastMyLayoutBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView message;

  private ToastMyLayoutBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView message) {
    this.rootView = rootView;
    this.message = message;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastMyLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation does not prevent null at runtime; without it the
    // cast below would succeed on null and build a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // message and the root are the same object, so text set through message changes the root view;
    // a root of any other type throws ClassCastException here.
    TypefaceTextView message = (TypefaceTextView) rootView;

    return new ToastMyLayoutBinding((TypefaceTextView) rootView, message);
  }
}
