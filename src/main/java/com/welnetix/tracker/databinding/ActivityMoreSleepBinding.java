/*
 * Gives typed access to the views of the activity_more_sleep layout. The inflate methods build the
 * view tree from that layout and pass its root to bind. bind finds each required child by id,
 * wraps the two included sub-layouts in their own binding classes, and hands all of them to the
 * private constructor. If any listed id is absent, bind throws instead of returning a partial
 * object, so every public field of an instance is non-null.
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
import com.welnetix.tracker.widget.HorizontalBarChartView;
import com.welnetix.tracker.widget.LineChartView;
import com.welnetix.tracker.widget.RingChartView;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.welnetix.tracker.widget.calender.HorizontalCalenderViewV2;

public final class ActivityMoreSleepBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayoutCompat, so the layout's
   * top-level element must be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Not a view but the binding of the included layout found under il_more_sleep_pet_head, so its
   * children are reached through this object. moreSleepTopBar works the same way.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ilMoreSleepPetHead;

  @NonNull
  public final LineChartView last30daySleepLineChartView;

  @NonNull
  public final HorizontalBarChartView last7daySleepChartView;

  @NonNull
  public final RingChartView moreSleepRingView;

  @NonNull
  public final LayoutTopBarBinding moreSleepTopBar;

  @NonNull
  public final HorizontalCalenderViewV2 sleepDataHorizontalCalenderView;

  @NonNull
  public final TypefaceTextView tvMoreSleepPetName;

  @NonNull
  public final TypefaceTextView tvMoreSleepTimeSum;

  @NonNull
  public final TypefaceTextView tvSleepSelectCalendarShow;

  @NonNull
  public final TypefaceTextView tvTotalSleepTimeHour;

  @NonNull
  public final TypefaceTextView tvTotalSleepTimeHourTitle;

  @NonNull
  public final TypefaceTextView tvTotalSleepTimeMin;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private ActivityMoreSleepBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding ilMoreSleepPetHead,
      @NonNull LineChartView last30daySleepLineChartView,
      @NonNull HorizontalBarChartView last7daySleepChartView,
      @NonNull RingChartView moreSleepRingView, @NonNull LayoutTopBarBinding moreSleepTopBar,
      @NonNull HorizontalCalenderViewV2 sleepDataHorizontalCalenderView,
      @NonNull TypefaceTextView tvMoreSleepPetName, @NonNull TypefaceTextView tvMoreSleepTimeSum,
      @NonNull TypefaceTextView tvSleepSelectCalendarShow,
      @NonNull TypefaceTextView tvTotalSleepTimeHour,
      @NonNull TypefaceTextView tvTotalSleepTimeHourTitle,
      @NonNull TypefaceTextView tvTotalSleepTimeMin) {
    this.rootView = rootView;
    this.ilMoreSleepPetHead = ilMoreSleepPetHead;
    this.last30daySleepLineChartView = last30daySleepLineChartView;
    this.last7daySleepChartView = last7daySleepChartView;
    this.moreSleepRingView = moreSleepRingView;
    this.moreSleepTopBar = moreSleepTopBar;
    this.sleepDataHorizontalCalenderView = sleepDataHorizontalCalenderView;
    this.tvMoreSleepPetName = tvMoreSleepPetName;
    this.tvMoreSleepTimeSum = tvMoreSleepTimeSum;
    this.tvSleepSelectCalendarShow = tvSleepSelectCalendarShow;
    this.tvTotalSleepTimeHour = tvTotalSleepTimeHour;
    this.tvTotalSleepTimeHourTitle = tvTotalSleepTimeHourTitle;
    this.tvTotalSleepTimeMin = tvTotalSleepTimeMin;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout parameters that depend on a parent are not resolved, and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root rather than the
    // parent. A given parent only supplies layout parameters, and attaching is done by hand below.
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_more_sleep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSleepBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing.
    int id;
    // Labeled block: the first failed lookup breaks to the error path below and skips the rest, so
    // only the first missing id in this order is reported.
    missingId: {
      id = R.id.il_more_sleep_pet_head;
      // findChildViewById searches the descendants of rootView. An included layout is found as a
      // plain View and then bound by its own class.
      View ilMoreSleepPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ilMoreSleepPetHead == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_ilMoreSleepPetHead = LayoutHeadImageViewBinding.bind(ilMoreSleepPetHead);

      id = R.id.last_30day_sleep_line_chart_view;
      // The lookup is generic, so the result is assigned straight to the widget type. A view with
      // this id but of another class throws ClassCastException here rather than taking the
      // missing-id path.
      LineChartView last30daySleepLineChartView = ViewBindings.findChildViewById(rootView, id);
      if (last30daySleepLineChartView == null) {
        break missingId;
      }

      id = R.id.last_7day_sleep_chart_view;
      HorizontalBarChartView last7daySleepChartView = ViewBindings.findChildViewById(rootView, id);
      if (last7daySleepChartView == null) {
        break missingId;
      }

      id = R.id.more_sleep_ring_view;
      RingChartView moreSleepRingView = ViewBindings.findChildViewById(rootView, id);
      if (moreSleepRingView == null) {
        break missingId;
      }

      id = R.id.more_sleep_top_bar;
      View moreSleepTopBar = ViewBindings.findChildViewById(rootView, id);
      if (moreSleepTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_moreSleepTopBar = LayoutTopBarBinding.bind(moreSleepTopBar);

      id = R.id.sleep_data_horizontal_calender_view;
      HorizontalCalenderViewV2 sleepDataHorizontalCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataHorizontalCalenderView == null) {
        break missingId;
      }

      id = R.id.tv_more_sleep_pet_name;
      TypefaceTextView tvMoreSleepPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSleepPetName == null) {
        break missingId;
      }

      id = R.id.tv_more_sleep_time_sum;
      TypefaceTextView tvMoreSleepTimeSum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreSleepTimeSum == null) {
        break missingId;
      }

      id = R.id.tv_sleep_select_calendar_show;
      TypefaceTextView tvSleepSelectCalendarShow = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepSelectCalendarShow == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_time_hour;
      TypefaceTextView tvTotalSleepTimeHour = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepTimeHour == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_time_hour_title;
      TypefaceTextView tvTotalSleepTimeHourTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepTimeHourTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sleep_time_min;
      TypefaceTextView tvTotalSleepTimeMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSleepTimeMin == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new ActivityMoreSleepBinding((LinearLayoutCompat) rootView, binding_ilMoreSleepPetHead,
          last30daySleepLineChartView, last7daySleepChartView, moreSleepRingView,
          binding_moreSleepTopBar, sleepDataHorizontalCalenderView, tvMoreSleepPetName,
          tvMoreSleepTimeSum, tvSleepSelectCalendarShow, tvTotalSleepTimeHour,
          tvTotalSleepTimeHourTitle, tvTotalSleepTimeMin);
    }
    // Reached only by break. getResourceName turns the numeric id into package:type/entry form.
    // For example, if tv_total_sleep_time_min is absent, the message ends in
    // :id/tv_total_sleep_time_min after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
