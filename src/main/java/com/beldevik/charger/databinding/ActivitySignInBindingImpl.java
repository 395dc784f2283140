/*
 * Writes the sign-in view model's email into the email field through a three-bit dirty mask, and
 * drives the included app bar as a nested binding. setSignInViewModel marks bit 0x2, invalidateAll
 * marks 0x4, and a change to the whole app bar object marks 0x1. executeBindings takes and clears
 * the mask, reads and writes the email only when 0x2 or 0x4 is set, then runs the app bar's
 * pending bindings. The model itself is not observed, so a later change to its email appears only
 * after the model is set again or the binding is invalidated.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_sign_in. The activity reads the fields and sets the click listeners itself; the
 * binding only writes the view model's email into the email field.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root at 0, the app bar include in slot 1, then the button in 2, email in 3,
        // password in 4 and the forgot view in 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_signin, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.password, 4);
        sViewsWithIds.put(R.id.txt_view_sign_up_forgot, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Makes the app bar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 mask, so the first pass writes the email field even when no
                // model is set, leaving it empty.
                mDirtyFlags = 0x4L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar counts here, because executeBindings runs it.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only signInViewModel is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.signInViewModel == variableId) {
            setSignInViewModel((com.beldevik.charger.ui.onboarding.SignInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInViewModel(@Nullable com.beldevik.charger.ui.onboarding.SignInViewModel SignInViewModel) {
        this.mSignInViewModel = SignInViewModel;
        synchronized(this) {
            // Example: a new model marks 0x2. 0x2 & 0x6 is nonzero, so the next pass reads that
            // model's email.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.signInViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.beldevik.charger.databinding.LayoutCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.beldevik.charger.databinding.LayoutCommonAppBarBinding AppBarLayout, int fieldId) {
        // Only a change to the whole app bar object marks 0x1. No mask below tests that bit, so
        // such a pass touches only the app bar.
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one locked step, so a model set during the pass is bound by
            // the next pass.
            mDirtyFlags = 0;
        }
        com.beldevik.charger.ui.onboarding.SignInViewModel signInViewModel = mSignInViewModel;
        // Stays null when no model is set, and the adapter shows that as an empty field.
        java.lang.String signInViewModelEmail = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // The email field starts with the address waiting for verification, empty when
                // there is none.
                if (signInViewModel != null) {
                    // read signInViewModel.email
                    signInViewModelEmail = signInViewModel.getEmail();
                }
        }
        // Uses the same test as the read above, so the field always receives the value just read,
        // null included.
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips the write when the text is unchanged, so rebinding the same email
            // leaves the field as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, signInViewModelEmail);
        }
        // Runs last, so the app bar's own bindings are brought up to date in the same pass.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): signInViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
