/*
 * Gives typed access to the views of the fragment_home_pet layout, so callers can reach its
 * buttons, lists, animation and text views without looking them up again. An instance is built in
 * the order inflate, then bind, then the private constructor. inflate builds the view tree from
 * the layout resource and can add it to a parent. bind then finds each required child id under the
 * root and passes the views to the constructor. If any lookup comes back null, bind throws instead
 * of returning, so a binding that is returned has every field set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * All fields are final and set once in the constructor, so an instance stays tied to one view
 * tree. To bind another tree, call bind or inflate again and use the new instance.
 */
public final class FragmentHomePetBinding implements ViewBinding {

  @NonNull
  public final TypefaceRoundButton btnHomePetBadgesViewAll;

  @NonNull
  public final TypefaceRoundButton btnHomePetFamilyManage;

  @NonNull
  public final TypefaceRoundButton btnHomePetManageActivity;

  @NonNull
  public final TypefaceRoundButton btnHomePetMoreAbout;

  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received,
   * narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView homePetTopLottieView;

  @NonNull
  public final RecyclerView rvHomePetV2Badges;

  @NonNull
  public final RecyclerView rvHomePetV2Family;

  @NonNull
  public final RecyclerView rvHomePetV2Label;

  @NonNull
  public final TypefaceTextView tvHomePetV2About;

  @NonNull
  public final TypefaceTextView tvHomePetV2Activity;

  @NonNull
  public final TypefaceTextView tvHomePetV2ActivityCalories;

  @NonNull
  public final TypefaceTextView tvHomePetV2ActivityCaloriesTitle;

  @NonNull
  public final TypefaceTextView tvHomePetV2ActivityGoal;

  /**
   * Declared as a plain View, unlike the text fields around it, so callers get only View methods
   * unless they cast.
   */
  @NonNull
  public final View tvHomePetV2ActivityLine;

  @NonNull
  public final TypefaceTextView tvHomePetV2ActivityTime;

  @NonNull
  public final TypefaceTextView tvHomePetV2ActivityTimeTitle;

  @NonNull
  public final TypefaceTextView tvHomePetV2Badges;

  @NonNull
  public final TypefaceTextView tvHomePetV2Birthday;

  @NonNull
  public final TypefaceTextView tvHomePetV2Breed;

  @NonNull
  public final TypefaceTextView tvHomePetV2BreedTitle;

  @NonNull
  public final TypefaceTextView tvHomePetV2Family;

  @NonNull
  public final TypefaceTextView tvHomePetV2Sex;

  @NonNull
  public final TypefaceTextView tvHomePetV2Type;

  @NonNull
  public final TypefaceTextView tvHomePetV2TypeTitle;

  /**
   * Also a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View vHomePetV2PlaceholderView;

  /**
   * Private, so only bind can create an instance, and only after every lookup has succeeded. The
   * arguments are positional and many share the type TypefaceTextView. Swapping two of them still
   * compiles but wires a field to the wrong view, so this order must match the call in bind.
   */
  private FragmentHomePetBinding(@NonNull NestedScrollView rootView,
      @NonNull TypefaceRoundButton btnHomePetBadgesViewAll,
      @NonNull TypefaceRoundButton btnHomePetFamilyManage,
      @NonNull TypefaceRoundButton btnHomePetManageActivity,
      @NonNull TypefaceRoundButton btnHomePetMoreAbout,
      @NonNull LottieAnimationView homePetTopLottieView, @NonNull RecyclerView rvHomePetV2Badges,
      @NonNull RecyclerView rvHomePetV2Family, @NonNull RecyclerView rvHomePetV2Label,
      @NonNull TypefaceTextView tvHomePetV2About, @NonNull TypefaceTextView tvHomePetV2Activity,
      @NonNull TypefaceTextView tvHomePetV2ActivityCalories,
      @NonNull TypefaceTextView tvHomePetV2ActivityCaloriesTitle,
      @NonNull TypefaceTextView tvHomePetV2ActivityGoal, @NonNull View tvHomePetV2ActivityLine,
      @NonNull TypefaceTextView tvHomePetV2ActivityTime,
      @NonNull TypefaceTextView tvHomePetV2ActivityTimeTitle,
      @NonNull TypefaceTextView tvHomePetV2Badges, @NonNull TypefaceTextView tvHomePetV2Birthday,
      @NonNull TypefaceTextView tvHomePetV2Breed, @NonNull TypefaceTextView tvHomePetV2BreedTitle,
      @NonNull TypefaceTextView tvHomePetV2Family, @NonNull TypefaceTextView tvHomePetV2Sex,
      @NonNull TypefaceTextView tvHomePetV2Type, @NonNull TypefaceTextView tvHomePetV2TypeTitle,
      @NonNull View vHomePetV2PlaceholderView) {
    this.rootView = rootView;
    this.btnHomePetBadgesViewAll = btnHomePetBadgesViewAll;
    this.btnHomePetFamilyManage = btnHomePetFamilyManage;
    this.btnHomePetManageActivity = btnHomePetManageActivity;
    this.btnHomePetMoreAbout = btnHomePetMoreAbout;
    this.homePetTopLottieView = homePetTopLottieView;
    this.rvHomePetV2Badges = rvHomePetV2Badges;
    this.rvHomePetV2Family = rvHomePetV2Family;
    this.rvHomePetV2Label = rvHomePetV2Label;
    this.tvHomePetV2About = tvHomePetV2About;
    this.tvHomePetV2Activity = tvHomePetV2Activity;
    this.tvHomePetV2ActivityCalories = tvHomePetV2ActivityCalories;
    this.tvHomePetV2ActivityCaloriesTitle = tvHomePetV2ActivityCaloriesTitle;
    this.tvHomePetV2ActivityGoal = tvHomePetV2ActivityGoal;
    this.tvHomePetV2ActivityLine = tvHomePetV2ActivityLine;
    this.tvHomePetV2ActivityTime = tvHomePetV2ActivityTime;
    this.tvHomePetV2ActivityTimeTitle = tvHomePetV2ActivityTimeTitle;
    this.tvHomePetV2Badges = tvHomePetV2Badges;
    this.tvHomePetV2Birthday = tvHomePetV2Birthday;
    this.tvHomePetV2Breed = tvHomePetV2Breed;
    this.tvHomePetV2BreedTitle = tvHomePetV2BreedTitle;
    this.tvHomePetV2Family = tvHomePetV2Family;
    this.tvHomePetV2Sex = tvHomePetV2Sex;
    this.tvHomePetV2Type = tvHomePetV2Type;
    this.tvHomePetV2TypeTitle = tvHomePetV2TypeTitle;
    this.vHomePetV2PlaceholderView = vHomePetV2PlaceholderView;
  }

