/*
 * Binds the fragment_my_pets layout, giving a typed reference to its one list view under a
 * LinearLayoutCompat root. inflate builds the tree with attach off and hands it to bind. bind is
 * the only path to the private constructor, so the list field is never null.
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

public final class FragmentMyPetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView myPetsRecyclerView;

  private FragmentMyPetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView myPetsRecyclerView) {
    this.rootView = rootView;
    this.myPetsRecyclerView = myPetsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added below when attachToParent is
    // true, and a null parent in that case throws from addView.
    View root = inflater.inflate(R.layout.fragment_my_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.my_pets_recycler_view;
      RecyclerView myPetsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPetsRecyclerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the bound root is not a LinearLayoutCompat.
      return new FragmentMyPetsBinding((LinearLayoutCompat) rootView, myPetsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
