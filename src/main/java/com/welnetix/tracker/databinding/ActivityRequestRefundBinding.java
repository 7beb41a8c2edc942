/*
 * Holds typed references to the refund request screen's views: a button, a message field, three
 * text views and an included top bar. The inflate overloads build the view tree from
 * R.layout.activity_request_refund and pass it to bind. bind checks the six ids one after another
 * and builds the holder only when every one is found. The first id that is missing ends the
 * lookup, and bind throws a NullPointerException that carries that id's resource name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityRequestRefundBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnRequestRefundRecharge;

  @NonNull
  public final AppCompatEditText etRequestRefundTypeMessage;

  /**
   * A nested binding built over the included top bar's root view, not the View itself.
   */
  @NonNull
  public final LayoutTopBarBinding ilRequestRefundTopBar;

  @NonNull
  public final TypefaceTextView tvRequestRefundOrderId;

  @NonNull
  public final TypefaceTextView tvRequestRefundPlanName;

  @NonNull
  public final TypefaceTextView tvRequestRefundRefund;

  private ActivityRequestRefundBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnRequestRefundRecharge,
      @NonNull AppCompatEditText etRequestRefundTypeMessage,
      @NonNull LayoutTopBarBinding ilRequestRefundTopBar,
      @NonNull TypefaceTextView tvRequestRefundOrderId,
      @NonNull TypefaceTextView tvRequestRefundPlanName,
      @NonNull TypefaceTextView tvRequestRefundRefund) {
    this.rootView = rootView;
    this.btnRequestRefundRecharge = btnRequestRefundRecharge;
    this.etRequestRefundTypeMessage = etRequestRefundTypeMessage;
    this.ilRequestRefundTopBar = ilRequestRefundTopBar;
    this.tvRequestRefundOrderId = tvRequestRefundOrderId;
    this.tvRequestRefundPlanName = tvRequestRefundPlanName;
    this.tvRequestRefundRefund = tvRequestRefundRefund;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root. The caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting it use parent for layout
    // params. Attaching happens only through the explicit addView, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in this fixed order, and it decides which id the error reports. If both
      // the button and the message field are missing, only the button's id is named.
      id = R.id.btn_request_refund_recharge;
      TypefaceButton btnRequestRefundRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestRefundRecharge == null) {
        break missingId;
      }

      id = R.id.et_request_refund_type_message;
      AppCompatEditText etRequestRefundTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etRequestRefundTypeMessage == null) {
        break missingId;
      }

      id = R.id.il_request_refund_top_bar;
      View ilRequestRefundTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilRequestRefundTopBar == null) {
        break missingId;
      }
      // Runs before the order id and later lookups. A nested binding can therefore be created here
      // and then dropped if a later view turns out to be missing.
      LayoutTopBarBinding binding_ilRequestRefundTopBar = LayoutTopBarBinding.bind(ilRequestRefundTopBar);

      id = R.id.tv_request_refund_order_id;
      TypefaceTextView tvRequestRefundOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefundOrderId == null) {
        break missingId;
      }

      id = R.id.tv_request_refund_plan_name;
      TypefaceTextView tvRequestRefundPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefundPlanName == null) {
        break missingId;
      }

      id = R.id.tv_request_refund_refund;
      TypefaceTextView tvRequestRefundRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestRefundRefund == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Two TypefaceTextView parameters
      // sit next to each other, so a swap would still compile.
      return new ActivityRequestRefundBinding((LinearLayoutCompat) rootView,
          btnRequestRefundRecharge, etRequestRefundTypeMessage, binding_ilRequestRefundTopBar,
          tvRequestRefundOrderId, tvRequestRefundPlanName, tvRequestRefundRefund);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // tv_request_refund_plan_name is absent, the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
