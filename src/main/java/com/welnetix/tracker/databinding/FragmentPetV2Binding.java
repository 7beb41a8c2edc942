/*
 * Binds the fragment_pet_v2 layout under a LinearLayoutCompat root: an included top-pet bar
 * exposed as a nested binding, a radio group with two radio buttons, and a ViewPager2. bind finds
 * each child by id in order and wraps the included bar with its own binding before moving on. It
 * throws a NullPointerException naming the first id it cannot find. Instances exist only after
 * every lookup succeeds, so each public field is non-null.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetix.tracker.R;

public final class FragmentPetV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same binding class wraps the top-pet include in FragmentMapV2Binding; the bar's children
   * are reached through this field's own fields.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding ilHomePetTopBar;

  @NonNull
  public final AppCompatRadioButton rbPetSwitch;

  @NonNull
  public final AppCompatRadioButton rbTrackSwitch;

  @NonNull
  public final RadioGroup rgSwitchPetTrack;

  @NonNull
  public final ViewPager2 vp2SwitchPetTrack;

  private FragmentPetV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopPetDataSmallBinding ilHomePetTopBar,
      @NonNull AppCompatRadioButton rbPetSwitch, @NonNull AppCompatRadioButton rbTrackSwitch,
      @NonNull RadioGroup rgSwitchPetTrack, @NonNull ViewPager2 vp2SwitchPetTrack) {
    this.rootView = rootView;
    this.ilHomePetTopBar = ilHomePetTopBar;
    this.rbPetSwitch = rbPetSwitch;
    this.rbTrackSwitch = rbTrackSwitch;
    this.rgSwitchPetTrack = rgSwitchPetTrack;
    this.vp2SwitchPetTrack = vp2SwitchPetTrack;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params; with attachToParent true the root is added below, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_pet_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.il_home_pet_top_bar;
      // The include's root is fetched as a plain View, since the next step binds it into
      // LayoutTopPetDataSmallBinding.
      View ilHomePetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHomePetTopBar == null) {
        break missingId;
      }
      // Built before the radio and pager lookups, so an exception from the nested bind surfaces
      // before those ids are checked.
      LayoutTopPetDataSmallBinding binding_ilHomePetTopBar = LayoutTopPetDataSmallBinding.bind(ilHomePetTopBar);

      id = R.id.rb_pet_switch;
      // The radio buttons are looked up before their group; if both a button and
      // rg_switch_pet_track are missing, the button's id is the one reported.
      AppCompatRadioButton rbPetSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbPetSwitch == null) {
        break missingId;
      }

      id = R.id.rb_track_switch;
      AppCompatRadioButton rbTrackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rbTrackSwitch == null) {
        break missingId;
      }

      id = R.id.rg_switch_pet_track;
      RadioGroup rgSwitchPetTrack = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchPetTrack == null) {
        break missingId;
      }

      id = R.id.vp2_switch_pet_track;
      ViewPager2 vp2SwitchPetTrack = ViewBindings.findChildViewById(rootView, id);
      if (vp2SwitchPetTrack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new FragmentPetV2Binding((LinearLayoutCompat) rootView, binding_ilHomePetTopBar,
          rbPetSwitch, rbTrackSwitch, rgSwitchPetTrack, vp2SwitchPetTrack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
