/*
 * Provides typed access to the item_duration_set_layout row, a check box and a name text view
 * under a LinearLayoutCompat root. Both inflate overloads end in bind, which looks the two ids up
 * in order and builds the binding only when both are found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemDurationSetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbDurationSetCheck;

  @NonNull
  public final TypefaceTextView tvDurationNameItem;

  private ItemDurationSetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbDurationSetCheck,
      @NonNull TypefaceTextView tvDurationNameItem) {
    this.rootView = rootView;
    this.cbDurationSetCheck = cbDurationSetCheck;
    this.tvDurationNameItem = tvDurationNameItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDurationSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDurationSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the attach explicit, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_duration_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDurationSetLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_duration_set_check;
      // The generic lookup result is cast to AppCompatCheckBox at this assignment, so a view of
      // another class under this id would throw ClassCastException.
      AppCompatCheckBox cbDurationSetCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbDurationSetCheck == null) {
        break missingId;
      }

      id = R.id.tv_duration_name_item;
      TypefaceTextView tvDurationNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationNameItem == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat for this cast; the two child lookups say
      // nothing about the root's type.
      return new ItemDurationSetLayoutBinding((LinearLayoutCompat) rootView, cbDurationSetCheck,
          tvDurationNameItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
