/*
 * Binds a layout whose root is itself a RecyclerView, so bind does no child lookups: it casts the
 * root and stores the same object both as the root and as dialogListRecyclerView. Both inflate
 * overloads finish in bind.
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

public final class DialogListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView dialogListRecyclerView;

  private DialogListItemLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView dialogListRecyclerView) {
    this.rootView = rootView;
    this.dialogListRecyclerView = dialogListRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding with
    // null fields. A non-null root that is not a RecyclerView throws ClassCastException at the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView dialogListRecyclerView = (RecyclerView) rootView;

    return new DialogListItemLayoutBinding((RecyclerView) rootView, dialogListRecyclerView);
  }
}
