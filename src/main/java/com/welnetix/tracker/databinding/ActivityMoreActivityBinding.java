/*
 * Wraps the view tree of the activity_more_activity layout: a calendar strip, three chart widgets,
 * a progress bar, many text views and eight included sub-layouts. inflate builds the tree and
 * passes its root to bind. bind searches for twenty-six required children by id in a fixed order
 * and turns each included layout into its own nested binding. Only when all are found does it call
 * the private constructor; a missing view stops the search and is reported by resource name in a
 * NullPointerException. The resulting object only holds final references and sets nothing on the
 * views themselves.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.BarChartV2View;
import com.welnetix.tracker.widget.HorizontalBarChartView;
import com.welnetix.tracker.widget.LineChartView;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.welnetix.tracker.widget.calender.HorizontalCalenderViewV2;

/**
 * Instances come only from bind through the private constructor, so all twenty-seven fields, root
 * included, are non-null for the life of the object.
 */
public final class ActivityMoreActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TypefaceRoundButton btnMoreActivityEditGoal;

    @NonNull
    public final HorizontalCalenderViewV2 hcvActivityDataHorizontalCalenderView;

    /**
     * Six fields share the LayoutSportDataBinding type, one per included copy of the same
     * sub-layout; they differ only by the id they were found under, so swapping two of them in the
     * constructor call would compile and silently mislabel data.
     */
    @NonNull
    public final LayoutSportDataBinding ilMoreActiveCalories;

    @NonNull
    public final LayoutSportDataBinding ilMoreActiveCaloriesAvg;

    @NonNull
    public final LayoutSportDataBinding ilMoreActiveDistance;

    @NonNull
    public final LayoutSportDataBinding ilMoreActiveLast30CaloriesAvg;

    @NonNull
    public final LayoutSportDataBinding ilMoreActiveLast30TimeAvg;

    @NonNull
    public final LayoutSportDataBinding ilMoreActiveTime;

    /**
     * Nested binding for an included layout; its children are reached through this object, not
     * searched for by bind here.
     */
    @NonNull
    public final LayoutHeadImageViewBinding ilMoreActivityPetHead;

    @NonNull
    public final LineChartView last30dayActiveLineChartView;

    @NonNull
    public final TypefaceTextView last30dayActiveTitle;

    @NonNull
    public final HorizontalBarChartView last7dayActiveChartView;

    @NonNull
    public final LinearLayoutCompat llMoreActiveTimeCalories;

    @NonNull
    public final BarChartV2View moreActiveTimeView;

    @NonNull
    public final ProgressBar moreActivityTimeProgress;

    /**
     * The top bar is also an included layout, so it is held as its binding rather than as a View.
     */
    @NonNull
    public final LayoutTopBarBinding moreActivityTopBar;

    @NonNull
    public final TypefaceTextView tvActivitySelectCalendarShow;

    @NonNull
    public final TypefaceTextView tvActivityTotalDistance;

    @NonNull
    public final TypefaceTextView tvActivityTotalDistanceUnit;

    @NonNull
    public final TypefaceTextView tvActivityTotalTimeHour;

    @NonNull
    public final TypefaceTextView tvActivityTotalTimeHourTitle;

    @NonNull
    public final TypefaceTextView tvActivityTotalTimeMin;

    @NonNull
    public final TypefaceTextView tvMoreActivityGoal;

    @NonNull
    public final TypefaceTextView tvMoreActivityGoalPercent;

    @NonNull
    public final TypefaceTextView tvMoreActivityPetName;

    @NonNull
    public final TypefaceTextView tvSportDataContentMore;

    /**
     * Plain field assignment; callers must pass arguments in exactly this order, since many
     * parameters share a type and a mismatch would not be caught by the compiler.
     */
    private ActivityMoreActivityBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TypefaceRoundButton btnMoreActivityEditGoal,
            @NonNull HorizontalCalenderViewV2 hcvActivityDataHorizontalCalenderView,
            @NonNull LayoutSportDataBinding ilMoreActiveCalories,
            @NonNull LayoutSportDataBinding ilMoreActiveCaloriesAvg,
            @NonNull LayoutSportDataBinding ilMoreActiveDistance,
            @NonNull LayoutSportDataBinding ilMoreActiveLast30CaloriesAvg,
            @NonNull LayoutSportDataBinding ilMoreActiveLast30TimeAvg,
            @NonNull LayoutSportDataBinding ilMoreActiveTime,
            @NonNull LayoutHeadImageViewBinding ilMoreActivityPetHead,
            @NonNull LineChartView last30dayActiveLineChartView,
            @NonNull TypefaceTextView last30dayActiveTitle,
            @NonNull HorizontalBarChartView last7dayActiveChartView,
            @NonNull LinearLayoutCompat llMoreActiveTimeCalories,
            @NonNull BarChartV2View moreActiveTimeView, @NonNull ProgressBar moreActivityTimeProgress,
            @NonNull LayoutTopBarBinding moreActivityTopBar,
            @NonNull TypefaceTextView tvActivitySelectCalendarShow,
            @NonNull TypefaceTextView tvActivityTotalDistance,
            @NonNull TypefaceTextView tvActivityTotalDistanceUnit,
            @NonNull TypefaceTextView tvActivityTotalTimeHour,
            @NonNull TypefaceTextView tvActivityTotalTimeHourTitle,
            @NonNull TypefaceTextView tvActivityTotalTimeMin,
            @NonNull TypefaceTextView tvMoreActivityGoal,
            @NonNull TypefaceTextView tvMoreActivityGoalPercent,
            @NonNull TypefaceTextView tvMoreActivityPetName,
            @NonNull TypefaceTextView tvSportDataContentMore) {
        this.rootView = rootView;
        this.btnMoreActivityEditGoal = btnMoreActivityEditGoal;
        this.hcvActivityDataHorizontalCalenderView = hcvActivityDataHorizontalCalenderView;
        this.ilMoreActiveCalories = ilMoreActiveCalories;
        this.ilMoreActiveCaloriesAvg = ilMoreActiveCaloriesAvg;
        this.ilMoreActiveDistance = ilMoreActiveDistance;
        this.ilMoreActiveLast30CaloriesAvg = ilMoreActiveLast30CaloriesAvg;
        this.ilMoreActiveLast30TimeAvg = ilMoreActiveLast30TimeAvg;
        this.ilMoreActiveTime = ilMoreActiveTime;
        this.ilMoreActivityPetHead = ilMoreActivityPetHead;
        this.last30dayActiveLineChartView = last30dayActiveLineChartView;
        this.last30dayActiveTitle = last30dayActiveTitle;
        this.last7dayActiveChartView = last7dayActiveChartView;
        this.llMoreActiveTimeCalories = llMoreActiveTimeCalories;
        this.moreActiveTimeView = moreActiveTimeView;
        this.moreActivityTimeProgress = moreActivityTimeProgress;
        this.moreActivityTopBar = moreActivityTopBar;
        this.tvActivitySelectCalendarShow = tvActivitySelectCalendarShow;
        this.tvActivityTotalDistance = tvActivityTotalDistance;
        this.tvActivityTotalDistanceUnit = tvActivityTotalDistanceUnit;
        this.tvActivityTotalTimeHour = tvActivityTotalTimeHour;
        this.tvActivityTotalTimeHourTitle = tvActivityTotalTimeHourTitle;
        this.tvActivityTotalTimeMin = tvActivityTotalTimeMin;
        this.tvMoreActivityGoal = tvMoreActivityGoal;
        this.tvMoreActivityGoalPercent = tvMoreActivityGoalPercent;
        this.tvMoreActivityPetName = tvMoreActivityPetName;
        this.tvSportDataContentMore = tvSportDataContentMore;
    }

    /**
     * Returns the root as the LinearLayoutCompat that bind cast it to, narrowing the View type
     * declared by ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the root is inflated standalone without
        // layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed to the inflater so the returned view is the layout's own root,
        // not the parent; a non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_more_activity, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Reads every required child of an existing tree and fails on the first one missing; rootView
     * must be this layout's own root, not a container holding it.
     */
    @NonNull
    public static ActivityMoreActivityBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out with its id for the error message.
        int id;
        // Because id is reassigned just before each search, after a break it names the first
        // lookup that failed; lookups below that point never run, so a tree missing several views
        // reports only one.
        missingId: {
            id = R.id.btn_more_activity_edit_goal;
            // findChildViewById is generic, so a view found under this id but of another class
            // fails here with ClassCastException instead of reaching the null check.
            TypefaceRoundButton btnMoreActivityEditGoal = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreActivityEditGoal == null) {
                break missingId;
            }

            id = R.id.hcv_activity_data_horizontal_calender_view;
            HorizontalCalenderViewV2 hcvActivityDataHorizontalCalenderView = ViewBindings.findChildViewById(rootView, id);
            if (hcvActivityDataHorizontalCalenderView == null) {
                break missingId;
            }

            // Included layouts are found by id like any other view, then wrapped by their own
            // bind.
            id = R.id.il_more_active_calories;
            View ilMoreActiveCalories = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveCalories == null) {
                break missingId;
            }
            // Any exception from the nested bind propagates immediately, ahead of every lookup
            // that follows.
            LayoutSportDataBinding binding_ilMoreActiveCalories = LayoutSportDataBinding.bind(ilMoreActiveCalories);

            id = R.id.il_more_active_calories_avg;
            View ilMoreActiveCaloriesAvg = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveCaloriesAvg == null) {
                break missingId;
            }
            LayoutSportDataBinding binding_ilMoreActiveCaloriesAvg = LayoutSportDataBinding.bind(ilMoreActiveCaloriesAvg);

            id = R.id.il_more_active_distance;
            View ilMoreActiveDistance = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveDistance == null) {
                break missingId;
            }
            LayoutSportDataBinding binding_ilMoreActiveDistance = LayoutSportDataBinding.bind(ilMoreActiveDistance);

            id = R.id.il_more_active_last30_calories_avg;
            View ilMoreActiveLast30CaloriesAvg = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveLast30CaloriesAvg == null) {
                break missingId;
            }
            LayoutSportDataBinding binding_ilMoreActiveLast30CaloriesAvg = LayoutSportDataBinding.bind(ilMoreActiveLast30CaloriesAvg);

            // Worked example: if the first five lookups succeed but il_more_active_last30_time_avg
            // is absent, id still holds R.id.il_more_active_last30_time_avg when the block exits,
            // and that is the name reported.
            id = R.id.il_more_active_last30_time_avg;
            View ilMoreActiveLast30TimeAvg = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveLast30TimeAvg == null) {
                break missingId;
            }
            LayoutSportDataBinding binding_ilMoreActiveLast30TimeAvg = LayoutSportDataBinding.bind(ilMoreActiveLast30TimeAvg);

            id = R.id.il_more_active_time;
            View ilMoreActiveTime = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActiveTime == null) {
                break missingId;
            }
            LayoutSportDataBinding binding_ilMoreActiveTime = LayoutSportDataBinding.bind(ilMoreActiveTime);

            id = R.id.il_more_activity_pet_head;
            View ilMoreActivityPetHead = ViewBindings.findChildViewById(rootView, id);
            if (ilMoreActivityPetHead == null) {
                break missingId;
            }
            LayoutHeadImageViewBinding binding_ilMoreActivityPetHead = LayoutHeadImageViewBinding.bind(ilMoreActivityPetHead);

            // The chart views are custom widget classes; bind only checks that each exists and has
            // that class, and passes no data to them.
            id = R.id.last_30day_active_line_chart_view;
            LineChartView last30dayActiveLineChartView = ViewBindings.findChildViewById(rootView, id);
            if (last30dayActiveLineChartView == null) {
                break missingId;
            }

            id = R.id.last_30day_active_title;
            TypefaceTextView last30dayActiveTitle = ViewBindings.findChildViewById(rootView, id);
            if (last30dayActiveTitle == null) {
                break missingId;
            }

            id = R.id.last_7day_active_chart_view;
            HorizontalBarChartView last7dayActiveChartView = ViewBindings.findChildViewById(rootView, id);
            if (last7dayActiveChartView == null) {
                break missingId;
            }

            id = R.id.ll_more_active_time_calories;
            LinearLayoutCompat llMoreActiveTimeCalories = ViewBindings.findChildViewById(rootView, id);
            if (llMoreActiveTimeCalories == null) {
                break missingId;
            }

            id = R.id.more_active_time_view;
            BarChartV2View moreActiveTimeView = ViewBindings.findChildViewById(rootView, id);
            if (moreActiveTimeView == null) {
                break missingId;
            }

            id = R.id.more_activity_time_progress;
            ProgressBar moreActivityTimeProgress = ViewBindings.findChildViewById(rootView, id);
            if (moreActivityTimeProgress == null) {
                break missingId;
            }

            id = R.id.more_activity_top_bar;
            View moreActivityTopBar = ViewBindings.findChildViewById(rootView, id);
            if (moreActivityTopBar == null) {
                break missingId;
            }
            // The top bar binding is created before the text views are searched, so a failure
            // inside it surfaces before any later missing id could be reported.
            LayoutTopBarBinding binding_moreActivityTopBar = LayoutTopBarBinding.bind(moreActivityTopBar);

            // The remaining lookups are text views; each one found is passed to the constructor
            // unchanged.
            id = R.id.tv_activity_select_calendar_show;
            TypefaceTextView tvActivitySelectCalendarShow = ViewBindings.findChildViewById(rootView, id);
            if (tvActivitySelectCalendarShow == null) {
                break missingId;
            }

            id = R.id.tv_activity_total_distance;
            TypefaceTextView tvActivityTotalDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTotalDistance == null) {
                break missingId;
            }

            id = R.id.tv_activity_total_distance_unit;
            TypefaceTextView tvActivityTotalDistanceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTotalDistanceUnit == null) {
                break missingId;
            }

            id = R.id.tv_activity_total_time_hour;
            TypefaceTextView tvActivityTotalTimeHour = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTotalTimeHour == null) {
                break missingId;
            }

            id = R.id.tv_activity_total_time_hour_title;
            TypefaceTextView tvActivityTotalTimeHourTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTotalTimeHourTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_total_time_min;
            TypefaceTextView tvActivityTotalTimeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityTotalTimeMin == null) {
                break missingId;
            }

            id = R.id.tv_more_activity_goal;
            TypefaceTextView tvMoreActivityGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreActivityGoal == null) {
                break missingId;
            }

            id = R.id.tv_more_activity_goal_percent;
            TypefaceTextView tvMoreActivityGoalPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreActivityGoalPercent == null) {
                break missingId;
            }

            id = R.id.tv_more_activity_pet_name;
            TypefaceTextView tvMoreActivityPetName = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreActivityPetName == null) {
                break missingId;
            }

            id = R.id.tv_sport_data_content_more;
            TypefaceTextView tvSportDataContentMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSportDataContentMore == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayoutCompat; a root of another type
            // throws ClassCastException even after every child was found. Arguments follow the
            // constructor's parameter order one for one.
            return new ActivityMoreActivityBinding((LinearLayoutCompat) rootView,
                    btnMoreActivityEditGoal, hcvActivityDataHorizontalCalenderView,
                    binding_ilMoreActiveCalories, binding_ilMoreActiveCaloriesAvg,
                    binding_ilMoreActiveDistance, binding_ilMoreActiveLast30CaloriesAvg,
                    binding_ilMoreActiveLast30TimeAvg, binding_ilMoreActiveTime,
                    binding_ilMoreActivityPetHead, last30dayActiveLineChartView, last30dayActiveTitle,
                    last7dayActiveChartView, llMoreActiveTimeCalories, moreActiveTimeView,
                    moreActivityTimeProgress, binding_moreActivityTopBar,
                    tvActivitySelectCalendarShow, tvActivityTotalDistance,
                    tvActivityTotalDistanceUnit, tvActivityTotalTimeHour,
                    tvActivityTotalTimeHourTitle, tvActivityTotalTimeMin, tvMoreActivityGoal,
                    tvMoreActivityGoalPercent, tvMoreActivityPetName, tvSportDataContentMore);
        }
        // Reached only through a break. getResourceName maps the stored int to a name of the form
        // package:id/entry; if tv_more_activity_goal is the first absent view, the message ends in
        // id/tv_more_activity_goal.
        String missingId = rootView.getResources().getResourceName(id);
        // The local String reuses the block label's name, which Java allows because labels and
        // variables live in separate namespaces.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
