/*
 * Binds the activity_notification_v2 layout: a LinearLayoutCompat root holding a
 * TypefaceRoundButton, a RecyclerView and an included top bar that gets its own
 * LayoutTopBarBinding. inflate creates the view tree and passes it to bind. bind checks the three
 * children in declaration order and throws NullPointerException for the first one absent, so a
 * binding is returned only once all three were found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class ActivityNotificationV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnNotificationV2ReadAll;

  @NonNull
  public final LayoutTopBarBinding notificationV2DetailBar;

  @NonNull
  public final RecyclerView rvNotificationV2Detail;

  private ActivityNotificationV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnNotificationV2ReadAll,
      @NonNull LayoutTopBarBinding notificationV2DetailBar,
      @NonNull RecyclerView rvNotificationV2Detail) {
    this.rootView = rootView;
    this.btnNotificationV2ReadAll = btnNotificationV2ReadAll;
    this.notificationV2DetailBar = notificationV2DetailBar;
    this.rvNotificationV2Detail = rvNotificationV2Detail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_notification_v2_read_all;
      // findChildViewById is generic, so its result is cast to TypefaceRoundButton here; a view
      // with this ID but of another class fails with ClassCastException rather than taking the
      // missing-view path.
      TypefaceRoundButton btnNotificationV2ReadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationV2ReadAll == null) {
        break missingId;
      }

      id = R.id.notification_v2_detail_bar;
      View notificationV2DetailBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationV2DetailBar == null) {
        break missingId;
      }
      // The found view is the root of the included layout, which carries the include's ID, so it
      // is handed to LayoutTopBarBinding.bind to build the nested binding.
      LayoutTopBarBinding binding_notificationV2DetailBar = LayoutTopBarBinding.bind(notificationV2DetailBar);

      id = R.id.rv_notification_v2_detail;
      RecyclerView rvNotificationV2Detail = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationV2Detail == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; on any other root type bind
      // throws ClassCastException after all lookups have succeeded.
      return new ActivityNotificationV2Binding((LinearLayoutCompat) rootView,
          btnNotificationV2ReadAll, binding_notificationV2DetailBar, rvNotificationV2Detail);
    }
    // getResourceName gives a full name such as
    // "com.welnetix.tracker:id/rv_notification_v2_detail", which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
