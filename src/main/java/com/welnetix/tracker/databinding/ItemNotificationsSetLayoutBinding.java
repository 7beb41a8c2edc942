/*
 * Wraps an inflated item_notifications_set_layout in one object holding its check box and two text
 * views, all required, with the RelativeLayout root private behind getRoot. Both inflate overloads
 * end in bind, which checks the three ids in a fixed order and constructs the object only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemNotificationsSetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbNotificationsSetItemSwitch;

  @NonNull
  public final TypefaceTextView tvNotificationsSetItemDescription;

  @NonNull
  public final TypefaceTextView tvNotificationsSetItemTitle;

  /**
   * Private, so instances come only from bind, after all three lookups have returned non-null.
   */
  private ItemNotificationsSetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbNotificationsSetItemSwitch,
      @NonNull TypefaceTextView tvNotificationsSetItemDescription,
      @NonNull TypefaceTextView tvNotificationsSetItemTitle) {
    this.rootView = rootView;
    this.cbNotificationsSetItemSwitch = cbNotificationsSetItemSwitch;
    this.tvNotificationsSetItemDescription = tvNotificationsSetItemDescription;
    this.tvNotificationsSetItemTitle = tvNotificationsSetItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsSetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsSetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only shapes layout params; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_notifications_set_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsSetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // The check box is looked up first, then description, then title; e.g. if both the check box
    // and the title are absent, the error names cb_notifications_set_item_switch, because the
    // break happens before title is checked.
    missingId: {
      id = R.id.cb_notifications_set_item_switch;
      AppCompatCheckBox cbNotificationsSetItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbNotificationsSetItemSwitch == null) {
        break missingId;
      }

      id = R.id.tv_notifications_set_item_description;
      TypefaceTextView tvNotificationsSetItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSetItemDescription == null) {
        break missingId;
      }

      id = R.id.tv_notifications_set_item_title;
      TypefaceTextView tvNotificationsSetItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsSetItemTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new ItemNotificationsSetLayoutBinding((RelativeLayout) rootView,
          cbNotificationsSetItemSwitch, tvNotificationsSetItemDescription,
          tvNotificationsSetItemTitle);
    }
    // getResourceName gives the failed id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
