/*
 * Connects the payment screen's views to three bindable variables and to an included app bar
 * layout, and tracks pending work as bits in mDirtyFlags. Each setter that affects a view stores
 * its value, sets one bit and asks for a rebind. executeBindings later copies the bits under the
 * lock, clears them and updates only the views whose mask matches. The included app bar binding
 * shares this binding's lifecycle owner, invalidation and pending state, and it is run at the end
 * of every pass.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Tells mapBindings that the view in binding slot 0 holds the common app bar include, and
        // that the include's binding goes in slot 2. The table is sized for the five binding
        // slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {2},
            new int[] {R.layout.layout_common_app_bar});
        // Views known only by id get fixed slots: the list goes in 3 and the empty-state text in
        // 4. Slots 0 and 1 are found through the tags on views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_list, 3);
        sViewsWithIds.put(R.id.no_payment_method_found, 4);
    }

    public ActivityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five view slots from the inflated tree. It then hands the array to the
        // private constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because the app bar binding is the only observed field and uses
        // local field id 0.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Registers the included binding as local field 0, so its change notices come back through
        // onFieldChange.
        setContainedBinding(this.appBarLayout);
        // Clears the tags that mapBindings used to find these views. setRootTag then stores this
        // binding on the root, so the binding can be looked up from the view.
        this.btnAddPayment.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10, so the first pass applies
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 drops any single bits instead of adding to them. 0x10 is part of
                // every mask in executeBindings, so one pass redoes all views.
                mDirtyFlags = 0x10L;
        }
        // The app bar keeps its own flags, so it has to be invalidated separately.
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
        // Work that is pending only in the included app bar still counts as pending here.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, which tells the caller the value was
        // not taken.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.paymentViewModel == variableId) {
            setPaymentViewModel((com.beldevik.charger.ui.payment.PaymentViewModel) variable);
        }
        else if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.addPaymentClickListener == variableId) {
            setAddPaymentClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentViewModel(@Nullable com.beldevik.charger.ui.payment.PaymentViewModel PaymentViewModel) {
        // Only stores the model. No expression in executeBindings reads it, so no bit is set and
        // no rebind is requested.
        this.mPaymentViewModel = PaymentViewModel;
    }
    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x14, so the next pass hands the listener to the app bar. The
            // add button is left alone, because 0x4 & 0x18 is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setAddPaymentClickListener(@Nullable android.view.View.OnClickListener AddPaymentClickListener) {
        this.mAddPaymentClickListener = AddPaymentClickListener;
        synchronized(this) {
            // Bit 0x8 matches only mask 0x18, which updates the add-payment button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.addPaymentClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner to observe lifecycle-aware data in its own
        // layout.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the app bar. Any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.beldevik.charger.databinding.LayoutCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.beldevik.charger.databinding.LayoutCommonAppBarBinding AppBarLayout, int fieldId) {
        switch (fieldId) {
            // Only the whole-object notice is handled: it sets bit 0x1 and returns true, so a
            // rebind follows. Other property ids return false.
            case com.beldevik.charger.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter that runs during this pass then
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener addPaymentClickListener = mAddPaymentClickListener;

        // 0x14 means backClickListener (0x4) or a full rebind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

            this.appBarLayout.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnAddPayment.setOnClickListener(addPaymentClickListener);
        }
        // Runs the included binding's pending work now, so the back listener passed in just above
        // takes effect in this same pass.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): paymentViewModel
        flag 2 (0x4L): backClickListener
        flag 3 (0x8L): addPaymentClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
