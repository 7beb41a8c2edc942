/*
 * Binds one item_text_img_type row: a LinearLayoutCompat root holding menuNameTextImg, a
 * RadioGroup and two AppCompatRadioButtons. inflate builds the tree and passes it to bind. bind
 * finds the four children by id in order and constructs the binding only if every one exists. The
 * binding only stores the views; any reading or changing of the radio selection goes through the
 * RadioGroup and button fields.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemTextImgTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView menuNameTextImg;

  @NonNull
  public final AppCompatRadioButton userInfoMan;

  /**
   * The group and the two buttons are looked up independently, so the binding does not itself
   * confirm that the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup userInfoSexGroup;

  @NonNull
  public final AppCompatRadioButton userInfoWoman;

  private ItemTextImgTypeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView menuNameTextImg, @NonNull AppCompatRadioButton userInfoMan,
      @NonNull RadioGroup userInfoSexGroup, @NonNull AppCompatRadioButton userInfoWoman) {
    this.rootView = rootView;
    this.menuNameTextImg = menuNameTextImg;
    this.userInfoMan = userInfoMan;
    this.userInfoSexGroup = userInfoSexGroup;
    this.userInfoWoman = userInfoWoman;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextImgTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextImgTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the layout's LinearLayoutCompat because attach is false; attachToParent true adds
    // it to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_img_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextImgTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      id = R.id.menu_name_text_img;
      TypefaceTextView menuNameTextImg = ViewBindings.findChildViewById(rootView, id);
      if (menuNameTextImg == null) {
        break missingId;
      }

      id = R.id.user_info_man;
      AppCompatRadioButton userInfoMan = ViewBindings.findChildViewById(rootView, id);
      if (userInfoMan == null) {
        break missingId;
      }

      // The group is checked between the two buttons, so with user_info_sex_group and
      // user_info_woman both absent, the message names user_info_sex_group.
      id = R.id.user_info_sex_group;
      RadioGroup userInfoSexGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoSexGroup == null) {
        break missingId;
      }

      id = R.id.user_info_woman;
      AppCompatRadioButton userInfoWoman = ViewBindings.findChildViewById(rootView, id);
      if (userInfoWoman == null) {
        break missingId;
      }

      return new ItemTextImgTypeBinding((LinearLayoutCompat) rootView, menuNameTextImg, userInfoMan,
          userInfoSexGroup, userInfoWoman);
    }
    // getResourceName turns the id into a name such as package:id/user_info_sex_group for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
