/*
 * Holds typed references to the views of the register activity layout, so callers reach them
 * without looking up ids themselves. Either inflate overload inflates R.layout.activity_register
 * and passes the root to bind. bind finds each required child, wraps the included top bar in its
 * own binding and builds the holder. If any required child is missing, bind throws a
 * NullPointerException that names its id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the view it is given to LinearLayoutCompat, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView registerStepsFrame;

  @NonNull
  public final LayoutTopBarBinding registerTopBar;

  private ActivityRegisterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView registerStepsFrame,
      @NonNull LayoutTopBarBinding registerTopBar) {
    this.rootView = rootView;
    this.registerStepsFrame = registerStepsFrame;
    this.registerTopBar = registerTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and the caller must place
    // getRoot() into a window or view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. It gets the parent only so the root's layout params
    // can come from it, and the addView below does the attaching. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.register_steps_frame;
      FragmentContainerView registerStepsFrame = ViewBindings.findChildViewById(rootView, id);
      if (registerStepsFrame == null) {
        break missingId;
      }

      id = R.id.register_top_bar;
      View registerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (registerTopBar == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so it is wrapped in a nested binding
      // instead of being kept as a plain View.
      LayoutTopBarBinding binding_registerTopBar = LayoutTopBarBinding.bind(registerTopBar);

      return new ActivityRegisterBinding((LinearLayoutCompat) rootView, registerStepsFrame,
          binding_registerTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
