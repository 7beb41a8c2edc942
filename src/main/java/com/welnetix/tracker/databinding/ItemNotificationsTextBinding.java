/*
 * Holds typed references to the item_notifications_text layout: a RelativeLayout root with an
 * icon, three TypefaceTextView text fields and a checkbox. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and builds the holder only when
 * all five are found, so every public field is non-null once an instance exists. If a child is
 * missing, the lookup stops and a NullPointerException naming that id is thrown.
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

public final class ItemNotificationsTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView notificationsTextIco;

  @NonNull
  public final TypefaceTextView notificationsTextTypeContent;

  @NonNull
  public final TypefaceTextView notificationsTextTypeTime;

  @NonNull
  public final TypefaceTextView notificationsTextTypeTitle;

  @NonNull
  public final AppCompatCheckBox selectNotificationsTextCheck;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemNotificationsTextBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView notificationsTextIco,
      @NonNull TypefaceTextView notificationsTextTypeContent,
      @NonNull TypefaceTextView notificationsTextTypeTime,
      @NonNull TypefaceTextView notificationsTextTypeTitle,
      @NonNull AppCompatCheckBox selectNotificationsTextCheck) {
    this.rootView = rootView;
    this.notificationsTextIco = notificationsTextIco;
    this.notificationsTextTypeContent = notificationsTextTypeContent;
    this.notificationsTextTypeTime = notificationsTextTypeTime;
    this.notificationsTextTypeTitle = notificationsTextTypeTitle;
    this.selectNotificationsTextCheck = selectNotificationsTextCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_notifications_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still holding the lookup that failed. If several children are
    // missing, the first in this order is the one reported.
    missingId: {
      id = R.id.notifications_text_ico;
      AppCompatImageView notificationsTextIco = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextIco == null) {
        break missingId;
      }

      id = R.id.notifications_text_type_content;
      TypefaceTextView notificationsTextTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextTypeContent == null) {
        break missingId;
      }

      id = R.id.notifications_text_type_time;
      TypefaceTextView notificationsTextTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextTypeTime == null) {
        break missingId;
      }

      id = R.id.notifications_text_type_title;
      TypefaceTextView notificationsTextTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTextTypeTitle == null) {
        break missingId;
      }

      id = R.id.select_notifications_text_check;
      AppCompatCheckBox selectNotificationsTextCheck = ViewBindings.findChildViewById(rootView, id);
      if (selectNotificationsTextCheck == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, the root type this layout declares; any
      // other root throws ClassCastException here.
      return new ItemNotificationsTextBinding((RelativeLayout) rootView, notificationsTextIco,
          notificationsTextTypeContent, notificationsTextTypeTime, notificationsTextTypeTitle,
          selectNotificationsTextCheck);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
