/*
 * Binds a layout whose sole view is a TypefaceTextView, returned by getRoot and also held in
 * tvHelpTitleTwo as the same object.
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

/**
 * A view binding class for the layout {@code layout_help_title2.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHelpTitle2Binding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * Points to the root itself, not to a child found by ID.
   */
  @NonNull
  public final TypefaceTextView tvHelpTitleTwo;

  private LayoutHelpTitle2Binding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView tvHelpTitleTwo) {
    this.rootView = rootView;
    this.tvHelpTitleTwo = tvHelpTitleTwo;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent set LayoutParams while the caller decides on
    // addView; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_help_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpTitle2Binding bind(@NonNull View rootView) {
    // A null root is refused here, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With the text view as the top element, the cast stands in for a lookup; any other root type
    // throws ClassCastException.
    TypefaceTextView tvHelpTitleTwo = (TypefaceTextView) rootView;

    return new LayoutHelpTitle2Binding((TypefaceTextView) rootView, tvHelpTitleTwo);
  }
}
