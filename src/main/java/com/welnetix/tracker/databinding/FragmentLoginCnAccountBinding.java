/*
 * Inflates the fragment_login_cn_account layout, or wraps a view tree that is already inflated,
 * and exposes the root RelativeLayout plus eight required children as typed final fields. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so an
 * instance exists only when every child was found. The included policy-terms layout is exposed as
 * its own nested binding, not as a raw View. If any child is missing, construction stops with a
 * NullPointerException that names the absent id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentLoginCnAccountBinding implements ViewBinding {
    /**
     * Returned only through getRoot. It is the view that bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnLoginCnAccountCode;

    @NonNull
    public final AppCompatTextView btnLoginCnWx;

    @NonNull
    public final TypefaceRoundButton btnStartLoginCnAccount;

    /**
     * Nested binding built from the included terms layout, so that layout's children are reached
     * through it.
     */
    @NonNull
    public final LayoutLoginCnPolicyTermsBinding llLoginCnAccountAgree;

    @NonNull
    public final AppCompatTextView loginCnAccountForgetPassword;

    @NonNull
    public final AppCompatTextView loginCnAccountSignUp;

    @NonNull
    public final AppCompatEditText loginCnPasswordEd;

    @NonNull
    public final AppCompatEditText loginCnPhoneEd;

    private FragmentLoginCnAccountBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnLoginCnAccountCode, @NonNull AppCompatTextView btnLoginCnWx,
            @NonNull TypefaceRoundButton btnStartLoginCnAccount,
            @NonNull LayoutLoginCnPolicyTermsBinding llLoginCnAccountAgree,
            @NonNull AppCompatTextView loginCnAccountForgetPassword,
            @NonNull AppCompatTextView loginCnAccountSignUp, @NonNull AppCompatEditText loginCnPasswordEd,
            @NonNull AppCompatEditText loginCnPhoneEd) {
        this.rootView = rootView;
        this.btnLoginCnAccountCode = btnLoginCnAccountCode;
        this.btnLoginCnWx = btnLoginCnWx;
        this.btnStartLoginCnAccount = btnStartLoginCnAccount;
        this.llLoginCnAccountAgree = llLoginCnAccountAgree;
        this.loginCnAccountForgetPassword = loginCnAccountForgetPassword;
        this.loginCnAccountSignUp = loginCnAccountSignUp;
        this.loginCnPasswordEd = loginCnPasswordEd;
        this.loginCnPhoneEd = loginCnPhoneEd;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginCnAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginCnAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns
        // the parent instead of the layout's own root, and bind could not use that. The parent
        // still supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_login_cn_account, parent, false);
        if (attachToParent) {
            // Attaching is done here, after inflation, and only on request. In that case parent
            // must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginCnAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Every failed lookup breaks out of this labeled block, and id still holds the failing id
        // because each id is assigned before its lookup. Lookups run in a fixed order, so only the
        // first missing view is reported. For example, if only login_cn_password_ed is absent, the
        // six lookups before it succeed and the message names that id.
        missingId: {
            id = R.id.btn_login_cn_account_code;
            AppCompatTextView btnLoginCnAccountCode = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCnAccountCode == null) {
                break missingId;
            }

            id = R.id.btn_login_cn_wx;
            AppCompatTextView btnLoginCnWx = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCnWx == null) {
                break missingId;
            }

            id = R.id.btn_start_login_cn_account;
            TypefaceRoundButton btnStartLoginCnAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLoginCnAccount == null) {
                break missingId;
            }

            id = R.id.ll_login_cn_account_agree;
            // Found as a plain View because it is the top of an included layout. The nested bind
            // below checks that layout's own children and can throw for them.
            View llLoginCnAccountAgree = ViewBindings.findChildViewById(rootView, id);
            if (llLoginCnAccountAgree == null) {
                break missingId;
            }
            LayoutLoginCnPolicyTermsBinding binding_llLoginCnAccountAgree = LayoutLoginCnPolicyTermsBinding.bind(llLoginCnAccountAgree);

            id = R.id.login_cn_account_forget_password;
            AppCompatTextView loginCnAccountForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginCnAccountForgetPassword == null) {
                break missingId;
            }

            id = R.id.login_cn_account_sign_up;
            AppCompatTextView loginCnAccountSignUp = ViewBindings.findChildViewById(rootView, id);
            if (loginCnAccountSignUp == null) {
                break missingId;
            }

            id = R.id.login_cn_password_ed;
            AppCompatEditText loginCnPasswordEd = ViewBindings.findChildViewById(rootView, id);
            if (loginCnPasswordEd == null) {
                break missingId;
            }

            id = R.id.login_cn_phone_ed;
            AppCompatEditText loginCnPhoneEd = ViewBindings.findChildViewById(rootView, id);
            if (loginCnPhoneEd == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // RelativeLayout.
            return new FragmentLoginCnAccountBinding((RelativeLayout) rootView, btnLoginCnAccountCode,
                    btnLoginCnWx, btnStartLoginCnAccount, binding_llLoginCnAccountAgree,
                    loginCnAccountForgetPassword, loginCnAccountSignUp, loginCnPasswordEd,
                    loginCnPhoneEd);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
