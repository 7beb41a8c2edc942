/*
 * Binds the settings screen's menu RecyclerView, log-out button and included top bar under a
 * LinearLayoutCompat root. Either inflate overload creates the tree from R.layout.activity_setting
 * and passes it to bind. bind resolves all three ids in order and wraps the top bar in its own
 * binding. It throws a NullPointerException naming the first id it cannot find.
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

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so a layout whose root is not a LinearLayoutCompat fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView appSettingMenuRecyclerView;

  @NonNull
  public final TypefaceRoundButton btnStartLogOut;

  @NonNull
  public final LayoutTopBarBinding settingTopBar;

  private ActivitySettingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView appSettingMenuRecyclerView,
      @NonNull TypefaceRoundButton btnStartLogOut, @NonNull LayoutTopBarBinding settingTopBar) {
    this.rootView = rootView;
    this.appSettingMenuRecyclerView = appSettingMenuRecyclerView;
    this.btnStartLogOut = btnStartLogOut;
    this.settingTopBar = settingTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives back an unattached root, which the caller places on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater. Attaching is
    // the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.app_setting_menu_recycler_view;
      RecyclerView appSettingMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (appSettingMenuRecyclerView == null) {
        break missingId;
      }

      // Checked before the top bar. If both the button and the top bar are missing, the error
      // names the button.
      id = R.id.btn_start_log_out;
      TypefaceRoundButton btnStartLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogOut == null) {
        break missingId;
      }

      id = R.id.setting_top_bar;
      View settingTopBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTopBar == null) {
        break missingId;
      }
      // The top bar is the last lookup, so its nested binding is created only after both other
      // views have been found.
      LayoutTopBarBinding binding_settingTopBar = LayoutTopBarBinding.bind(settingTopBar);

      return new ActivitySettingBinding((LinearLayoutCompat) rootView, appSettingMenuRecyclerView,
          btnStartLogOut, binding_settingTopBar);
    }
    // id still holds the failed lookup here. Its full resource name becomes the message of the
    // thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
