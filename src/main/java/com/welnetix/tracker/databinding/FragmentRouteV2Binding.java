/*
 * Holds typed references to the route screen's views, including a fragment container, date-range
 * "from" and "to" rows, a map-type button, a marker address view, a track-type radio group with
 * two options and a vertical seek bar. Either inflate overload inflates R.layout.fragment_route_v2
 * and hands the root to bind, which may also be called directly on a view already inflated from
 * that layout. bind finds every required child by id. One child is an included layout, which is
 * wrapped in its own LayoutTopPetDataSmallBinding rather than stored as a plain view. bind either
 * returns a binding whose fields are all non-null or throws.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.MapMarkerInfoView;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.welnetix.tracker.widget.VerticalTopToBottomSeekBar;

public final class FragmentRouteV2Binding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to LinearLayoutCompat, so the layout must
   * keep that type at its top.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView fcHomeRouteFragment;

  /**
   * Not a view but the binding of an included layout; the included root's own children are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding ilHomeRoutePetHead;

  @NonNull
  public final AppCompatImageView ivHomeRouteMapTypeBtn;

  @NonNull
  public final LinearLayoutCompat llHomeRouteCalendarFrom;

  @NonNull
  public final LinearLayoutCompat llHomeRouteCalendarTo;

  @NonNull
  public final MapMarkerInfoView miHomeRouteAddressView;

  @NonNull
  public final AppCompatRadioButton rbHistoryRouteMapLine;

  @NonNull
  public final AppCompatRadioButton rbHistoryRouteMapNumber;

  @NonNull
  public final RadioGroup rgHistoryRouteMapTrackType;

  @NonNull
  public final TypefaceTextView tvHomeRouteCalendarFrom;

  @NonNull
  public final TypefaceTextView tvHomeRouteCalendarFromTxt;

  @NonNull
  public final TypefaceTextView tvHomeRouteCalendarTo;

  @NonNull
  public final TypefaceTextView tvHomeRouteCalendarToTxt;

  @NonNull
  public final VerticalTopToBottomSeekBar vsbMapRouteLine;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FragmentRouteV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView fcHomeRouteFragment,
      @NonNull LayoutTopPetDataSmallBinding ilHomeRoutePetHead,
      @NonNull AppCompatImageView ivHomeRouteMapTypeBtn,
      @NonNull LinearLayoutCompat llHomeRouteCalendarFrom,
      @NonNull LinearLayoutCompat llHomeRouteCalendarTo,
      @NonNull MapMarkerInfoView miHomeRouteAddressView,
      @NonNull AppCompatRadioButton rbHistoryRouteMapLine,
      @NonNull AppCompatRadioButton rbHistoryRouteMapNumber,
      @NonNull RadioGroup rgHistoryRouteMapTrackType,
      @NonNull TypefaceTextView tvHomeRouteCalendarFrom,
      @NonNull TypefaceTextView tvHomeRouteCalendarFromTxt,
      @NonNull TypefaceTextView tvHomeRouteCalendarTo,
      @NonNull TypefaceTextView tvHomeRouteCalendarToTxt,
      @NonNull VerticalTopToBottomSeekBar vsbMapRouteLine) {
    this.rootView = rootView;
    this.fcHomeRouteFragment = fcHomeRouteFragment;
    this.ilHomeRoutePetHead = ilHomeRoutePetHead;
    this.ivHomeRouteMapTypeBtn = ivHomeRouteMapTypeBtn;
    this.llHomeRouteCalendarFrom = llHomeRouteCalendarFrom;
    this.llHomeRouteCalendarTo = llHomeRouteCalendarTo;
    this.miHomeRouteAddressView = miHomeRouteAddressView;
    this.rbHistoryRouteMapLine = rbHistoryRouteMapLine;
    this.rbHistoryRouteMapNumber = rbHistoryRouteMapNumber;
    this.rgHistoryRouteMapTrackType = rgHistoryRouteMapTrackType;
    this.tvHomeRouteCalendarFrom = tvHomeRouteCalendarFrom;
    this.tvHomeRouteCalendarFromTxt = tvHomeRouteCalendarFromTxt;
    this.tvHomeRouteCalendarTo = tvHomeRouteCalendarTo;
    this.tvHomeRouteCalendarToTxt = tvHomeRouteCalendarToTxt;
    this.vsbMapRouteLine = vsbMapRouteLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout's own top view rather than parent.
    // parent, when given, is used only to build layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_route_v2, parent, false);
    // Passing true with a null parent makes addView throw a NullPointerException, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it names the view that was
      // missing. Because lookups run in this fixed order, only the first missing view is reported.
      id = R.id.fc_home_route_fragment;
      FragmentContainerView fcHomeRouteFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcHomeRouteFragment == null) {
        break missingId;
      }

      id = R.id.il_home_route_pet_head;
      // The included layout is found as a plain View first, so this check only confirms the
      // include is present. Its inner views are checked by the nested bind on the following line.
      View ilHomeRoutePetHead = ViewBindings.findChildViewById(rootView, id);
      if (ilHomeRoutePetHead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind propagates
      // from here and the views after this point are never checked.
      LayoutTopPetDataSmallBinding binding_ilHomeRoutePetHead = LayoutTopPetDataSmallBinding.bind(ilHomeRoutePetHead);

      id = R.id.iv_home_route_map_type_btn;
      AppCompatImageView ivHomeRouteMapTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeRouteMapTypeBtn == null) {
        break missingId;
      }

      id = R.id.ll_home_route_calendar_from;
      LinearLayoutCompat llHomeRouteCalendarFrom = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRouteCalendarFrom == null) {
        break missingId;
      }

      id = R.id.ll_home_route_calendar_to;
      LinearLayoutCompat llHomeRouteCalendarTo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeRouteCalendarTo == null) {
        break missingId;
      }

      id = R.id.mi_home_route_address_view;
      MapMarkerInfoView miHomeRouteAddressView = ViewBindings.findChildViewById(rootView, id);
      if (miHomeRouteAddressView == null) {
        break missingId;
      }

      id = R.id.rb_history_route_map_line;
      AppCompatRadioButton rbHistoryRouteMapLine = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryRouteMapLine == null) {
        break missingId;
      }

      id = R.id.rb_history_route_map_number;
      AppCompatRadioButton rbHistoryRouteMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (rbHistoryRouteMapNumber == null) {
        break missingId;
      }

      id = R.id.rg_history_route_map_track_type;
      RadioGroup rgHistoryRouteMapTrackType = ViewBindings.findChildViewById(rootView, id);
      if (rgHistoryRouteMapTrackType == null) {
        break missingId;
      }

      id = R.id.tv_home_route_calendar_from;
      TypefaceTextView tvHomeRouteCalendarFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRouteCalendarFrom == null) {
        break missingId;
      }

      id = R.id.tv_home_route_calendar_from_txt;
      TypefaceTextView tvHomeRouteCalendarFromTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRouteCalendarFromTxt == null) {
        break missingId;
      }

      id = R.id.tv_home_route_calendar_to;
      TypefaceTextView tvHomeRouteCalendarTo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRouteCalendarTo == null) {
        break missingId;
      }

      id = R.id.tv_home_route_calendar_to_txt;
      TypefaceTextView tvHomeRouteCalendarToTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRouteCalendarToTxt == null) {
        break missingId;
      }

      id = R.id.vsb_map_route_line;
      VerticalTopToBottomSeekBar vsbMapRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (vsbMapRouteLine == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast of the root throws ClassCastException if
      // the layout's top view is not a LinearLayoutCompat.
      return new FragmentRouteV2Binding((LinearLayoutCompat) rootView, fcHomeRouteFragment,
          binding_ilHomeRoutePetHead, ivHomeRouteMapTypeBtn, llHomeRouteCalendarFrom,
          llHomeRouteCalendarTo, miHomeRouteAddressView, rbHistoryRouteMapLine,
          rbHistoryRouteMapNumber, rgHistoryRouteMapTrackType, tvHomeRouteCalendarFrom,
          tvHomeRouteCalendarFromTxt, tvHomeRouteCalendarTo, tvHomeRouteCalendarToTxt,
          vsbMapRouteLine);
    }
    // Reached only by a break. The numeric id is turned into its full resource name, e.g.
    // "package:id/vsb_map_route_line", so the exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
