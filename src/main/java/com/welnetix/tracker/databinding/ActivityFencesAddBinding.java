/*
 * Binds the fence-adding screen's layout to typed fields covering a map area with shape overlays,
 * an address search, fence naming and confirmation. The inflate methods inflate the layout and
 * hand the root to bind. bind checks each required child by id in declaration order, turns the
 * included top bar into its own binding, and only then constructs the object. A missing view
 * throws with its resource name, so no partly bound instance is ever returned, and the object
 * keeps final references and nothing else.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.FencesCircleView;
import com.welnetix.tracker.widget.FencesRectView;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Instances come only from bind, so every field is a non-null view found under the same root;
 * selection, text and visibility are read from the views themselves, since nothing here caches
 * them.
 */
public final class ActivityFencesAddBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox addActivateFencesCheckbox;

  @NonNull
  public final TypefaceTextView addActivateFencesName;

  @NonNull
  public final TypefaceTextView addFencesAddress;

  @NonNull
  public final AppCompatEditText addFencesNameEdit;

  @NonNull
  public final TypefaceTextView addFencesNameText;

  @NonNull
  public final TypefaceRoundButton addFencesOkBtn;

  /**
   * A nested binding for the included top bar; its children are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding fencesAddBar;

  /**
   * Both shape overlays are bound no matter which shape radio button is checked; showing one or
   * the other is left to the code that uses this binding.
   */
  @NonNull
  public final FencesCircleView fencesAddMapCircle;

  @NonNull
  public final FencesRectView fencesAddMapRect;

  /**
   * A FragmentContainerView only hosts a fragment; the fragment placed in it is obtained through a
   * FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView fencesAddMapView;

  @NonNull
  public final AppCompatEditText fencesAddSearchAddress;

  @NonNull
  public final AppCompatImageView fencesSearchAddressBtn;

  /**
   * One of two search-result containers: this one is a plain linear layout, while the other below
   * is a RecyclerView that needs an adapter before it shows any items.
   */
  @NonNull
  public final LinearLayoutCompat mapboxSearchResultsView;

  @NonNull
  public final RadioGroup radiogroupFencesShowShapeType;

  @NonNull
  public final RecyclerView searchBaiduMapResultsView;

  @NonNull
  public final AppCompatRadioButton selectorFenceCircleShape;

  @NonNull
  public final AppCompatRadioButton selectorFenceRectangleShape;

  @NonNull
  public final TypefaceTextView tvFencesShowShape;

  /**
   * Private so that bind is the only way in, after it has checked all arguments.
   */
  private ActivityFencesAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox addActivateFencesCheckbox,
      @NonNull TypefaceTextView addActivateFencesName,
      @NonNull TypefaceTextView addFencesAddress,
      @NonNull AppCompatEditText addFencesNameEdit,
      @NonNull TypefaceTextView addFencesNameText,
      @NonNull TypefaceRoundButton addFencesOkBtn,
      @NonNull LayoutTopBarBinding fencesAddBar,
      @NonNull FencesCircleView fencesAddMapCircle,
      @NonNull FencesRectView fencesAddMapRect,
      @NonNull FragmentContainerView fencesAddMapView,
      @NonNull AppCompatEditText fencesAddSearchAddress,
      @NonNull AppCompatImageView fencesSearchAddressBtn,
      @NonNull LinearLayoutCompat mapboxSearchResultsView,
      @NonNull RadioGroup radiogroupFencesShowShapeType,
      @NonNull RecyclerView searchBaiduMapResultsView,
      @NonNull AppCompatRadioButton selectorFenceCircleShape,
      @NonNull AppCompatRadioButton selectorFenceRectangleShape,
      @NonNull TypefaceTextView tvFencesShowShape) {
    this.rootView = rootView;
    this.addActivateFencesCheckbox = addActivateFencesCheckbox;
    this.addActivateFencesName = addActivateFencesName;
    this.addFencesAddress = addFencesAddress;
    this.addFencesNameEdit = addFencesNameEdit;
    this.addFencesNameText = addFencesNameText;
    this.addFencesOkBtn = addFencesOkBtn;
    this.fencesAddBar = fencesAddBar;
    this.fencesAddMapCircle = fencesAddMapCircle;
    this.fencesAddMapRect = fencesAddMapRect;
    this.fencesAddMapView = fencesAddMapView;
    this.fencesAddSearchAddress = fencesAddSearchAddress;
    this.fencesSearchAddressBtn = fencesSearchAddressBtn;
    this.mapboxSearchResultsView = mapboxSearchResultsView;
    this.radiogroupFencesShowShapeType = radiogroupFencesShowShapeType;
    this.searchBaiduMapResultsView = searchBaiduMapResultsView;
    this.selectorFenceCircleShape = selectorFenceCircleShape;
    this.selectorFenceRectangleShape = selectorFenceRectangleShape;
    this.tvFencesShowShape = tvFencesShowShape;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ActivityFencesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static ActivityFencesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater still uses parent for layout params, while adding
    // the view is left to the explicit branch below.
    View root = inflater.inflate(R.layout.activity_fences_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the new root whether or not it was attached, so a layout lacking any
    // required id fails right after inflation.
    return bind(root);
  }

  /**
   * Checks follow declaration order and stop at the first absent view; if both the checkbox and
   * the OK button are missing, only the checkbox id appears in the error.
   */
  @NonNull
  public static ActivityFencesAddBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.add_activate_fences_checkbox;
      // findChildViewById looks below rootView, never at rootView itself; a rootView that is not a
      // ViewGroup makes this first lookup return null.
      AppCompatCheckBox addActivateFencesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (addActivateFencesCheckbox == null) {
        break missingId;
      }

      id = R.id.add_activate_fences_name;
      TypefaceTextView addActivateFencesName = ViewBindings.findChildViewById(rootView, id);
      if (addActivateFencesName == null) {
        break missingId;
      }

      id = R.id.add_fences_address;
      TypefaceTextView addFencesAddress = ViewBindings.findChildViewById(rootView, id);
      if (addFencesAddress == null) {
        break missingId;
      }

      id = R.id.add_fences_name_edit;
      AppCompatEditText addFencesNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (addFencesNameEdit == null) {
        break missingId;
      }

      id = R.id.add_fences_name_text;
      TypefaceTextView addFencesNameText = ViewBindings.findChildViewById(rootView, id);
      if (addFencesNameText == null) {
        break missingId;
      }

      id = R.id.add_fences_ok_btn;
      TypefaceRoundButton addFencesOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFencesOkBtn == null) {
        break missingId;
      }

      id = R.id.fences_add_bar;
      // The included top bar is looked up as a plain View, then handed to its own binding class.
      View fencesAddBar = ViewBindings.findChildViewById(rootView, id);
      if (fencesAddBar == null) {
        break missingId;
      }
      // LayoutTopBarBinding.bind performs its own lookups and can throw for one of its children
      // before the map views below are checked.
      LayoutTopBarBinding binding_fencesAddBar = LayoutTopBarBinding.bind(fencesAddBar);

      id = R.id.fences_add_map_circle;
      FencesCircleView fencesAddMapCircle = ViewBindings.findChildViewById(rootView, id);
      if (fencesAddMapCircle == null) {
        break missingId;
      }

      id = R.id.fences_add_map_rect;
      FencesRectView fencesAddMapRect = ViewBindings.findChildViewById(rootView, id);
      if (fencesAddMapRect == null) {
        break missingId;
      }

      id = R.id.fences_add_map_view;
      // Only the container must be present in the layout; whether a fragment has been committed
      // into it does not affect this lookup.
      FragmentContainerView fencesAddMapView = ViewBindings.findChildViewById(rootView, id);
      if (fencesAddMapView == null) {
        break missingId;
      }

      id = R.id.fences_add_search_address;
      AppCompatEditText fencesAddSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (fencesAddSearchAddress == null) {
        break missingId;
      }

      id = R.id.fences_search_address_btn;
      AppCompatImageView fencesSearchAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (fencesSearchAddressBtn == null) {
        break missingId;
      }

      id = R.id.mapbox_search_results_view;
      LinearLayoutCompat mapboxSearchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (mapboxSearchResultsView == null) {
        break missingId;
      }

      id = R.id.radiogroup_fences_show_shape_type;
      RadioGroup radiogroupFencesShowShapeType = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupFencesShowShapeType == null) {
        break missingId;
      }

      id = R.id.search_baidu_map_results_view;
      RecyclerView searchBaiduMapResultsView = ViewBindings.findChildViewById(rootView, id);
      if (searchBaiduMapResultsView == null) {
        break missingId;
      }

      id = R.id.selector_fence_circle_shape;
      AppCompatRadioButton selectorFenceCircleShape = ViewBindings.findChildViewById(rootView, id);
      if (selectorFenceCircleShape == null) {
        break missingId;
      }

      id = R.id.selector_fence_rectangle_shape;
      AppCompatRadioButton selectorFenceRectangleShape = ViewBindings.findChildViewById(rootView, id);
      if (selectorFenceRectangleShape == null) {
        break missingId;
      }

      id = R.id.tv_fences_show_shape;
      TypefaceTextView tvFencesShowShape = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesShowShape == null) {
        break missingId;
      }

      // Casting to LinearLayoutCompat requires that root type in the layout; any other type throws
      // ClassCastException here even after all lookups passed.
      return new ActivityFencesAddBinding((LinearLayoutCompat) rootView, addActivateFencesCheckbox,
          addActivateFencesName, addFencesAddress, addFencesNameEdit, addFencesNameText,
          addFencesOkBtn, binding_fencesAddBar, fencesAddMapCircle, fencesAddMapRect,
          fencesAddMapView, fencesAddSearchAddress, fencesSearchAddressBtn, mapboxSearchResultsView,
          radiogroupFencesShowShapeType, searchBaiduMapResultsView, selectorFenceCircleShape,
          selectorFenceRectangleShape, tvFencesShowShape);
    }
    // getResourceName converts the int id into package:type/entry text, for example ending in
    // id/fences_add_map_view, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
