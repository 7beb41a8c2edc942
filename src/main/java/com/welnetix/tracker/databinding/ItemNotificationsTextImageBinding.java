/*
 * Wraps the item_notifications_text_image layout, a RelativeLayout holding two image views, two
 * TypefaceTextView fields and a checkbox, in a holder with one final field per child. inflate
 * creates the tree and delegates to bind, which resolves the five children in a fixed order and
 * constructs the holder only after every lookup succeeds. If a lookup fails, bind throws a
 * NullPointerException carrying the resource name of the first absent id, so a caller never sees a
 * partially filled holder.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemNotificationsTextImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView notificationsTextImage;

  @NonNull
  public final AppCompatImageView notificationsTextImageIco;

  @NonNull
  public final TypefaceTextView notificationsTextImageTypeContent;

  @NonNull
  public final TypefaceTextView notificationsTextImageTypeTime;

  @NonNull
  public final AppCompatCheckBox selectNotificationsTextImageCheck;

  private ItemNotificationsTextImageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView notificationsTextImage,
      @NonNull AppCompatImageView notificationsTextImageIco,
      @NonNull TypefaceTextView notificationsTextImageTypeContent,
      @NonNull TypefaceTextView notificationsTextImageTypeTime,
      @NonNull AppCompatCheckBox selectNotificationsTextImageCheck) {
    this.rootView = rootView;
    this.notificationsTextImage = notificationsTextImage;
    this.notificationsTextImageIco = notificationsTextImageIco;
    this.notificationsTextImageTypeContent = notificationsTextImageTypeContent;
    this.notificationsTextImageTypeTime = notificationsTextImageTypeTime;
    this.selectNotificationsTextImageCheck = selectNotificationsTextImageCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still supplies the root's
    // layout params; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_notifications_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsTextImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves this block early through break, so the code after the block runs only
    // for a missing view, with id naming it. Lookups run in field order, so the image view is
    // checked first and the checkbox last.
    missingId: {
      id = R.id.notifications_text_image;
      AppCompatImageView notificationsTextImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextImage == null) {
        break missingId;
      }

      id = R.id.notifications_text_image_ico;
      AppCompatImageView notificationsTextImageIco = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextImageIco == null) {
        break missingId;
      }

      id = R.id.notifications_text_image_type_content;
      TypefaceTextView notificationsTextImageTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextImageTypeContent == null) {
        break missingId;
      }

      id = R.id.notifications_text_image_type_time;
      TypefaceTextView notificationsTextImageTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextImageTypeTime == null) {
        break missingId;
      }

      id = R.id.select_notifications_text_image_check;
      AppCompatCheckBox selectNotificationsTextImageCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectNotificationsTextImageCheck == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind must receive the root of this layout; passing
      // any other view type throws ClassCastException.
      return new ItemNotificationsTextImageBinding((RelativeLayout) rootView,
          notificationsTextImage, notificationsTextImageIco, notificationsTextImageTypeContent,
          notificationsTextImageTypeTime, selectNotificationsTextImageCheck);
    }
    // Resolves the failing id to a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
