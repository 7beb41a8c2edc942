/*
 * Binds R.layout.fragment_base_email_valid, a LinearLayoutCompat holding a button, six text views
 * and a VerifyEditText. Inflate creates the tree and hands it to bind. Bind resolves the eight
 * children by id in a fixed order and throws on the first one missing. Otherwise it builds the
 * binding through the private constructor, so a binding exists only when all eight views were
 * found. The fields are final and set once, so a binding stays tied to the tree it was built from.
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
import com.welnetix.tracker.widget.VerifyEditText;

public final class FragmentBaseEmailValidBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; unlike the eight public fields it is not
   * found by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnForgotPasswordV2TwoContinue;

  @NonNull
  public final TypefaceTextView tvForgotPasswordResendCodeBtn;

  @NonNull
  public final TypefaceTextView tvForgotPasswordV2CountdownTime;

  @NonNull
  public final TypefaceTextView tvForgotPasswordV2EmailDec;

  @NonNull
  public final TypefaceTextView tvForgotPasswordV2TimeRemaining;

  @NonNull
  public final TypefaceTextView tvForgotPasswordV2TimeSec;

  @NonNull
  public final TypefaceTextView tvForgotPasswordV2TwoValidMin;

  /**
   * Typed as the app's VerifyEditText, so a view with this id but another class in the layout
   * would not match this declared type.
   */
  @NonNull
  public final VerifyEditText vetForgotPasswordV2EditText;

  /**
   * Private, so instances are created only by bind after all eight lookups succeed; the parameter
   * order must match the argument order in bind's return.
   */
  private FragmentBaseEmailValidBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnForgotPasswordV2TwoContinue,
      @NonNull TypefaceTextView tvForgotPasswordResendCodeBtn,
      @NonNull TypefaceTextView tvForgotPasswordV2CountdownTime,
      @NonNull TypefaceTextView tvForgotPasswordV2EmailDec,
      @NonNull TypefaceTextView tvForgotPasswordV2TimeRemaining,
      @NonNull TypefaceTextView tvForgotPasswordV2TimeSec,
      @NonNull TypefaceTextView tvForgotPasswordV2TwoValidMin,
      @NonNull VerifyEditText vetForgotPasswordV2EditText) {
    this.rootView = rootView;
    this.btnForgotPasswordV2TwoContinue = btnForgotPasswordV2TwoContinue;
    this.tvForgotPasswordResendCodeBtn = tvForgotPasswordResendCodeBtn;
    this.tvForgotPasswordV2CountdownTime = tvForgotPasswordV2CountdownTime;
    this.tvForgotPasswordV2EmailDec = tvForgotPasswordV2EmailDec;
    this.tvForgotPasswordV2TimeRemaining = tvForgotPasswordV2TimeRemaining;
    this.tvForgotPasswordV2TimeSec = tvForgotPasswordV2TimeSec;
    this.tvForgotPasswordV2TwoValidMin = tvForgotPasswordV2TwoValidMin;
    this.vetForgotPasswordV2EditText = vetForgotPasswordV2EditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseEmailValidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseEmailValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added below by hand so that bind gets
    // the root itself. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_email_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseEmailValidBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Views are resolved in this order, and the first null result leaves its id in id for the
      // exception; later ids are never looked up.
      id = R.id.btn_forgot_password_v2_two_continue;
      // findChildViewById searches below rootView and returns null when the id is absent.
      TypefaceButton btnForgotPasswordV2TwoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPasswordV2TwoContinue == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_resend_code_btn;
      TypefaceTextView tvForgotPasswordResendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordResendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_v2_countdown_time;
      TypefaceTextView tvForgotPasswordV2CountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordV2CountdownTime == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_v2_email_dec;
      TypefaceTextView tvForgotPasswordV2EmailDec = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordV2EmailDec == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_v2_time_remaining;
      TypefaceTextView tvForgotPasswordV2TimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordV2TimeRemaining == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_v2_time_sec;
      TypefaceTextView tvForgotPasswordV2TimeSec = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordV2TimeSec == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password_v2_two_valid_min;
      TypefaceTextView tvForgotPasswordV2TwoValidMin = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPasswordV2TwoValidMin == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all eight views exist.
      id = R.id.vet_forgot_password_v2_edit_text;
      VerifyEditText vetForgotPasswordV2EditText = ViewBindings.findChildViewById(rootView, id);
      if (vetForgotPasswordV2EditText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentBaseEmailValidBinding((LinearLayoutCompat) rootView,
          btnForgotPasswordV2TwoContinue, tvForgotPasswordResendCodeBtn,
          tvForgotPasswordV2CountdownTime, tvForgotPasswordV2EmailDec, tvForgotPasswordV2TimeRemaining,
          tvForgotPasswordV2TimeSec, tvForgotPasswordV2TwoValidMin, vetForgotPasswordV2EditText);
    }
    // Converts the id of the first missing view into its package:id/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
