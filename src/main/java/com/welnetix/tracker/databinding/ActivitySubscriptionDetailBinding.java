/*
 * Binds the subscription-detail screen: two buttons, four text views and two included layouts, a
 * countdown and a top bar, each wrapped by its own binding class. The inflate overloads build the
 * view tree and hand the root to bind. bind checks eight ids in field order, turns each include
 * root into its nested binding and stores everything in final fields. Callers then reach the inner
 * views of an include through its nested binding, and getRoot gives the LinearLayoutCompat to
 * display.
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
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivitySubscriptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSubscribeDetailEnd;

  @NonNull
  public final TypefaceButton btnSubscribeDetailRecharge;

  @NonNull
  public final LayoutSubscribeCountDownBinding ilSubscribeDetailCountDown;

  @NonNull
  public final LayoutTopBarBinding ilSubscribeDetailTopBar;

  @NonNull
  public final TypefaceTextView tvSubscribeDetailDeviceOutId;

  @NonNull
  public final TypefaceTextView tvSubscribeDetailPlanType;

  @NonNull
  public final TypefaceTextView tvSubscribeDetailRenewYear;

  @NonNull
  public final TypefaceTextView tvSubscribeDetailRenewsOn;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null value
   * for every field.
   */
  private ActivitySubscriptionDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSubscribeDetailEnd,
      @NonNull TypefaceButton btnSubscribeDetailRecharge,
      @NonNull LayoutSubscribeCountDownBinding ilSubscribeDetailCountDown,
      @NonNull LayoutTopBarBinding ilSubscribeDetailTopBar,
      @NonNull TypefaceTextView tvSubscribeDetailDeviceOutId,
      @NonNull TypefaceTextView tvSubscribeDetailPlanType,
      @NonNull TypefaceTextView tvSubscribeDetailRenewYear,
      @NonNull TypefaceTextView tvSubscribeDetailRenewsOn) {
    this.rootView = rootView;
    this.btnSubscribeDetailEnd = btnSubscribeDetailEnd;
    this.btnSubscribeDetailRecharge = btnSubscribeDetailRecharge;
    this.ilSubscribeDetailCountDown = ilSubscribeDetailCountDown;
    this.ilSubscribeDetailTopBar = ilSubscribeDetailTopBar;
    this.tvSubscribeDetailDeviceOutId = tvSubscribeDetailDeviceOutId;
    this.tvSubscribeDetailPlanType = tvSubscribeDetailPlanType;
    this.tvSubscribeDetailRenewYear = tvSubscribeDetailRenewYear;
    this.tvSubscribeDetailRenewsOn = tvSubscribeDetailRenewsOn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout's root; with true it would return the
    // parent, and bind would search the wrong tree. attachToParent true therefore attaches by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The eight lookups stop at the first missing child. For example, with both buttons found but
    // il_subscribe_detail_count_down absent, id holds that include's id and the top bar and text
    // views are skipped.
    missingId: {
      id = R.id.btn_subscribe_detail_end;
      TypefaceButton btnSubscribeDetailEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeDetailEnd == null) {
        break missingId;
      }

      id = R.id.btn_subscribe_detail_recharge;
      TypefaceButton btnSubscribeDetailRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribeDetailRecharge == null) {
        break missingId;
      }

      id = R.id.il_subscribe_detail_count_down;
      // Include roots are fetched as plain View and then wrapped, since their own children are
      // resolved by the nested binding.
      View ilSubscribeDetailCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscribeDetailCountDown == null) {
        break missingId;
      }
      // This runs before the remaining ids are checked, so the countdown include is bound first,
      // and its binding is dropped if a later view is missing.
      LayoutSubscribeCountDownBinding binding_ilSubscribeDetailCountDown = LayoutSubscribeCountDownBinding.bind(ilSubscribeDetailCountDown);

      id = R.id.il_subscribe_detail_top_bar;
      View ilSubscribeDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscribeDetailTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilSubscribeDetailTopBar = LayoutTopBarBinding.bind(ilSubscribeDetailTopBar);

      id = R.id.tv_subscribe_detail_device_out_id;
      TypefaceTextView tvSubscribeDetailDeviceOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDetailDeviceOutId == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_detail_plan_type;
      TypefaceTextView tvSubscribeDetailPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDetailPlanType == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_detail_renew_year;
      TypefaceTextView tvSubscribeDetailRenewYear = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDetailRenewYear == null) {
        break missingId;
      }

      id = R.id.tv_subscribe_detail_renews_on;
      TypefaceTextView tvSubscribeDetailRenewsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribeDetailRenewsOn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. The nested bindings are stored instead of the raw
      // include views.
      return new ActivitySubscriptionDetailBinding((LinearLayoutCompat) rootView,
          btnSubscribeDetailEnd, btnSubscribeDetailRecharge, binding_ilSubscribeDetailCountDown,
          binding_ilSubscribeDetailTopBar, tvSubscribeDetailDeviceOutId, tvSubscribeDetailPlanType,
          tvSubscribeDetailRenewYear, tvSubscribeDetailRenewsOn);
    }
    // Only a break reaches this point, so id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
