/*
 * Binds the fence-zone preview layout, whose root is a RelativeLayout, to twelve typed fields.
 * These are buttons, a checkbox, a map fragment container, two image buttons, a placeholder view,
 * text views, an info panel, and two includes each wrapped in its own binding type. Both inflate
 * overloads lead to bind. bind checks each ID in declaration order and either returns a complete
 * instance or throws naming the first missing view. Fields are final and never change after
 * construction.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityPreviewFencesZoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnPreviewFencesActive;

  @NonNull
  public final TypefaceButton btnPreviewFencesEdit;

  @NonNull
  public final AppCompatCheckBox cbPreviewFencesSwitch;

  /**
   * Only the container view is held here; the fragment it hosts is not reachable through this
   * object.
   */
  @NonNull
  public final FragmentContainerView fcPreviewFencesMapFragment;

  /**
   * A different include type from the top bar, so its children are reached through
   * ItemSelectTypeCardShadeLayoutBinding fields.
   */
  @NonNull
  public final ItemSelectTypeCardShadeLayoutBinding ilPreviewFencesTypeImage;

  @NonNull
  public final AppCompatImageView ivPreviewFencesMapSwitchBtn;

  @NonNull
  public final AppCompatImageView ivPreviewFencesRefreshBtn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View previewFencesPlaceholderView;

  /**
   * Unlike the other screens, the top-bar field here carries no il prefix, but it is still a
   * nested LayoutTopBarBinding.
   */
  @NonNull
  public final LayoutTopBarBinding previewFencesZoneTopBar;

  /**
   * A nested RelativeLayout inside the root, not the root itself; getRoot returns the outer one.
   */
  @NonNull
  public final RelativeLayout rlPreviewFencesInfoLayout;

  @NonNull
  public final TypefaceTextView tvPreviewFencesLocation;

  @NonNull
  public final TypefaceTextView tvPreviewFencesName;

  /**
   * Private; bind is the only caller, so every argument has already passed its null check.
   */
  private ActivityPreviewFencesZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnPreviewFencesActive, @NonNull TypefaceButton btnPreviewFencesEdit,
      @NonNull AppCompatCheckBox cbPreviewFencesSwitch,
      @NonNull FragmentContainerView fcPreviewFencesMapFragment,
      @NonNull ItemSelectTypeCardShadeLayoutBinding ilPreviewFencesTypeImage,
      @NonNull AppCompatImageView ivPreviewFencesMapSwitchBtn,
      @NonNull AppCompatImageView ivPreviewFencesRefreshBtn,
      @NonNull View previewFencesPlaceholderView, @NonNull LayoutTopBarBinding previewFencesZoneTopBar,
      @NonNull RelativeLayout rlPreviewFencesInfoLayout,
      @NonNull TypefaceTextView tvPreviewFencesLocation, @NonNull TypefaceTextView tvPreviewFencesName) {
    this.rootView = rootView;
    this.btnPreviewFencesActive = btnPreviewFencesActive;
    this.btnPreviewFencesEdit = btnPreviewFencesEdit;
    this.cbPreviewFencesSwitch = cbPreviewFencesSwitch;
    this.fcPreviewFencesMapFragment = fcPreviewFencesMapFragment;
    this.ilPreviewFencesTypeImage = ilPreviewFencesTypeImage;
    this.ivPreviewFencesMapSwitchBtn = ivPreviewFencesMapSwitchBtn;
    this.ivPreviewFencesRefreshBtn = ivPreviewFencesRefreshBtn;
    this.previewFencesPlaceholderView = previewFencesPlaceholderView;
    this.previewFencesZoneTopBar = previewFencesZoneTopBar;
    this.rlPreviewFencesInfoLayout = rlPreviewFencesInfoLayout;
    this.tvPreviewFencesLocation = tvPreviewFencesLocation;
    this.tvPreviewFencesName = tvPreviewFencesName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewFencesZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewFencesZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_preview_fences_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewFencesZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Twelve lookups run in order. A break leaves the labeled block with id holding the failed ID,
    // and only a full pass reaches the constructor call.
    missingId: {
      id = R.id.btn_preview_fences_active;
      TypefaceButton btnPreviewFencesActive = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewFencesActive == null) {
        break missingId;
      }

      id = R.id.btn_preview_fences_edit;
      TypefaceButton btnPreviewFencesEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewFencesEdit == null) {
        break missingId;
      }

      id = R.id.cb_preview_fences_switch;
      AppCompatCheckBox cbPreviewFencesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbPreviewFencesSwitch == null) {
        break missingId;
      }

      id = R.id.fc_preview_fences_map_fragment;
      FragmentContainerView fcPreviewFencesMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcPreviewFencesMapFragment == null) {
        break missingId;
      }

      id = R.id.il_preview_fences_type_image;
      // The include root must be present before its binding is built.
      View ilPreviewFencesTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ilPreviewFencesTypeImage == null) {
        break missingId;
      }
      // Wrapping happens right after the include is found, before the remaining lookups run.
      ItemSelectTypeCardShadeLayoutBinding binding_ilPreviewFencesTypeImage = ItemSelectTypeCardShadeLayoutBinding.bind(ilPreviewFencesTypeImage);

      id = R.id.iv_preview_fences_map_switch_btn;
      AppCompatImageView ivPreviewFencesMapSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFencesMapSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_preview_fences_refresh_btn;
      AppCompatImageView ivPreviewFencesRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewFencesRefreshBtn == null) {
        break missingId;
      }

      // Matched by ID like the others; its absence fails bind just as a missing button would.
      id = R.id.preview_fences_placeholder_view;
      View previewFencesPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (previewFencesPlaceholderView == null) {
        break missingId;
      }

      id = R.id.preview_fences_zone_top_bar;
      View previewFencesZoneTopBar = ViewBindings.findChildViewById(rootView, id);
      if (previewFencesZoneTopBar == null) {
        break missingId;
      }
      // The second include, wrapped the same way as the first but into LayoutTopBarBinding.
      LayoutTopBarBinding binding_previewFencesZoneTopBar = LayoutTopBarBinding.bind(previewFencesZoneTopBar);

      id = R.id.rl_preview_fences_info_layout;
      RelativeLayout rlPreviewFencesInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlPreviewFencesInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_preview_fences_location;
      TypefaceTextView tvPreviewFencesLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFencesLocation == null) {
        break missingId;
      }

      id = R.id.tv_preview_fences_name;
      TypefaceTextView tvPreviewFencesName = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFencesName == null) {
        break missingId;
      }

      // The root cast needs a RelativeLayout at the top of the layout, or it throws
      // ClassCastException.
      return new ActivityPreviewFencesZoneBinding((RelativeLayout) rootView, btnPreviewFencesActive,
          btnPreviewFencesEdit, cbPreviewFencesSwitch, fcPreviewFencesMapFragment,
          binding_ilPreviewFencesTypeImage, ivPreviewFencesMapSwitchBtn, ivPreviewFencesRefreshBtn,
          previewFencesPlaceholderView, binding_previewFencesZoneTopBar, rlPreviewFencesInfoLayout,
          tvPreviewFencesLocation, tvPreviewFencesName);
    }
    // Example: if tv_preview_fences_name, the last ID, is missing, all eleven earlier lookups and
    // both include bindings have already succeeded. The message then names tv_preview_fences_name
    // by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
