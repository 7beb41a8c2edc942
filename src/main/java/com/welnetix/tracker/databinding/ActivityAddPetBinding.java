/*
 * Holds final, typed references to the views of the activity_add_pet layout: two RecyclerViews,
 * plus a top bar and an image header that are each wrapped in their own binding. Callers either
 * inflate the layout, which passes the new root to bind, or call bind on a root that is already
 * inflated. bind looks up each ID in a fixed order and builds an instance only when all four views
 * are found; otherwise it throws, naming the first ID that was absent.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityAddPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding addPetBar;

  @NonNull
  public final RecyclerView addPetMenuRv;

  @NonNull
  public final LayoutHeadImageViewBinding addPetUploadImage;

  @NonNull
  public final RecyclerView showPetLabelsRv;

  private ActivityAddPetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding addPetBar, @NonNull RecyclerView addPetMenuRv,
      @NonNull LayoutHeadImageViewBinding addPetUploadImage,
      @NonNull RecyclerView showPetLabelsRv) {
    this.rootView = rootView;
    this.addPetBar = addPetBar;
    this.addPetMenuRv = addPetMenuRv;
    this.addPetUploadImage = addPetUploadImage;
    this.showPetLabelsRv = showPetLabelsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. The addView call below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    // Suppose add_pet_bar is found but add_pet_menu_rv is not. At the break, id still holds
    // R.id.add_pet_menu_rv, so that resource name is what goes into the message.
    missingId: {
      id = R.id.add_pet_bar;
      View addPetBar = ViewBindings.findChildViewById(rootView, id);
      if (addPetBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_addPetBar = LayoutTopBarBinding.bind(addPetBar);

      id = R.id.add_pet_menu_rv;
      RecyclerView addPetMenuRv = ViewBindings.findChildViewById(rootView, id);
      if (addPetMenuRv == null) {
        break missingId;
      }

      id = R.id.add_pet_upload_image;
      View addPetUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (addPetUploadImage == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_addPetUploadImage = LayoutHeadImageViewBinding.bind(addPetUploadImage);

      id = R.id.show_pet_labels_rv;
      RecyclerView showPetLabelsRv = ViewBindings.findChildViewById(rootView, id);
      if (showPetLabelsRv == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityAddPetBinding((LinearLayoutCompat) rootView, binding_addPetBar,
          addPetMenuRv, binding_addPetUploadImage, showPetLabelsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
