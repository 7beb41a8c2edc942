/*
 * Binds the activity_forgot_password layout into typed fields: a FragmentContainerView, a
 * secondary title text view and an included top bar, under a LinearLayoutCompat root. Inflation
 * always goes through bind, which checks each required id in order and throws on the first absent
 * one. A returned instance therefore never holds a null field.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds only the container reference; nothing in this class adds or manages a fragment inside
   * it.
   */
  @NonNull
  public final FragmentContainerView forgotPasswordFrame;

  @NonNull
  public final TypefaceTextView forgotPasswordSecondTitle;

  @NonNull
  public final LayoutTopBarBinding forgotPasswordTopBar;

  private ActivityForgotPasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView forgotPasswordFrame,
      @NonNull TypefaceTextView forgotPasswordSecondTitle,
      @NonNull LayoutTopBarBinding forgotPasswordTopBar) {
    this.rootView = rootView;
    this.forgotPasswordFrame = forgotPasswordFrame;
    this.forgotPasswordSecondTitle = forgotPasswordSecondTitle;
    this.forgotPasswordTopBar = forgotPasswordTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is the layout root that bind needs to
    // cast; attaching, when asked for, happens by addView afterwards.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookup order is frame, second title, then top bar: if the layout lacks both the frame
    // and the title, the exception names forgot_password_frame only.
    missingId: {
      id = R.id.forgot_password_frame;
      FragmentContainerView forgotPasswordFrame = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordFrame == null) {
        break missingId;
      }

      id = R.id.forgot_password_second_title;
      TypefaceTextView forgotPasswordSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSecondTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_top_bar;
      View forgotPasswordTopBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTopBar == null) {
        break missingId;
      }
      // The top bar is found as a plain View and handed to LayoutTopBarBinding.bind, which gives
      // typed access to the bar's children through forgotPasswordTopBar.
      LayoutTopBarBinding binding_forgotPasswordTopBar = LayoutTopBarBinding.bind(forgotPasswordTopBar);

      return new ActivityForgotPasswordBinding((LinearLayoutCompat) rootView, forgotPasswordFrame,
          forgotPasswordSecondTitle, binding_forgotPasswordTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
