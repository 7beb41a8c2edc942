/*
 * Wraps the first-permissions screen, whose root is a LinearLayoutCompat, and holds typed
 * references to its next button and its RecyclerView. Both inflate methods end in bind, which
 * looks up each child once and either returns a filled instance or throws for a missing one.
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
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityFirstPermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnFirstPermissionNext;

  @NonNull
  public final RecyclerView rvFirstPermissionList;

  /**
   * Private, so every instance comes from bind after both views have passed their null checks.
   */
  private ActivityFirstPermissionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnFirstPermissionNext,
      @NonNull RecyclerView rvFirstPermissionList) {
    this.rootView = rootView;
    this.btnFirstPermissionNext = btnFirstPermissionNext;
    this.rvFirstPermissionList = rvFirstPermissionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id holding the first absent view in
    // this order; the block returns only when both are found.
    missingId: {
      id = R.id.btn_first_permission_next;
      TypefaceButton btnFirstPermissionNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPermissionNext == null) {
        break missingId;
      }

      id = R.id.rv_first_permission_list;
      RecyclerView rvFirstPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstPermissionList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ActivityFirstPermissionsBinding((LinearLayoutCompat) rootView,
          btnFirstPermissionNext, rvFirstPermissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
