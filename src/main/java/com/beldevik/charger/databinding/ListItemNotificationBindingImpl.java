/*
 * Binds a notification and a click listener to a list row made of a linear layout and three text
 * views. Each setter stores its value, sets one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits, then writes only the views
 * whose inputs changed. Bit 0x1 stands for the notification, 0x2 for the listener, and 0x4 is set
 * by invalidateAll to force a full refresh. Description, time and title are read through the
 * notification and its message, and a null at either step leaves that text null.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemNotificationBindingImpl extends ListItemNotificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListItemNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array of 4 slots, which the private
        // constructor casts by index: 0 is the root layout, 1 the title, 2 the description and 3
        // the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.descTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marks every view dirty, so the first pass fills all of them even if no variable has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 lies inside both masks that
                // executeBindings tests (0x5 and 0x6), so every view is still rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flags start as all ones, until
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two variables here, telling the caller the
        // variable does not belong to this layout; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.notification == variableId) {
            setNotification((com.beldevik.charger.model.data.Notification) variable);
        }
        else if (com.beldevik.charger.BR.notificationClickListener == variableId) {
            setNotificationClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotification(@Nullable com.beldevik.charger.model.data.Notification Notification) {
        this.mNotification = Notification;
        synchronized(this) {
            // The lock is needed because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.notification);
        super.requestRebind();
    }
    @Override
    public void setNotificationClickListener(@Nullable android.view.View.OnClickListener NotificationClickListener) {
        this.mNotificationClickListener = NotificationClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.notificationClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called during the pass
        // marks bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String notificationDesc = null;
        java.lang.String notificationTime = null;
        java.lang.String notificationTitle = null;
        com.beldevik.charger.model.data.Notification notification = mNotification;
        android.view.View.OnClickListener notificationClickListener = mNotificationClickListener;
        com.beldevik.charger.model.data.MessageInfo notificationMessage = null;

        // Example: after only setNotification the flags are 0x1, so this block and the text block
        // at the end run, while the listener block, masked by 0x6, is skipped.
        if ((dirtyFlags & 0x5L) != 0) {


            if (notification != null) {
                // read notification.time
                notificationTime = notification.getTime();
                // read notification.message
                notificationMessage = notification.getMessage();
            }


            if (notificationMessage != null) {
                // read notification.message.title
                notificationTitle = notificationMessage.getTitle();
                // read notification.message.description
                notificationDesc = notificationMessage.getDescription();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The listener goes on the whole row; a null listener clears it.
            this.mboundView0.setOnClickListener(notificationClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, notificationDesc);
            // The time text is formatted through the app helper setNotificationDateTime rather
            // than set directly.
            com.beldevik.charger.helper.LayoutHelperKt.setNotificationDateTime(this.timeTextView, notificationTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, notificationTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): notificationClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
