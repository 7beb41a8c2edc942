/*
 * Binds the fragment_create_account_v2_one layout into final fields: a continue button, an email
 * input, a policy and terms section, and an email error tip. inflate builds the tree under an
 * optional parent and then delegates to bind. bind looks up each view in field order and wraps the
 * two included layouts in their own binding types. It throws on the first view it cannot find. An
 * instance holds nothing beyond these view references.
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

public final class FragmentCreateAccountV2OneBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnCreateAccountV2Continue;

  /**
   * Holds the binding for the included input layout, not the raw view; its inner views were
   * resolved when this binding was built.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilCreateAccountV2Email;

  /**
   * Holds the binding for the included policy and terms section, resolved the same way as the
   * email input.
   */
  @NonNull
  public final LayoutCreateAccountPolicyTermsBinding ilCreateAccountV2PolicyTermsCheck;

  @NonNull
  public final TypefaceTextView tvEmailErrorTipCreateAccountV2;

  private FragmentCreateAccountV2OneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnCreateAccountV2Continue,
      @NonNull LayoutInputEditViewBinding ilCreateAccountV2Email,
      @NonNull LayoutCreateAccountPolicyTermsBinding ilCreateAccountV2PolicyTermsCheck,
      @NonNull TypefaceTextView tvEmailErrorTipCreateAccountV2) {
    this.rootView = rootView;
    this.btnCreateAccountV2Continue = btnCreateAccountV2Continue;
    this.ilCreateAccountV2Email = ilCreateAccountV2Email;
    this.ilCreateAccountV2PolicyTermsCheck = ilCreateAccountV2PolicyTermsCheck;
    this.tvEmailErrorTipCreateAccountV2 = tvEmailErrorTipCreateAccountV2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateAccountV2OneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached tree, and the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateAccountV2OneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView is called separately, so one path
    // serves both cases. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_create_account_v2_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountV2OneBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_create_account_v2_continue;
      TypefaceButton btnCreateAccountV2Continue = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccountV2Continue == null) {
        break missingId;
      }

      id = R.id.il_create_account_v2_email;
      View ilCreateAccountV2Email = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountV2Email == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. A view missing inside the included email
      // layout is therefore reported by that binding's exception, not by this method's.
      LayoutInputEditViewBinding binding_ilCreateAccountV2Email = LayoutInputEditViewBinding.bind(ilCreateAccountV2Email);

      id = R.id.il_create_account_v2_policy_terms_check;
      View ilCreateAccountV2PolicyTermsCheck = ViewBindings.findChildViewById(rootView, id);
      if (ilCreateAccountV2PolicyTermsCheck == null) {
        break missingId;
      }
      LayoutCreateAccountPolicyTermsBinding binding_ilCreateAccountV2PolicyTermsCheck = LayoutCreateAccountPolicyTermsBinding.bind(ilCreateAccountV2PolicyTermsCheck);

      id = R.id.tv_email_error_tip_create_account_v2;
      TypefaceTextView tvEmailErrorTipCreateAccountV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorTipCreateAccountV2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. A root that is not a LinearLayoutCompat raises
      // ClassCastException here.
      return new FragmentCreateAccountV2OneBinding((LinearLayoutCompat) rootView,
          btnCreateAccountV2Continue, binding_ilCreateAccountV2Email,
          binding_ilCreateAccountV2PolicyTermsCheck, tvEmailErrorTipCreateAccountV2);
    }
    // id still holds the lookup that failed, so the message names the first missing view, such as
    // one ending in id/il_create_account_v2_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
