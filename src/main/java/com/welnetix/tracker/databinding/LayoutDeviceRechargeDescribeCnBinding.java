/*
 * Binds a panel rooted in a RelativeLayout with five text views: title, content and tips for the
 * expiry date, and title and content for the surplus days. Instances come only from inflate, which
 * builds the tree and forwards its root, or from bind called on an existing tree. bind resolves
 * all five text views before it constructs anything, so a returned binding never holds a null
 * view. A layout missing any of them fails with an exception naming the first absent id.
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

public final class LayoutDeviceRechargeDescribeCnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvDescriptionExpiryDateContent;

  @NonNull
  public final TypefaceTextView tvDescriptionExpiryDateTips;

  @NonNull
  public final TypefaceTextView tvDescriptionExpiryDateTitle;

  @NonNull
  public final TypefaceTextView tvDescriptionSurplusDayContent;

  @NonNull
  public final TypefaceTextView tvDescriptionSurplusDayTitle;

  /**
   * Private, because bind is the only caller and it passes views it has already checked for null.
   */
  private LayoutDeviceRechargeDescribeCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvDescriptionExpiryDateContent,
      @NonNull TypefaceTextView tvDescriptionExpiryDateTips,
      @NonNull TypefaceTextView tvDescriptionExpiryDateTitle,
      @NonNull TypefaceTextView tvDescriptionSurplusDayContent,
      @NonNull TypefaceTextView tvDescriptionSurplusDayTitle) {
    this.rootView = rootView;
    this.tvDescriptionExpiryDateContent = tvDescriptionExpiryDateContent;
    this.tvDescriptionExpiryDateTips = tvDescriptionExpiryDateTips;
    this.tvDescriptionExpiryDateTitle = tvDescriptionExpiryDateTitle;
    this.tvDescriptionSurplusDayContent = tvDescriptionSurplusDayContent;
    this.tvDescriptionSurplusDayTitle = tvDescriptionSurplusDayTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is this layout and not parent. parent only shapes the root's
    // layout params, and addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_device_recharge_describe_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceRechargeDescribeCnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups go content, tips, then title for the expiry date, then content and title for the
    // surplus days. When two or more views are absent, only the earliest in that order is
    // reported, because the block is left at the first null.
    missingId: {
      id = R.id.tv_description_expiry_date_content;
      TypefaceTextView tvDescriptionExpiryDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionExpiryDateContent == null) {
        break missingId;
      }

      id = R.id.tv_description_expiry_date_tips;
      TypefaceTextView tvDescriptionExpiryDateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionExpiryDateTips == null) {
        break missingId;
      }

      id = R.id.tv_description_expiry_date_title;
      TypefaceTextView tvDescriptionExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_description_surplus_day_content;
      TypefaceTextView tvDescriptionSurplusDayContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSurplusDayContent == null) {
        break missingId;
      }

      id = R.id.tv_description_surplus_day_title;
      TypefaceTextView tvDescriptionSurplusDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionSurplusDayTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout.
      return new LayoutDeviceRechargeDescribeCnBinding((RelativeLayout) rootView,
          tvDescriptionExpiryDateContent, tvDescriptionExpiryDateTips,
          tvDescriptionExpiryDateTitle, tvDescriptionSurplusDayContent,
          tvDescriptionSurplusDayTitle);
    }
    // getResourceName gives the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
