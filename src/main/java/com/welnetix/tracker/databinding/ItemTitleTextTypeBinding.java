/*
 * Wraps the item_title_text_type layout, a single TypefaceTextView that serves as both root and
 * title view, so binding it is only a null check and a cast.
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

public final class ItemTitleTextTypeBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * Same object as rootView, exposed under its own name so callers need not cast getRoot.
   */
  @NonNull
  public final TypefaceTextView tvTitleName;

  private ItemTitleTextTypeBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView tvTitleName) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTitleTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the root for bind. When attachToParent is true, the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_title_text_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleTextTypeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would pass the casts and the
    // binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefaceTextView tvTitleName = (TypefaceTextView) rootView;

    return new ItemTitleTextTypeBinding((TypefaceTextView) rootView, tvTitleName);
  }
}
