/*
 * Binds the activity_help_tracker_status layout, whose two exposed fields are both bindings of
 * included layouts, a top bar and a help title, under a LinearLayoutCompat root. inflate builds
 * the hierarchy and passes it to bind. bind finds each include by id, wraps it in its own binding
 * class, and throws with the first missing id's name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityHelpTrackerStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilHelpTrackerStatusBar;

  /**
   * The children of the included title layout are reached through this binding's members, not
   * through fields of this class.
   */
  @NonNull
  public final LayoutHelpTitle1Binding ilHelpTrackerStatusTitle1;

  private ActivityHelpTrackerStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHelpTrackerStatusBar,
      @NonNull LayoutHelpTitle1Binding ilHelpTrackerStatusTitle1) {
    this.rootView = rootView;
    this.ilHelpTrackerStatusBar = ilHelpTrackerStatusBar;
    this.ilHelpTrackerStatusTitle1 = ilHelpTrackerStatusTitle1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpTrackerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpTrackerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives the layout root; attaching is done separately by
    // addView.
    View root = inflater.inflate(R.layout.activity_help_tracker_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if the caller asks to attach without supplying a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpTrackerStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The bar is looked up and bound before the title, so the order here decides which id the
    // exception names when both includes are absent.
    missingId: {
      id = R.id.il_help_tracker_status_bar;
      View ilHelpTrackerStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpTrackerStatusBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilHelpTrackerStatusBar = LayoutTopBarBinding.bind(ilHelpTrackerStatusBar);

      id = R.id.il_help_tracker_status_title1;
      View ilHelpTrackerStatusTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpTrackerStatusTitle1 == null) {
        break missingId;
      }
      // The title view is wrapped only after its null check passes, so
      // LayoutHelpTitle1Binding.bind is never given null from here.
      LayoutHelpTitle1Binding binding_ilHelpTrackerStatusTitle1 = LayoutHelpTitle1Binding.bind(ilHelpTrackerStatusTitle1);

      return new ActivityHelpTrackerStatusBinding((LinearLayoutCompat) rootView,
          binding_ilHelpTrackerStatusBar, binding_ilHelpTrackerStatusTitle1);
    }
    // id holds the last id assigned before the break, for example il_help_tracker_status_title1
    // when only the title include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
