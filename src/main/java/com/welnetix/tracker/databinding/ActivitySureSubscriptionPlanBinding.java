/*
 * Holds typed references to the views of the activity_sure_subscription_plan layout so screen code
 * need not look them up itself. Both inflate overloads inflate that layout and pass its root to
 * bind. bind finds each required child by ID, wraps the three included sections and the top bar in
 * their own binding classes, and then builds the instance. If any lookup fails, bind throws
 * instead of returning a partly filled binding. The fields are set once, in the private
 * constructor.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivitySureSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSureSubscribePlan1Continue;

  @NonNull
  public final LayoutSureSubscribePlanDetailLayoutBinding ilSubscribePlanDetail;

  @NonNull
  public final LayoutSureSubscribePlanAddonsLayoutBinding ilSubscribePlanInsurance;

  @NonNull
  public final LayoutSureSubscribePlanSummaryLayoutBinding ilSubscribePlanSummary;

  @NonNull
  public final LayoutTopBarBinding sureSubscribePlan1TopBar;

  @NonNull
  public final NestedScrollView svSubscribePlanLayout;

  private ActivitySureSubscriptionPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSureSubscribePlan1Continue,
      @NonNull LayoutSureSubscribePlanDetailLayoutBinding ilSubscribePlanDetail,
      @NonNull LayoutSureSubscribePlanAddonsLayoutBinding ilSubscribePlanInsurance,
      @NonNull LayoutSureSubscribePlanSummaryLayoutBinding ilSubscribePlanSummary,
      @NonNull LayoutTopBarBinding sureSubscribePlan1TopBar,
      @NonNull NestedScrollView svSubscribePlanLayout) {
    this.rootView = rootView;
    this.btnSureSubscribePlan1Continue = btnSureSubscribePlan1Continue;
    this.ilSubscribePlanDetail = ilSubscribePlanDetail;
    this.ilSubscribePlanInsurance = ilSubscribePlanInsurance;
    this.ilSubscribePlanSummary = ilSubscribePlanSummary;
    this.sureSubscribePlan1TopBar = sureSubscribePlan1TopBar;
    this.svSubscribePlanLayout = svSubscribePlanLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySureSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySureSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false lets the root get layout params for
    // that parent, while the inflater still returns the layout root rather than the parent, which
    // bind needs. Attaching is then done by addView, and attachToParent true with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.activity_sure_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySureSubscriptionPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block to the code after it, with id still holding the
    // ID just tried, so the error names the first missing view in lookup order. For example, with
    // the continue button present and the detail include absent, id is
    // R.id.il_subscribe_plan_detail at the break.
    missingId: {
      id = R.id.btn_sure_subscribe_plan1_continue;
      TypefaceButton btnSureSubscribePlan1Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnSureSubscribePlan1Continue == null) {
        break missingId;
      }

      id = R.id.il_subscribe_plan_detail;
      View ilSubscribePlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscribePlanDetail == null) {
        break missingId;
      }
      // The included binding's own bind runs at once, so a view missing inside that include throws
      // from there before the later IDs here are checked.
      LayoutSureSubscribePlanDetailLayoutBinding binding_ilSubscribePlanDetail = LayoutSureSubscribePlanDetailLayoutBinding.bind(ilSubscribePlanDetail);

      id = R.id.il_subscribe_plan_insurance;
      View ilSubscribePlanInsurance = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscribePlanInsurance == null) {
        break missingId;
      }
      LayoutSureSubscribePlanAddonsLayoutBinding binding_ilSubscribePlanInsurance = LayoutSureSubscribePlanAddonsLayoutBinding.bind(ilSubscribePlanInsurance);

      id = R.id.il_subscribe_plan_summary;
      View ilSubscribePlanSummary = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscribePlanSummary == null) {
        break missingId;
      }
      LayoutSureSubscribePlanSummaryLayoutBinding binding_ilSubscribePlanSummary = LayoutSureSubscribePlanSummaryLayoutBinding.bind(ilSubscribePlanSummary);

      id = R.id.sure_subscribe_plan1_top_bar;
      View sureSubscribePlan1TopBar = ViewBindings.findChildViewById(rootView, id);
      if (sureSubscribePlan1TopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_sureSubscribePlan1TopBar = LayoutTopBarBinding.bind(sureSubscribePlan1TopBar);

      id = R.id.sv_subscribe_plan_layout;
      NestedScrollView svSubscribePlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (svSubscribePlanLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivitySureSubscriptionPlanBinding((LinearLayoutCompat) rootView,
          btnSureSubscribePlan1Continue, binding_ilSubscribePlanDetail,
          binding_ilSubscribePlanInsurance, binding_ilSubscribePlanSummary,
          binding_sureSubscribePlan1TopBar, svSubscribePlanLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
