/*
 * Wraps the tracker management screen's layout, whose only view is a RecyclerView at the top of
 * the layout. inflate builds R.layout.fragment_tracker_manage and passes it to bind. bind checks
 * for null and casts, with no child lookups.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;

public final class FragmentTrackerManageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView trackerManageFragmentRv;

  private FragmentTrackerManageBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView trackerManageFragmentRv) {
    this.rootView = rootView;
    this.trackerManageFragmentRv = trackerManageFragmentRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackerManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackerManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the list itself. parent is only used for layout
    // params, and attaching is done below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_tracker_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackerManageBinding bind(@NonNull View rootView) {
    // A null root fails here with "rootView" as the message, before the cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the list, so there is no lookup by id. The field and the root refer to
    // the same object, and the cast throws ClassCastException for any other view type.
    RecyclerView trackerManageFragmentRv = (RecyclerView) rootView;

    return new FragmentTrackerManageBinding((RecyclerView) rootView, trackerManageFragmentRv);
  }
}
