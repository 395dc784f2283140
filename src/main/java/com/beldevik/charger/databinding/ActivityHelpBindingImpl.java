/*
 * Wires activity_help to its three click listeners through a dirty-flag long: each setter stores
 * its value, sets one bit and requests a rebind, and executeBindings takes and clears the bits
 * under the lock, then updates only the views whose bit, or the 0x10 invalidate-all bit, is set.
 * The included app bar is a contained binding, so invalidation, pending checks, the lifecycle
 * owner and each binding pass are forwarded to it.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

/**
 * Binds activity_help. The back listener is handed to the included app bar; the other two go to
 * their views.
 */
public class ActivityHelpBindingImpl extends ActivityHelpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the included app bar and 2 to 5 the views found by
        // id; the indexes match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {1},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
        sViewsWithIds.put(R.id.faq_and_contactus, 4);
        sViewsWithIds.put(R.id.spinner, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding
        // by slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.Spinner) bindings[5]
            );
        // Marking the app bar as contained makes its rebind requests go up through this binding.
        setContainedBinding(this.appBarLayout);
        this.mboundView0 = (android.view.View) bindings[0];
        // The layout tag on the root is cleared, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first pass pushes all three
        // listeners, still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x14, 0x18), so
                // assigning it alone still sets every view on the next pass.
                mDirtyFlags = 0x10L;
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
        // A clean binding still reports pending work while the included app bar has its own.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.submitClickListener == variableId) {
            setSubmitClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.faqAndContactusClickListener == variableId) {
            setFaqAndContactusClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown variable ids return false, so the caller can tell this layout does not
            // declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Only the back-listener bit is set, so the next pass updates the app bar and leaves
            // the other views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setSubmitClickListener(@Nullable android.view.View.OnClickListener SubmitClickListener) {
        this.mSubmitClickListener = SubmitClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.submitClickListener);
        super.requestRebind();
    }
    @Override
    public void setFaqAndContactusClickListener(@Nullable android.view.View.OnClickListener FaqAndContactusClickListener) {
        this.mFaqAndContactusClickListener = FaqAndContactusClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.faqAndContactusClickListener);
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
        // Only a whole-binding change (BR._all) marks the app bar dirty; a change to a single
        // property of it returns false.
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
            // Flags are taken and zeroed under the lock, so a setter that runs during the pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener submitClickListener = mSubmitClickListener;
        android.view.View.OnClickListener faqAndContactusClickListener = mFaqAndContactusClickListener;
        // Example: after setBackClickListener alone the flags are 0x2; 0x2 & 0x12 is nonzero while
        // 0x2 & 0x14 and 0x2 & 0x18 are zero, so only the app bar is touched.
        if ((dirtyFlags & 0x12L) != 0) {

            this.appBarLayout.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btnSubmit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.faqAndContactus.setOnClickListener(faqAndContactusClickListener);
        }
        // The app bar's own pending bindings run last, after it has received the new back
        // listener.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): submitClickListener
        flag 3 (0x8L): faqAndContactusClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
