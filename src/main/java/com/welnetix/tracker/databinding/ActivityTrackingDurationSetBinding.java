/*
 * Binds the activity_tracking_duration_set layout, which holds an included top bar and a
 * RecyclerView. inflate builds the view tree and hands its root to bind. bind requires both IDs,
 * wraps the top bar in its binding, and throws naming the first ID that is absent.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityTrackingDurationSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilTrackingDurationSetTopBar;

  @NonNull
  public final RecyclerView rvTrackingDurationSetList;

  private ActivityTrackingDurationSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilTrackingDurationSetTopBar,
      @NonNull RecyclerView rvTrackingDurationSetList) {
    this.rootView = rootView;
    this.ilTrackingDurationSetTopBar = ilTrackingDurationSetTopBar;
    this.rvTrackingDurationSetList = rvTrackingDurationSetList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackingDurationSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackingDurationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the layout root is always what bind
    // receives; attachment happens through addView only when asked.
    View root = inflater.inflate(R.layout.activity_tracking_duration_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackingDurationSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The top bar is looked up and bound before the list, so if both are missing the error names
    // the top bar ID.
    missingId: {
      id = R.id.il_tracking_duration_set_top_bar;
      View ilTrackingDurationSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilTrackingDurationSetTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilTrackingDurationSetTopBar = LayoutTopBarBinding.bind(ilTrackingDurationSetTopBar);

      id = R.id.rv_tracking_duration_set_list;
      RecyclerView rvTrackingDurationSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackingDurationSetList == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, the type getRoot returns; a different root class
      // throws ClassCastException.
      return new ActivityTrackingDurationSetBinding((LinearLayoutCompat) rootView,
          binding_ilTrackingDurationSetTopBar, rvTrackingDurationSetList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
