/*
 * Binds the about screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_about, then bind looks up five required children by id. It wraps the three
 * common-item rows and the top bar in their own nested bindings and keeps the version text as a
 * view. If any child is not found, bind throws a NullPointerException naming that id, so a built
 * binding never holds a null field.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The three item rows and the top bar are nested bindings for included layouts, not raw views;
   * their own fields reach the row contents.
   */
  @NonNull
  public final ItemQmuiCommonItemViewBinding aboutOfficialWebsite;

  @NonNull
  public final ItemQmuiCommonItemViewBinding aboutPrivacyPolicy;

  @NonNull
  public final ItemQmuiCommonItemViewBinding aboutServiceContract;

  @NonNull
  public final LayoutTopBarBinding ilAboutTopBar;

  @NonNull
  public final TypefaceTextView tvAboutVersion;

  private ActivityAboutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemQmuiCommonItemViewBinding aboutOfficialWebsite,
      @NonNull ItemQmuiCommonItemViewBinding aboutPrivacyPolicy,
      @NonNull ItemQmuiCommonItemViewBinding aboutServiceContract,
      @NonNull LayoutTopBarBinding ilAboutTopBar, @NonNull TypefaceTextView tvAboutVersion) {
    this.rootView = rootView;
    this.aboutOfficialWebsite = aboutOfficialWebsite;
    this.aboutPrivacyPolicy = aboutPrivacyPolicy;
    this.aboutServiceContract = aboutServiceContract;
    this.ilAboutTopBar = ilAboutTopBar;
    this.tvAboutVersion = tvAboutVersion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // This is the inflated layout's top view, cast to LinearLayoutCompat in bind.
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind runs on the finished tree; it is added to parent
    // only when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: any break skips the return and falls through to the error path, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.about_official_website;
      View aboutOfficialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (aboutOfficialWebsite == null) {
        break missingId;
      }
      ItemQmuiCommonItemViewBinding binding_aboutOfficialWebsite = ItemQmuiCommonItemViewBinding.bind(aboutOfficialWebsite);

      id = R.id.about_privacy_policy;
      View aboutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (aboutPrivacyPolicy == null) {
        break missingId;
      }
      ItemQmuiCommonItemViewBinding binding_aboutPrivacyPolicy = ItemQmuiCommonItemViewBinding.bind(aboutPrivacyPolicy);

      id = R.id.about_service_contract;
      View aboutServiceContract = ViewBindings.findChildViewById(rootView, id);
      if (aboutServiceContract == null) {
        break missingId;
      }
      ItemQmuiCommonItemViewBinding binding_aboutServiceContract = ItemQmuiCommonItemViewBinding.bind(aboutServiceContract);

      id = R.id.il_about_top_bar;
      View ilAboutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAboutTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilAboutTopBar = LayoutTopBarBinding.bind(ilAboutTopBar);

      id = R.id.tv_about_version;
      TypefaceTextView tvAboutVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayoutCompat; any other root
      // type throws ClassCastException.
      return new ActivityAboutBinding((LinearLayoutCompat) rootView, binding_aboutOfficialWebsite,
          binding_aboutPrivacyPolicy, binding_aboutServiceContract, binding_ilAboutTopBar,
          tvAboutVersion);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
