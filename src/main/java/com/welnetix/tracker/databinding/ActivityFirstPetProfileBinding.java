/*
 * Binds the first pet-profile screen, rooted at a RelativeLayout, to typed fields: a next button,
 * four included sub-layouts wrapped in their own binding classes, a labels container with its
 * RecyclerView, a scroll view and three text views. inflate builds the view tree and hands it to
 * bind. bind walks the ids in a fixed order, wraps each include by passing the found view to that
 * include's bind, and either returns a fully populated instance or throws for the first id it
 * cannot find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityFirstPetProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnFirstPetProfileNext;

  /**
   * Holds a nested binding, not a View; its root is the view found under
   * il_first_pet_profile_birthday. The breed and sex fields below use the same binding class for
   * their own includes.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilFirstPetProfileBirthday;

  @NonNull
  public final LayoutInputEditViewBinding ilFirstPetProfileBreed;

  /**
   * Wrapped by a different binding class than the three input includes, so it exposes different
   * child fields.
   */
  @NonNull
  public final LayoutUploadHeadEditBinding ilFirstPetProfileHeadLayout;

  @NonNull
  public final LayoutInputEditViewBinding ilFirstPetProfileSex;

  /**
   * The top bar include, wrapped as LayoutTopBarBinding; the other first-run screens in this
   * package wrap their top bars with the same class.
   */
  @NonNull
  public final LayoutTopBarBinding ilFirstPetProfileTopBar;

  @NonNull
  public final RelativeLayout rlFirstPetProfileLabels;

  @NonNull
  public final RecyclerView rvFirstPetProfileLabel;

  @NonNull
  public final NestedScrollView svFirstPetProfile;

  @NonNull
  public final TypefaceTextView tvFirstPetProfileLabelTitle;

  @NonNull
  public final TypefaceTextView tvFirstPetProfileLaterBtn;

  @NonNull
  public final TypefaceTextView tvFirstPetProfilePetName;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityFirstPetProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnFirstPetProfileNext,
      @NonNull LayoutInputEditViewBinding ilFirstPetProfileBirthday,
      @NonNull LayoutInputEditViewBinding ilFirstPetProfileBreed,
      @NonNull LayoutUploadHeadEditBinding ilFirstPetProfileHeadLayout,
      @NonNull LayoutInputEditViewBinding ilFirstPetProfileSex,
      @NonNull LayoutTopBarBinding ilFirstPetProfileTopBar,
      @NonNull RelativeLayout rlFirstPetProfileLabels, @NonNull RecyclerView rvFirstPetProfileLabel,
      @NonNull NestedScrollView svFirstPetProfile,
      @NonNull TypefaceTextView tvFirstPetProfileLabelTitle,
      @NonNull TypefaceTextView tvFirstPetProfileLaterBtn,
      @NonNull TypefaceTextView tvFirstPetProfilePetName) {
    this.rootView = rootView;
    this.btnFirstPetProfileNext = btnFirstPetProfileNext;
    this.ilFirstPetProfileBirthday = ilFirstPetProfileBirthday;
    this.ilFirstPetProfileBreed = ilFirstPetProfileBreed;
    this.ilFirstPetProfileHeadLayout = ilFirstPetProfileHeadLayout;
    this.ilFirstPetProfileSex = ilFirstPetProfileSex;
    this.ilFirstPetProfileTopBar = ilFirstPetProfileTopBar;
    this.rlFirstPetProfileLabels = rlFirstPetProfileLabels;
    this.rvFirstPetProfileLabel = rvFirstPetProfileLabel;
    this.svFirstPetProfile = svFirstPetProfile;
    this.tvFirstPetProfileLabelTitle = tvFirstPetProfileLabelTitle;
    this.tvFirstPetProfileLaterBtn = tvFirstPetProfileLaterBtn;
    this.tvFirstPetProfilePetName = tvFirstPetProfilePetName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstPetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstPetProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps bind's input the layout
    // root itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_first_pet_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstPetProfileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the throw below, while success returns from
    // inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btn_first_pet_profile_next;
      TypefaceButton btnFirstPetProfileNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstPetProfileNext == null) {
        break missingId;
      }

      id = R.id.il_first_pet_profile_birthday;
      // The include is first found as a plain View, and the nested binding is built only after the
      // null check, so a missing include is reported here under its own id.
      View ilFirstPetProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstPetProfileBirthday == null) {
        break missingId;
      }
      // Lookup of the include's children is left to LayoutInputEditViewBinding.bind, and whatever
      // that call does runs before any later id here is checked.
      LayoutInputEditViewBinding binding_ilFirstPetProfileBirthday = LayoutInputEditViewBinding.bind(ilFirstPetProfileBirthday);

      id = R.id.il_first_pet_profile_breed;
      View ilFirstPetProfileBreed = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstPetProfileBreed == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilFirstPetProfileBreed = LayoutInputEditViewBinding.bind(ilFirstPetProfileBreed);

      id = R.id.il_first_pet_profile_head_layout;
      View ilFirstPetProfileHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstPetProfileHeadLayout == null) {
        break missingId;
      }
      LayoutUploadHeadEditBinding binding_ilFirstPetProfileHeadLayout = LayoutUploadHeadEditBinding.bind(ilFirstPetProfileHeadLayout);

      id = R.id.il_first_pet_profile_sex;
      View ilFirstPetProfileSex = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstPetProfileSex == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilFirstPetProfileSex = LayoutInputEditViewBinding.bind(ilFirstPetProfileSex);

      id = R.id.il_first_pet_profile_top_bar;
      View ilFirstPetProfileTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstPetProfileTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilFirstPetProfileTopBar = LayoutTopBarBinding.bind(ilFirstPetProfileTopBar);

      // From here on plain views are stored directly, with no nested binding step.
      id = R.id.rl_first_pet_profile_labels;
      RelativeLayout rlFirstPetProfileLabels = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstPetProfileLabels == null) {
        break missingId;
      }

      id = R.id.rv_first_pet_profile_label;
      RecyclerView rvFirstPetProfileLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvFirstPetProfileLabel == null) {
        break missingId;
      }

      id = R.id.sv_first_pet_profile;
      NestedScrollView svFirstPetProfile = ViewBindings.findChildViewById(rootView, id);
      if (svFirstPetProfile == null) {
        break missingId;
      }

      id = R.id.tv_first_pet_profile_label_title;
      TypefaceTextView tvFirstPetProfileLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetProfileLabelTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_pet_profile_later_btn;
      TypefaceTextView tvFirstPetProfileLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetProfileLaterBtn == null) {
        break missingId;
      }

      id = R.id.tv_first_pet_profile_pet_name;
      TypefaceTextView tvFirstPetProfilePetName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPetProfilePetName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is any type other than RelativeLayout.
      return new ActivityFirstPetProfileBinding((RelativeLayout) rootView, btnFirstPetProfileNext,
          binding_ilFirstPetProfileBirthday, binding_ilFirstPetProfileBreed,
          binding_ilFirstPetProfileHeadLayout, binding_ilFirstPetProfileSex,
          binding_ilFirstPetProfileTopBar, rlFirstPetProfileLabels, rvFirstPetProfileLabel,
          svFirstPetProfile, tvFirstPetProfileLabelTitle, tvFirstPetProfileLaterBtn,
          tvFirstPetProfilePetName);
    }
    // Example: if only the sex include is absent, id still holds R.id.il_first_pet_profile_sex
    // from its assignment, so the message names that id and the top bar and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form, which is appended to the message of a
    // NullPointerException thrown on purpose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
