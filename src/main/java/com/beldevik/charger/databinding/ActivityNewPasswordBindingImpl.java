/*
 * Connects the new-password screen's views to their listeners through a bitmask of dirty flags.
 * Each setter stores its value, marks its own bit under the object's lock and requests a rebind.
 * executeBindings later takes and clears the mask in one step, then pushes only the values whose
 * bits, or the invalidate-all bit 0x10, are set. The included app bar is a nested binding: it is
 * invalidated, given the lifecycle owner and executed together with this one, and its own pending
 * work counts as pending here.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_new_password. The view model is only held; the back listener is handed to the
 * included app bar and the save listener to the save button.
 */
public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots for mapBindings: root at 0, the app bar include in slot 1 (found inside view
        // 0), and the three id-mapped views in slots 2 to 4. The casts in the private constructor
        // depend on these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_save, 2);
        sViewsWithIds.put(R.id.new_password, 3);
        sViewsWithIds.put(R.id.new_password_confirm, 4);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer id 0 for the app bar, the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the plain tag that mapBindings matched this view by; setRootTag then attaches
        // this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x10, so the first pass binds both listeners,
        // including null ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of or-ing is enough, because 0x10 alone passes every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters use, so a bit marked on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.newPasswordViewModel == variableId) {
            setNewPasswordViewModel((com.beldevik.charger.ui.account.NewPasswordViewModel) variable);
        }
        else if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.saveClickListener == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewPasswordViewModel(@Nullable com.beldevik.charger.ui.account.NewPasswordViewModel NewPasswordViewModel) {
        // Stores the model without marking a bit or requesting a rebind, so this call alone
        // changes no view.
        this.mNewPasswordViewModel = NewPasswordViewModel;
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Example: bit 0x4 reaches only the app-bar branch. 0x4 & 0x14 is nonzero and 0x4 &
            // 0x18 is zero, so the save button keeps its listener.
            mDirtyFlags |= 0x4L;
        }
        // Tells property-change listeners on this binding that backClickListener changed, before
        // the rebind is scheduled.
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.saveClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the app bar so that its lifecycle-aware values follow this
        // screen.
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
        // Only a change to the whole app bar object marks bit 0x1; any other field id returns
        // false. No mask in executeBindings tests 0x1, so the pass it triggers reaches only the
        // app bar, through executeBindingsOn.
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
            // Snapshot and clear happen in one locked step. A setter that runs during the pass
            // marks a fresh bit, which a later pass picks up, and the bit is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every branch uses the same value.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        if ((dirtyFlags & 0x14L) != 0) {

            this.appBarLayout.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnSave.setOnClickListener(saveClickListener);
        }
        // Runs the app bar's pending bindings after its listener has been handed over, so the new
        // listener reaches the app bar's views in this same pass.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): newPasswordViewModel
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): saveClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
