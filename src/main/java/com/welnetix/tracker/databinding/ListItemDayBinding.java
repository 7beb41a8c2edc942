/*
 * Binds one day cell of a list: a LinearLayout root with a day text, a week text and a marker
 * view. inflate loads the layout and calls bind. bind looks up the three children in order and
 * reuses the root as listItemRootLayout. If a lookup fails, bind throws a NullPointerException
 * naming the first missing id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ListItemDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TypefaceTextView itemDay;

  /**
   * Typed as a plain View; bind checks only that it exists, not what kind of widget it is.
   */
  @NonNull
  public final View itemPoint;

  @NonNull
  public final TypefaceTextView itemWeek;

  /**
   * Same object as rootView, because the root layout has its own id and is handed out under that
   * name too.
   */
  @NonNull
  public final LinearLayout listItemRootLayout;

  private ListItemDayBinding(@NonNull LinearLayout rootView, @NonNull TypefaceTextView itemDay,
      @NonNull View itemPoint, @NonNull TypefaceTextView itemWeek,
      @NonNull LinearLayout listItemRootLayout) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.itemPoint = itemPoint;
    this.itemWeek = itemWeek;
    this.listItemRootLayout = listItemRootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the list item root that bind casts.
    View root = inflater.inflate(R.layout.list_item_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_day;
      TypefaceTextView itemDay = ViewBindings.findChildViewById(rootView, id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_point;
      View itemPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_week;
      TypefaceTextView itemWeek = ViewBindings.findChildViewById(rootView, id);
      if (itemWeek == null) {
        break missingId;
      }

      // Taken by casting the root, not by a lookup, so it never reaches the missing-id path; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout listItemRootLayout = (LinearLayout) rootView;

      // The root is passed twice, once as rootView and once as listItemRootLayout.
      return new ListItemDayBinding((LinearLayout) rootView, itemDay, itemPoint, itemWeek,
          listItemRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
