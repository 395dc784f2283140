/*
 * Writes the bound LinkedOrg's name into the row's name view. The tariff RecyclerView is only
 * located here and is never filled by this class. setLinkedOrg sets bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears the bits and updates the name when either bit in mask
 * 0x3 is set.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.R;
import com.beldevik.charger.model.data.LinkedOrg;

public class ListItemLinkedOrgBindingImpl extends ListItemLinkedOrgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The tariff list has no binding tag, so it is found by its id and placed in slot 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tariff_list, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public ListItemLinkedOrgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 for the root, 1 for the tagged name view, and 2 for the list found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemLinkedOrgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameTextView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass shows the name.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces any pending bits and falls inside mask 0x3.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    if (com.beldevik.charger.BR.linkedOrg == variableId) {
      // Any other variable id returns false.
      setLinkedOrg((com.beldevik.charger.model.data.LinkedOrg) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setLinkedOrg(@Nullable LinkedOrg LinkedOrg) {
    this.mLinkedOrg = LinkedOrg;
    synchronized(this) {
      // 0x1 is the LinkedOrg bit read by mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.beldevik.charger.BR.linkedOrg);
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
      // Taking and clearing the bits under the lock keeps a change made during the pass for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String linkedOrgName = null;
    com.beldevik.charger.model.data.LinkedOrg linkedOrg = mLinkedOrg;

    // A null LinkedOrg gives a null name, which is then passed to the text view.
    if ((dirtyFlags & 0x3L) != 0) {



      // read linkedOrg == null
      boolean linkedOrgNULL = (linkedOrg) == (null);


      // read linkedOrg == null ? null : linkedOrg.name
      linkedOrgName = linkedOrgNULL ? null : linkedOrg.getName();
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, linkedOrgName);
    }
  }
}
