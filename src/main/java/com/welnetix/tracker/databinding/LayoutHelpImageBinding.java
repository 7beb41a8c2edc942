/*
 * Binds a layout made of a single AppCompatImageView with no ID-bearing children, so the object
 * carries only the root view that getRoot returns.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;

/**
 * A view binding class for the layout {@code layout_help_image.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHelpImageBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private LayoutHelpImageBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes LayoutParams; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_help_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpImageBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter's name instead of passing null on to the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the image view, so no lookup is needed; a view of any other type causes a
    // ClassCastException.
    return new LayoutHelpImageBinding((AppCompatImageView) rootView);
  }
}
