/*
 * Binds the activity_notifications layout, whose RelativeLayout root holds two TypefaceButtons,
 * two plain Views, a RecyclerView and an included top bar with its own LayoutTopBarBinding.
 * inflate builds the tree and hands it to bind. bind checks the six children in a fixed order and
 * either passes them all to the private constructor or throws NullPointerException for the first
 * one absent. Every field is final and set once, so callers read the views directly after binding.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton notificationsBtnCancel;

  @NonNull
  public final TypefaceButton notificationsBtnDelete;

  @NonNull
  public final LayoutTopBarBinding notificationsDetailBar;

  /**
   * Typed only as View, so bind accepts any view class under this ID and no cast can fail for it.
   */
  @NonNull
  public final View notificationsMsgLine;

  @NonNull
  public final RecyclerView notificationsMsgRecyclerView;

  @NonNull
  public final View notificationsSpaceView;

  private ActivityNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton notificationsBtnCancel,
      @NonNull TypefaceButton notificationsBtnDelete,
      @NonNull LayoutTopBarBinding notificationsDetailBar, @NonNull View notificationsMsgLine,
      @NonNull RecyclerView notificationsMsgRecyclerView, @NonNull View notificationsSpaceView) {
    this.rootView = rootView;
    this.notificationsBtnCancel = notificationsBtnCancel;
    this.notificationsBtnDelete = notificationsBtnDelete;
    this.notificationsDetailBar = notificationsDetailBar;
    this.notificationsMsgLine = notificationsMsgLine;
    this.notificationsMsgRecyclerView = notificationsMsgRecyclerView;
    this.notificationsSpaceView = notificationsSpaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams for the root; attaching happens below with
    // addView, so the view passed to bind is the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so on any break id names the failed lookup; when all
    // six views are present, the method returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.notifications_btn_cancel;
      TypefaceButton notificationsBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtnCancel == null) {
        break missingId;
      }

      id = R.id.notifications_btn_delete;
      TypefaceButton notificationsBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBtnDelete == null) {
        break missingId;
      }

      id = R.id.notifications_detail_bar;
      View notificationsDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDetailBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_notificationsDetailBar = LayoutTopBarBinding.bind(notificationsDetailBar);

      id = R.id.notifications_msg_line;
      View notificationsMsgLine = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMsgLine == null) {
        break missingId;
      }

      id = R.id.notifications_msg_recycler_view;
      RecyclerView notificationsMsgRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMsgRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_space_view;
      View notificationsSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSpaceView == null) {
        break missingId;
      }

      // The RelativeLayout cast holds only if the layout's root element is a RelativeLayout;
      // getRoot later returns this same typed reference.
      return new ActivityNotificationsBinding((RelativeLayout) rootView, notificationsBtnCancel,
          notificationsBtnDelete, binding_notificationsDetailBar, notificationsMsgLine,
          notificationsMsgRecyclerView, notificationsSpaceView);
    }
    // The resource name, e.g. "com.welnetix.tracker:id/notifications_space_view", makes the thrown
    // message name the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
