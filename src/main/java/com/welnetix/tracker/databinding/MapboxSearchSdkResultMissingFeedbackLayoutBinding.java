/*
 * Binds a layout that exposes only its ConstraintLayout root: there are no id lookups, so bind can
 * fail only on a null root or one of the wrong type.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;

public final class MapboxSearchSdkResultMissingFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private MapboxSearchSdkResultMissingFeedbackLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapboxSearchSdkResultMissingFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapboxSearchSdkResultMissingFeedbackLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the inflated root itself.
    View root = inflater.inflate(R.layout.mapbox_search_sdk_result_missing_feedback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapboxSearchSdkResultMissingFeedbackLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation and is not enforced at run time. Casting null would succeed,
    // so without this check the binding would be built with a getRoot that returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new MapboxSearchSdkResultMissingFeedbackLayoutBinding((ConstraintLayout) rootView);
  }
}
