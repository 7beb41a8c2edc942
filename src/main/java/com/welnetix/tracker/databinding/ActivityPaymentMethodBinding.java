/*
 * Binds the activity_payment_method layout: a RelativeLayout root holding a RadioGroup, two
 * AppCompatRadioButtons, a ViewPager2 and an included top bar with its own LayoutTopBarBinding.
 * inflate creates the tree and passes it to bind. bind looks up each child by ID in declaration
 * order and either returns a fully populated binding or throws NullPointerException naming the
 * first absent view.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetix.tracker.R;

public final class ActivityPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTopBarBinding ilPaymentMethodTopBar;

  /**
   * Found by searching from rootView rather than from rgSwitchPaymentMethod, so bind does not
   * check that the button lies inside the group.
   */
  @NonNull
  public final AppCompatRadioButton rbPaymentMethodCreditCard;

  @NonNull
  public final AppCompatRadioButton rbPaymentMethodPaypal;

  @NonNull
  public final RadioGroup rgSwitchPaymentMethod;

  @NonNull
  public final ViewPager2 vp2SwitchPaymentMethod;

  private ActivityPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTopBarBinding ilPaymentMethodTopBar,
      @NonNull AppCompatRadioButton rbPaymentMethodCreditCard,
      @NonNull AppCompatRadioButton rbPaymentMethodPaypal,
      @NonNull RadioGroup rgSwitchPaymentMethod, @NonNull ViewPager2 vp2SwitchPaymentMethod) {
    this.rootView = rootView;
    this.ilPaymentMethodTopBar = ilPaymentMethodTopBar;
    this.rbPaymentMethodCreditCard = rbPaymentMethodCreditCard;
    this.rbPaymentMethodPaypal = rbPaymentMethodPaypal;
    this.rgSwitchPaymentMethod = rgSwitchPaymentMethod;
    this.vp2SwitchPaymentMethod = vp2SwitchPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent, which is what bind
    // expects; the optional addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.il_payment_method_top_bar;
      View ilPaymentMethodTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPaymentMethodTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilPaymentMethodTopBar = LayoutTopBarBinding.bind(ilPaymentMethodTopBar);

      // If this button is missing, the lookup stops before the group and pager are searched; id
      // then holds R.id.rb_payment_method_credit_card and the message names it.
      id = R.id.rb_payment_method_credit_card;
      AppCompatRadioButton rbPaymentMethodCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodCreditCard == null) {
        break missingId;
      }

      id = R.id.rb_payment_method_paypal;
      AppCompatRadioButton rbPaymentMethodPaypal = ViewBindings.findChildViewById(rootView, id);
      if (rbPaymentMethodPaypal == null) {
        break missingId;
      }

      id = R.id.rg_switch_payment_method;
      RadioGroup rgSwitchPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchPaymentMethod == null) {
        break missingId;
      }

      id = R.id.vp2_switch_payment_method;
      // The generic return is cast to ViewPager2, so a view of another class under this ID throws
      // ClassCastException instead of reaching the missing-view throw.
      ViewPager2 vp2SwitchPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (vp2SwitchPaymentMethod == null) {
        break missingId;
      }

      // Succeeds only when the layout's root element is a RelativeLayout.
      return new ActivityPaymentMethodBinding((RelativeLayout) rootView,
          binding_ilPaymentMethodTopBar, rbPaymentMethodCreditCard, rbPaymentMethodPaypal,
          rgSwitchPaymentMethod, vp2SwitchPaymentMethod);
    }
    // Gives a readable name, e.g. "com.welnetix.tracker:id/vp2_switch_payment_method", for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
