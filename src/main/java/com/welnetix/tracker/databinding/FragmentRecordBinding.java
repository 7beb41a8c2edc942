/*
 * Holds typed references to the record screen's views under a LinearLayoutCompat root: an included
 * pull-refresh layout, kept as its own binding, and a QMUIButton. Either inflate overload inflates
 * R.layout.fragment_record and hands the root to bind. bind finds both views or throws a
 * NullPointerException naming the first one missing.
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
import com.qmuiteam.qmui.layout.QMUIButton;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Wrapper over the included layout, built in bind from the view found under record_pull_layout.
   */
  @NonNull
  public final LayoutOnlyPullRefreshBinding recordPullLayout;

  @NonNull
  public final QMUIButton swipeBtn;

  private FragmentRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutOnlyPullRefreshBinding recordPullLayout, @NonNull QMUIButton swipeBtn) {
    this.rootView = rootView;
    this.recordPullLayout = recordPullLayout;
    this.swipeBtn = swipeBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching happens once and only when asked, through addView;
    // a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.record_pull_layout;
      View recordPullLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordPullLayout == null) {
        break missingId;
      }
      // Wrapping comes right after the presence check, so a missing include never reaches
      // LayoutOnlyPullRefreshBinding.bind.
      LayoutOnlyPullRefreshBinding binding_recordPullLayout = LayoutOnlyPullRefreshBinding.bind(recordPullLayout);

      id = R.id.swipe_btn;
      QMUIButton swipeBtn = ViewBindings.findChildViewById(rootView, id);
      if (swipeBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentRecordBinding((LinearLayoutCompat) rootView, binding_recordPullLayout,
          swipeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
