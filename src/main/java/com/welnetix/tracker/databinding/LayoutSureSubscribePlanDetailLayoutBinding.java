/*
 * Binds the plan-detail layout: inflate loads R.layout.layout_sure_subscribe_plan_detail_layout
 * and passes the root to bind. bind finds seven TypefaceTextView children by id and hands them,
 * with the RelativeLayout root, to the private constructor. Both inflate overloads end in bind, so
 * callers can inflate a new tree or bind one that already exists, and the lookups and their
 * failure report stay in one place. The finished object only holds final references and does no
 * more work, so getRoot and the public fields stay usable as long as the view tree does.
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

public final class LayoutSureSubscribePlanDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanDeviceId;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanDeviceNumber;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanMoney;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanName;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanPer;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanTermsConditions;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanUnderused;

  private LayoutSureSubscribePlanDetailLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvSureSubscribePlanDeviceId,
      @NonNull TypefaceTextView tvSureSubscribePlanDeviceNumber,
      @NonNull TypefaceTextView tvSureSubscribePlanMoney,
      @NonNull TypefaceTextView tvSureSubscribePlanName,
      @NonNull TypefaceTextView tvSureSubscribePlanPer,
      @NonNull TypefaceTextView tvSureSubscribePlanTermsConditions,
      @NonNull TypefaceTextView tvSureSubscribePlanUnderused) {
    this.rootView = rootView;
    this.tvSureSubscribePlanDeviceId = tvSureSubscribePlanDeviceId;
    this.tvSureSubscribePlanDeviceNumber = tvSureSubscribePlanDeviceNumber;
    this.tvSureSubscribePlanMoney = tvSureSubscribePlanMoney;
    this.tvSureSubscribePlanName = tvSureSubscribePlanName;
    this.tvSureSubscribePlanPer = tvSureSubscribePlanPer;
    this.tvSureSubscribePlanTermsConditions = tvSureSubscribePlanTermsConditions;
    this.tvSureSubscribePlanUnderused = tvSureSubscribePlanUnderused;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSureSubscribePlanDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params declared on the XML root are not
    // resolved against any container; use the three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSureSubscribePlanDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root itself. With true,
    // LayoutInflater would return the parent, and bind would search and cast the wrong object. The
    // parent is still passed so the root's XML layout params are resolved against it.
    View root = inflater.inflate(R.layout.layout_sure_subscribe_plan_detail_layout, parent, false);
    // attachToParent true requires a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSureSubscribePlanDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the success path: each failed lookup breaks out to the error code
    // below, and reaching the return means all seven views were found. If
    // tv_sure_subscribe_plan_money is absent, id still holds that id at the break, so the
    // exception names it.
    missingId: {
      id = R.id.tv_sure_subscribe_plan_device_id;
      TypefaceTextView tvSureSubscribePlanDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_device_number;
      TypefaceTextView tvSureSubscribePlanDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_money;
      TypefaceTextView tvSureSubscribePlanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_name;
      TypefaceTextView tvSureSubscribePlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanName == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_per;
      TypefaceTextView tvSureSubscribePlanPer = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanPer == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_terms_conditions;
      TypefaceTextView tvSureSubscribePlanTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanTermsConditions == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_underused;
      TypefaceTextView tvSureSubscribePlanUnderused = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanUnderused == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding a root of any other type
      // throws ClassCastException.
      return new LayoutSureSubscribePlanDetailLayoutBinding((RelativeLayout) rootView,
          tvSureSubscribePlanDeviceId, tvSureSubscribePlanDeviceNumber, tvSureSubscribePlanMoney,
          tvSureSubscribePlanName, tvSureSubscribePlanPer, tvSureSubscribePlanTermsConditions,
          tvSureSubscribePlanUnderused);
    }
    // The label above and this local are both called missingId; Java keeps labels and variables in
    // separate namespaces, so they don't clash. getResourceName turns the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
