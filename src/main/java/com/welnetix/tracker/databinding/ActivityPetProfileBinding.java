/*
 * Binds the pet profile edit screen: a LinearLayoutCompat root holding a save button, a scroll
 * view, a label area with its title and RecyclerView, and nine child layouts that are each wrapped
 * in their own binding. inflate creates activity_pet_profile and hands the root to bind. bind
 * walks fourteen IDs in a fixed order, builds each nested binding right after its view is found,
 * and either returns a complete binding or throws on the first ID that is absent. After a
 * successful bind, every field is non-null.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityPetProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPetProfileSave;

  /**
   * The seven LayoutInputEditViewBinding fields (birthday, breed, height, name, sex, type, weight)
   * share one binding class, so each exposes the same set of inner views, bound to a different
   * child of this screen.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileBirthday;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileBreed;

  /**
   * Holds the binding built from the view under il_pet_profile_head_layout, with a class of its
   * own rather than the input edit binding.
   */
  @NonNull
  public final LayoutUploadHeadEditBinding ilPetProfileHeadLayout;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileHeight;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileNameLayout;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileSex;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileType;

  @NonNull
  public final LayoutInputEditViewBinding ilPetProfileWeight;

  /**
   * Holds the binding for the top bar child; unlike the other nested fields, its ID has no il_
   * prefix.
   */
  @NonNull
  public final LayoutTopBarBinding petProfileTopBar;

  @NonNull
  public final RelativeLayout rlPetProfileLabels;

  @NonNull
  public final RecyclerView rvPetProfileLabel;

  /**
   * Holds the NestedScrollView found under sv_pet_profile; bind finds the other views by searching
   * from the root, not from this scroll view.
   */
  @NonNull
  public final NestedScrollView svPetProfile;

  @NonNull
  public final TypefaceTextView tvPetProfileLabelTitle;

  private ActivityPetProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPetProfileSave,
      @NonNull LayoutInputEditViewBinding ilPetProfileBirthday,
      @NonNull LayoutInputEditViewBinding ilPetProfileBreed,
      @NonNull LayoutUploadHeadEditBinding ilPetProfileHeadLayout,
      @NonNull LayoutInputEditViewBinding ilPetProfileHeight,
      @NonNull LayoutInputEditViewBinding ilPetProfileNameLayout,
      @NonNull LayoutInputEditViewBinding ilPetProfileSex,
      @NonNull LayoutInputEditViewBinding ilPetProfileType,
      @NonNull LayoutInputEditViewBinding ilPetProfileWeight,
      @NonNull LayoutTopBarBinding petProfileTopBar, @NonNull RelativeLayout rlPetProfileLabels,
      @NonNull RecyclerView rvPetProfileLabel, @NonNull NestedScrollView svPetProfile,
      @NonNull TypefaceTextView tvPetProfileLabelTitle) {
    this.rootView = rootView;
    this.btnPetProfileSave = btnPetProfileSave;
    this.ilPetProfileBirthday = ilPetProfileBirthday;
    this.ilPetProfileBreed = ilPetProfileBreed;
    this.ilPetProfileHeadLayout = ilPetProfileHeadLayout;
    this.ilPetProfileHeight = ilPetProfileHeight;
    this.ilPetProfileNameLayout = ilPetProfileNameLayout;
    this.ilPetProfileSex = ilPetProfileSex;
    this.ilPetProfileType = ilPetProfileType;
    this.ilPetProfileWeight = ilPetProfileWeight;
    this.petProfileTopBar = petProfileTopBar;
    this.rlPetProfileLabels = rlPetProfileLabels;
    this.rvPetProfileLabel = rvPetProfileLabel;
    this.svPetProfile = svPetProfile;
    this.tvPetProfileLabelTitle = tvPetProfileLabelTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, so bind searches the right tree; the
    // optional addView then attaches it, and with attachToParent true a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_pet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in this
    // order; the block returns only after all fourteen views are found.
    missingId: {
      id = R.id.btn_pet_profile_save;
      TypefaceButton btnPetProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPetProfileSave == null) {
        break missingId;
      }

      id = R.id.il_pet_profile_birthday;
      View ilPetProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileBirthday == null) {
        break missingId;
      }
      // Each nested binding is built right after its own view is found, so any failure inside that
      // nested bind surfaces before the remaining outer IDs are searched.
      LayoutInputEditViewBinding binding_ilPetProfileBirthday = LayoutInputEditViewBinding.bind(ilPetProfileBirthday);

      id = R.id.il_pet_profile_breed;
      View ilPetProfileBreed = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileBreed == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileBreed = LayoutInputEditViewBinding.bind(ilPetProfileBreed);

      id = R.id.il_pet_profile_head_layout;
      View ilPetProfileHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileHeadLayout == null) {
        break missingId;
      }
      // The head layout goes through LayoutUploadHeadEditBinding.bind, so its check runs against
      // that binding's own views rather than the input edit views.
      LayoutUploadHeadEditBinding binding_ilPetProfileHeadLayout = LayoutUploadHeadEditBinding.bind(ilPetProfileHeadLayout);

      id = R.id.il_pet_profile_height;
      View ilPetProfileHeight = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileHeight == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileHeight = LayoutInputEditViewBinding.bind(ilPetProfileHeight);

      id = R.id.il_pet_profile_name_layout;
      View ilPetProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileNameLayout == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileNameLayout = LayoutInputEditViewBinding.bind(ilPetProfileNameLayout);

      id = R.id.il_pet_profile_sex;
      View ilPetProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileSex == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileSex = LayoutInputEditViewBinding.bind(ilPetProfileSex);

      id = R.id.il_pet_profile_type;
      View ilPetProfileType = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileType == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileType = LayoutInputEditViewBinding.bind(ilPetProfileType);

      id = R.id.il_pet_profile_weight;
      View ilPetProfileWeight = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileWeight == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilPetProfileWeight = LayoutInputEditViewBinding.bind(ilPetProfileWeight);

      id = R.id.pet_profile_top_bar;
      View petProfileTopBar = ViewBindings.findChildViewById(rootView, id);
      if (petProfileTopBar == null) {
        break missingId;
      }
      // The top bar is the last nested binding; from here on, the lookups return plain views used
      // as they are.
      LayoutTopBarBinding binding_petProfileTopBar = LayoutTopBarBinding.bind(petProfileTopBar);

      // The label container, its RecyclerView and its title are looked up separately from the
      // root, each by its own ID.
      id = R.id.rl_pet_profile_labels;
      RelativeLayout rlPetProfileLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlPetProfileLabels == null) {
        break missingId;
      }

      id = R.id.rv_pet_profile_label;
      RecyclerView rvPetProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvPetProfileLabel == null) {
        break missingId;
      }

      id = R.id.sv_pet_profile;
      NestedScrollView svPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (svPetProfile == null) {
        break missingId;
      }

      id = R.id.tv_pet_profile_label_title;
      TypefaceTextView tvPetProfileLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPetProfileLabelTitle == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, since several share the type
      // LayoutInputEditViewBinding and a swap would still compile; a root that is not a
      // LinearLayoutCompat raises ClassCastException here.
      return new ActivityPetProfileBinding((LinearLayoutCompat) rootView, btnPetProfileSave,
          binding_ilPetProfileBirthday, binding_ilPetProfileBreed, binding_ilPetProfileHeadLayout,
          binding_ilPetProfileHeight, binding_ilPetProfileNameLayout, binding_ilPetProfileSex,
          binding_ilPetProfileType, binding_ilPetProfileWeight, binding_petProfileTopBar,
          rlPetProfileLabels, rvPetProfileLabel, svPetProfile, tvPetProfileLabelTitle);
    }
    // Example: if il_pet_profile_sex is absent, id keeps that ID, and the NullPointerException
    // message ends with its full resource name of the form package:id/il_pet_profile_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
