/*
 * Concrete sign-up binding. Static tables map the include and the ids of the button and the four
 * fields to slots in the array that mapBindings fills. The constructor hands those slots to the
 * parent. Changes to variables set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the same lock, applies only the parts whose bits are set, and
 * then runs the included app bar's own pass.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_sign_up. The view model is only held; the create-account listener goes to its
 * button.
 */
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: slot 0 is the root, slot 1 is the included app bar, and slots 2
        // to 6 are the id-tagged views registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a child of the root (index 0), and its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_create_account, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.first_name, 4);
        sViewsWithIds.put(R.id.last_name, 5);
        sViewsWithIds.put(R.id.password, 6);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The app bar binding is field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // Registers the app bar so that changes in it are reported back to this binding through
        // onFieldChange.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag the root carried from the layout before setRootTag marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass applies the listener, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 has no variable of its own. Because executeBindings tests the mask 0xc,
                // this bit alone still makes the button listener get applied again.
                mDirtyFlags = 0x8L;
        }
        // Invalidates the included binding too, so its views refresh in the same pass.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the bit of the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the app bar also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched against the BR constants. An id this layout does not declare returns
        // false and leaves the binding unchanged.
        if (com.beldevik.charger.BR.signUpViewModel == variableId) {
            setSignUpViewModel((com.beldevik.charger.ui.onboarding.SignUpViewModel) variable);
        }
        else if (com.beldevik.charger.BR.createAccountClickListener == variableId) {
            setCreateAccountClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpViewModel(@Nullable com.beldevik.charger.ui.onboarding.SignUpViewModel SignUpViewModel) {
        this.mSignUpViewModel = SignUpViewModel;
    }
    @Override
    public void setCreateAccountClickListener(@Nullable android.view.View.OnClickListener CreateAccountClickListener) {
        this.mCreateAccountClickListener = CreateAccountClickListener;
        // The bit is set under the same lock that executeBindings uses to take and clear the
        // flags. A change made during a pass is therefore kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells the property-change listeners registered on this binding that the listener
        // property changed.
        notifyPropertyChanged(com.beldevik.charger.BR.createAccountClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included layout observes with the same owner.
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
        // Only a change to the whole included binding marks bit 0x1. Any other field id returns
        // false and marks nothing.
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
        // Copies and clears the flags in one locked step. Setters that run after this point set
        // fresh bits and request another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener createAccountClickListener = mCreateAccountClickListener;
        // The mask 0xc is 0x4 | 0x8, so the listener is applied again after
        // setCreateAccountClickListener or after invalidateAll. For example, flags of 0x8 give 0x8
        // & 0xc = 0x8, which is non-zero.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnCreateAccount.setOnClickListener(createAccountClickListener);
        }
        // Runs the app bar's pending bindings after this layout's own bindings.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): signUpViewModel
        flag 2 (0x4L): createAccountClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
