/*
 * Inflates or wraps the activity_my_tracker_v2 layout and keeps typed references to its
 * LinearLayoutCompat root, a RecyclerView, and the included top bar wrapped in its own
 * LayoutTopBarBinding. Both inflate overloads end in bind. bind looks up every required child by
 * ID and either builds the binding through the private constructor or throws, naming the first
 * absent view.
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

public final class ActivityMyTrackerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilMyTrackerV2TopBar;

  @NonNull
  public final RecyclerView rvMyTrackerV2List;

  private ActivityMyTrackerV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilMyTrackerV2TopBar,
      @NonNull RecyclerView rvMyTrackerV2List) {
    this.rootView = rootView;
    this.ilMyTrackerV2TopBar = ilMyTrackerV2TopBar;
    this.rvMyTrackerV2List = rvMyTrackerV2List;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrackerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrackerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, LayoutInflater returns the layout's own root rather than the
    // parent, so bind always gets that root. The parent only supplies layout parameters, and a
    // true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_my_tracker_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrackerV2Binding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the constructor to the throw and leaves id set to the lookup that failed;
    // e.g. if the top bar exists but the list does not, id is R.id.rv_my_tracker_v2_list.
    missingId: {
      id = R.id.il_my_tracker_v2_top_bar;
      View ilMyTrackerV2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilMyTrackerV2TopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilMyTrackerV2TopBar = LayoutTopBarBinding.bind(ilMyTrackerV2TopBar);

      id = R.id.rv_my_tracker_v2_list;
      RecyclerView rvMyTrackerV2List = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTrackerV2List == null) {
        break missingId;
      }

      return new ActivityMyTrackerV2Binding((LinearLayoutCompat) rootView,
          binding_ilMyTrackerV2TopBar, rvMyTrackerV2List);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
