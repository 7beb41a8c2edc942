/*
 * Binds an empty-state layout rooted in a LinearLayoutCompat whose only looked-up child is a round
 * button, so callers can reach that button directly. inflate builds the tree and forwards its root
 * to bind, which returns the binding or throws, naming btn_empty_fences_add_safe_zone when the
 * layout lacks it.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class LayoutFamilyEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * 添加安全区
   */
  @NonNull
  public final TypefaceRoundButton btnEmptyFencesAddSafeZone;

  private LayoutFamilyEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnEmptyFencesAddSafeZone) {
    this.rootView = rootView;
    this.btnEmptyFencesAddSafeZone = btnEmptyFencesAddSafeZone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFamilyEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFamilyEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so root is this layout itself. When attachToParent is true, addView
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_family_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFamilyEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_empty_fences_add_safe_zone;
      TypefaceRoundButton btnEmptyFencesAddSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyFencesAddSafeZone == null) {
        break missingId;
      }

      // This line is reached only after the button was found. The cast throws ClassCastException
      // for a root of another type.
      return new LayoutFamilyEmptyViewBinding((LinearLayoutCompat) rootView,
          btnEmptyFencesAddSafeZone);
    }
    // The message carries the resource name of the missing id, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
