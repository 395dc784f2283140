/*
 * Applies the sign-in and sign-up listeners to their buttons through a three-bit dirty mask. Each
 * setter stores its listener, marks its own bit and requests a rebind. invalidateAll marks bit
 * 0x4, which both branches accept. executeBindings takes and clears the mask and updates only the
 * buttons whose bits are set. There is no nested binding and no observed field, so onFieldChange
 * returns false for every call.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_onboarding. Each listener goes to its button on the pass after it is set.
 */
public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include, so mapBindings needs only the id map: root at 0, sign-in at
        // 1, sign-up at 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_signin, 1);
        sViewsWithIds.put(R.id.btn_signup, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches the onFieldChange
        // below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, so both buttons get their
                // listeners, null if none has been set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the mask decides, since there is no child binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.signInClickListener == variableId) {
            setSignInClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.signUpClickListener == variableId) {
            setSignUpClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInClickListener(@Nullable android.view.View.OnClickListener SignInClickListener) {
        this.mSignInClickListener = SignInClickListener;
        synchronized(this) {
            // Example: if only this setter has run, the mask 0x1 passes 0x5 but not 0x6, so
            // btnSignup is not touched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.signInClickListener);
        super.requestRebind();
    }
    @Override
    public void setSignUpClickListener(@Nullable android.view.View.OnClickListener SignUpClickListener) {
        this.mSignUpClickListener = SignUpClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.signUpClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs mid-pass leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener signInClickListener = mSignInClickListener;
        android.view.View.OnClickListener signUpClickListener = mSignUpClickListener;
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnSignin.setOnClickListener(signInClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnSignup.setOnClickListener(signUpClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): signInClickListener
        flag 1 (0x2L): signUpClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
