/*
 * Binds a panel rooted in a RelativeLayout that describes a subscription. It has title and content
 * text pairs for the plan, the payment interval and the expiration date, plus a detail line.
 * inflate builds the view tree from its layout resource and passes the root to bind. bind resolves
 * all seven text views and either returns a binding holding them or throws, naming the first one
 * it could not find. The fields are final, so a binding never changes which views it points to
 * after it is built.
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

public final class LayoutDeviceRechargeDescribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView txtDetailSubContent;

  @NonNull
  public final TypefaceTextView txtExpirationDateContent;

  @NonNull
  public final TypefaceTextView txtExpirationDateTitle;

  @NonNull
  public final TypefaceTextView txtPaymentIntervalContent;

  @NonNull
  public final TypefaceTextView txtPaymentIntervalTitle;

  @NonNull
  public final TypefaceTextView txtSubscriptionPlanContent;

  @NonNull
  public final TypefaceTextView txtSubscriptionPlanTitle;

  private LayoutDeviceRechargeDescribeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView txtDetailSubContent,
      @NonNull TypefaceTextView txtExpirationDateContent,
      @NonNull TypefaceTextView txtExpirationDateTitle,
      @NonNull TypefaceTextView txtPaymentIntervalContent,
      @NonNull TypefaceTextView txtPaymentIntervalTitle,
      @NonNull TypefaceTextView txtSubscriptionPlanContent,
      @NonNull TypefaceTextView txtSubscriptionPlanTitle) {
    this.rootView = rootView;
    this.txtDetailSubContent = txtDetailSubContent;
    this.txtExpirationDateContent = txtExpirationDateContent;
    this.txtExpirationDateTitle = txtExpirationDateTitle;
    this.txtPaymentIntervalContent = txtPaymentIntervalContent;
    this.txtPaymentIntervalTitle = txtPaymentIntervalTitle;
    this.txtSubscriptionPlanContent = txtSubscriptionPlanContent;
    this.txtSubscriptionPlanTitle = txtSubscriptionPlanTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params, and
    // the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned root is this layout's own root rather than
    // parent. When parent is present it only supplies layout params. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_device_recharge_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The seven lookups run in the order below, and the first null leaves the block with id
    // pointing at that view. For example, if only txt_payment_interval_title and
    // txt_subscription_plan_title are absent, the message names txt_payment_interval_title (the
    // fifth lookup), and the seventh lookup is never tried.
    missingId: {
      id = R.id.txt_detail_sub_content;
      TypefaceTextView txtDetailSubContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailSubContent == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date_content;
      TypefaceTextView txtExpirationDateContent = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDateContent == null) {
        break missingId;
      }

      id = R.id.txt_expiration_date_title;
      TypefaceTextView txtExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.txt_payment_interval_content;
      TypefaceTextView txtPaymentIntervalContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentIntervalContent == null) {
        break missingId;
      }

      id = R.id.txt_payment_interval_title;
      TypefaceTextView txtPaymentIntervalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentIntervalTitle == null) {
        break missingId;
      }

      id = R.id.txt_subscription_plan_content;
      TypefaceTextView txtSubscriptionPlanContent = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPlanContent == null) {
        break missingId;
      }

      id = R.id.txt_subscription_plan_title;
      TypefaceTextView txtSubscriptionPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionPlanTitle == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new LayoutDeviceRechargeDescribeBinding((RelativeLayout) rootView,
          txtDetailSubContent, txtExpirationDateContent, txtExpirationDateTitle,
          txtPaymentIntervalContent, txtPaymentIntervalTitle, txtSubscriptionPlanContent,
          txtSubscriptionPlanTitle);
    }
    // Turns the numeric id into its full resource name, so the message identifies which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
