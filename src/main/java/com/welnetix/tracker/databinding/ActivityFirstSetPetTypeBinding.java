/*
 * Binds the first pet-type screen, rooted at a LinearLayoutCompat, to a back text view, a next
 * button, an included pet-name input and top bar wrapped in their binding classes, two radio
 * buttons, their RadioGroup and a placeholder View. inflate builds the tree and passes it to bind.
 * bind looks up the ids in a fixed order, wraps each include by calling that class's bind on the
 * found view, and returns a filled instance or throws naming the first missing id.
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

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityFirstSetPetTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Declared as a TypefaceTextView; the lookup in bind casts to this type, so a different widget
   * under this id fails with ClassCastException there.
   */
  @NonNull
  public final TypefaceTextView btnFirstSetPetTypeBackLogin;

  @NonNull
  public final TypefaceButton btnFirstSetPetTypeNext;

  @NonNull
  public final LayoutInputEditViewBinding ilFirstSetPetTypePetName;

  @NonNull
  public final LayoutTopBarBinding ilFirstSetPetTypeTopBar;

  /**
   * Each radio button is found from the root, just like the group; bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final AppCompatRadioButton rbFirstSetPetTypeCat;

  @NonNull
  public final AppCompatRadioButton rbFirstSetPetTypeDog;

  @NonNull
  public final RadioGroup rgFirstSetPetTypeGroup;

  /**
   * Typed as a plain View, so any view kind under this id passes the lookup.
   */
  @NonNull
  public final View vFirstSetPetTypePlaceholderView;

  /**
   * Private, so every instance comes from bind with all eight views already null-checked.
   */
  private ActivityFirstSetPetTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView btnFirstSetPetTypeBackLogin,
      @NonNull TypefaceButton btnFirstSetPetTypeNext,
      @NonNull LayoutInputEditViewBinding ilFirstSetPetTypePetName,
      @NonNull LayoutTopBarBinding ilFirstSetPetTypeTopBar,
      @NonNull AppCompatRadioButton rbFirstSetPetTypeCat,
      @NonNull AppCompatRadioButton rbFirstSetPetTypeDog,
      @NonNull RadioGroup rgFirstSetPetTypeGroup,
      @NonNull View vFirstSetPetTypePlaceholderView) {
    this.rootView = rootView;
    this.btnFirstSetPetTypeBackLogin = btnFirstSetPetTypeBackLogin;
    this.btnFirstSetPetTypeNext = btnFirstSetPetTypeNext;
    this.ilFirstSetPetTypePetName = ilFirstSetPetTypePetName;
    this.ilFirstSetPetTypeTopBar = ilFirstSetPetTypeTopBar;
    this.rbFirstSetPetTypeCat = rbFirstSetPetTypeCat;
    this.rbFirstSetPetTypeDog = rbFirstSetPetTypeDog;
    this.rgFirstSetPetTypeGroup = rgFirstSetPetTypeGroup;
    this.vFirstSetPetTypePlaceholderView = vFirstSetPetTypePlaceholderView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSetPetTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSetPetTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching happens by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_first_set_pet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSetPetTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id holds the first missing view in
    // this order, and no later id is checked.
    missingId: {
      id = R.id.btn_first_set_pet_type_back_login;
      TypefaceTextView btnFirstSetPetTypeBackLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstSetPetTypeBackLogin == null) {
        break missingId;
      }

      id = R.id.btn_first_set_pet_type_next;
      TypefaceButton btnFirstSetPetTypeNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstSetPetTypeNext == null) {
        break missingId;
      }

      id = R.id.il_first_set_pet_type_pet_name;
      View ilFirstSetPetTypePetName = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstSetPetTypePetName == null) {
        break missingId;
      }
      // The include's own children are looked up by LayoutInputEditViewBinding.bind, and that call
      // runs before the top bar and radio buttons are checked.
      LayoutInputEditViewBinding binding_ilFirstSetPetTypePetName = LayoutInputEditViewBinding.bind(ilFirstSetPetTypePetName);

      id = R.id.il_first_set_pet_type_top_bar;
      View ilFirstSetPetTypeTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstSetPetTypeTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilFirstSetPetTypeTopBar = LayoutTopBarBinding.bind(ilFirstSetPetTypeTopBar);

      id = R.id.rb_first_set_pet_type_cat;
      AppCompatRadioButton rbFirstSetPetTypeCat = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstSetPetTypeCat == null) {
        break missingId;
      }

      id = R.id.rb_first_set_pet_type_dog;
      AppCompatRadioButton rbFirstSetPetTypeDog = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstSetPetTypeDog == null) {
        break missingId;
      }

      id = R.id.rg_first_set_pet_type_group;
      RadioGroup rgFirstSetPetTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgFirstSetPetTypeGroup == null) {
        break missingId;
      }

      id = R.id.v_first_set_pet_type_placeholder_view;
      View vFirstSetPetTypePlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (vFirstSetPetTypePlaceholderView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ActivityFirstSetPetTypeBinding((LinearLayoutCompat) rootView,
          btnFirstSetPetTypeBackLogin, btnFirstSetPetTypeNext, binding_ilFirstSetPetTypePetName,
          binding_ilFirstSetPetTypeTopBar, rbFirstSetPetTypeCat, rbFirstSetPetTypeDog,
          rgFirstSetPetTypeGroup, vFirstSetPetTypePlaceholderView);
    }
    // Example: if only the placeholder is absent, every earlier lookup passes, id ends at
    // R.id.v_first_set_pet_type_placeholder_view, and getResourceName turns it into
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
