/*
 * Implements the edit-payment binding by mapping the inflated tree into nine slots and passing
 * seven views to the parent. It keeps one extra row, used for the tick listener, as a private
 * field. Each of the four setters ORs its own bit into mDirtyFlags, notifies observers and
 * requests a rebind, and invalidateAll sets a full-refresh bit. executeBindings takes a snapshot
 * of the mask and clears it. It then updates only the views whose masks overlap the snapshot: the
 * check box drawable is chosen from the payment's default status, and the card views are filled
 * through helper setters. The included app bar receives the back listener and title and is
 * executed last.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;

public class ActivityEditPaymentBindingImpl extends ActivityEditPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 to 6 are the bound views, 7 is the app bar include and 8 is
        // card_detail.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {7},
            new int[] {R.layout.layout_common_app_bar});
        sViewsWithIds = new SparseIntArray();
        // card_detail takes no bound value, so it is located only by its id.
        sViewsWithIds.put(R.id.card_detail, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityEditPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-element array from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers here decide which view each public field refers to; for example, slot 5
        // becomes checkBox.
        super(bindingComponent, root, 1
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            );
        setContainedBinding(this.appBarLayout);
        this.cardNumber.setTag(null);
        this.cardType.setTag(null);
        this.cardTypeTextView.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 4 has no public field and is used only as the target of the tick listener.
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.paymentDelete.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the title, drawable and listeners are all applied
        // once, even while every variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask tested in executeBindings (0x28, 0x22, 0x20, 0x30,
                // 0x24), so this bit alone refreshes every view.
                mDirtyFlags = 0x20L;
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
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; unknown ids return false, and a value of the wrong type fails
        // at its cast.
        if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.deletePaymentClickListener == variableId) {
            setDeletePaymentClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.payment == variableId) {
            setPayment((com.beldevik.charger.model.data.PaymentMethod) variable);
        }
        else if (com.beldevik.charger.BR.tickClickListener == variableId) {
            setTickClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            // Bits: back 0x2, delete 0x4, payment 0x8, tick 0x10, each tested later together with
            // 0x20.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    public void setDeletePaymentClickListener(@Nullable android.view.View.OnClickListener DeletePaymentClickListener) {
        this.mDeletePaymentClickListener = DeletePaymentClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.deletePaymentClickListener);
        super.requestRebind();
    }
    public void setPayment(@Nullable com.beldevik.charger.model.data.PaymentMethod Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.payment);
        super.requestRebind();
    }
    public void setTickClickListener(@Nullable android.view.View.OnClickListener TickClickListener) {
        this.mTickClickListener = TickClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.tickClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBarLayout((com.beldevik.charger.databinding.LayoutCommonAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.beldevik.charger.databinding.LayoutCommonAppBarBinding AppBarLayout, int fieldId) {
        // Only a BR._all change from the include counts; other field ids return false.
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
            // The snapshot is cleared under the lock, so a setter called during the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener deletePaymentClickListener = mDeletePaymentClickListener;
        com.beldevik.charger.model.data.PaymentMethod payment = mPayment;
        android.graphics.drawable.Drawable checkBoxBackground = null;
        android.view.View.OnClickListener tickClickListener = mTickClickListener;

        // 0x28 is the payment bit plus the full-refresh bit; setting only a listener leaves the
        // drawable and the card views untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            // A null payment falls back to 0, so it counts as not default; an isDefault() value of
            // 1 gives the checked icon, and 0 gives unchecked.
            boolean paymentIsDefault = (payment != null ? payment.isDefault() : 0) == 1;
            if(paymentIsDefault) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }

            // checked icon for the default payment method, unchecked otherwise
            checkBoxBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(checkBox.getContext(), paymentIsDefault ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        }
        // 0x22: the back listener changed, or a full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.appBarLayout.setBackClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The title is a fixed string resource, so it is reapplied only on a full refresh,
            // never on a variable change.
            this.appBarLayout.setTitle(getRoot().getResources().getString(R.string.edit_payment_method_title));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The helpers receive payment as is, including null.
            com.beldevik.charger.helper.LayoutHelperKt.setCardNumber(this.cardNumber, payment);
            com.beldevik.charger.helper.LayoutHelperKt.setPaymentType(this.cardType, payment);
            com.beldevik.charger.helper.LayoutHelperKt.setPaymentName(this.cardTypeTextView, payment);
            // checkBoxBackground was computed above under the same 0x28 mask, so it matches the
            // current payment.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkBox, checkBoxBackground);
        }
        // 0x30: the tick listener changed, or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView4.setOnClickListener(tickClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24: the delete listener changed, or a full refresh.
            this.paymentDelete.setOnClickListener(deletePaymentClickListener);
        }
        // Runs the app bar's pending work after its listener and title have been set.
        executeBindingsOn(appBarLayout);
    }
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): backClickListener
        flag 2 (0x4L): deletePaymentClickListener
        flag 3 (0x8L): payment
        flag 4 (0x10L): tickClickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): payment is not default, ic_unchecked
        flag 7 (0x80L): payment is default, ic_checked
    flag mapping end*/
}
