/*
 * Binds the permissions settings screen, whose LinearLayoutCompat root holds a top bar wrapped in
 * its own binding and a RecyclerView list. inflate creates the layout and passes its root to bind,
 * which resolves both children and throws if either is missing.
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

public final class ActivityPermissionsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilPermissionsSetTopBar;

  @NonNull
  public final RecyclerView rvPermissionSetList;

  private ActivityPermissionsSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilPermissionsSetTopBar,
      @NonNull RecyclerView rvPermissionSetList) {
    this.rootView = rootView;
    this.ilPermissionsSetTopBar = ilPermissionsSetTopBar;
    this.rvPermissionSetList = rvPermissionSetList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the layout's own root, not the parent, reaches bind; with
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_permissions_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The top bar is checked first, so when both views are missing, the error names
    // il_permissions_set_top_bar.
    missingId: {
      id = R.id.il_permissions_set_top_bar;
      View ilPermissionsSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPermissionsSetTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilPermissionsSetTopBar = LayoutTopBarBinding.bind(ilPermissionsSetTopBar);

      id = R.id.rv_permission_set_list;
      RecyclerView rvPermissionSetList = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionSetList == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails here with ClassCastException.
      return new ActivityPermissionsSetBinding((LinearLayoutCompat) rootView,
          binding_ilPermissionsSetTopBar, rvPermissionSetList);
    }
    // Builds the message from the full resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
