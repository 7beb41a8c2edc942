/*
 * Gives the profile-editing screen typed access to its views: a save button, three text-input
 * sections, an avatar upload section, a top bar and three error-tip labels. Either inflate
 * overload builds the tree from activity_user_profile and passes its root to bind. bind finds each
 * required child, wraps every included section in that section's own binding, and returns one
 * object holding them all. If any required child is absent, bind throws a NullPointerException
 * that names the resource, so a binding that is returned has every field set.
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

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding is tied to exactly one inflated tree.
 */
public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that bind received, cast to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnUserProfileSave;

  /**
   * The country, email and name sections share the LayoutInputEditViewBinding type. Each of these
   * fields is a separate binding of one included instance, not a plain view.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilUserProfileCountry;

  @NonNull
  public final LayoutInputEditViewBinding ilUserProfileEmailLayout;

  @NonNull
  public final LayoutUploadHeadEditBinding ilUserProfileHeadLayout;

  @NonNull
  public final LayoutInputEditViewBinding ilUserProfileNameLayout;

  @NonNull
  public final LayoutTopBarBinding ilUserProfileTopBar;

  /**
   * The three error-tip labels are held as plain text views. Nothing in this class shows, hides or
   * fills them.
   */
  @NonNull
  public final TypefaceTextView tvUserProfileEmailErrorTip;

  @NonNull
  public final TypefaceTextView tvUserProfileNameErrorTip;

  @NonNull
  public final TypefaceTextView tvUserProfileSelectCountryErrorTip;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnUserProfileSave,
      @NonNull LayoutInputEditViewBinding ilUserProfileCountry,
      @NonNull LayoutInputEditViewBinding ilUserProfileEmailLayout,
      @NonNull LayoutUploadHeadEditBinding ilUserProfileHeadLayout,
      @NonNull LayoutInputEditViewBinding ilUserProfileNameLayout,
      @NonNull LayoutTopBarBinding ilUserProfileTopBar,
      @NonNull TypefaceTextView tvUserProfileEmailErrorTip,
      @NonNull TypefaceTextView tvUserProfileNameErrorTip,
      @NonNull TypefaceTextView tvUserProfileSelectCountryErrorTip) {
    this.rootView = rootView;
    this.btnUserProfileSave = btnUserProfileSave;
    this.ilUserProfileCountry = ilUserProfileCountry;
    this.ilUserProfileEmailLayout = ilUserProfileEmailLayout;
    this.ilUserProfileHeadLayout = ilUserProfileHeadLayout;
    this.ilUserProfileNameLayout = ilUserProfileNameLayout;
    this.ilUserProfileTopBar = ilUserProfileTopBar;
    this.tvUserProfileEmailErrorTip = tvUserProfileEmailErrorTip;
    this.tvUserProfileNameErrorTip = tvUserProfileNameErrorTip;
    this.tvUserProfileSelectCountryErrorTip = tvUserProfileSelectCountryErrorTip;
  }

  /**
   * Returns the root stored by bind, which is the top of the tree that every other field belongs
   * to.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's own layout width and height from XML
   * therefore get no parent to apply them until the caller adds the root to a container.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to build layout parameters, with attach set to false,
   * and is then added to by hand when attachToParent is true. In that case parent must be
   * non-null, or addView throws.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the freshly inflated tree, so a layout without a required id fails here
    // rather than at the view's first use.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from activity_user_profile. Lookups run in field order and
   * stop at the first absent id. At the end the root is cast to LinearLayoutCompat, which throws
   * ClassCastException if the layout root is some other type.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The id is stored before each search, so whatever id is held when the block is left is the
      // one that was not found.
      id = R.id.btn_user_profile_save;
      // The generic result takes the type of the variable it is assigned to. A view with this id
      // but of another class fails with ClassCastException, not with the missing-view error.
      TypefaceButton btnUserProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (btnUserProfileSave == null) {
        break missingId;
      }

      id = R.id.il_user_profile_country;
      // An included section is looked up as a plain View and then handed to its own binding's
      // bind, which reads the section's inner views.
      View ilUserProfileCountry = ViewBindings.findChildViewById(rootView, id);
      if (ilUserProfileCountry == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilUserProfileCountry = LayoutInputEditViewBinding.bind(ilUserProfileCountry);

      id = R.id.il_user_profile_email_layout;
      View ilUserProfileEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilUserProfileEmailLayout == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilUserProfileEmailLayout = LayoutInputEditViewBinding.bind(ilUserProfileEmailLayout);

      id = R.id.il_user_profile_head_layout;
      View ilUserProfileHeadLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilUserProfileHeadLayout == null) {
        break missingId;
      }
      LayoutUploadHeadEditBinding binding_ilUserProfileHeadLayout = LayoutUploadHeadEditBinding.bind(ilUserProfileHeadLayout);

      id = R.id.il_user_profile_name_layout;
      View ilUserProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilUserProfileNameLayout == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilUserProfileNameLayout = LayoutInputEditViewBinding.bind(ilUserProfileNameLayout);

      id = R.id.il_user_profile_top_bar;
      View ilUserProfileTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilUserProfileTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilUserProfileTopBar = LayoutTopBarBinding.bind(ilUserProfileTopBar);

      id = R.id.tv_user_profile_email_error_tip;
      TypefaceTextView tvUserProfileEmailErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileEmailErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_name_error_tip;
      TypefaceTextView tvUserProfileNameErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileNameErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_user_profile_select_country_error_tip;
      TypefaceTextView tvUserProfileSelectCountryErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProfileSelectCountryErrorTip == null) {
        break missingId;
      }

      return new ActivityUserProfileBinding((LinearLayoutCompat) rootView, btnUserProfileSave,
          binding_ilUserProfileCountry, binding_ilUserProfileEmailLayout,
          binding_ilUserProfileHeadLayout, binding_ilUserProfileNameLayout,
          binding_ilUserProfileTopBar, tvUserProfileEmailErrorTip, tvUserProfileNameErrorTip,
          tvUserProfileSelectCountryErrorTip);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // save button gives a message ending in id/btn_user_profile_save, and if the country section
    // were also missing, only the save button would be named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
