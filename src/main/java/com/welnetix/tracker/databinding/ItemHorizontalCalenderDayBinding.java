/*
 * Gives typed access to the item_horizontal_calender_day layout: its RelativeLayout root plus
 * three text views for day, today and week. bind takes the root itself as one field, looks up the
 * three text views beneath it and throws on the first missing one; both inflate overloads end in
 * bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemHorizontalCalenderDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it straight from the root rather than
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout listItemRootLayoutV2;

  @NonNull
  public final TypefaceTextView tvItemCalenderDay;

  @NonNull
  public final TypefaceTextView tvItemCalenderToday;

  @NonNull
  public final TypefaceTextView tvItemCalenderWeek;

  private ItemHorizontalCalenderDayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listItemRootLayoutV2, @NonNull TypefaceTextView tvItemCalenderDay,
      @NonNull TypefaceTextView tvItemCalenderToday, @NonNull TypefaceTextView tvItemCalenderWeek) {
    this.rootView = rootView;
    this.listItemRootLayoutV2 = listItemRootLayoutV2;
    this.tvItemCalenderDay = tvItemCalenderDay;
    this.tvItemCalenderToday = tvItemCalenderToday;
    this.tvItemCalenderWeek = tvItemCalenderWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCalenderDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCalenderDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below, so bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.item_horizontal_calender_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCalenderDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root, so this step cannot break to the error path; a root that
      // is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout listItemRootLayoutV2 = (RelativeLayout) rootView;

      // Lookups go day, today, week; the first null one sets id and breaks, so if today and week
      // are both absent only today is reported.
      TypefaceTextView tvItemCalenderDay = ViewBindings.findChildViewById(rootView, R.id.tv_item_calender_day);
      if (tvItemCalenderDay == null) {
        id = R.id.tv_item_calender_day;
        break missingId;
      }

      TypefaceTextView tvItemCalenderToday = ViewBindings.findChildViewById(rootView, R.id.tv_item_calender_today);
      if (tvItemCalenderToday == null) {
        id = R.id.tv_item_calender_today;
        break missingId;
      }

      TypefaceTextView tvItemCalenderWeek = ViewBindings.findChildViewById(rootView, R.id.tv_item_calender_week);
      if (tvItemCalenderWeek == null) {
        id = R.id.tv_item_calender_week;
        break missingId;
      }

      return new ItemHorizontalCalenderDayBinding((RelativeLayout) rootView, listItemRootLayoutV2,
          tvItemCalenderDay, tvItemCalenderToday, tvItemCalenderWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
