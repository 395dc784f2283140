/*
 * Keeps the place search text field and the view model's searchText LiveData in step in both
 * directions, and wires the cancel and clear views to their listeners. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings copies and clears the
 * bits, re-registers the observed LiveData, and pushes text and listeners to the views whose masks
 * match. Text typed into the field travels the other way: an inverse listener, installed on full
 * rebinds, writes it into searchText.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.ui.sites.PlaceSearchViewModel;

@SuppressWarnings("unchecked")
public class ActivityPlaceSearchViewBindingImpl extends ActivityPlaceSearchViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without expressions are found by id in slots 4 to 6. Slots 0 to 3 hold the root
        // and the three views that receive listeners or text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.searchResultList, 5);
        sViewsWithIds.put(R.id.no_data_found, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse binding: writes the edited text back into vm.searchText
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change. If vm or its searchText is null, the typed text is dropped.
        // Otherwise setValue, called here on the main thread from the text watcher, fires the
        // LiveData observer, which sets bit 0x1 and binds the same text back.
        // TextViewBindingAdapter.setText skips equal text, which ends the round trip.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getSearchText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
            // vm
            PlaceSearchViewModel vm = mVm;
            // vm.getSearchText() != null
            boolean vmSearchTextJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchText = vm.getSearchText();

                vmSearchTextJavaLangObjectNull = (vmSearchText) != (null);
                if (vmSearchTextJavaLangObjectNull) {




                    vmSearchText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityPlaceSearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the LinearLayout root, 1 to 3 hold the edit text, close and cancel
        // views, and 4 to 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceSearchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the searchText LiveData, observed under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.cancel.setTag(null);
        this.close.setTag(null);
        this.editText.setTag(null);
        // The root has no public field, so it is kept privately here, only so its tag can be
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings, including the one that
                // installs the text watcher, which only a full rebind does.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.beldevik.charger.BR.cancelClickListener == variableId) {
            setCancelClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.clearClickListener == variableId) {
            setClearClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.vm == variableId) {
            setVm((com.beldevik.charger.ui.sites.PlaceSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelClickListener(@Nullable android.view.View.OnClickListener CancelClickListener) {
        this.mCancelClickListener = CancelClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.cancelClickListener);
        super.requestRebind();
    }
    @Override
    public void setClearClickListener(@Nullable android.view.View.OnClickListener ClearClickListener) {
        this.mClearClickListener = ClearClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.clearClickListener);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.beldevik.charger.ui.sites.PlaceSearchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x19, so the next pass reads vm.searchText again, moves the
            // observer to it and shows its value. For example, a vm whose searchText holds "abc"
            // puts abc in the field. Masks 0x12, 0x14 and 0x10 stay unmatched.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the searchText LiveData registered in executeBindings.
                return onChangeVmSearchText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchText(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchText, int fieldId) {
        switch (fieldId) {
            // Any change notice from the LiveData sets bit 0x1, which matches mask 0x19, so the
            // new value is read and shown.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener cancelClickListener = mCancelClickListener;
        android.view.View.OnClickListener clearClickListener = mClearClickListener;
        com.beldevik.charger.ui.sites.PlaceSearchViewModel vm = mVm;
        java.lang.String vmSearchTextGetValue = null;
        // 0x19 means searchText (0x1), vm (0x8) or a full rebind (0x10). A new vm and a new value
        // both need the LiveData looked up again.
        if ((dirtyFlags & 0x19L) != 0) {

                androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchText = null;
                if (vm != null) {
                    // read vm.searchText
                    vmSearchText = vm.getSearchText();
                }
                // Moves the observer at local field 0 to the current LiveData, or drops it when vm
                // or its searchText is null. A replaced vm's old LiveData then no longer triggers
                // rebinds. Values only arrive once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, vmSearchText);


                if (vmSearchText != null) {
                    // read vm.searchText.getValue()
                    vmSearchTextGetValue = vmSearchText.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.cancel.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.close.setOnClickListener(clearClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes null when there is no vm or LiveData, which empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmSearchTextGetValue);
        }
        // Only the 0x10 bit installs the watcher, so it happens once per full invalidation, not on
        // every text update. The three null callbacks mean only the inverse listener is notified.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.searchText
        flag 1 (0x2L): cancelClickListener
        flag 2 (0x4L): clearClickListener
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
