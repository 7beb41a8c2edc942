/*
 * Binds item_my_pets_property, whose root is itself the only TypefaceTextView, so bind does no
 * child lookup and stores the same view as both the private root and the public field.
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

public final class ItemMyPetsPropertyBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView itemMyPetsProperty;

  private ItemMyPetsPropertyBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView itemMyPetsProperty) {
    this.rootView = rootView;
    this.itemMyPetsProperty = itemMyPetsProperty;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPetsPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPetsPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_my_pets_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPetsPropertyBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView" before the casts, despite the NonNull
    // annotation on the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TypefaceTextView throws ClassCastException here; both constructor
    // arguments are this same object.
    TypefaceTextView itemMyPetsProperty = (TypefaceTextView) rootView;

    return new ItemMyPetsPropertyBinding((TypefaceTextView) rootView, itemMyPetsProperty);
  }
}
