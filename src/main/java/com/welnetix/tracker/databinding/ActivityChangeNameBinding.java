/*
 * Gives the change-name screen typed access to its views, so callers skip repeated findViewById
 * calls. Both inflate overloads inflate R.layout.activity_change_name and pass the root to bind.
 * bind finds a save button, an error-tip text view and two included layouts, and wraps each
 * include in its own binding class. Every field is final and is set once in the private
 * constructor, so one instance keeps referring to the same views for its whole life.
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
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityChangeNameBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayoutCompat because bind casts the
   * inflated root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnChangeNameSave;

  /**
   * Holds the nested binding of the included input layout rather than the raw included view, so
   * its inner views are reached through this object.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilChangeNameNameLayout;

  @NonNull
  public final LayoutTopBarBinding ilChangeNameTopBar;

  @NonNull
  public final TypefaceTextView tvChangeNameNameErrorTip;

  private ActivityChangeNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnChangeNameSave,
      @NonNull LayoutInputEditViewBinding ilChangeNameNameLayout,
      @NonNull LayoutTopBarBinding ilChangeNameTopBar,
      @NonNull TypefaceTextView tvChangeNameNameErrorTip) {
    this.rootView = rootView;
    this.btnChangeNameSave = btnChangeNameSave;
    this.ilChangeNameNameLayout = ilChangeNameNameLayout;
    this.ilChangeNameTopBar = ilChangeNameTopBar;
    this.tvChangeNameNameErrorTip = tvChangeNameNameErrorTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root gets no layout parameters from a parent
    // and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so parent only supplies layout parameters; attaching
    // happens below through addView, which lets bind receive the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block while id still holds the id just searched, so the
    // code after the block names the first missing view. For example, if the button is found but
    // the name layout is not, the break leaves id at R.id.il_change_name_name_layout.
    missingId: {
      id = R.id.btn_change_name_save;
      TypefaceButton btnChangeNameSave = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeNameSave == null) {
        break missingId;
      }

      id = R.id.il_change_name_name_layout;
      View ilChangeNameNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilChangeNameNameLayout == null) {
        break missingId;
      }
      // The included view is bound through its own binding class before the next lookup runs.
      LayoutInputEditViewBinding binding_ilChangeNameNameLayout = LayoutInputEditViewBinding.bind(ilChangeNameNameLayout);

      id = R.id.il_change_name_top_bar;
      View ilChangeNameTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilChangeNameTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilChangeNameTopBar = LayoutTopBarBinding.bind(ilChangeNameTopBar);

      id = R.id.tv_change_name_name_error_tip;
      TypefaceTextView tvChangeNameNameErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNameNameErrorTip == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityChangeNameBinding((LinearLayoutCompat) rootView, btnChangeNameSave,
          binding_ilChangeNameNameLayout, binding_ilChangeNameTopBar, tvChangeNameNameErrorTip);
    }
    // Reached only through a break; turns the numeric id into its resource name so the exception
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
