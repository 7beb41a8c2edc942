/*
 * Holds typed references to the views of the activity_add_paired_success layout, rooted at a
 * LinearLayoutCompat with an activate button, an included top bar and a text view. inflate creates
 * the tree and passes its root to bind. bind looks up the three children in order, wraps the top
 * bar in LayoutTopBarBinding, and throws at the first one that is missing, so any instance it
 * returns holds all three plus the root.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddPairedSuccessBinding implements ViewBinding {
  /**
   * Stored from the root handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPairSuccessActivate;

  @NonNull
  public final LayoutTopBarBinding ilAddPairedSuccessTopBar;

  @NonNull
  public final TypefaceTextView tvPairSuccessDeviceOutId;

  private ActivityAddPairedSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPairSuccessActivate,
      @NonNull LayoutTopBarBinding ilAddPairedSuccessTopBar,
      @NonNull TypefaceTextView tvPairSuccessDeviceOutId) {
    this.rootView = rootView;
    this.btnPairSuccessActivate = btnPairSuccessActivate;
    this.ilAddPairedSuccessTopBar = ilAddPairedSuccessTopBar;
    this.tvPairSuccessDeviceOutId = tvPairSuccessDeviceOutId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPairedSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPairedSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the layout root as the returned view;
    // if attachToParent is true, parent must be non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.activity_add_paired_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPairedSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id holds the current lookup, so a break leaves the failing view's id; if the button and the
    // text view are both missing, only btn_pair_success_activate is reported, since its check runs
    // first.
    missingId: {
      id = R.id.btn_pair_success_activate;
      TypefaceButton btnPairSuccessActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnPairSuccessActivate == null) {
        break missingId;
      }

      id = R.id.il_add_paired_success_top_bar;
      View ilAddPairedSuccessTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddPairedSuccessTopBar == null) {
        break missingId;
      }
      // The included top bar is exposed through its own binding, so its child views are reached
      // through ilAddPairedSuccessTopBar.
      LayoutTopBarBinding binding_ilAddPairedSuccessTopBar = LayoutTopBarBinding.bind(ilAddPairedSuccessTopBar);

      id = R.id.tv_pair_success_device_out_id;
      TypefaceTextView tvPairSuccessDeviceOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvPairSuccessDeviceOutId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayoutCompat.
      return new ActivityAddPairedSuccessBinding((LinearLayoutCompat) rootView,
          btnPairSuccessActivate, binding_ilAddPairedSuccessTopBar, tvPairSuccessDeviceOutId);
    }
    // The message gives the full name, for example
    // com.welnetix.tracker:id/tv_pair_success_device_out_id.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception also escapes from both inflate methods, which end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
