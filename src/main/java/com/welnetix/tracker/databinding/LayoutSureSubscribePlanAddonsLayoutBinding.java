/*
 * Binds the subscribe-plan add-ons layout to final typed fields: a LinearLayoutCompat root holding
 * one AppCompatCheckBox and four TypefaceTextView labels. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and calls bind. bind resolves the five children by ID
 * in a fixed order and either builds the holder or throws a NullPointerException naming the first
 * ID it could not find. Because the fields are set once in the private constructor, each holder is
 * tied to one view tree, and a new tree needs a new bind call.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutSureSubscribePlanAddonsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox cbSureSubscribeInsureSwitch;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanAutoRenewDec;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanInsurance;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanInsuranceMoney;

  @NonNull
  public final TypefaceTextView tvSureSubscribePlanInsurancePer;

  private LayoutSureSubscribePlanAddonsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbSureSubscribeInsureSwitch,
      @NonNull TypefaceTextView tvSureSubscribePlanAutoRenewDec,
      @NonNull TypefaceTextView tvSureSubscribePlanInsurance,
      @NonNull TypefaceTextView tvSureSubscribePlanInsuranceMoney,
      @NonNull TypefaceTextView tvSureSubscribePlanInsurancePer) {
    this.rootView = rootView;
    this.cbSureSubscribeInsureSwitch = cbSureSubscribeInsureSwitch;
    this.tvSureSubscribePlanAutoRenewDec = tvSureSubscribePlanAutoRenewDec;
    this.tvSureSubscribePlanInsurance = tvSureSubscribePlanInsurance;
    this.tvSureSubscribePlanInsuranceMoney = tvSureSubscribePlanInsuranceMoney;
    this.tvSureSubscribePlanInsurancePer = tvSureSubscribePlanInsurancePer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSureSubscribePlanAddonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSureSubscribePlanAddonsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent false in this call makes inflate return the layout root itself, so
    // bind receives the view that should contain the five children.
    View root = inflater.inflate(R.layout.layout_sure_subscribe_plan_addons_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSureSubscribePlanAddonsLayoutBinding bind(@NonNull View rootView) {
    // The labeled block gives all five lookups a single exit to the error path, with id recording
    // which lookup failed.
    int id;
    missingId: {
      // Order matters for error reporting. If the checkbox is present but
      // tv_sure_subscribe_plan_insurance_money is not, the auto-renew, insurance and money lookups
      // run, the money lookup breaks, and the per lookup is skipped.
      id = R.id.cb_sure_subscribe_insure_switch;
      AppCompatCheckBox cbSureSubscribeInsureSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbSureSubscribeInsureSwitch == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_auto_renew_dec;
      TypefaceTextView tvSureSubscribePlanAutoRenewDec = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanAutoRenewDec == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_insurance;
      TypefaceTextView tvSureSubscribePlanInsurance = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanInsurance == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_insurance_money;
      TypefaceTextView tvSureSubscribePlanInsuranceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanInsuranceMoney == null) {
        break missingId;
      }

      id = R.id.tv_sure_subscribe_plan_insurance_per;
      TypefaceTextView tvSureSubscribePlanInsurancePer = ViewBindings.findChildViewById(rootView, id);
      if (tvSureSubscribePlanInsurancePer == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only after every child is found, so a root of
      // another type fails here rather than at a lookup.
      return new LayoutSureSubscribePlanAddonsLayoutBinding((LinearLayoutCompat) rootView,
          cbSureSubscribeInsureSwitch, tvSureSubscribePlanAutoRenewDec,
          tvSureSubscribePlanInsurance, tvSureSubscribePlanInsuranceMoney,
          tvSureSubscribePlanInsurancePer);
    }
    // Reached only by a break. It reports the missing view by its resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