  /**
   * The ViewBinding interface declares View as the return type. This override narrows it to
   * NestedScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater gives the root no layout params from a parent, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static FragmentHomePetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // attachToRoot is always false here because, with true, the inflater would return the parent
    // instead of the layout's own root, and bind must receive that root.
    View root = inflater.inflate(R.layout.fragment_home_pet, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a view that was inflated elsewhere. The view must be a NestedScrollView,
   * and every id checked below must exist among its descendants.
   */
  @NonNull
  public static FragmentHomePetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the remaining lookups and the
    // constructor. Only a full pass, with all 25 views found, reaches the return.
    missingId: {
      id = R.id.btn_home_pet_badges_view_all;
      // findChildViewById has a generic return type. If the layout's view with this id is not a
      // TypefaceRoundButton, this assignment throws ClassCastException rather than yielding null.
      TypefaceRoundButton btnHomePetBadgesViewAll = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetBadgesViewAll == null) {
        break missingId;
      }

      id = R.id.btn_home_pet_family_manage;
      TypefaceRoundButton btnHomePetFamilyManage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetFamilyManage == null) {
        break missingId;
      }

      id = R.id.btn_home_pet_manage_activity;
      TypefaceRoundButton btnHomePetManageActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetManageActivity == null) {
        break missingId;
      }

      id = R.id.btn_home_pet_more_about;
      TypefaceRoundButton btnHomePetMoreAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetMoreAbout == null) {
        break missingId;
      }

      id = R.id.home_pet_top_lottie_view;
      LottieAnimationView homePetTopLottieView = ViewBindings.findChildViewById(rootView, id);
      if (homePetTopLottieView == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_v2_badges;
      RecyclerView rvHomePetV2Badges = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetV2Badges == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_v2_family;
      RecyclerView rvHomePetV2Family = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetV2Family == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_v2_label;
      RecyclerView rvHomePetV2Label = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetV2Label == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_about;
      TypefaceTextView tvHomePetV2About = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2About == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity;
      TypefaceTextView tvHomePetV2Activity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Activity == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_calories;
      TypefaceTextView tvHomePetV2ActivityCalories = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityCalories == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_calories_title;
      TypefaceTextView tvHomePetV2ActivityCaloriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityCaloriesTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_goal;
      TypefaceTextView tvHomePetV2ActivityGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityGoal == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_line;
      // Assigned to a plain View, so no cast check applies to this lookup beyond it being a View.
      View tvHomePetV2ActivityLine = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityLine == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_time;
      TypefaceTextView tvHomePetV2ActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityTime == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_activity_time_title;
      TypefaceTextView tvHomePetV2ActivityTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2ActivityTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_badges;
      TypefaceTextView tvHomePetV2Badges = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Badges == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_birthday;
      TypefaceTextView tvHomePetV2Birthday = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Birthday == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_breed;
      TypefaceTextView tvHomePetV2Breed = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Breed == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_breed_title;
      TypefaceTextView tvHomePetV2BreedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2BreedTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_family;
      TypefaceTextView tvHomePetV2Family = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Family == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_sex;
      TypefaceTextView tvHomePetV2Sex = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Sex == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_type;
      TypefaceTextView tvHomePetV2Type = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2Type == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_v2_type_title;
      TypefaceTextView tvHomePetV2TypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetV2TypeTitle == null) {
        break missingId;
      }

      id = R.id.v_home_pet_v2_placeholder_view;
      View vHomePetV2PlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (vHomePetV2PlaceholderView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a NestedScrollView. Any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new FragmentHomePetBinding((NestedScrollView) rootView, btnHomePetBadgesViewAll,
          btnHomePetFamilyManage, btnHomePetManageActivity, btnHomePetMoreAbout,
          homePetTopLottieView, rvHomePetV2Badges, rvHomePetV2Family, rvHomePetV2Label,
          tvHomePetV2About, tvHomePetV2Activity, tvHomePetV2ActivityCalories,
          tvHomePetV2ActivityCaloriesTitle, tvHomePetV2ActivityGoal, tvHomePetV2ActivityLine,
          tvHomePetV2ActivityTime, tvHomePetV2ActivityTimeTitle, tvHomePetV2Badges,
          tvHomePetV2Birthday, tvHomePetV2Breed, tvHomePetV2BreedTitle, tvHomePetV2Family,
          tvHomePetV2Sex, tvHomePetV2Type, tvHomePetV2TypeTitle, vHomePetV2PlaceholderView);
    }
    // Reached only through a break, so id still holds the id of the first view that was not found,
    // and later ids are never checked. For example, if rv_home_pet_v2_family is absent, the
    // lookups for the badges list and everything before it succeed, the break fires, and
    // getResourceName returns a name ending in id/rv_home_pet_v2_family.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
