/*
 * Binds the pull-to-refresh list layout, whose root is a QMUIPullRefreshLayout containing a
 * RecyclerView. The root serves as both getRoot() and the onlyPullToRefresh field, so only one
 * lookup by id remains. That lookup is the RecyclerView, and its absence throws with its resource
 * name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public final class LayoutOnlyPullRefreshBinding implements ViewBinding {
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  /**
   * Refers to the same object as rootView, since both come from casting the root passed to bind.
   */
  @NonNull
  public final QMUIPullRefreshLayout onlyPullToRefresh;

  @NonNull
  public final RecyclerView pullRefreshRv;

  private LayoutOnlyPullRefreshBinding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull QMUIPullRefreshLayout onlyPullToRefresh, @NonNull RecyclerView pullRefreshRv) {
    this.rootView = rootView;
    this.onlyPullToRefresh = onlyPullToRefresh;
    this.pullRefreshRv = pullRefreshRv;
  }

  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlyPullRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlyPullRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches explicitly only when asked. addView needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_only_pull_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlyPullRefreshBinding bind(@NonNull View rootView) {
    // The root view itself is the pull-to-refresh layout.
    QMUIPullRefreshLayout onlyPullToRefresh = (QMUIPullRefreshLayout) rootView;

    // id is only ever set to pull_refresh_rv, so that is the only name the error path can report.
    int id;
    missingId: {
      id = R.id.pull_refresh_rv;
      RecyclerView pullRefreshRv = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshRv == null) {
        break missingId;
      }

      // The second cast repeats the first and cannot fail once that one has passed. A root of any
      // other type has already thrown ClassCastException before the lookup.
      return new LayoutOnlyPullRefreshBinding((QMUIPullRefreshLayout) rootView, onlyPullToRefresh,
          pullRefreshRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
