/*
 * Binds a layout made of just one TypefaceTextView, exposed both through getRoot and through
 * tvHelpTitleOne, which refer to the same view.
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
 * A view binding class for the layout {@code layout_help_title1.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHelpTitle1Binding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  /**
   * An alias of rootView, never a separate child.
   */
  @NonNull
  public final TypefaceTextView tvHelpTitleOne;

  private LayoutHelpTitle1Binding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView tvHelpTitleOne) {
    this.rootView = rootView;
    this.tvHelpTitleOne = tvHelpTitleOne;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpTitle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpTitle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies LayoutParams; attaching is done below,
    // and only with a non-null parent.
    View root = inflater.inflate(R.layout.layout_help_title1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpTitle1Binding bind(@NonNull View rootView) {
    // Rejects null up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast rather than searched for, since the text view is the layout's top element;
    // a root of another type fails with ClassCastException.
    TypefaceTextView tvHelpTitleOne = (TypefaceTextView) rootView;

    return new LayoutHelpTitle1Binding((TypefaceTextView) rootView, tvHelpTitleOne);
  }
}
