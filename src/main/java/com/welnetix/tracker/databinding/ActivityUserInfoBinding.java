/*
 * Binds the activity_user_info layout: an included top bar, a FragmentContainerView, a
 * RecyclerView and a LayoutHeadImageViewBinding include. Both inflate overloads end in bind. bind
 * finds the four children in declaration order, binds the two includes through their own classes,
 * and returns the binding only if every child is found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding userInfoBar;

  /**
   * Held as the container view only; this class neither adds nor reads any fragment through this
   * field.
   */
  @NonNull
  public final FragmentContainerView userInfoMenuFrame;

  @NonNull
  public final RecyclerView userInfoMenuRv;

  /**
   * Like userInfoBar, this is a nested binding, so the views inside that include are reached
   * through its fields.
   */
  @NonNull
  public final LayoutHeadImageViewBinding userInfoUploadImage;

  private ActivityUserInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding userInfoBar,
      @NonNull FragmentContainerView userInfoMenuFrame, @NonNull RecyclerView userInfoMenuRv,
      @NonNull LayoutHeadImageViewBinding userInfoUploadImage) {
    this.rootView = rootView;
    this.userInfoBar = userInfoBar;
    this.userInfoMenuFrame = userInfoMenuFrame;
    this.userInfoMenuRv = userInfoMenuRv;
    this.userInfoUploadImage = userInfoUploadImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the error path below with id set to the missing child's ID. For
    // example, if user_info_menu_rv is absent, id is R.id.user_info_menu_rv there, and the upload
    // image lookup never runs.
    missingId: {
      id = R.id.user_info_bar;
      View userInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_userInfoBar = LayoutTopBarBinding.bind(userInfoBar);

      id = R.id.user_info_menu_frame;
      FragmentContainerView userInfoMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMenuFrame == null) {
        break missingId;
      }

      id = R.id.user_info_menu_rv;
      RecyclerView userInfoMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMenuRv == null) {
        break missingId;
      }

      id = R.id.user_info_upload_image;
      View userInfoUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (userInfoUploadImage == null) {
        break missingId;
      }
      // Binding the include can throw from the nested class if a view it requires is missing
      // inside it.
      LayoutHeadImageViewBinding binding_userInfoUploadImage = LayoutHeadImageViewBinding.bind(userInfoUploadImage);

      return new ActivityUserInfoBinding((LinearLayoutCompat) rootView, binding_userInfoBar,
          userInfoMenuFrame, userInfoMenuRv, binding_userInfoUploadImage);
    }
    // The NullPointerException carries the resolved resource name rather than the raw integer, so
    // the message shows which ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
