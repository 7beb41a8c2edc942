/*
 * Binds the activity_help_power_on_off layout: an included top bar, an included help title block
 * and an image view, rooted at a LinearLayoutCompat. bind resolves them in that order and wraps
 * each included layout in its own binding class. The private constructor runs only after all three
 * are present, so the public fields are never null.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityHelpPowerOnOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilHelpPowerOnOffBar;

  /**
   * The included title layout is exposed through LayoutHelpTitle1Binding, so its children are
   * reached via this field's own members.
   */
  @NonNull
  public final LayoutHelpTitle1Binding ilHelpPowerOnOffTitle;

  @NonNull
  public final AppCompatImageView ivHelpPowerOnOffGif;

  private ActivityHelpPowerOnOffBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHelpPowerOnOffBar,
      @NonNull LayoutHelpTitle1Binding ilHelpPowerOnOffTitle,
      @NonNull AppCompatImageView ivHelpPowerOnOffGif) {
    this.rootView = rootView;
    this.ilHelpPowerOnOffBar = ilHelpPowerOnOffBar;
    this.ilHelpPowerOnOffTitle = ilHelpPowerOnOffTitle;
    this.ivHelpPowerOnOffGif = ivHelpPowerOnOffGif;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpPowerOnOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpPowerOnOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the root passed to bind is the layout root and not the
    // parent; any attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_help_power_on_off, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpPowerOnOffBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // For example, if the title include is absent, id has already moved from
    // il_help_power_on_off_bar to il_help_power_on_off_title before that lookup, so the message
    // names the title and not the bar.
    missingId: {
      id = R.id.il_help_power_on_off_bar;
      View ilHelpPowerOnOffBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpPowerOnOffBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilHelpPowerOnOffBar = LayoutTopBarBinding.bind(ilHelpPowerOnOffBar);

      id = R.id.il_help_power_on_off_title;
      View ilHelpPowerOnOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpPowerOnOffTitle == null) {
        break missingId;
      }
      // Built before the image check, so when the image is missing, both include bindings have
      // already been created and are then dropped when the throw happens.
      LayoutHelpTitle1Binding binding_ilHelpPowerOnOffTitle = LayoutHelpTitle1Binding.bind(ilHelpPowerOnOffTitle);

      id = R.id.iv_help_power_on_off_gif;
      AppCompatImageView ivHelpPowerOnOffGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPowerOnOffGif == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, otherwise ClassCastException is
      // thrown.
      return new ActivityHelpPowerOnOffBinding((LinearLayoutCompat) rootView,
          binding_ilHelpPowerOnOffBar, binding_ilHelpPowerOnOffTitle, ivHelpPowerOnOffGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
