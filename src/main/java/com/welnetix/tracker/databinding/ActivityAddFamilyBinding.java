/*
 * Holds typed references to the views of the activity_add_family layout, rooted at a
 * LinearLayoutCompat that contains a fragment container and an included top bar. inflate creates
 * the tree and hands its root to bind. bind finds both children by id, wraps the top bar in
 * LayoutTopBarBinding, and throws if either child is missing, so a returned instance never has an
 * unset field.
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

public final class ActivityAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView addFamilyContainer;

  @NonNull
  public final LayoutTopBarBinding familyAddBar;

  private ActivityAddFamilyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView addFamilyContainer,
      @NonNull LayoutTopBarBinding familyAddBar) {
    this.rootView = rootView;
    this.addFamilyContainer = addFamilyContainer;
    this.familyAddBar = familyAddBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters here; when attachToParent is true the
    // root is added by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFamilyBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run container first, so if both views are absent the message names
    // add_family_container and the top bar is never searched.
    missingId: {
      id = R.id.add_family_container;
      FragmentContainerView addFamilyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyContainer == null) {
        break missingId;
      }

      id = R.id.family_add_bar;
      View familyAddBar = ViewBindings.findChildViewById(rootView, id);
      if (familyAddBar == null) {
        break missingId;
      }
      // The nested binding replaces the raw view, so callers reach the top bar's own children
      // through familyAddBar.
      LayoutTopBarBinding binding_familyAddBar = LayoutTopBarBinding.bind(familyAddBar);

      // The cast throws ClassCastException unless the root passed to bind is a LinearLayoutCompat.
      return new ActivityAddFamilyBinding((LinearLayoutCompat) rootView, addFamilyContainer,
          binding_familyAddBar);
    }
    // Only a break reaches this point. The name is package-qualified, for example
    // com.welnetix.tracker:id/family_add_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
