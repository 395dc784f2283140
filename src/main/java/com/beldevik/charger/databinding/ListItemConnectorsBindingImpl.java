/*
 * Fills a connector list row from one Connector: the token, outlet type name and image, status
 * indicator and text, station power, and estimated price. setConnector sets bit 0x1, and
 * invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the bits, then reads
 * and writes all the views whenever either bit in mask 0x3 is set. The Connector is not observed,
 * so changes made inside it reach the row only through another setConnector or invalidateAll call.
 */
package com.beldevik.charger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beldevik.charger.model.data.Connector;

public class ListItemConnectorsBindingImpl extends ListItemConnectorsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes and no views found by id; all eight views come from layout tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final View mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  @NonNull
  private final TextView mboundView7;

  // dirty flag
  private  long mDirtyFlags = -1L;
  public ListItemConnectorsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills 8 slots by tag. Slots 1, 5 and 6 become the public name, image and type
    // views, and the rest become private fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ListItemConnectorsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange never has anything to track.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.chargePointName.setTag(null);
    this.imageView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.txtView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills the row without a setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces any pending bits; it falls inside mask 0x3, so all views refresh.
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
    // Returns false for any other variable id; a value of the wrong type makes the cast throw
    // ClassCastException.
    if (com.beldevik.charger.BR.connector == variableId) {
      setConnector((com.beldevik.charger.model.data.Connector) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setConnector(@Nullable Connector Connector) {
    this.mConnector = Connector;
    synchronized(this) {
      // 0x1 is the connector bit read by mask 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.beldevik.charger.BR.connector);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setter called during the pass schedules
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String connectorOutletTypeImageUrl = null;
    java.lang.String connectorToken = null;
    java.lang.String connectorOutletTypeName = null;
    com.beldevik.charger.model.data.OutletType connectorOutletType = null;
    com.beldevik.charger.model.data.Connector connector = mConnector;
    java.lang.String connectorStatus = null;
    java.lang.String connectorStationPower = null;
    com.beldevik.charger.model.data.Station connectorStation = null;
    java.lang.String connectorPrice = null;

    // Each nested read is guarded. A null connector leaves every value null, a null outlet type
    // leaves its name and image URL null, and a null station leaves the power null.
    if ((dirtyFlags & 0x3L) != 0) {



      // read connector == null
      boolean connectorNULL = (connector) == (null);


      // read connector == null ? null : connector.outletType
      connectorOutletType = connectorNULL ? null : connector.getOutletType();
      // read connector == null ? null : connector.token
      connectorToken = connectorNULL ? null : connector.getToken();
      // read connector == null ? null : connector.station
      connectorStation = connectorNULL ? null : connector.getStation();
      // read connector == null ? null : connector.estimatedPrice
      connectorPrice = connectorNULL ? null : connector.getEstimatedPrice();
      // read connector == null ? null : connector.status
      connectorStatus = connectorNULL ? null : connector.getStatus();

      if (connectorOutletType != null) {
        // read connector.outletType.name
        connectorOutletTypeName = connectorOutletType.getName();
        // read connector.outletType.imageUrl
        connectorOutletTypeImageUrl = connectorOutletType.getImageUrl();
      }
      if (connectorStation != null) {
        // read connector.station.power
        connectorStationPower = connectorStation.getPower();
      }
    }
    // The status string goes both to the indicator view through a helper and to a text view as
    // plain text.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargePointName, connectorToken);
      // The image comes from the outlet type's URL through a helper; with no outlet type, that URL
      // is null.
      com.beldevik.charger.helper.ViewBindingHelperKt.loadImageByUrl(this.imageView, connectorOutletTypeImageUrl);
      com.beldevik.charger.helper.LayoutHelperKt.setConnectorStatusIndicator(this.mboundView2, connectorStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, connectorStatus);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, connectorStationPower);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, connectorPrice);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtView, connectorOutletTypeName);
    }
  }
}
