/*
 * Wraps the fragment_google_map layout, whose FrameLayout root is the only view this binding
 * exposes; no child is looked up by id. inflate builds the view and hands it to bind, which
 * rejects a null root and casts it to FrameLayout.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;

public final class FragmentGoogleMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGoogleMapBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message. Apart from a failed cast, this is the
    // only failure path, and a null root is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGoogleMapBinding((FrameLayout) rootView);
  }
}
