/*
 * Binds the fences list screen's layout, which holds an included top bar wrapped in its own
 * binding and a RecyclerView. bind checks both ids in that order and throws with the resource name
 * of the first missing one, so a returned object always has both fields set.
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

public final class ActivityFencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding fencesPetsBar;

  @NonNull
  public final RecyclerView fencesPetsRv;

  /**
   * Private; only bind calls it, after checking that both views exist.
   */
  private ActivityFencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding fencesPetsBar, @NonNull RecyclerView fencesPetsRv) {
    this.rootView = rootView;
    this.fencesPetsBar = fencesPetsBar;
    this.fencesPetsRv = fencesPetsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFencesBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.fences_pets_bar;
      View fencesPetsBar = ViewBindings.findChildViewById(rootView, id);
      if (fencesPetsBar == null) {
        break missingId;
      }
      // The nested bind may throw for a missing top bar child before the RecyclerView is looked
      // up.
      LayoutTopBarBinding binding_fencesPetsBar = LayoutTopBarBinding.bind(fencesPetsBar);

      id = R.id.fences_pets_rv;
      RecyclerView fencesPetsRv = ViewBindings.findChildViewById(rootView, id);
      if (fencesPetsRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything but a
      // LinearLayoutCompat.
      return new ActivityFencesBinding((LinearLayoutCompat) rootView, binding_fencesPetsBar,
          fencesPetsRv);
    }
    // For example, a layout without the list makes the message end in id/fences_pets_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
