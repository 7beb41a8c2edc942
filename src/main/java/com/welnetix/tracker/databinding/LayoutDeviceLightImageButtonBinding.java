/*
 * Binds a layout rooted in a LinearLayoutCompat that holds one check box, so callers can read or
 * set its checked state without doing their own lookup. inflate builds the tree and hands its root
 * to bind, which returns the binding or throws, naming the check box if the layout lacks it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class LayoutDeviceLightImageButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 小灯开关
   */
  @NonNull
  public final AppCompatCheckBox cbDeviceLightSwitch;

  private LayoutDeviceLightImageButtonBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox cbDeviceLightSwitch) {
    this.rootView = rootView;
    this.cbDeviceLightSwitch = cbDeviceLightSwitch;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceLightImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceLightImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the inflated layout itself. When attaching
    // is asked for, addView does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_device_light_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceLightImageButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_device_light_switch;
      AppCompatCheckBox cbDeviceLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbDeviceLightSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new LayoutDeviceLightImageButtonBinding((LinearLayoutCompat) rootView,
          cbDeviceLightSwitch);
    }
    // getResourceName yields the full package:type/entry name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
