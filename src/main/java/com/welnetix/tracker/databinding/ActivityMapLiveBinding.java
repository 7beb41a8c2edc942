/*
 * Wraps the view tree of the activity_map_live layout so callers get typed fields instead of
 * repeated id searches. inflate builds the tree from the layout resource and hands its root to
 * bind. bind looks up six required children by id, wraps the included pet panel in its own
 * binding, and only then calls the private constructor. Both entry paths end in bind, so the same
 * checks run however the tree was obtained.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceRoundButton;

/**
 * The constructor is private and its one caller, bind, passes it only views that passed a null
 * check, so every instance has all seven fields set.
 */
public final class ActivityMapLiveBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TypefaceRoundButton btnFindDevice;

    @NonNull
    public final TypefaceRoundButton btnStopMapLive;

    @NonNull
    public final AppCompatCheckBox mapLiveDeviceLedSwitch;

    @NonNull
    public final FragmentContainerView mapLiveMapView;

    /**
     * Holds a nested binding rather than a View, because this id marks an included layout whose
     * own children are reached through that binding.
     */
    @NonNull
    public final LayoutPetGpsBatteryBinding mapLivePetLayout;

    @NonNull
    public final TypefaceButton mapLiveRefreshLocationBtn;

    private ActivityMapLiveBinding(@NonNull RelativeLayout rootView,
            @NonNull TypefaceRoundButton btnFindDevice, @NonNull TypefaceRoundButton btnStopMapLive,
            @NonNull AppCompatCheckBox mapLiveDeviceLedSwitch,
            @NonNull FragmentContainerView mapLiveMapView,
            @NonNull LayoutPetGpsBatteryBinding mapLivePetLayout,
            @NonNull TypefaceButton mapLiveRefreshLocationBtn) {
        this.rootView = rootView;
        this.btnFindDevice = btnFindDevice;
        this.btnStopMapLive = btnStopMapLive;
        this.mapLiveDeviceLedSwitch = mapLiveDeviceLedSwitch;
        this.mapLiveMapView = mapLiveMapView;
        this.mapLivePetLayout = mapLivePetLayout;
        this.mapLiveRefreshLocationBtn = mapLiveRefreshLocationBtn;
    }

    /**
     * Returns the same root bind was given, typed as RelativeLayout because bind casts it to that
     * type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed to the inflater so the value returned is the layout's own root, not the
        // parent; a non-null parent still supplies layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_map_live, parent, false);
        // A true flag needs a non-null parent, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapLiveBinding bind(@NonNull View rootView) {
        // Each missing required view breaks out with its id for the error message.
        int id;
        // Lookups run in field order and id is reassigned just before each one, so on a break it
        // holds the first missing id; views after that one are never searched.
        missingId: {
            id = R.id.btn_find_device;
            TypefaceRoundButton btnFindDevice = ViewBindings.findChildViewById(rootView, id);
            if (btnFindDevice == null) {
                break missingId;
            }

            id = R.id.btn_stop_map_live;
            TypefaceRoundButton btnStopMapLive = ViewBindings.findChildViewById(rootView, id);
            if (btnStopMapLive == null) {
                break missingId;
            }

            id = R.id.map_live_device_led_switch;
            AppCompatCheckBox mapLiveDeviceLedSwitch = ViewBindings.findChildViewById(rootView, id);
            if (mapLiveDeviceLedSwitch == null) {
                break missingId;
            }

            id = R.id.map_live_map_view;
            FragmentContainerView mapLiveMapView = ViewBindings.findChildViewById(rootView, id);
            if (mapLiveMapView == null) {
                break missingId;
            }

            id = R.id.map_live_pet_layout;
            View mapLivePetLayout = ViewBindings.findChildViewById(rootView, id);
            if (mapLivePetLayout == null) {
                break missingId;
            }
            // Any exception thrown while binding the included layout propagates at once, before
            // the refresh button is looked up.
            LayoutPetGpsBatteryBinding binding_mapLivePetLayout = LayoutPetGpsBatteryBinding.bind(mapLivePetLayout);

            id = R.id.map_live_refresh_location_btn;
            TypefaceButton mapLiveRefreshLocationBtn = ViewBindings.findChildViewById(rootView, id);
            if (mapLiveRefreshLocationBtn == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a root of any other type
            // fails here with ClassCastException.
            return new ActivityMapLiveBinding((RelativeLayout) rootView, btnFindDevice,
                    btnStopMapLive, mapLiveDeviceLedSwitch, mapLiveMapView,
                    binding_mapLivePetLayout, mapLiveRefreshLocationBtn);
        }
        // getResourceName turns the stored int into a name of the form package:id/entry, so the
        // message names the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
