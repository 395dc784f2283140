/*
 * Concrete binding for the account details layout. It locates the views once, at construction, and
 * keeps a bit set of what has changed. On each rebind it pushes the view model's first name, last
 * name and email LiveData values into the text fields, and the four click listeners onto their
 * views. Setters and LiveData callbacks only set bits and request a rebind; executeBindings later
 * reads and clears the bits and updates only the views whose bits are set. The included app bar
 * binding is treated as a child: invalidation, pending checks, the lifecycle owner and binding
 * passes are all forwarded to it, and its back listener comes from here.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.charger.R;

public class ActivityAccountDetailsBindingImpl extends ActivityAccountDetailsBinding  {

    /**
     * Describes the one include under the root (index 0): the app bar layout goes into slot 7 of
     * the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, six tagged views, the include, and four views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_app_bar"},
            new int[] {7},
            new int[] {R.layout.layout_common_app_bar});
        // Maps view ids to slots 8 to 11 for views that are exposed as fields but that no binding
        // here updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.first_name_layout, 9);
        sViewsWithIds.put(R.id.last_name_layout, 10);
        sViewsWithIds.put(R.id.email_layout, 11);
    }

    public ActivityAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a twelve-element array by slot; the
        // private constructor then casts the entries into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields: the three LiveData ids 0 to 2 and the app
        // bar at 3, matching the cases in onFieldChange. The slot indices decide which view lands
        // in which field, so they must stay in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 4
            , (com.beldevik.charger.databinding.LayoutCommonAppBarBinding) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[8]
            );
        // Clears the tags that mapBindings read to place these views in the array.
        this.btnDeleteAccount.setTag(null);
        this.btnSaveAccount.setTag(null);
        this.changePassword.setTag(null);
        this.email.setTag(null);
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.mainConstraint.setTag(null);
        // Links the app bar binding to this one, so rebind requests from the app bar go through
        // this binding.
        setContainedBinding(this.appBarLayout);
        setRootTag(root);
        // Sets only the full-rebind bit 0x200, so the first pass sets every listener and text even
        // though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x200 alone already passes every mask tested in
        // executeBindings, so older bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        appBarLayout.invalidateAll();
        // requestRebind schedules the pass rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x200 from construction, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An unapplied change in the included app bar also counts, since that binding's pass runs
        // from this binding's executeBindings.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller setting variables by
        // id can tell the value was ignored. The cast throws if a value of the wrong type is
        // passed for a known id.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.saveClickListener == variableId) {
            setSaveClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.accountDetailsViewModel == variableId) {
            setAccountDetailsViewModel((com.beldevik.charger.ui.account.AccountDetailsViewModel) variable);
        }
        else if (com.beldevik.charger.BR.deleteClickListener == variableId) {
            setDeleteClickListener((android.view.View.OnClickListener) variable);
        }
        else if (com.beldevik.charger.BR.changePasswordClickListener == variableId) {
            setChangePasswordClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        // Each setter sets its own bit (0x10 here) and requests a rebind. No view is touched until
        // executeBindings runs, so several setters in a row are applied in one pass.
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs outside observers of this binding; the view update itself
        // comes from the dirty bit.
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setSaveClickListener(@Nullable android.view.View.OnClickListener SaveClickListener) {
        this.mSaveClickListener = SaveClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.saveClickListener);
        super.requestRebind();
    }
    @Override
    public void setAccountDetailsViewModel(@Nullable com.beldevik.charger.ui.account.AccountDetailsViewModel AccountDetailsViewModel) {
        // Bit 0x40 forces all three LiveData reads in the next pass, since a new model may hold
        // different LiveData objects.
        this.mAccountDetailsViewModel = AccountDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.accountDetailsViewModel);
        super.requestRebind();
    }
    @Override
    public void setDeleteClickListener(@Nullable android.view.View.OnClickListener DeleteClickListener) {
        this.mDeleteClickListener = DeleteClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.deleteClickListener);
        super.requestRebind();
    }
    @Override
    public void setChangePasswordClickListener(@Nullable android.view.View.OnClickListener ChangePasswordClickListener) {
        this.mChangePasswordClickListener = ChangePasswordClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.changePasswordClickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included app bar so its own bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is either the id passed to updateLiveDataRegistration (0 to 2) or the app
        // bar's id (3). A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountDetailsViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountDetailsViewModelEmail((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountDetailsViewModelLastName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAppBarLayout((com.beldevik.charger.databinding.LayoutCommonAppBarBinding) object, fieldId);
        }
        // Unknown ids mark nothing and request no rebind.
        return false;
    }
    private boolean onChangeAccountDetailsViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> AccountDetailsViewModelFirstName, int fieldId) {
        // Only a whole-object change (_all) sets the first-name bit 0x1. Any other field id
        // returns false and leaves the views as they are.
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsViewModelEmail(androidx.lifecycle.LiveData<java.lang.String> AccountDetailsViewModelEmail, int fieldId) {
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountDetailsViewModelLastName(androidx.lifecycle.LiveData<java.lang.String> AccountDetailsViewModelLastName, int fieldId) {
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarLayout(com.beldevik.charger.databinding.LayoutCommonAppBarBinding AppBarLayout, int fieldId) {
        if (fieldId == com.beldevik.charger.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view in this pass sees the same value.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener saveClickListener = mSaveClickListener;
        com.beldevik.charger.ui.account.AccountDetailsViewModel accountDetailsViewModel = mAccountDetailsViewModel;
        android.view.View.OnClickListener deleteClickListener = mDeleteClickListener;
        java.lang.String accountDetailsViewModelFirstNameGetValue = null;
        java.lang.String accountDetailsViewModelEmailGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> accountDetailsViewModelEmail = null;
        java.lang.String accountDetailsViewModelLastNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> accountDetailsViewModelLastName = null;
        androidx.lifecycle.LiveData<java.lang.String> accountDetailsViewModelFirstName = null;
        android.view.View.OnClickListener changePasswordClickListener = mChangePasswordClickListener;

        // 0x247 is the union of the three LiveData masks below. It skips every view model read
        // when only listener bits (0x10, 0x20, 0x80, 0x100) are set.
        if ((dirtyFlags & 0x247L) != 0) {

            // Example: after the first name LiveData changes, the bits are 0x1. That passes 0x241
            // but not 0x242 or 0x244, so only the first name is re-read and only firstName's text
            // is set. A new view model (0x40) or a full rebind (0x200) passes all three masks.
            if ((dirtyFlags & 0x241L) != 0) {

                if (accountDetailsViewModel != null) {
                    // read accountDetailsViewModel.getFirstName()
                    accountDetailsViewModelFirstName = accountDetailsViewModel.getFirstName();
                }
                // Called even when the LiveData is null, so id 0 tracks the current object and an
                // earlier LiveData stops notifying this binding once the model or its LiveData
                // changes.
                updateLiveDataRegistration(0, accountDetailsViewModelFirstName);
                // With no model or no LiveData, the value stays null and the text field is cleared
                // below.
                if (accountDetailsViewModelFirstName != null) {
                    // read accountDetailsViewModel.getFirstName().getValue()
                    accountDetailsViewModelFirstNameGetValue = accountDetailsViewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x242L) != 0) {

                if (accountDetailsViewModel != null) {
                    // read accountDetailsViewModel.getEmail()
                    accountDetailsViewModelEmail = accountDetailsViewModel.getEmail();
                }
                updateLiveDataRegistration(1, accountDetailsViewModelEmail);
                if (accountDetailsViewModelEmail != null) {
                    // read accountDetailsViewModel.getEmail().getValue()
                    accountDetailsViewModelEmailGetValue = accountDetailsViewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x244L) != 0) {

                if (accountDetailsViewModel != null) {
                    // read accountDetailsViewModel.getLastName()
                    accountDetailsViewModelLastName = accountDetailsViewModel.getLastName();
                }
                updateLiveDataRegistration(2, accountDetailsViewModelLastName);
                if (accountDetailsViewModelLastName != null) {
                    // read accountDetailsViewModel.getLastName().getValue()
                    accountDetailsViewModelLastNameGetValue = accountDetailsViewModelLastName.getValue();
                }
            }
        }

        // 0x210 covers the back listener or a full rebind. 0x220 below does the same for the save
        // listener.
        if ((dirtyFlags & 0x210L) != 0) {

            this.appBarLayout.setBackClickListener(backClickListener);
        }
        // Each listener is applied on its own, when its own bit or 0x200 is set; a null listener
        // is passed to the view as well.
        if ((dirtyFlags & 0x280L) != 0) {

            this.btnDeleteAccount.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.btnSaveAccount.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.changePassword.setOnClickListener(changePasswordClickListener);
        }
        // The text updates use the same masks as the reads above, so a field is never set from a
        // value that was not read in this pass.
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, accountDetailsViewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, accountDetailsViewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x244L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, accountDetailsViewModelLastNameGetValue);
        }
        // Runs the app bar's pending bindings last, after its back listener was set above, so that
        // listener takes effect in this same pass.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountDetailsViewModel.getFirstName()
        flag 1 (0x2L): accountDetailsViewModel.getEmail()
        flag 2 (0x4L): accountDetailsViewModel.getLastName()
        flag 3 (0x8L): appBarLayout
        flag 4 (0x10L): backClickListener
        flag 5 (0x20L): saveClickListener
        flag 6 (0x40L): accountDetailsViewModel
        flag 7 (0x80L): deleteClickListener
        flag 8 (0x100L): changePasswordClickListener
        flag 9 (0x200L): null
    flag mapping end*/
}
