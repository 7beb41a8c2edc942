/*
 * Binds the fragment_mine layout, whose single required child is an included pull-to-refresh
 * layout exposed as a nested binding rather than a view. Inflation always goes through bind, and
 * the root must be a LinearLayoutCompat.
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

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutPullRefreshAndLoadMoreBinding minePullLoad;

  private FragmentMineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutPullRefreshAndLoadMoreBinding minePullLoad) {
    this.rootView = rootView;
    this.minePullLoad = minePullLoad;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a missing mine_pull_load throws at
    // once with its resource name.
    View minePullLoad = ViewBindings.findChildViewById(rootView, R.id.mine_pull_load);
    if (minePullLoad == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.mine_pull_load)));
    }
    // The included root is wrapped by LayoutPullRefreshAndLoadMoreBinding.bind, so that layout's
    // own children are looked up from it.
    LayoutPullRefreshAndLoadMoreBinding binding_minePullLoad = LayoutPullRefreshAndLoadMoreBinding.bind(minePullLoad);

    return new FragmentMineBinding((LinearLayoutCompat) rootView, binding_minePullLoad);
  }
}
