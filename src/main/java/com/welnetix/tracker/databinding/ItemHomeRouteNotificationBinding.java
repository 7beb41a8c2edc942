/*
 * Gives typed access to the item_home_route_notification layout: a round button for state and
 * three text views for content, date and type, under a RelativeLayout root. Inflation hands the
 * new tree to bind, which resolves all four children in a fixed order and fails on the first one
 * absent, so a returned binding always holds every view.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Every field is set once in the private constructor, which only bind calls after all lookups
 * succeed, so none of them is null.
 */
public final class ItemHomeRouteNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton ivHomeRouteNotificationState;

  @NonNull
  public final TypefaceTextView tvHomeRouteNotificationContent;

  @NonNull
  public final TypefaceTextView tvHomeRouteNotificationDate;

  @NonNull
  public final TypefaceTextView tvHomeRouteNotificationType;

  private ItemHomeRouteNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton ivHomeRouteNotificationState,
      @NonNull TypefaceTextView tvHomeRouteNotificationContent,
      @NonNull TypefaceTextView tvHomeRouteNotificationDate,
      @NonNull TypefaceTextView tvHomeRouteNotificationType) {
    this.rootView = rootView;
    this.ivHomeRouteNotificationState = ivHomeRouteNotificationState;
    this.tvHomeRouteNotificationContent = tvHomeRouteNotificationContent;
    this.tvHomeRouteNotificationDate = tvHomeRouteNotificationDate;
    this.tvHomeRouteNotificationType = tvHomeRouteNotificationType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRouteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRouteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute layout params for the root, while attach stays
    // false so the add is done below only when asked.
    View root = inflater.inflate(R.layout.item_home_route_notification, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRouteNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order of the fields; the first null one records its ID and jumps
    // past the return, so a layout missing both date and type reports only the date ID.
    missingId: {
      TypefaceRoundButton ivHomeRouteNotificationState = ViewBindings.findChildViewById(rootView, R.id.iv_home_route_notification_state);
      if (ivHomeRouteNotificationState == null) {
        id = R.id.iv_home_route_notification_state;
        break missingId;
      }

      TypefaceTextView tvHomeRouteNotificationContent = ViewBindings.findChildViewById(rootView, R.id.tv_home_route_notification_content);
      if (tvHomeRouteNotificationContent == null) {
        id = R.id.tv_home_route_notification_content;
        break missingId;
      }

      TypefaceTextView tvHomeRouteNotificationDate = ViewBindings.findChildViewById(rootView, R.id.tv_home_route_notification_date);
      if (tvHomeRouteNotificationDate == null) {
        id = R.id.tv_home_route_notification_date;
        break missingId;
      }

      TypefaceTextView tvHomeRouteNotificationType = ViewBindings.findChildViewById(rootView, R.id.tv_home_route_notification_type);
      if (tvHomeRouteNotificationType == null) {
        id = R.id.tv_home_route_notification_type;
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException here even when all children were found.
      return new ItemHomeRouteNotificationBinding((RelativeLayout) rootView,
          ivHomeRouteNotificationState, tvHomeRouteNotificationContent, tvHomeRouteNotificationDate,
          tvHomeRouteNotificationType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the exception
    // message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
