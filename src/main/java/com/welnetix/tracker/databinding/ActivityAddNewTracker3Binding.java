/*
 * Holds typed references to the views of the activity_add_new_tracker3 layout, rooted at a
 * LinearLayoutCompat with two buttons, an included top bar, a NumberPicker, a RelativeLayout and a
 * text view. inflate creates the tree and hands its root to bind, and bind may also be called
 * directly on an inflated tree. bind looks up the six children in a fixed order, wraps the top bar
 * in LayoutTopBarBinding and throws at the first missing one, so every returned instance is fully
 * populated. All fields are final and are filled only through the private constructor.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddNewTracker3Binding implements ViewBinding {
  /**
   * The root passed to bind, stored after a cast and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPairTrackerNo;

  @NonNull
  public final TypefaceButton btnPairTrackerYes;

  @NonNull
  public final LayoutTopBarBinding ilAddNewTracker3TopBar;

  @NonNull
  public final NumberPicker npAddNewTracker3DeviceList;

  @NonNull
  public final RelativeLayout rlAddNewTracker3DeviceLayout;

  @NonNull
  public final TypefaceTextView tvAddNewTracker3DeviceOutId;

  private ActivityAddNewTracker3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPairTrackerNo, @NonNull TypefaceButton btnPairTrackerYes,
      @NonNull LayoutTopBarBinding ilAddNewTracker3TopBar,
      @NonNull NumberPicker npAddNewTracker3DeviceList,
      @NonNull RelativeLayout rlAddNewTracker3DeviceLayout,
      @NonNull TypefaceTextView tvAddNewTracker3DeviceOutId) {
    this.rootView = rootView;
    this.btnPairTrackerNo = btnPairTrackerNo;
    this.btnPairTrackerYes = btnPairTrackerYes;
    this.ilAddNewTracker3TopBar = ilAddNewTracker3TopBar;
    this.npAddNewTracker3DeviceList = npAddNewTracker3DeviceList;
    this.rlAddNewTracker3DeviceLayout = rlAddNewTracker3DeviceLayout;
    this.tvAddNewTracker3DeviceOutId = tvAddNewTracker3DeviceOutId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTracker3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTracker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the returned view is the layout root, and
    // it is added to parent, which must then be non-null, only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_new_tracker3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTracker3Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every search, so a break leaves it naming the view not found; for example,
    // if only the device list picker is absent, the two buttons and the top bar are found and the
    // picker's id is reported.
    missingId: {
      id = R.id.btn_pair_tracker_no;
      TypefaceButton btnPairTrackerNo = ViewBindings.findChildViewById(rootView, id);
      if (btnPairTrackerNo == null) {
        break missingId;
      }

      id = R.id.btn_pair_tracker_yes;
      TypefaceButton btnPairTrackerYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPairTrackerYes == null) {
        break missingId;
      }

      id = R.id.il_add_new_tracker3_top_bar;
      View ilAddNewTracker3TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddNewTracker3TopBar == null) {
        break missingId;
      }
      // The nested binding is built only after the top bar view has been found, and it replaces
      // the raw view in ilAddNewTracker3TopBar.
      LayoutTopBarBinding binding_ilAddNewTracker3TopBar = LayoutTopBarBinding.bind(ilAddNewTracker3TopBar);

      id = R.id.np_add_new_tracker3_device_list;
      NumberPicker npAddNewTracker3DeviceList = ViewBindings.findChildViewById(rootView, id);
      if (npAddNewTracker3DeviceList == null) {
        break missingId;
      }

      id = R.id.rl_add_new_tracker3_device_layout;
      RelativeLayout rlAddNewTracker3DeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddNewTracker3DeviceLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_new_tracker3_device_out_id;
      TypefaceTextView tvAddNewTracker3DeviceOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewTracker3DeviceOutId == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityAddNewTracker3Binding((LinearLayoutCompat) rootView, btnPairTrackerNo,
          btnPairTrackerYes, binding_ilAddNewTracker3TopBar, npAddNewTracker3DeviceList,
          rlAddNewTracker3DeviceLayout, tvAddNewTracker3DeviceOutId);
    }
    // The name is package-qualified, for example
    // com.welnetix.tracker:id/np_add_new_tracker3_device_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
