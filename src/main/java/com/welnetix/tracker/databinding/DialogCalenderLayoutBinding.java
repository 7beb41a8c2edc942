/*
 * Gives a calendar panel typed access to its views: a calendar view from the
 * com.haibin.calendarview library, left and right month arrows, and a year-month label, all under
 * a RelativeLayout root. It is built either by inflate from dialog_calender_layout or by bind on a
 * view that already exists. DialogCalenderAndTimeLayoutBinding calls bind on its included copy of
 * this panel. Any missing child makes bind throw a NullPointerException naming that id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.haibin.calendarview.CalendarView;

/**
 * Fields are final and set once by the private constructor, reached only through bind.
 */
public final class DialogCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The calendar view is held as is. This class sets no listener, date or range on it.
   */
  @NonNull
  public final CalendarView cvShowSelectCalender;

  /**
   * The left and right month arrows are bound as image views. This class attaches no click
   * handling to either.
   */
  @NonNull
  public final AppCompatImageView ivSelectCalendarMonthLeft;

  @NonNull
  public final AppCompatImageView ivSelectCalendarMonthRight;

  @NonNull
  public final TypefaceTextView tvSelectCalendarYearMonth;

  /**
   * bind passes every argument here only after all four lookups have succeeded.
   */
  private DialogCalenderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView cvShowSelectCalender,
      @NonNull AppCompatImageView ivSelectCalendarMonthLeft,
      @NonNull AppCompatImageView ivSelectCalendarMonthRight,
      @NonNull TypefaceTextView tvSelectCalendarYearMonth) {
    this.rootView = rootView;
    this.cvShowSelectCalender = cvShowSelectCalender;
    this.ivSelectCalendarMonthLeft = ivSelectCalendarMonthLeft;
    this.ivSelectCalendarMonthRight = ivSelectCalendarMonthRight;
    this.tvSelectCalendarYearMonth = tvSelectCalendarYearMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When this is called from DialogCalenderAndTimeLayoutBinding, rootView is the included view
   * found there, so that view must itself be a RelativeLayout holding these four children.
   */
  @NonNull
  public static DialogCalenderLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The calendar is checked first, then the left arrow, the right arrow and the label. The
      // earliest missing id in that order is the one reported.
      id = R.id.cv_show_select_calender;
      CalendarView cvShowSelectCalender = ViewBindings.findChildViewById(rootView, id);
      if (cvShowSelectCalender == null) {
        break missingId;
      }

      id = R.id.iv_select_calendar_month_left;
      AppCompatImageView ivSelectCalendarMonthLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCalendarMonthLeft == null) {
        break missingId;
      }

      id = R.id.iv_select_calendar_month_right;
      AppCompatImageView ivSelectCalendarMonthRight = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCalendarMonthRight == null) {
        break missingId;
      }

      id = R.id.tv_select_calendar_year_month;
      TypefaceTextView tvSelectCalendarYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCalendarYearMonth == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root passed in is of another
      // type.
      return new DialogCalenderLayoutBinding((RelativeLayout) rootView, cvShowSelectCalender,
          ivSelectCalendarMonthLeft, ivSelectCalendarMonthRight, tvSelectCalendarYearMonth);
    }
    // Converts the stored id into its package:type/entry name, for example one ending in
    // id/cv_show_select_calender when the calendar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
