/*
 * Wraps the item_text_view layout, whose root is itself a TypefaceTextView, so bind needs no child
 * lookup and only checks and casts the view it is given.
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

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * Refers to the same object as rootView, because the layout has no children to bind.
   */
  @NonNull
  public final TypefaceTextView tvTextViewItem;

  private ItemTextViewBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView tvTextViewItem) {
    this.rootView = rootView;
    this.tvTextViewItem = tvTextViewItem;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TypefaceTextView, for instance when another
    // layout's root is passed in.
    TypefaceTextView tvTextViewItem = (TypefaceTextView) rootView;

    return new ItemTextViewBinding((TypefaceTextView) rootView, tvTextViewItem);
  }
}
