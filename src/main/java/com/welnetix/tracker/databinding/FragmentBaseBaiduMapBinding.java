/*
 * Binds R.layout.fragment_base_baidu_map, whose whole tree is a single Baidu TextureMapView. There
 * are no children to look up, so bind only checks for null and casts the root.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.baidu.mapapi.map.TextureMapView;

public final class FragmentBaseBaiduMapBinding implements ViewBinding {
  @NonNull
  private final TextureMapView rootView;

  /**
   * The same instance as rootView, since the map view is the layout's root.
   */
  @NonNull
  public final TextureMapView baiduMapView;

  private FragmentBaseBaiduMapBinding(@NonNull TextureMapView rootView,
      @NonNull TextureMapView baiduMapView) {
    this.rootView = rootView;
    this.baiduMapView = baiduMapView;
  }

  @Override
  @NonNull
  public TextureMapView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBaiduMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBaiduMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_base_baidu_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBaiduMapBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the child lookups other bindings use; a null root fails
    // here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TextureMapView.
    TextureMapView baiduMapView = (TextureMapView) rootView;
    return new FragmentBaseBaiduMapBinding((TextureMapView) rootView, baiduMapView);
  }
}
