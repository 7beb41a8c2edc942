/*
 * Inflates or wraps the fragment_map layout and exposes its root LinearLayout plus twelve required
 * children as typed final fields. These are buttons, status texts, a FragmentContainerView for the
 * map, a Lottie animation, a RecyclerView, a CircleCountDownView and an included pet layout
 * exposed as LayoutPetGpsBatteryBinding. Both inflate overloads lead to bind, the only caller of
 * the private constructor, which checks each child in a fixed order. The first absent child makes
 * bind throw a NullPointerException with that view's resource name, so no instance has an unset
 * field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.CircleCountDownView;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentMapBinding implements ViewBinding {
    /**
     * Unlike the login bindings, the root here is a LinearLayout, and bind casts the given view to
     * that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TypefaceButton homeMapFenceBtn;

    @NonNull
    public final TypefaceButton homeMapLiveBtn;

    /**
     * Only the container view is bound. Whatever fragment it hosts is not reached through this
     * class.
     */
    @NonNull
    public final FragmentContainerView homeMapMapView;

    @NonNull
    public final TypefaceButton homeMapNavigationBtn;

    /**
     * Nested binding for the included pet layout, which gives access to that layout's own
     * children.
     */
    @NonNull
    public final LayoutPetGpsBatteryBinding homeMapPetLayout;

    @NonNull
    public final TypefaceTextView homeMapPetState;

    @NonNull
    public final TypefaceTextView homeMapPetWaring;

    @NonNull
    public final LinearLayoutCompat homeMapPetWaringLayout;

    /**
     * Typed as LottieAnimationView, so the view with this id must be that class or a subclass, or
     * the typed lookup in bind fails its cast.
     */
    @NonNull
    public final LottieAnimationView homeMapPetWaringLottie;

    @NonNull
    public final RecyclerView homeMapPetWaringRv;

    @NonNull
    public final CircleCountDownView homeMapRefreshBtn;

    @NonNull
    public final TypefaceButton homeMapStyleBtn;

    private FragmentMapBinding(@NonNull LinearLayout rootView, @NonNull TypefaceButton homeMapFenceBtn,
            @NonNull TypefaceButton homeMapLiveBtn, @NonNull FragmentContainerView homeMapMapView,
            @NonNull TypefaceButton homeMapNavigationBtn,
            @NonNull LayoutPetGpsBatteryBinding homeMapPetLayout,
            @NonNull TypefaceTextView homeMapPetState, @NonNull TypefaceTextView homeMapPetWaring,
            @NonNull LinearLayoutCompat homeMapPetWaringLayout,
            @NonNull LottieAnimationView homeMapPetWaringLottie, @NonNull RecyclerView homeMapPetWaringRv,
            @NonNull CircleCountDownView homeMapRefreshBtn, @NonNull TypefaceButton homeMapStyleBtn) {
        this.rootView = rootView;
        this.homeMapFenceBtn = homeMapFenceBtn;
        this.homeMapLiveBtn = homeMapLiveBtn;
        this.homeMapMapView = homeMapMapView;
        this.homeMapNavigationBtn = homeMapNavigationBtn;
        this.homeMapPetLayout = homeMapPetLayout;
        this.homeMapPetState = homeMapPetState;
        this.homeMapPetWaring = homeMapPetWaring;
        this.homeMapPetWaringLayout = homeMapPetWaringLayout;
        this.homeMapPetWaringLottie = homeMapPetWaringLottie;
        this.homeMapPetWaringRv = homeMapPetWaringRv;
        this.homeMapRefreshBtn = homeMapRefreshBtn;
        this.homeMapStyleBtn = homeMapStyleBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, no attachment, and no parent-derived layout params for the
     * root.
     */
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the returned view is the inflated root, not the parent.
        // attachToParent is handled separately, and that path requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id before searching, so a break leaves id holding the view that
        // failed. Lookups follow the field order from home_map_fence_btn to home_map_style_btn.
        // For example, if only home_map_pet_waring_rv is missing, nine lookups succeed and the
        // tenth breaks with that id.
        missingId: {
            id = R.id.home_map_fence_btn;
            TypefaceButton homeMapFenceBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeMapFenceBtn == null) {
                break missingId;
            }

            id = R.id.home_map_live_btn;
            TypefaceButton homeMapLiveBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeMapLiveBtn == null) {
                break missingId;
            }

            id = R.id.home_map_map_view;
            FragmentContainerView homeMapMapView = ViewBindings.findChildViewById(rootView, id);
            if (homeMapMapView == null) {
                break missingId;
            }

            id = R.id.home_map_navigation_btn;
            TypefaceButton homeMapNavigationBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeMapNavigationBtn == null) {
                break missingId;
            }

            id = R.id.home_map_pet_layout;
            // The included layout is found as a plain View. The nested bind on the next statement
            // resolves its children and may throw for one of them.
            View homeMapPetLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetLayout == null) {
                break missingId;
            }
            LayoutPetGpsBatteryBinding binding_homeMapPetLayout = LayoutPetGpsBatteryBinding.bind(homeMapPetLayout);

            id = R.id.home_map_pet_state;
            TypefaceTextView homeMapPetState = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetState == null) {
                break missingId;
            }

            id = R.id.home_map_pet_waring;
            TypefaceTextView homeMapPetWaring = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetWaring == null) {
                break missingId;
            }

            id = R.id.home_map_pet_waring_layout;
            // The lookup's generic type is inferred from this variable, so a view of a different
            // class under this id causes a ClassCastException rather than a break.
            LinearLayoutCompat homeMapPetWaringLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetWaringLayout == null) {
                break missingId;
            }

            id = R.id.home_map_pet_waring_lottie;
            LottieAnimationView homeMapPetWaringLottie = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetWaringLottie == null) {
                break missingId;
            }

            id = R.id.home_map_pet_waring_rv;
            RecyclerView homeMapPetWaringRv = ViewBindings.findChildViewById(rootView, id);
            if (homeMapPetWaringRv == null) {
                break missingId;
            }

            id = R.id.home_map_refresh_btn;
            CircleCountDownView homeMapRefreshBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeMapRefreshBtn == null) {
                break missingId;
            }

            id = R.id.home_map_style_btn;
            TypefaceButton homeMapStyleBtn = ViewBindings.findChildViewById(rootView, id);
            if (homeMapStyleBtn == null) {
                break missingId;
            }

            // Reached only when all twelve lookups and the nested bind succeeded. Every
            // constructor argument is therefore non-null, and the root must be a LinearLayout for
            // the cast.
            return new FragmentMapBinding((LinearLayout) rootView, homeMapFenceBtn, homeMapLiveBtn,
                    homeMapMapView, homeMapNavigationBtn, binding_homeMapPetLayout, homeMapPetState,
                    homeMapPetWaring, homeMapPetWaringLayout, homeMapPetWaringLottie,
                    homeMapPetWaringRv, homeMapRefreshBtn, homeMapStyleBtn);
        }
        // Reached only by a break. It turns the failing id into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
