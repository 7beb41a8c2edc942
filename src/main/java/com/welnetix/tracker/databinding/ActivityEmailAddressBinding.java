/*
 * Binds the activity_email_address layout to typed fields: a change button, a text view and a top
 * bar kept as its own nested binding. Both inflate overloads send the inflated tree through bind.
 * bind finds the three children in a fixed order and builds the object only if all of them are
 * present; otherwise it throws a NullPointerException that names the first missing ID.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityEmailAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnEmailAddressChange;

  @NonNull
  public final LayoutTopBarBinding ilEmailAddressTopBar;

  @NonNull
  public final TypefaceTextView tvEmailAddressShow;

  /**
   * Private, so every instance comes from bind with all references already checked.
   */
  private ActivityEmailAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnEmailAddressChange,
      @NonNull LayoutTopBarBinding ilEmailAddressTopBar,
      @NonNull TypefaceTextView tvEmailAddressShow) {
    this.rootView = rootView;
    this.btnEmailAddressChange = btnEmailAddressChange;
    this.ilEmailAddressTopBar = ilEmailAddressTopBar;
    this.tvEmailAddressShow = tvEmailAddressShow;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root takes parent's layout params;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_email_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailAddressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_email_address_change;
      TypefaceRoundButton btnEmailAddressChange = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailAddressChange == null) {
        break missingId;
      }

      id = R.id.il_email_address_top_bar;
      View ilEmailAddressTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilEmailAddressTopBar == null) {
        break missingId;
      }
      // LayoutTopBarBinding.bind is applied to the found view, and the field keeps that binding
      // rather than the view.
      LayoutTopBarBinding binding_ilEmailAddressTopBar = LayoutTopBarBinding.bind(ilEmailAddressTopBar);

      id = R.id.tv_email_address_show;
      // If both btn_email_address_change and this view are missing, the break at the first check
      // means only btn_email_address_change is named.
      TypefaceTextView tvEmailAddressShow = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressShow == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new ActivityEmailAddressBinding((LinearLayoutCompat) rootView, btnEmailAddressChange,
          binding_ilEmailAddressTopBar, tvEmailAddressShow);
    }
    // Turns the ID that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
