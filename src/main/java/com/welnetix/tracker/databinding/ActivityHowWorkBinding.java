/*
 * Inflates or wraps the activity_how_work layout and exposes its LinearLayoutCompat root, a nested
 * binding for the included top bar and a RecyclerView. bind turns the bar into its own binding as
 * soon as it is found. It throws a NullPointerException naming whichever of the two ids is missing
 * first.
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

public final class ActivityHowWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the binding made from the included bar, not the bar view itself.
   */
  @NonNull
  public final LayoutTopBarBinding ilHowWorkBar;

  @NonNull
  public final RecyclerView rvHowWorkList;

  private ActivityHowWorkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHowWorkBar, @NonNull RecyclerView rvHowWorkList) {
    this.rootView = rootView;
    this.ilHowWorkBar = ilHowWorkBar;
    this.rvHowWorkList = rvHowWorkList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_how_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.il_how_work_bar;
      View ilHowWorkBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHowWorkBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilHowWorkBar = LayoutTopBarBinding.bind(ilHowWorkBar);

      id = R.id.rv_how_work_list;
      RecyclerView rvHowWorkList = ViewBindings.findChildViewById(rootView, id);
      if (rvHowWorkList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayoutCompat.
      return new ActivityHowWorkBinding((LinearLayoutCompat) rootView, binding_ilHowWorkBar,
          rvHowWorkList);
    }
    // Example: if rv_how_work_list is missing, the bar binding already made is discarded and the
    // message names rv_how_work_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
