/*
 * Binds a layout whose root view is itself a TypefaceTextView. inflate builds the layout and hands
 * the root to bind, which only casts it and stores it in both fields.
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

public final class ItemProfileMenuBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * The same object as rootView, because bind casts the root instead of searching its children.
   */
  @NonNull
  public final TypefaceTextView profileMenuNameText;

  private ItemProfileMenuBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView profileMenuNameText) {
    this.rootView = rootView;
    this.profileMenuNameText = profileMenuNameText;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root its layout params; attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.item_profile_menu, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileMenuBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TypefaceTextView profileMenuNameText = (TypefaceTextView) rootView;

    return new ItemProfileMenuBinding((TypefaceTextView) rootView, profileMenuNameText);
  }
}
