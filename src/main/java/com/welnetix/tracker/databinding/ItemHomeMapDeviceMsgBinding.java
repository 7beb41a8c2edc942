/*
 * Wraps the item_home_map_device_msg layout, a LinearLayoutCompat root holding one button, and is
 * built by inflate, which delegates to bind. bind looks up that single button and throws, naming
 * its id, if it is absent.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ItemHomeMapDeviceMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton tvDeviceMsgContent;

  private ItemHomeMapDeviceMsgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton tvDeviceMsgContent) {
    this.rootView = rootView;
    this.tvDeviceMsgContent = tvDeviceMsgContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapDeviceMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapDeviceMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the view is added to parent after inflation, and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_home_map_device_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMapDeviceMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_device_msg_content;
      // The child must be a TypefaceButton or a subclass for the implicit cast to pass.
      TypefaceButton tvDeviceMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceMsgContent == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast.
      return new ItemHomeMapDeviceMsgBinding((LinearLayoutCompat) rootView, tvDeviceMsgContent);
    }
    // Only one lookup exists, so the message can only name tv_device_msg_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
