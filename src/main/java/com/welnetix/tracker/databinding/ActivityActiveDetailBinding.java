/*
 * Binds the active-time detail screen's layout to typed fields, so callers reach its views without
 * their own lookups. inflate builds the tree from R.layout.activity_active_detail, then bind finds
 * sixteen required children by id in a fixed order. Three included layouts (the top bar, the
 * detail header and the goal head) are wrapped in nested bindings, and the other children are cast
 * to their widget types. The first child that is not found stops the lookup and throws a
 * NullPointerException naming that id, so a constructed binding has every field set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityActiveDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the included top-bar layout; its own fields expose the bar's views.
   */
  @NonNull
  public final LayoutTopBarBinding activeDetailBar;

  @NonNull
  public final TypefaceTextView activeDetailCaloriesUnit;

  @NonNull
  public final TypefaceTextView activeDetailCaloriesValue;

  /**
   * Nested binding over the included detail header layout rather than the raw include view.
   */
  @NonNull
  public final LayoutHomeDetailTopBinding activeDetailDetailLayout;

  @NonNull
  public final TypefaceTextView activeDetailDistanceTitle;

  @NonNull
  public final TypefaceTextView activeDetailDistanceValue;

  /**
   * Nested binding for the goal head include.
   */
  @NonNull
  public final LayoutHeadImageViewBinding activeDetailGoalHead;

  /**
   * Typed as RelativeLayout, so the view found under its id must be of that class.
   */
  @NonNull
  public final RelativeLayout activeDetailGoalLayout;

  @NonNull
  public final TypefaceTextView activeDetailGoalOtherTimeText;

  @NonNull
  public final TypefaceTextView activeDetailGoalSet;

  @NonNull
  public final TypefaceTextView activeDetailGoalTimeText;

  @NonNull
  public final TypefaceTextView activeDetailGoalTimeTitle;

  @NonNull
  public final AppCompatImageView activeDetailStepsImage;

  @NonNull
  public final TypefaceTextView activeDetailStepsTitle;

  @NonNull
  public final TypefaceTextView activeDetailStepsValue;

  @NonNull
  public final ProgressBar activeTimeDetailProgressbar;

  /**
   * Private, so instances come only from bind, which has null-checked every argument before
   * calling it.
   */
  private ActivityActiveDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTopBarBinding activeDetailBar,
      @NonNull TypefaceTextView activeDetailCaloriesUnit,
      @NonNull TypefaceTextView activeDetailCaloriesValue,
      @NonNull LayoutHomeDetailTopBinding activeDetailDetailLayout,
      @NonNull TypefaceTextView activeDetailDistanceTitle,
      @NonNull TypefaceTextView activeDetailDistanceValue,
      @NonNull LayoutHeadImageViewBinding activeDetailGoalHead,
      @NonNull RelativeLayout activeDetailGoalLayout,
      @NonNull TypefaceTextView activeDetailGoalOtherTimeText,
      @NonNull TypefaceTextView activeDetailGoalSet,
      @NonNull TypefaceTextView activeDetailGoalTimeText,
      @NonNull TypefaceTextView activeDetailGoalTimeTitle,
      @NonNull AppCompatImageView activeDetailStepsImage,
      @NonNull TypefaceTextView activeDetailStepsTitle,
      @NonNull TypefaceTextView activeDetailStepsValue,
      @NonNull ProgressBar activeTimeDetailProgressbar) {
    this.rootView = rootView;
    this.activeDetailBar = activeDetailBar;
    this.activeDetailCaloriesUnit = activeDetailCaloriesUnit;
    this.activeDetailCaloriesValue = activeDetailCaloriesValue;
    this.activeDetailDetailLayout = activeDetailDetailLayout;
    this.activeDetailDistanceTitle = activeDetailDistanceTitle;
    this.activeDetailDistanceValue = activeDetailDistanceValue;
    this.activeDetailGoalHead = activeDetailGoalHead;
    this.activeDetailGoalLayout = activeDetailGoalLayout;
    this.activeDetailGoalOtherTimeText = activeDetailGoalOtherTimeText;
    this.activeDetailGoalSet = activeDetailGoalSet;
    this.activeDetailGoalTimeText = activeDetailGoalTimeText;
    this.activeDetailGoalTimeTitle = activeDetailGoalTimeTitle;
    this.activeDetailStepsImage = activeDetailStepsImage;
    this.activeDetailStepsTitle = activeDetailStepsTitle;
    this.activeDetailStepsValue = activeDetailStepsValue;
    this.activeTimeDetailProgressbar = activeTimeDetailProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the inflated layout's top view, cast to RelativeLayout in bind.
    return rootView;
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind runs on the finished tree; it is added to parent
    // only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_active_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, with id set
    // to the lookup that failed.
    missingId: {
      id = R.id.active_detail_bar;
      View activeDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailBar == null) {
        break missingId;
      }
      // An include is found by its include id and then bound, so the nested binding starts from
      // the include's root view.
      LayoutTopBarBinding binding_activeDetailBar = LayoutTopBarBinding.bind(activeDetailBar);

      id = R.id.active_detail_calories_unit;
      // findChildViewById is generic, so its result is cast to the declared type at assignment; a
      // view of another class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      TypefaceTextView activeDetailCaloriesUnit = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailCaloriesUnit == null) {
        break missingId;
      }

      id = R.id.active_detail_calories_value;
      TypefaceTextView activeDetailCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailCaloriesValue == null) {
        break missingId;
      }

      id = R.id.active_detail_detail_layout;
      View activeDetailDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailDetailLayout == null) {
        break missingId;
      }
      // Same pattern as the top bar: find the include by id, then bind it as its own layout.
      LayoutHomeDetailTopBinding binding_activeDetailDetailLayout = LayoutHomeDetailTopBinding.bind(activeDetailDetailLayout);

      id = R.id.active_detail_distance_title;
      TypefaceTextView activeDetailDistanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailDistanceTitle == null) {
        break missingId;
      }

      id = R.id.active_detail_distance_value;
      TypefaceTextView activeDetailDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailDistanceValue == null) {
        break missingId;
      }

      id = R.id.active_detail_goal_head;
      View activeDetailGoalHead = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalHead == null) {
        break missingId;
      }
      // Third and last nested binding; the lookups after it are plain widgets.
      LayoutHeadImageViewBinding binding_activeDetailGoalHead = LayoutHeadImageViewBinding.bind(activeDetailGoalHead);

      id = R.id.active_detail_goal_layout;
      // Cast to RelativeLayout at assignment, so this id must belong to a RelativeLayout in the
      // layout.
      RelativeLayout activeDetailGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalLayout == null) {
        break missingId;
      }

      id = R.id.active_detail_goal_other_time_text;
      TypefaceTextView activeDetailGoalOtherTimeText = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalOtherTimeText == null) {
        break missingId;
      }

      id = R.id.active_detail_goal_set;
      TypefaceTextView activeDetailGoalSet = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalSet == null) {
        break missingId;
      }

      id = R.id.active_detail_goal_time_text;
      TypefaceTextView activeDetailGoalTimeText = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalTimeText == null) {
        break missingId;
      }

      id = R.id.active_detail_goal_time_title;
      TypefaceTextView activeDetailGoalTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailGoalTimeTitle == null) {
        break missingId;
      }

      id = R.id.active_detail_steps_image;
      // AppCompatImageView is the only image type here; a plain ImageView under this id would fail
      // the cast.
      AppCompatImageView activeDetailStepsImage = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailStepsImage == null) {
        break missingId;
      }

      id = R.id.active_detail_steps_title;
      TypefaceTextView activeDetailStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailStepsTitle == null) {
        break missingId;
      }

      id = R.id.active_detail_steps_value;
      TypefaceTextView activeDetailStepsValue = ViewBindings.findChildViewById(rootView, id);
      if (activeDetailStepsValue == null) {
        break missingId;
      }

      id = R.id.active_time_detail_progressbar;
      // Last check; reaching the return below means all sixteen views were found.
      ProgressBar activeTimeDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activeTimeDetailProgressbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several neighbours
      // share the TypefaceTextView type and a swap would still compile.
      return new ActivityActiveDetailBinding((RelativeLayout) rootView, binding_activeDetailBar,
          activeDetailCaloriesUnit, activeDetailCaloriesValue, binding_activeDetailDetailLayout,
          activeDetailDistanceTitle, activeDetailDistanceValue, binding_activeDetailGoalHead,
          activeDetailGoalLayout, activeDetailGoalOtherTimeText, activeDetailGoalSet,
          activeDetailGoalTimeText, activeDetailGoalTimeTitle, activeDetailStepsImage,
          activeDetailStepsTitle, activeDetailStepsValue, activeTimeDetailProgressbar);
    }
    // Turns the stored numeric id into its resource name, so the message names the layout id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
