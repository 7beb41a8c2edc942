/*
 * Binds the top-bar layout, a LinearLayoutCompat root around one QMUITopBar. inflate loads the
 * layout and calls bind, which looks up the bar by id and returns the binding. The root is stored
 * twice, as rootView and as titleTopBarLayout.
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
import com.qmuiteam.qmui.widget.QMUITopBar;

public final class LayoutTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUITopBar titleTopBar;

  /**
   * Same object as rootView: the layout root carries its own id, so it is also exposed under that
   * name.
   */
  @NonNull
  public final LinearLayoutCompat titleTopBarLayout;

  private LayoutTopBarBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull QMUITopBar titleTopBar, @NonNull LinearLayoutCompat titleTopBarLayout) {
    this.rootView = rootView;
    this.titleTopBar = titleTopBar;
    this.titleTopBarLayout = titleTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title_top_bar;
      QMUITopBar titleTopBar = ViewBindings.findChildViewById(rootView, id);
      if (titleTopBar == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view, so it is cast instead; a root of
      // another type throws ClassCastException here.
      LinearLayoutCompat titleTopBarLayout = (LinearLayoutCompat) rootView;

      return new LayoutTopBarBinding((LinearLayoutCompat) rootView, titleTopBar, titleTopBarLayout);
    }
    // title_top_bar is the only lookup, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
