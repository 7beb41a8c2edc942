/*
 * Binds the empty-state view for the virtual fences list: a LinearLayoutCompat root with one
 * TypefaceRoundButton. inflate loads the layout and calls bind. bind's single lookup decides
 * between returning the binding and throwing a NullPointerException that names
 * btn_empty_fences_add_safe_zone.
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

public final class LayoutVirtualFencesEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The only child reference kept; bind guarantees it is non-null once construction succeeds.
   */
  @NonNull
  public final TypefaceRoundButton btnEmptyFencesAddSafeZone;

  private LayoutVirtualFencesEmptyViewBinding(@NonNull LinearLayoutCompat rootView,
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
  public static LayoutVirtualFencesEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVirtualFencesEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind sees the layout root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.layout_virtual_fences_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVirtualFencesEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With one lookup, this block either returns or breaks out with id set to the button's id.
    missingId: {
      id = R.id.btn_empty_fences_add_safe_zone;
      TypefaceRoundButton btnEmptyFencesAddSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (btnEmptyFencesAddSafeZone == null) {
        break missingId;
      }

      // Assumes a LinearLayoutCompat root; another root type throws ClassCastException.
      return new LayoutVirtualFencesEmptyViewBinding((LinearLayoutCompat) rootView,
          btnEmptyFencesAddSafeZone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
