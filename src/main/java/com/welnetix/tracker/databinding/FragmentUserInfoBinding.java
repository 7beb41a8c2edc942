/*
 * Wraps the user info screen's layout, whose top and only view is the menu RecyclerView. inflate
 * builds R.layout.fragment_user_info and passes it to bind. bind checks for null and casts,
 * without looking up any children by id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView userInfoFragmentMenuRv;

  private FragmentUserInfoBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView userInfoFragmentMenuRv) {
    this.rootView = rootView;
    this.userInfoFragmentMenuRv = userInfoFragmentMenuRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the list, not parent. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // A null root throws here with the parameter name as the message, before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the menu list, so both fields end up pointing to the same object.
    // The cast throws ClassCastException if the layout's top view is not a RecyclerView.
    RecyclerView userInfoFragmentMenuRv = (RecyclerView) rootView;

    return new FragmentUserInfoBinding((RecyclerView) rootView, userInfoFragmentMenuRv);
  }
}
