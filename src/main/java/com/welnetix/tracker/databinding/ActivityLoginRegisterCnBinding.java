/*
 * Binds the activity_login_register_cn layout, which holds a fragment container, an included top
 * bar and two text views. inflate builds the tree and calls bind, which finds each required id
 * below the root and builds an instance only when all four are found. Otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * A view binding class for the layout file activity_login_register_cn.xml.<br>
 * A convenient reference to all IDs in the view can be found here.
 */
public final class ActivityLoginRegisterCnBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Container for fragments; the binding only holds the view and adds no fragment itself.
   */
  @NonNull
  public final FragmentContainerView loginCnStepsFrame;

  /**
   * Binding of the included top-bar layout, shared as a type with the other login screens.
   */
  @NonNull
  public final LayoutTopBarBinding loginCnTopBar;

  @NonNull
  public final TypefaceTextView loginCnTopContent;

  @NonNull
  public final TypefaceTextView loginCnTopTitle;

  private ActivityLoginRegisterCnBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView loginCnStepsFrame, @NonNull LayoutTopBarBinding loginCnTopBar,
      @NonNull TypefaceTextView loginCnTopContent, @NonNull TypefaceTextView loginCnTopTitle) {
    this.rootView = rootView;
    this.loginCnStepsFrame = loginCnStepsFrame;
    this.loginCnTopBar = loginCnTopBar;
    this.loginCnTopContent = loginCnTopContent;
    this.loginCnTopTitle = loginCnTopTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginRegisterCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginRegisterCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that, with a non-null parent, it can still get the
    // parent's layout params; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_login_register_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginRegisterCnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups go in this fixed order, so the reported id is always the first one missing here,
      // starting with login_cn_steps_frame.
      id = R.id.login_cn_steps_frame;
      FragmentContainerView loginCnStepsFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginCnStepsFrame == null) {
        break missingId;
      }

      id = R.id.login_cn_top_bar;
      View loginCnTopBar = ViewBindings.findChildViewById(rootView, id);
      if (loginCnTopBar == null) {
        break missingId;
      }
      // The included layout's root is wrapped only after it was found, so LayoutTopBarBinding.bind
      // never gets null.
      LayoutTopBarBinding binding_loginCnTopBar = LayoutTopBarBinding.bind(loginCnTopBar);

      id = R.id.login_cn_top_content;
      TypefaceTextView loginCnTopContent = ViewBindings.findChildViewById(rootView, id);
      if (loginCnTopContent == null) {
        break missingId;
      }

      id = R.id.login_cn_top_title;
      TypefaceTextView loginCnTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginCnTopTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat here, after all lookups, so another root type
      // throws ClassCastException only at this point.
      return new ActivityLoginRegisterCnBinding((LinearLayoutCompat) rootView, loginCnStepsFrame,
          binding_loginCnTopBar, loginCnTopContent, loginCnTopTitle);
    }
    // Converts the failed id into its package:id/entry name, for example entry login_cn_top_title
    // if only that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
