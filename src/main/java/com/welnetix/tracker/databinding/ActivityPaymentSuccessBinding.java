/*
 * Wraps the payment success screen's view tree in one object that holds a typed, non-null
 * reference to each of eight named child views, one of them wrapped again in a nested count-down
 * binding. Callers either inflate the layout through inflate, which hands its root to bind, or
 * pass an existing root straight to bind. bind looks each view up once and throws if any is
 * absent, so after construction every field can be used without null checks.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnPaymentSuccessContinue;

  @NonNull
  public final LayoutSubscribeCountDownBinding ilPaymentSuccessCountDownLayout;

  @NonNull
  public final AppCompatImageView ivPaymentSuccessAnim;

  @NonNull
  public final TypefaceTextView tvPaymentSuccessDeviceId;

  @NonNull
  public final TypefaceTextView tvPaymentSuccessDeviceNumber;

  @NonNull
  public final TypefaceTextView tvPaymentSuccessExpiresOnDate;

  @NonNull
  public final TypefaceTextView tvPaymentSuccessExpiresOnTitle;

  @NonNull
  public final TypefaceTextView tvPaymentSuccessTip;

  private ActivityPaymentSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnPaymentSuccessContinue,
      @NonNull LayoutSubscribeCountDownBinding ilPaymentSuccessCountDownLayout,
      @NonNull AppCompatImageView ivPaymentSuccessAnim,
      @NonNull TypefaceTextView tvPaymentSuccessDeviceId,
      @NonNull TypefaceTextView tvPaymentSuccessDeviceNumber,
      @NonNull TypefaceTextView tvPaymentSuccessExpiresOnDate,
      @NonNull TypefaceTextView tvPaymentSuccessExpiresOnTitle,
      @NonNull TypefaceTextView tvPaymentSuccessTip) {
    this.rootView = rootView;
    this.btnPaymentSuccessContinue = btnPaymentSuccessContinue;
    this.ilPaymentSuccessCountDownLayout = ilPaymentSuccessCountDownLayout;
    this.ivPaymentSuccessAnim = ivPaymentSuccessAnim;
    this.tvPaymentSuccessDeviceId = tvPaymentSuccessDeviceId;
    this.tvPaymentSuccessDeviceNumber = tvPaymentSuccessDeviceNumber;
    this.tvPaymentSuccessExpiresOnDate = tvPaymentSuccessExpiresOnDate;
    this.tvPaymentSuccessExpiresOnTitle = tvPaymentSuccessExpiresOnTitle;
    this.tvPaymentSuccessTip = tvPaymentSuccessTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, which is the view to hand to
    // setContentView or to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the inflater returns
    // the layout's own root rather than the parent, and bind receives the right view; the parent
    // only supplies layout params. When attachToParent is true, parent must not be null, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // missing in this order. The return at the end of the block runs only when all eight views are
    // found.
    missingId: {
      id = R.id.btn_payment_success_continue;
      TypefaceButton btnPaymentSuccessContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentSuccessContinue == null) {
        break missingId;
      }

      id = R.id.il_payment_success_count_down_layout;
      View ilPaymentSuccessCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilPaymentSuccessCountDownLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside that
      // nested bind surfaces before the later views here are searched.
      LayoutSubscribeCountDownBinding binding_ilPaymentSuccessCountDownLayout = LayoutSubscribeCountDownBinding.bind(ilPaymentSuccessCountDownLayout);

      id = R.id.iv_payment_success_anim;
      AppCompatImageView ivPaymentSuccessAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentSuccessAnim == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_device_id;
      TypefaceTextView tvPaymentSuccessDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessDeviceId == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_device_number;
      TypefaceTextView tvPaymentSuccessDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessDeviceNumber == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_expires_on_date;
      TypefaceTextView tvPaymentSuccessExpiresOnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessExpiresOnDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_expires_on_title;
      TypefaceTextView tvPaymentSuccessExpiresOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessExpiresOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_success_tip;
      TypefaceTextView tvPaymentSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSuccessTip == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ActivityPaymentSuccessBinding((RelativeLayout) rootView, btnPaymentSuccessContinue,
          binding_ilPaymentSuccessCountDownLayout, ivPaymentSuccessAnim, tvPaymentSuccessDeviceId,
          tvPaymentSuccessDeviceNumber, tvPaymentSuccessExpiresOnDate,
          tvPaymentSuccessExpiresOnTitle, tvPaymentSuccessTip);
    }
    // Example: if tv_payment_success_tip is absent, id still holds R.id.tv_payment_success_tip,
    // getResourceName turns it into a full name of the form package:id/tv_payment_success_tip, and
    // the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
