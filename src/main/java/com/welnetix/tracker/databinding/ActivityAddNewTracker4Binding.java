/*
 * Holds typed references to the views of the activity_add_new_tracker4 layout, rooted at a
 * LinearLayoutCompat with an add button, an included top bar, an error text view and a
 * VerifyEditText. inflate builds the tree and passes the root to bind. bind searches for the four
 * children in a fixed order, turns the top bar into a LayoutTopBarBinding, and throws with the
 * resource name of the first child it cannot find, so a returned instance has every field set.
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
import com.welnetix.tracker.widget.VerifyEditText;

public final class ActivityAddNewTracker4Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnAddNewTrackerAdd;

  @NonNull
  public final LayoutTopBarBinding ilAddNewTracker4TopBar;

  @NonNull
  public final TypefaceTextView tvAddNewTracker4Error;

  @NonNull
  public final VerifyEditText vetAddNewTracker4EditText;

  private ActivityAddNewTracker4Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnAddNewTrackerAdd,
      @NonNull LayoutTopBarBinding ilAddNewTracker4TopBar,
      @NonNull TypefaceTextView tvAddNewTracker4Error,
      @NonNull VerifyEditText vetAddNewTracker4EditText) {
    this.rootView = rootView;
    this.btnAddNewTrackerAdd = btnAddNewTrackerAdd;
    this.ilAddNewTracker4TopBar = ilAddNewTracker4TopBar;
    this.tvAddNewTracker4Error = tvAddNewTracker4Error;
    this.vetAddNewTracker4EditText = vetAddNewTracker4EditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTracker4Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout parameters on the layout's root element are not resolved until the
    // caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTracker4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; it is added to parent only
    // on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_add_new_tracker4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTracker4Binding bind(@NonNull View rootView) {
    int id;
    // Each check writes id first, so after a break id names the view that was missing; the add
    // button is checked first, and the edit text last.
    missingId: {
      id = R.id.btn_add_new_tracker_add;
      TypefaceButton btnAddNewTrackerAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewTrackerAdd == null) {
        break missingId;
      }

      id = R.id.il_add_new_tracker4_top_bar;
      View ilAddNewTracker4TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddNewTracker4TopBar == null) {
        break missingId;
      }
      // The top bar's binding, not its raw view, is stored in ilAddNewTracker4TopBar.
      LayoutTopBarBinding binding_ilAddNewTracker4TopBar = LayoutTopBarBinding.bind(ilAddNewTracker4TopBar);

      id = R.id.tv_add_new_tracker4_error;
      TypefaceTextView tvAddNewTracker4Error = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewTracker4Error == null) {
        break missingId;
      }

      id = R.id.vet_add_new_tracker4_edit_text;
      VerifyEditText vetAddNewTracker4EditText = ViewBindings.findChildViewById(rootView, id);
      if (vetAddNewTracker4EditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root given to bind is a LinearLayoutCompat.
      return new ActivityAddNewTracker4Binding((LinearLayoutCompat) rootView, btnAddNewTrackerAdd,
          binding_ilAddNewTracker4TopBar, tvAddNewTracker4Error, vetAddNewTracker4EditText);
    }
    // The full resource name is reported, such as
    // com.welnetix.tracker:id/vet_add_new_tracker4_edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes from both inflate methods, since they end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
