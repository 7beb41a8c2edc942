/*
 * Binds the fragment_data layout, whose root is a QMUIPullRefreshLayout, to thirteen public
 * fields. These cover text views, a progress bar, a date label, a pet data list, and history,
 * sleep-time and head-image sections. bind looks up each child by id and wraps the three included
 * sections in their own binding types. It throws on the first view it cannot find. dataPullRefresh
 * is not looked up: it is the root view cast to its type, so it and getRoot() return the same
 * object.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

@SuppressWarnings("ConstantConditions")
public final class FragmentDataBinding implements ViewBinding {
  /**
   * The pull-refresh layout is the root, so every other field here is one of its descendants.
   */
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  /**
   * The name matches the resource id ata_active_time_progress and is used as it stands.
   */
  @NonNull
  public final ProgressBar ataActiveTimeProgress;

  @NonNull
  public final RelativeLayout dataActiveLayout;

  @NonNull
  public final TypefaceTextView dataActiveTimeName;

  @NonNull
  public final TypefaceTextView dataActiveTimeText;

  @NonNull
  public final TypefaceTextView dataActiveTimeTitle;

  @NonNull
  public final TypefaceTextView dataHaveTimeText;

  /**
   * Holds the binding for the included history section, so its inner views are reached through
   * this object.
   */
  @NonNull
  public final LayoutHomeDataHistoryBinding dataHistoryLayout;

  /**
   * The same object as rootView under a second name. It cannot be null, because it comes from
   * casting the root rather than from a lookup.
   */
  @NonNull
  public final QMUIPullRefreshLayout dataPullRefresh;

  @NonNull
  public final LayoutHomeDataSleepTimeBinding dataSleepTimeLayout;

  @NonNull
  public final TypefaceTextView homeDataDateTextView;

  @NonNull
  public final RecyclerView homeDataPetDataRv;

  @NonNull
  public final LayoutHeadImageViewBinding homeDataPetHead;

  @NonNull
  public final TypefaceTextView homeDataPetName;

  /**
   * The arguments must arrive in the order of the fields, and three included sections come in as
   * binding objects rather than views.
   */
  private FragmentDataBinding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull ProgressBar ataActiveTimeProgress, @NonNull RelativeLayout dataActiveLayout,
      @NonNull TypefaceTextView dataActiveTimeName, @NonNull TypefaceTextView dataActiveTimeText,
      @NonNull TypefaceTextView dataActiveTimeTitle, @NonNull TypefaceTextView dataHaveTimeText,
      @NonNull LayoutHomeDataHistoryBinding dataHistoryLayout,
      @NonNull QMUIPullRefreshLayout dataPullRefresh,
      @NonNull LayoutHomeDataSleepTimeBinding dataSleepTimeLayout,
      @NonNull TypefaceTextView homeDataDateTextView, @NonNull RecyclerView homeDataPetDataRv,
      @NonNull LayoutHeadImageViewBinding homeDataPetHead,
      @NonNull TypefaceTextView homeDataPetName) {
    this.rootView = rootView;
    this.ataActiveTimeProgress = ataActiveTimeProgress;
    this.dataActiveLayout = dataActiveLayout;
    this.dataActiveTimeName = dataActiveTimeName;
    this.dataActiveTimeText = dataActiveTimeText;
    this.dataActiveTimeTitle = dataActiveTimeTitle;
    this.dataHaveTimeText = dataHaveTimeText;
    this.dataHistoryLayout = dataHistoryLayout;
    this.dataPullRefresh = dataPullRefresh;
    this.dataSleepTimeLayout = dataSleepTimeLayout;
    this.homeDataDateTextView = homeDataDateTextView;
    this.homeDataPetDataRv = homeDataPetDataRv;
    this.homeDataPetHead = homeDataPetHead;
    this.homeDataPetName = homeDataPetName;
  }

  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params. When the flag is true,
    // addView is called on parent, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ata_active_time_progress;
      ProgressBar ataActiveTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (ataActiveTimeProgress == null) {
        break missingId;
      }

      id = R.id.data_active_layout;
      RelativeLayout dataActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveLayout == null) {
        break missingId;
      }

      id = R.id.data_active_time_name;
      TypefaceTextView dataActiveTimeName = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveTimeName == null) {
        break missingId;
      }

      id = R.id.data_active_time_text;
      TypefaceTextView dataActiveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveTimeText == null) {
        break missingId;
      }

      id = R.id.data_active_time_title;
      TypefaceTextView dataActiveTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataActiveTimeTitle == null) {
        break missingId;
      }

      id = R.id.data_have_time_text;
      TypefaceTextView dataHaveTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dataHaveTimeText == null) {
        break missingId;
      }

      id = R.id.data_history_layout;
      View dataHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataHistoryLayout == null) {
        break missingId;
      }
      // The nested bind runs here, so a view missing inside the history layout throws from that
      // binding before the lookups below run.
      LayoutHomeDataHistoryBinding binding_dataHistoryLayout = LayoutHomeDataHistoryBinding.bind(dataHistoryLayout);

      // Nothing is looked up or null-checked here, because the refresh layout is the root itself.
      // The only possible failure is a ClassCastException if the root has another type.
      QMUIPullRefreshLayout dataPullRefresh = (QMUIPullRefreshLayout) rootView;

      id = R.id.data_sleep_time_layout;
      View dataSleepTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataSleepTimeLayout == null) {
        break missingId;
      }
      // Binds the sleep-time section the same way, so a failure inside it stops the method before
      // the date, list and pet lookups.
      LayoutHomeDataSleepTimeBinding binding_dataSleepTimeLayout = LayoutHomeDataSleepTimeBinding.bind(dataSleepTimeLayout);

      id = R.id.home_data_date_text_view;
      TypefaceTextView homeDataDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeDataDateTextView == null) {
        break missingId;
      }

      id = R.id.home_data_pet_data_rv;
      // The list is returned without an adapter, and the caller must set one before it shows data.
      RecyclerView homeDataPetDataRv = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetDataRv == null) {
        break missingId;
      }

      id = R.id.home_data_pet_head;
      View homeDataPetHead = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetHead == null) {
        break missingId;
      }
      // This is the third included section, and the head-image views inside it are reached through
      // this binding.
      LayoutHeadImageViewBinding binding_homeDataPetHead = LayoutHeadImageViewBinding.bind(homeDataPetHead);

      id = R.id.home_data_pet_name;
      TypefaceTextView homeDataPetName = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetName == null) {
        break missingId;
      }

      // rootView is cast again here and gives the same object as dataPullRefresh. Both references
      // therefore end up naming a single view.
      return new FragmentDataBinding((QMUIPullRefreshLayout) rootView, ataActiveTimeProgress,
          dataActiveLayout, dataActiveTimeName, dataActiveTimeText, dataActiveTimeTitle,
          dataHaveTimeText, binding_dataHistoryLayout, dataPullRefresh,
          binding_dataSleepTimeLayout, homeDataDateTextView, homeDataPetDataRv,
          binding_homeDataPetHead, homeDataPetName);
    }
    // id holds the lookup that failed. For example, if only home_data_pet_name is absent, every
    // earlier lookup passes and the message ends in id/home_data_pet_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
