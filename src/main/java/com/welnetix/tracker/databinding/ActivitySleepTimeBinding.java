/*
 * Binds the sleep-time screen's RelativeLayout so callers get typed references to its text views,
 * chart view and chart background, plus child bindings for the top-bar and detail-header includes.
 * inflate builds the tree and delegates to bind, which looks up seven ids in order. Each of the
 * two include roots is passed to its own binding's bind, so its inner views are resolved by that
 * class. The result holds only final references and keeps no static state.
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
import com.welnetix.tracker.widget.MyChartView;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivitySleepTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView sleepOtherTimeContent;

  @NonNull
  public final LayoutTopBarBinding sleepTimeBar;

  @NonNull
  public final View sleepTimeChartBg;

  @NonNull
  public final MyChartView sleepTimeChartView;

  @NonNull
  public final TypefaceTextView sleepTimeContent;

  @NonNull
  public final LayoutHomeDetailTopBinding sleepTimeDetailLayout;

  @NonNull
  public final TypefaceTextView yChartViewMin;

  private ActivitySleepTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView sleepOtherTimeContent, @NonNull LayoutTopBarBinding sleepTimeBar,
      @NonNull View sleepTimeChartBg, @NonNull MyChartView sleepTimeChartView,
      @NonNull TypefaceTextView sleepTimeContent,
      @NonNull LayoutHomeDetailTopBinding sleepTimeDetailLayout,
      @NonNull TypefaceTextView yChartViewMin) {
    this.rootView = rootView;
    this.sleepOtherTimeContent = sleepOtherTimeContent;
    this.sleepTimeBar = sleepTimeBar;
    this.sleepTimeChartBg = sleepTimeChartBg;
    this.sleepTimeChartView = sleepTimeChartView;
    this.sleepTimeContent = sleepTimeContent;
    this.sleepTimeDetailLayout = sleepTimeDetailLayout;
    this.yChartViewMin = yChartViewMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's root even when a parent is
    // given, and the parent only supplies layout params. Attaching afterwards keeps that root for
    // bind and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Seven lookups run in field order and stop at the first null, so id names only the earliest
    // missing view. For example, if sleep_other_time_content is found and sleep_time_bar is not,
    // the remaining five are never searched.
    missingId: {
      id = R.id.sleep_other_time_content;
      TypefaceTextView sleepOtherTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepOtherTimeContent == null) {
        break missingId;
      }

      id = R.id.sleep_time_bar;
      // This is fetched as a plain View because it is the root of an included layout, which
      // LayoutTopBarBinding wraps next.
      View sleepTimeBar = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeBar == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so its work on its own children
      // happens first, and its result is dropped if a later view is missing.
      LayoutTopBarBinding binding_sleepTimeBar = LayoutTopBarBinding.bind(sleepTimeBar);

      id = R.id.sleep_time_chart_bg;
      View sleepTimeChartBg = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeChartBg == null) {
        break missingId;
      }

      id = R.id.sleep_time_chart_view;
      MyChartView sleepTimeChartView = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeChartView == null) {
        break missingId;
      }

      id = R.id.sleep_time_content;
      TypefaceTextView sleepTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeContent == null) {
        break missingId;
      }

      id = R.id.sleep_time_detail_layout;
      View sleepTimeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeDetailLayout == null) {
        break missingId;
      }
      LayoutHomeDetailTopBinding binding_sleepTimeDetailLayout = LayoutHomeDetailTopBinding.bind(sleepTimeDetailLayout);

      id = R.id.y_chart_view_min;
      TypefaceTextView yChartViewMin = ViewBindings.findChildViewById(rootView, id);
      if (yChartViewMin == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout. The include bindings
      // are stored in place of their raw views.
      return new ActivitySleepTimeBinding((RelativeLayout) rootView, sleepOtherTimeContent,
          binding_sleepTimeBar, sleepTimeChartBg, sleepTimeChartView, sleepTimeContent,
          binding_sleepTimeDetailLayout, yChartViewMin);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
