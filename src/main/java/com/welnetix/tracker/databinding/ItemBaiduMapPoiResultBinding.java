/*
 * Binds the item_baidu_map_poi_result row, holding its name and address text views as final fields
 * next to its LinearLayoutCompat root. inflate builds the view tree and delegates to bind, which
 * resolves both children by id and throws, naming the first one it cannot find.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemBaiduMapPoiResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView baiduMapPoiAddress;

  @NonNull
  public final TypefaceTextView baiduMapPoiName;

  private ItemBaiduMapPoiResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView baiduMapPoiAddress, @NonNull TypefaceTextView baiduMapPoiName) {
    this.rootView = rootView;
    this.baiduMapPoiAddress = baiduMapPoiAddress;
    this.baiduMapPoiName = baiduMapPoiName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaiduMapPoiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a view with no parent: no parent-derived layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaiduMapPoiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_baidu_map_poi_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaiduMapPoiResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Address is checked before name, so when both are absent the exception reports the address
      // id, because the first failed lookup ends the block.
      id = R.id.baidu_map_poi_address;
      TypefaceTextView baiduMapPoiAddress = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapPoiAddress == null) {
        break missingId;
      }

      id = R.id.baidu_map_poi_name;
      TypefaceTextView baiduMapPoiName = ViewBindings.findChildViewById(rootView, id);
      if (baiduMapPoiName == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; the cast throws ClassCastException for any other
      // root even after both children were found.
      return new ItemBaiduMapPoiResultBinding((LinearLayoutCompat) rootView, baiduMapPoiAddress,
          baiduMapPoiName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
