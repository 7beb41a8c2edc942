/*
 * Holds typed references to a horizontal calendar header: month and year rows with value and unit
 * labels, plus a RecyclerView. Either inflate overload inflates R.layout.horizontal_calender_view
 * and hands the root to bind. bind may also be called directly on an already inflated view. bind
 * looks up every child by id and returns a fully populated binding or throws, naming the first
 * view it could not find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class HorizontalCalenderViewBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to LinearLayout, so the layout must keep a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthUnit;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYearUnit;

  private HorizontalCalenderViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonth, @NonNull LinearLayout llYear, @NonNull RecyclerView rv,
      @NonNull TextView tvMonth, @NonNull TextView tvMonthUnit, @NonNull TextView tvYear,
      @NonNull TextView tvYearUnit) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.llYear = llYear;
    this.rv = rv;
    this.tvMonth = tvMonth;
    this.tvMonthUnit = tvMonthUnit;
    this.tvYear = tvYear;
    this.tvYearUnit = tvYearUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalCalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the layout's own top view is returned. parent only
    // supplies layout params here, and attaching happens next, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.horizontal_calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalCalenderViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still identifies the view that was
      // missing. If several views are absent, only the first in this order is reported.
      id = R.id.ll_month;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.ll_year;
      LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
      if (llYear == null) {
        break missingId;
      }

      // Only descendants of rootView are searched, so a view with this id elsewhere in the window
      // does not count.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_unit;
      TextView tvMonthUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthUnit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tv_year_unit;
      TextView tvYearUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYearUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups found their views; the root cast throws
      // ClassCastException if the top view is not a LinearLayout.
      return new HorizontalCalenderViewBinding((LinearLayout) rootView, llMonth, llYear, rv,
          tvMonth, tvMonthUnit, tvYear, tvYearUnit);
    }
    // Reached only by a break. The numeric id becomes its full "package:id/name" form, e.g. ending
    // in tv_year_unit, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
