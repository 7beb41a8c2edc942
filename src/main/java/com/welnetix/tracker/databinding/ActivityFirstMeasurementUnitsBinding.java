/*
 * Binds the activity_first_measurement_units layout to typed fields: a save button plus two
 * included layouts, each wrapped in its own nested binding. Callers inflate through either inflate
 * method or pass a ready root to bind. bind checks the button, then the select layout, then the
 * top bar, and throws naming the first id it cannot find, so a returned object has all three
 * fields set.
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

public final class ActivityFirstMeasurementUnitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnFirstMeasurementUnitsSave;

  /**
   * A nested binding for the included input-edit layout; its inner views are reached through it,
   * not through fields here.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilFirstMeasurementUnitsSelect;

  @NonNull
  public final LayoutTopBarBinding ilFirstMeasurementUnitsTopBar;

  /**
   * Private so instances only come from bind once every argument is known to be non-null.
   */
  private ActivityFirstMeasurementUnitsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnFirstMeasurementUnitsSave,
      @NonNull LayoutInputEditViewBinding ilFirstMeasurementUnitsSelect,
      @NonNull LayoutTopBarBinding ilFirstMeasurementUnitsTopBar) {
    this.rootView = rootView;
    this.btnFirstMeasurementUnitsSave = btnFirstMeasurementUnitsSave;
    this.ilFirstMeasurementUnitsSelect = ilFirstMeasurementUnitsSelect;
    this.ilFirstMeasurementUnitsTopBar = ilFirstMeasurementUnitsTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstMeasurementUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstMeasurementUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; it must be non-null if attachToParent
    // is true because addView is called on it.
    View root = inflater.inflate(R.layout.activity_first_measurement_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstMeasurementUnitsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_first_measurement_units_save;
      TypefaceButton btnFirstMeasurementUnitsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstMeasurementUnitsSave == null) {
        break missingId;
      }

      id = R.id.il_first_measurement_units_select;
      View ilFirstMeasurementUnitsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstMeasurementUnitsSelect == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error, stopping before the top bar is
      // checked.
      LayoutInputEditViewBinding binding_ilFirstMeasurementUnitsSelect = LayoutInputEditViewBinding.bind(ilFirstMeasurementUnitsSelect);

      id = R.id.il_first_measurement_units_top_bar;
      View ilFirstMeasurementUnitsTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstMeasurementUnitsTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilFirstMeasurementUnitsTopBar = LayoutTopBarBinding.bind(ilFirstMeasurementUnitsTopBar);

      // The cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new ActivityFirstMeasurementUnitsBinding((LinearLayoutCompat) rootView,
          btnFirstMeasurementUnitsSave, binding_ilFirstMeasurementUnitsSelect,
          binding_ilFirstMeasurementUnitsTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
