/*
 * Binds the power-saving settings layout, holding the add button, an included top bar and a
 * RecyclerView as final fields. inflate builds the view tree and hands it to bind. bind looks up
 * each ID in a fixed order and fails on the first absent one. The list has no adapter or layout
 * manager set here; that is left to the caller.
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

public final class ActivityPowerSavingSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnPowerSavingSetAdd;

  /**
   * A nested binding for the include rather than a raw View.
   */
  @NonNull
  public final LayoutTopBarBinding ilPowerSavingSetTopBar;

  @NonNull
  public final RecyclerView rvPowerSavingZone;

  private ActivityPowerSavingSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnPowerSavingSetAdd,
      @NonNull LayoutTopBarBinding ilPowerSavingSetTopBar,
      @NonNull RecyclerView rvPowerSavingZone) {
    this.rootView = rootView;
    this.btnPowerSavingSetAdd = btnPowerSavingSetAdd;
    this.ilPowerSavingSetTopBar = ilPowerSavingSetTopBar;
    this.rvPowerSavingZone = rvPowerSavingZone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerSavingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerSavingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching is left to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_power_saving_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerSavingSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Three lookups run in a fixed order. A break skips the return and lands on the throw, with id
    // naming the view that was missing.
    missingId: {
      id = R.id.btn_power_saving_set_add;
      TypefaceRoundButton btnPowerSavingSetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnPowerSavingSetAdd == null) {
        break missingId;
      }

      id = R.id.il_power_saving_set_top_bar;
      View ilPowerSavingSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPowerSavingSetTopBar == null) {
        break missingId;
      }
      // Built only once the include view is known to exist.
      LayoutTopBarBinding binding_ilPowerSavingSetTopBar = LayoutTopBarBinding.bind(ilPowerSavingSetTopBar);

      id = R.id.rv_power_saving_zone;
      RecyclerView rvPowerSavingZone = ViewBindings.findChildViewById(rootView, id);
      if (rvPowerSavingZone == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ActivityPowerSavingSetBinding((LinearLayoutCompat) rootView, btnPowerSavingSetAdd,
          binding_ilPowerSavingSetTopBar, rvPowerSavingZone);
    }
    // Example: if only rv_power_saving_zone is missing, the first two lookups pass and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
