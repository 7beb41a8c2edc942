/*
 * Wraps the view tree inflated from R.layout.fragment_activity_v2 and exposes its views as typed
 * final fields. The two inflate methods create the tree, optionally add it to a parent, and then
 * pass it to bind. Bind looks up each required child by id, wraps the five included sub-layouts in
 * their own binding classes, and hands everything to the private constructor. The only state is
 * the set of fields fixed at construction, and since instances come only from bind, every field is
 * non-null once a binding exists.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.BarChartV2View;
import com.welnetix.tracker.widget.RingChartView;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public final class FragmentActivityV2Binding implements ViewBinding {
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnHomeMoreActivity;

  @NonNull
  public final TypefaceRoundButton btnHomeMoreSleep;

  @NonNull
  public final RingChartView homeActiveSleepView;

  @NonNull
  public final BarChartV2View homeActiveTimeBarView;

  @NonNull
  public final ProgressBar homeActiveTimeProgress;

  /**
   * This is not a child lookup: it holds the root cast to QMUIPullRefreshLayout, so it is the same
   * instance getRoot returns.
   */
  @NonNull
  public final QMUIPullRefreshLayout homeActivityV2PullRefresh;

  /**
   * Holds the binding of an included sub-layout rather than a plain view; the inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding ilHomeActivityTopPet;

  @NonNull
  public final LayoutSportTimeBinding ilSportActiveLayout;

  @NonNull
  public final LayoutSportDataBinding ilSportCaloriesLayout;

  /**
   * The calories and distance blocks share one binding type, as do the active and sleep blocks, so
   * each include gets a separate instance of that type.
   */
  @NonNull
  public final LayoutSportDataBinding ilSportDistanceLayout;

  @NonNull
  public final LayoutSportTimeBinding ilSportSleepLayout;

  @NonNull
  public final TypefaceTextView tvHomeActivityV2Activity;

  @NonNull
  public final TypefaceTextView tvHomeActivityV2Goal;

  @NonNull
  public final TypefaceTextView tvHomeActivityV2GoalPercent;

  @NonNull
  public final TypefaceTextView tvHomeActivityV2Sleep;

  @NonNull
  public final TypefaceTextView tvHomeActivityV2UpdateTime;

  /**
   * Private, so instances are created only by bind after every lookup has succeeded; the arguments
   * are stored without further checks.
   */
  private FragmentActivityV2Binding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull TypefaceRoundButton btnHomeMoreActivity,
      @NonNull TypefaceRoundButton btnHomeMoreSleep, @NonNull RingChartView homeActiveSleepView,
      @NonNull BarChartV2View homeActiveTimeBarView, @NonNull ProgressBar homeActiveTimeProgress,
      @NonNull QMUIPullRefreshLayout homeActivityV2PullRefresh,
      @NonNull LayoutTopPetDataSmallBinding ilHomeActivityTopPet,
      @NonNull LayoutSportTimeBinding ilSportActiveLayout,
      @NonNull LayoutSportDataBinding ilSportCaloriesLayout,
      @NonNull LayoutSportDataBinding ilSportDistanceLayout,
      @NonNull LayoutSportTimeBinding ilSportSleepLayout,
      @NonNull TypefaceTextView tvHomeActivityV2Activity,
      @NonNull TypefaceTextView tvHomeActivityV2Goal,
      @NonNull TypefaceTextView tvHomeActivityV2GoalPercent,
      @NonNull TypefaceTextView tvHomeActivityV2Sleep,
      @NonNull TypefaceTextView tvHomeActivityV2UpdateTime) {
    this.rootView = rootView;
    this.btnHomeMoreActivity = btnHomeMoreActivity;
    this.btnHomeMoreSleep = btnHomeMoreSleep;
    this.homeActiveSleepView = homeActiveSleepView;
    this.homeActiveTimeBarView = homeActiveTimeBarView;
    this.homeActiveTimeProgress = homeActiveTimeProgress;
    this.homeActivityV2PullRefresh = homeActivityV2PullRefresh;
    this.ilHomeActivityTopPet = ilHomeActivityTopPet;
    this.ilSportActiveLayout = ilSportActiveLayout;
    this.ilSportCaloriesLayout = ilSportCaloriesLayout;
    this.ilSportDistanceLayout = ilSportDistanceLayout;
    this.ilSportSleepLayout = ilSportSleepLayout;
    this.tvHomeActivityV2Activity = tvHomeActivityV2Activity;
    this.tvHomeActivityV2Goal = tvHomeActivityV2Goal;
    this.tvHomeActivityV2GoalPercent = tvHomeActivityV2GoalPercent;
    this.tvHomeActivityV2Sleep = tvHomeActivityV2Sleep;
    this.tvHomeActivityV2UpdateTime = tvHomeActivityV2UpdateTime;
  }

  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; suits callers
    // that attach the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching: the parent only supplies the root's
    // layout params, and the view is added below by hand so that the inflated root, not the
    // parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_activity_v2, parent, false);
    // Passing attachToParent as true needs a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityV2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure, so only one missing id is
      // reported: if both btn_home_more_sleep and tv_home_activity_v2_goal are absent, the
      // exception names btn_home_more_sleep.
      id = R.id.btn_home_more_activity;
      // findChildViewById searches below rootView and returns null when no view has this id; its
      // generic return type lets the result be assigned to the widget type without a cast.
      TypefaceRoundButton btnHomeMoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMoreActivity == null) {
        break missingId;
      }

      id = R.id.btn_home_more_sleep;
      TypefaceRoundButton btnHomeMoreSleep = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeMoreSleep == null) {
        break missingId;
      }

      id = R.id.home_active_sleep_view;
      RingChartView homeActiveSleepView = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveSleepView == null) {
        break missingId;
      }

      id = R.id.home_active_time_bar_view;
      BarChartV2View homeActiveTimeBarView = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveTimeBarView == null) {
        break missingId;
      }

      id = R.id.home_active_time_progress;
      ProgressBar homeActiveTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeActiveTimeProgress == null) {
        break missingId;
      }

      // The root is the pull-refresh layout itself, so no id lookup is needed; this cast throws
      // ClassCastException if the layout's root has another type.
      QMUIPullRefreshLayout homeActivityV2PullRefresh = (QMUIPullRefreshLayout) rootView;

      id = R.id.il_home_activity_top_pet;
      // The id set on the include names the included layout's root, found here as a plain View
      // before it is wrapped.
      View ilHomeActivityTopPet = ViewBindings.findChildViewById(rootView, id);
      if (ilHomeActivityTopPet == null) {
        break missingId;
      }
      // Delegates to the included layout's own binding class, which resolves the views inside that
      // sub-layout.
      LayoutTopPetDataSmallBinding binding_ilHomeActivityTopPet = LayoutTopPetDataSmallBinding.bind(ilHomeActivityTopPet);

      id = R.id.il_sport_active_layout;
      View ilSportActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilSportActiveLayout == null) {
        break missingId;
      }
      LayoutSportTimeBinding binding_ilSportActiveLayout = LayoutSportTimeBinding.bind(ilSportActiveLayout);

      id = R.id.il_sport_calories_layout;
      View ilSportCaloriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilSportCaloriesLayout == null) {
        break missingId;
      }
      LayoutSportDataBinding binding_ilSportCaloriesLayout = LayoutSportDataBinding.bind(ilSportCaloriesLayout);

      id = R.id.il_sport_distance_layout;
      View ilSportDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilSportDistanceLayout == null) {
        break missingId;
      }
      LayoutSportDataBinding binding_ilSportDistanceLayout = LayoutSportDataBinding.bind(ilSportDistanceLayout);

      id = R.id.il_sport_sleep_layout;
      View ilSportSleepLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilSportSleepLayout == null) {
        break missingId;
      }
      LayoutSportTimeBinding binding_ilSportSleepLayout = LayoutSportTimeBinding.bind(ilSportSleepLayout);

      id = R.id.tv_home_activity_v2_activity;
      TypefaceTextView tvHomeActivityV2Activity = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeActivityV2Activity == null) {
        break missingId;
      }

      id = R.id.tv_home_activity_v2_goal;
      TypefaceTextView tvHomeActivityV2Goal = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeActivityV2Goal == null) {
        break missingId;
      }

      id = R.id.tv_home_activity_v2_goal_percent;
      TypefaceTextView tvHomeActivityV2GoalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeActivityV2GoalPercent == null) {
        break missingId;
      }

      id = R.id.tv_home_activity_v2_sleep;
      TypefaceTextView tvHomeActivityV2Sleep = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeActivityV2Sleep == null) {
        break missingId;
      }

      id = R.id.tv_home_activity_v2_update_time;
      TypefaceTextView tvHomeActivityV2UpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeActivityV2UpdateTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the constructor's
      // root argument.
      return new FragmentActivityV2Binding((QMUIPullRefreshLayout) rootView, btnHomeMoreActivity,
          btnHomeMoreSleep, homeActiveSleepView, homeActiveTimeBarView, homeActiveTimeProgress,
          homeActivityV2PullRefresh, binding_ilHomeActivityTopPet, binding_ilSportActiveLayout,
          binding_ilSportCaloriesLayout, binding_ilSportDistanceLayout, binding_ilSportSleepLayout,
          tvHomeActivityV2Activity, tvHomeActivityV2Goal, tvHomeActivityV2GoalPercent,
          tvHomeActivityV2Sleep, tvHomeActivityV2UpdateTime);
    }
    // Turns the numeric id that caused the break into its resource name, of the form
    // package:id/entry, so the message reads like Missing required view with ID:
    // <package>:id/btn_home_more_activity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
