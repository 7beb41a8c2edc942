/*
 * Binds the plan-summary layout, whose LinearLayoutCompat root holds an included total section and
 * a RecyclerView. inflate loads the layout and calls bind. bind first finds the include by id and
 * wraps it with ItemSubscribeSummaryLayoutBinding.bind, then finds the list, so the nested binding
 * exists before the second lookup runs. A missing id on either lookup ends in one
 * NullPointerException that names it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class LayoutSureSubscribePlanSummaryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as a nested binding rather than a View, so the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final ItemSubscribeSummaryLayoutBinding ilSureSubscribePlanTotalLayout;

  @NonNull
  public final RecyclerView rvSureSubscribePlanSummary;

  private LayoutSureSubscribePlanSummaryLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemSubscribeSummaryLayoutBinding ilSureSubscribePlanTotalLayout,
      @NonNull RecyclerView rvSureSubscribePlanSummary) {
    this.rootView = rootView;
    this.ilSureSubscribePlanTotalLayout = ilSureSubscribePlanTotalLayout;
    this.rvSureSubscribePlanSummary = rvSureSubscribePlanSummary;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSureSubscribePlanSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSureSubscribePlanSummaryLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is this layout's root, which bind requires; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_sure_subscribe_plan_summary_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSureSubscribePlanSummaryLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.il_sure_subscribe_plan_total_layout;
      View ilSureSubscribePlanTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilSureSubscribePlanTotalLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before rv_sure_subscribe_plan_summary is
      // checked. An exception thrown by the nested bind propagates from this line and does not
      // pass through the missing-id report below.
      ItemSubscribeSummaryLayoutBinding binding_ilSureSubscribePlanTotalLayout = ItemSubscribeSummaryLayoutBinding.bind(ilSureSubscribePlanTotalLayout);

      id = R.id.rv_sure_subscribe_plan_summary;
      RecyclerView rvSureSubscribePlanSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvSureSubscribePlanSummary == null) {
        break missingId;
      }

      return new LayoutSureSubscribePlanSummaryLayoutBinding((LinearLayoutCompat) rootView,
          binding_ilSureSubscribePlanTotalLayout, rvSureSubscribePlanSummary);
    }
    // id holds the lookup that failed, for example R.id.rv_sure_subscribe_plan_summary when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
