/*
 * Wraps a layout whose only view is a QMUIRadiusImageView, so the root and the appHeadImage field
 * are the same object and bind does no child lookup.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * A view binding class for the layout {@code layout_head_image_view.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHeadImageViewBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  /**
   * The same instance as rootView, kept as its own named field.
   */
  @NonNull
  public final QMUIRadiusImageView appHeadImage;

  private LayoutHeadImageViewBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView appHeadImage) {
    this.rootView = rootView;
    this.appHeadImage = appHeadImage;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams only; a true attachToParent requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_head_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadImageViewBinding bind(@NonNull View rootView) {
    // Explicit check, because the annotation alone does not stop a null argument; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A cast rather than a search: a root of any other type throws ClassCastException here.
    QMUIRadiusImageView appHeadImage = (QMUIRadiusImageView) rootView;

    return new LayoutHeadImageViewBinding((QMUIRadiusImageView) rootView, appHeadImage);
  }
}
