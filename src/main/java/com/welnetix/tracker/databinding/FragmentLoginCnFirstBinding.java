/*
 * Inflates or wraps the fragment_login_cn_first layout and exposes its root RelativeLayout, three
 * required text controls and the included policy-terms layout as a nested binding. The inflate
 * overloads delegate to bind. bind looks up each child in turn and either builds the instance with
 * all fields set or throws naming the first missing id.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class FragmentLoginCnFirstBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView btnLoginCnAccount;

    @NonNull
    public final AppCompatTextView btnLoginCnCode;

    /**
     * Declared as the project's TypefaceTextView. The lookup in bind is typed to match, so the
     * view with this id must be that class or a subclass.
     */
    @NonNull
    public final TypefaceTextView btnLoginCnWechat;

    @NonNull
    public final LayoutLoginCnPolicyTermsBinding llLoginCnPolicyTerms;

    private FragmentLoginCnFirstBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView btnLoginCnAccount, @NonNull AppCompatTextView btnLoginCnCode,
            @NonNull TypefaceTextView btnLoginCnWechat,
            @NonNull LayoutLoginCnPolicyTermsBinding llLoginCnPolicyTerms) {
        this.rootView = rootView;
        this.btnLoginCnAccount = btnLoginCnAccount;
        this.btnLoginCnCode = btnLoginCnCode;
        this.btnLoginCnWechat = btnLoginCnWechat;
        this.llLoginCnPolicyTerms = llLoginCnPolicyTerms;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginCnFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add getRoot to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginCnFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout's root, which bind needs. Attaching to
        // parent, when asked, happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_login_cn_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginCnFirstBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A break from any null check jumps to the message code below, and id still holds the
        // failing lookup's id. For example, if btn_login_cn_wechat is missing, the first two
        // lookups pass and the third breaks with that id.
        missingId: {
            id = R.id.btn_login_cn_account;
            AppCompatTextView btnLoginCnAccount = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCnAccount == null) {
                break missingId;
            }

            id = R.id.btn_login_cn_code;
            AppCompatTextView btnLoginCnCode = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCnCode == null) {
                break missingId;
            }

            id = R.id.btn_login_cn_wechat;
            TypefaceTextView btnLoginCnWechat = ViewBindings.findChildViewById(rootView, id);
            if (btnLoginCnWechat == null) {
                break missingId;
            }

            id = R.id.ll_login_cn_policy_terms;
            // The included layout's top view is fetched untyped. Its children are resolved by the
            // nested binding's bind on the following line.
            View llLoginCnPolicyTerms = ViewBindings.findChildViewById(rootView, id);
            if (llLoginCnPolicyTerms == null) {
                break missingId;
            }
            LayoutLoginCnPolicyTermsBinding binding_llLoginCnPolicyTerms = LayoutLoginCnPolicyTermsBinding.bind(llLoginCnPolicyTerms);

            // Reached only when all four lookups succeeded. The root cast requires a
            // RelativeLayout.
            return new FragmentLoginCnFirstBinding((RelativeLayout) rootView, btnLoginCnAccount,
                    btnLoginCnCode, btnLoginCnWechat, binding_llLoginCnPolicyTerms);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
