/*
 * Binds the live-duration-set layout, holding its LinearLayoutCompat root, an included top bar
 * wrapped in its own binding, and a RecyclerView list. inflate creates the view tree and passes
 * its root to bind, which finds both children and throws with the resource name of the first one
 * missing, so no returned field is null.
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

public final class ActivityLiveDurationSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilLiveDurationSetTopBar;

  /**
   * Only located here; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvLiveDurationSetList;

  /**
   * Private, so instances come only from bind, after both children were found.
   */
  private ActivityLiveDurationSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilLiveDurationSetTopBar,
      @NonNull RecyclerView rvLiveDurationSetList) {
    this.rootView = rootView;
    this.ilLiveDurationSetTopBar = ilLiveDurationSetTopBar;
    this.rvLiveDurationSetList = rvLiveDurationSetList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDurationSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDurationSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below, so the inflater returns the
    // inflated root itself.
    View root = inflater.inflate(R.layout.activity_live_duration_set, parent, false);
    // A true flag requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDurationSetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.il_live_duration_set_top_bar;
      View ilLiveDurationSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilLiveDurationSetTopBar == null) {
        break missingId;
      }
      // The include root is wrapped only after its null check, giving access to the top bar's own
      // children.
      LayoutTopBarBinding binding_ilLiveDurationSetTopBar = LayoutTopBarBinding.bind(ilLiveDurationSetTopBar);

      id = R.id.rv_live_duration_set_list;
      RecyclerView rvLiveDurationSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveDurationSetList == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ActivityLiveDurationSetBinding((LinearLayoutCompat) rootView,
          binding_ilLiveDurationSetTopBar, rvLiveDurationSetList);
    }
    // Example: if the top bar is present but rv_live_duration_set_list is absent, id was last set
    // to R.id.rv_live_duration_set_list, so that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
