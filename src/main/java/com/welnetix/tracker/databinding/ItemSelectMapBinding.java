/*
 * Binds the item_select_map layout to typed fields so callers reach its single text view without
 * doing their own lookups. Both inflate overloads build the view tree and hand its top view to
 * bind. bind finds itemSelectMapName by id and constructs the binding only once that view is
 * found. Because the constructor is private, bind is the one path to an instance, so a binding
 * never exists with a null field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemSelectMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView itemSelectMapName;

  private ItemSelectMapBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView itemSelectMapName) {
    this.rootView = rootView;
    this.itemSelectMapName = itemSelectMapName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view, which bind then casts, while parent
    // still supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      id = R.id.item_select_map_name;
      TypefaceTextView itemSelectMapName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectMapName == null) {
        break missingId;
      }

      return new ItemSelectMapBinding((LinearLayoutCompat) rootView, itemSelectMapName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
