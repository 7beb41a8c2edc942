/*
 * Binds the layout_assign_options_list resource, whose root is a LinearLayoutCompat holding one
 * RecyclerView that must be present. inflate builds the tree and passes it to bind, which finds
 * the list by id or throws a NullPointerException naming the missing id.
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

public final class LayoutAssignOptionsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView rvAssignOptionsList;

  private LayoutAssignOptionsListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView rvAssignOptionsList) {
    this.rootView = rootView;
    this.rvAssignOptionsList = rvAssignOptionsList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignOptionsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand afterwards, so bind always receives
    // the layout's root and never the parent.
    View root = inflater.inflate(R.layout.layout_assign_options_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignOptionsListBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens, so a break here always means rv_assign_options_list was not found
    // among the root's descendants.
    missingId: {
      id = R.id.rv_assign_options_list;
      RecyclerView rvAssignOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignOptionsList == null) {
        break missingId;
      }

      // A root that contains the list but is not a LinearLayoutCompat throws ClassCastException
      // here, after the child lookup has succeeded.
      return new LayoutAssignOptionsListBinding((LinearLayoutCompat) rootView, rvAssignOptionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
