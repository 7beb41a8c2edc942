/*
 * Inflates or wraps the fragment_login_cn_code layout and exposes its root RelativeLayout and four
 * required children. Two of those children are included layouts, exposed as the nested
 * LayoutLoginCnPolicyTermsBinding and LayoutGetPhoneCodeBinding. Both inflate overloads funnel
 * into bind, which checks every child before calling the private constructor. A missing child,
 * including one inside a nested layout, aborts with an exception instead of returning a partial
 * binding.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class FragmentLoginCnCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TypefaceRoundButton btnStartLoginCnCode;

    @NonNull
    public final LayoutLoginCnPolicyTermsBinding llLoginCnCodeAgree;

    /**
     * Nested binding for the included phone-code layout. That layout's controls are reached
     * through this object, not through fields of this class.
     */
    @NonNull
    public final LayoutGetPhoneCodeBinding llLoginCnCodeSendCode;

    @NonNull
    public final AppCompatTextView loginCnCodeUserPassword;

    private FragmentLoginCnCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull TypefaceRoundButton btnStartLoginCnCode,
            @NonNull LayoutLoginCnPolicyTermsBinding llLoginCnCodeAgree,
            @NonNull LayoutGetPhoneCodeBinding llLoginCnCodeSendCode,
            @NonNull AppCompatTextView loginCnCodeUserPassword) {
        this.rootView = rootView;
        this.btnStartLoginCnCode = btnStartLoginCnCode;
        this.llLoginCnCodeAgree = llLoginCnCodeAgree;
        this.llLoginCnCodeSendCode = llLoginCnCodeSendCode;
        this.loginCnCodeUserPassword = loginCnCodeUserPassword;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginCnCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginCnCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that it returns the layout's own root rather than the
        // parent. The parent, if given, only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_login_cn_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginCnCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each id is set before its lookup, so a break out of this block leaves id naming the
        // first view not found. The order is the send button, the agreement layout, the code
        // layout, then the password text.
        missingId: {
            id = R.id.btn_start_login_cn_code;
            TypefaceRoundButton btnStartLoginCnCode = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLoginCnCode == null) {
                break missingId;
            }

            id = R.id.ll_login_cn_code_agree;
            View llLoginCnCodeAgree = ViewBindings.findChildViewById(rootView, id);
            if (llLoginCnCodeAgree == null) {
                break missingId;
            }
            LayoutLoginCnPolicyTermsBinding binding_llLoginCnCodeAgree = LayoutLoginCnPolicyTermsBinding.bind(llLoginCnCodeAgree);

            id = R.id.ll_login_cn_code_send_code;
            View llLoginCnCodeSendCode = ViewBindings.findChildViewById(rootView, id);
            if (llLoginCnCodeSendCode == null) {
                break missingId;
            }
            // Runs only after the container was found. LayoutGetPhoneCodeBinding.bind then does
            // its own checks, so its failure surfaces from here with that layout's missing id.
            LayoutGetPhoneCodeBinding binding_llLoginCnCodeSendCode = LayoutGetPhoneCodeBinding.bind(llLoginCnCodeSendCode);

            id = R.id.login_cn_code_user_password;
            AppCompatTextView loginCnCodeUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (loginCnCodeUserPassword == null) {
                break missingId;
            }

            // Casting to RelativeLayout requires the bound view to be that type. Otherwise a
            // ClassCastException is thrown.
            return new FragmentLoginCnCodeBinding((RelativeLayout) rootView, btnStartLoginCnCode,
                    binding_llLoginCnCodeAgree, binding_llLoginCnCodeSendCode, loginCnCodeUserPassword);
        }
        // Converts the failing id into its resource name so the exception message identifies which
        // view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
