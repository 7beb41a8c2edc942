/*
 * Binds the subscription-plan screen: a continue button, two RecyclerViews and a top-bar include,
 * inside a LinearLayoutCompat. The inflate overloads create the tree and call bind, which finds
 * the four children in field order and wraps the top bar in its own binding. The two lists are
 * separate fields, so each is reached and configured independently.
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
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivitySubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSelectSubscribePlanContinue;

  @NonNull
  public final RecyclerView rvSubscribePlanDetailList;

  @NonNull
  public final RecyclerView rvSubscribePlanList;

  @NonNull
  public final LayoutTopBarBinding subscribePlanTopBar;

  private ActivitySubscriptionPlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSelectSubscribePlanContinue,
      @NonNull RecyclerView rvSubscribePlanDetailList, @NonNull RecyclerView rvSubscribePlanList,
      @NonNull LayoutTopBarBinding subscribePlanTopBar) {
    this.rootView = rootView;
    this.btnSelectSubscribePlanContinue = btnSelectSubscribePlanContinue;
    this.rvSubscribePlanDetailList = rvSubscribePlanDetailList;
    this.rvSubscribePlanList = rvSubscribePlanList;
    this.subscribePlanTopBar = subscribePlanTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns this layout's root, which bind needs. A parent, if
    // given, only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The first null ends the search. For example, if rv_subscribe_plan_list is absent, id keeps
    // that value and subscribe_plan_top_bar is never looked up.
    missingId: {
      id = R.id.btn_select_subscribe_plan_continue;
      TypefaceButton btnSelectSubscribePlanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSubscribePlanContinue == null) {
        break missingId;
      }

      id = R.id.rv_subscribe_plan_detail_list;
      RecyclerView rvSubscribePlanDetailList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribePlanDetailList == null) {
        break missingId;
      }

      id = R.id.rv_subscribe_plan_list;
      RecyclerView rvSubscribePlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscribePlanList == null) {
        break missingId;
      }

      id = R.id.subscribe_plan_top_bar;
      // This is fetched as a View because it is an include root; LayoutTopBarBinding then binds
      // its inner children.
      View subscribePlanTopBar = ViewBindings.findChildViewById(rootView, id);
      if (subscribePlanTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_subscribePlanTopBar = LayoutTopBarBinding.bind(subscribePlanTopBar);

      // The cast to LinearLayoutCompat fails if the layout's root is another type.
      return new ActivitySubscriptionPlanBinding((LinearLayoutCompat) rootView,
          btnSelectSubscribePlanContinue, rvSubscribePlanDetailList, rvSubscribePlanList,
          binding_subscribePlanTopBar);
    }
    // Only a break reaches this point, so id always names the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
