/*
 * Gives callers typed access to the pull-to-refresh-and-load-more layout: its QMUIPullLayout root
 * and the RecyclerView inside it. Either inflate overload builds the view tree from the layout
 * resource and passes the root to bind. bind can also be called directly on a view tree built
 * elsewhere. It checks for the required child and returns an immutable holder, or throws if the
 * child is absent. The root is also stored as the pull layout field, so both refer to the same
 * object.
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
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;

public final class LayoutPullRefreshAndLoadMoreBinding implements ViewBinding {
  @NonNull
  private final QMUIPullLayout rootView;

  @NonNull
  public final QMUIPullLayout pullRefreshAndLoadMoreLayout;

  @NonNull
  public final RecyclerView pullRefreshAndLoadMoreRv;

  private LayoutPullRefreshAndLoadMoreBinding(@NonNull QMUIPullLayout rootView,
      @NonNull QMUIPullLayout pullRefreshAndLoadMoreLayout,
      @NonNull RecyclerView pullRefreshAndLoadMoreRv) {
    this.rootView = rootView;
    this.pullRefreshAndLoadMoreLayout = pullRefreshAndLoadMoreLayout;
    this.pullRefreshAndLoadMoreRv = pullRefreshAndLoadMoreRv;
  }

  @Override
  @NonNull
  public QMUIPullLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPullRefreshAndLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPullRefreshAndLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false makes the call return the layout's own root
    // rather than the parent, so bind searches the right subtree; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_pull_refresh_and_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPullRefreshAndLoadMoreBinding bind(@NonNull View rootView) {
    // This cast assumes the given view is the pull layout itself; a root of any other type fails
    // here with ClassCastException before the child lookup runs.
    QMUIPullLayout pullRefreshAndLoadMoreLayout = (QMUIPullLayout) rootView;

    int id;
    // The labeled block gives every failed lookup one shared error path, and id still holds the ID
    // that was not found when control leaves the block.
    missingId: {
      id = R.id.pull_refresh_and_load_more_rv;
      RecyclerView pullRefreshAndLoadMoreRv = ViewBindings.findChildViewById(rootView, id);
      if (pullRefreshAndLoadMoreRv == null) {
        break missingId;
      }

      return new LayoutPullRefreshAndLoadMoreBinding((QMUIPullLayout) rootView,
          pullRefreshAndLoadMoreLayout, pullRefreshAndLoadMoreRv);
    }
    // The message uses the resource name of the missing ID rather than its raw integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
