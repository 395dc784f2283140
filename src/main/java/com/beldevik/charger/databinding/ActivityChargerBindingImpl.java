/*
 * Wires the charger screen's views to a charge session, a payment method and four click listeners,
 * and refreshes them when any of these change. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, builds the
 * fee and price strings once, and touches only the view groups whose bits are set. Bit 0x80 stands
 * for "everything" and is part of every group mask, so the pass after invalidateAll rebinds all
 * views. Views with no binding expression are only located, through sViewsWithIds, and receive no
 * updates here.
 */
package com.beldevik.charger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevik.charger.R;

/**
 * Concrete binding for the charger screen: mDirtyFlags bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20
 * follow the back, change-payment, session, payment, end and start variables, and the upper bits
 * are set only inside a single executeBindings pass.
 */
public class ActivityChargerBindingImpl extends ActivityChargerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Maps each view id that has no binding expression to its fixed slot in the bindings
        // array, slots 38 to 46, so mapBindings can place those views after the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 38);
        sViewsWithIds.put(R.id.charger_info_layout, 39);
        sViewsWithIds.put(R.id.pricing_desc, 40);
        sViewsWithIds.put(R.id.charging_fees_layout, 41);
        sViewsWithIds.put(R.id.elapsed_time, 42);
        sViewsWithIds.put(R.id.charging_layout_fee, 43);
        sViewsWithIds.put(R.id.price_kwh_label, 44);
        sViewsWithIds.put(R.id.connection_fee_lbl, 45);
        sViewsWithIds.put(R.id.charging_total_price_lbl, 46);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout initialChargingBlock;
    @NonNull
    private final android.widget.LinearLayout availableLayout;
    @NonNull
    private final android.widget.TextView outletTypeLabel;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first rebind; the
     * constructor then narrows it to 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityChargerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the size of the bindings array, slots 0 to 46; every index read below has to stay
        // under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private ActivityChargerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array positions passed here must line up one-to-one with the parameter order of the
        // parent constructor; swapping two entries would assign a view to the wrong field, or fail
        // the cast at run time.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[35]
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (android.widget.ImageButton) bindings[37]
                , (android.widget.ImageButton) bindings[36]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[45]
                , (android.widget.ScrollView) bindings[38]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[33]
        );
        // Clears the tag each bound view was found by, so the view tags hold nothing after setup.
        this.btnBack.setTag(null);
        this.btnChange.setTag(null);
        this.btnEndCharge.setTag(null);
        this.btnStartCharge.setTag(null);
        this.cardDetail.setTag(null);
        this.cardNumber.setTag(null);
        this.cardType.setTag(null);
        this.cardTypeTextView.setTag(null);
        this.chargerImageView.setTag(null);
        this.chargerPowerPriceLabel.setTag(null);
        this.chargerStatusImageView.setTag(null);
        this.chargerTimePriceLabel.setTag(null);
        this.chargingIdleFeeDetailLbl.setTag(null);
        this.chargingIdleFeeLbl.setTag(null);
        this.chargingIdleFeePrice.setTag(null);
        this.chargingInitialLayout.setTag(null);
        this.chargingLayout.setTag(null);
        this.chargingPriceFee.setTag(null);
        this.chargingTotalFeePrice.setTag(null);
        this.connectionFee.setTag(null);
        this.connectionFeeLabel.setTag(null);
        this.idleFee.setTag(null);
        this.idleFeeDesc.setTag(null);
        this.idleFeePrice.setTag(null);
        // These four views get values in executeBindings but have no public field in the parent,
        // so they are kept here and read from slots 0, 10, 22 and 4.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.initialChargingBlock = (android.widget.LinearLayout) bindings[10];
        this.initialChargingBlock.setTag(null);
        this.availableLayout = (android.widget.LinearLayout) bindings[22];
        this.availableLayout.setTag(null);
        this.outletTypeLabel = (android.widget.TextView) bindings[4];
        this.outletTypeLabel.setTag(null);
        this.noPaymentTxtView.setTag(null);
        this.outletId.setTag(null);
        this.paymentMethodLayout.setTag(null);
        this.powerDelivered.setTag(null);
        this.priceKwhDetailLabel.setTag(null);
        this.startChargeWarningLbl.setTag(null);
        this.stationAddress.setTag(null);
        this.status.setTag(null);
        this.voltageDelivered.setTag(null);
        this.warningLbl.setTag(null);
        // Links the root view to this binding object so that the binding can be looked up again
        // from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules reads all of
        // them.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags: 0x80 alone meets every group mask in
            // executeBindings, so the next pass recomputes all text and visibility.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the generated variable id and casts to the type that setter expects; a
        // value of the wrong type throws ClassCastException, and an unknown id returns false
        // without changing anything.
        boolean variableSet = true;
        if (com.beldevik.charger.BR.backClickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (com.beldevik.charger.BR.changePaymentClickListener == variableId) {
            setChangePaymentClickListener((android.view.View.OnClickListener) variable);
        } else if (com.beldevik.charger.BR.chargeSession == variableId) {
            setChargeSession((com.beldevik.charger.model.data.ChargeSession) variable);
        } else if (com.beldevik.charger.BR.payment == variableId) {
            setPayment((com.beldevik.charger.model.data.PaymentMethod) variable);
        } else if (com.beldevik.charger.BR.endClickListener == variableId) {
            setEndClickListener((android.view.View.OnClickListener) variable);
        } else if (com.beldevik.charger.BR.startClickListener == variableId) {
            setStartClickListener((android.view.View.OnClickListener) variable);
        } else if (com.beldevik.charger.BR.viewModel == variableId) {
            setViewModel((com.beldevik.charger.ui.charge.ChargerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        // Each setter has the same shape: store the reference, set its dirty bit under the lock,
        // notify observers of that property, then schedule a rebind that picks up the bit.
        this.mBackClickListener = BackClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.backClickListener);
        super.requestRebind();
    }

    @Override
    public void setChangePaymentClickListener(@Nullable android.view.View.OnClickListener ChangePaymentClickListener) {
        this.mChangePaymentClickListener = ChangePaymentClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.changePaymentClickListener);
        super.requestRebind();
    }

    @Override
    public void setChargeSession(@Nullable com.beldevik.charger.model.data.ChargeSession ChargeSession) {
        this.mChargeSession = ChargeSession;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.chargeSession);
        super.requestRebind();
    }

    @Override
    public void setPayment(@Nullable com.beldevik.charger.model.data.PaymentMethod Payment) {
        this.mPayment = Payment;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.payment);
        super.requestRebind();
    }

    @Override
    public void setEndClickListener(@Nullable android.view.View.OnClickListener EndClickListener) {
        this.mEndClickListener = EndClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.endClickListener);
        super.requestRebind();
    }

    @Override
    public void setStartClickListener(@Nullable android.view.View.OnClickListener StartClickListener) {
        this.mStartClickListener = StartClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.beldevik.charger.BR.startClickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.beldevik.charger.ui.charge.ChargerViewModel ViewModel) {
        // Only keeps the reference: no dirty bit is set and no rebind is scheduled, and
        // executeBindings does not read this field.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to the parent is 0),
        // so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step; a setter that runs during the rest
        // of this pass sets a fresh bit and gets another pass, rather than losing its update.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works on one consistent set of values
        // even if a setter replaces a field meanwhile.
        android.view.View.OnClickListener backClickListener = mBackClickListener;
        android.view.View.OnClickListener changePaymentClickListener = mChangePaymentClickListener;
        com.beldevik.charger.model.data.ChargeSession chargeSession = mChargeSession;
        android.view.View.OnClickListener endClickListener = mEndClickListener;
        android.view.View.OnClickListener startClickListener = mStartClickListener;
        com.beldevik.charger.model.data.PaymentMethod payment = mPayment;
        int availableLayoutVisibility = 0;
        boolean chargeStopped = false;
        java.lang.String imageLink = null;
        com.beldevik.charger.model.data.Site site = null;
        com.beldevik.charger.model.data.OutletType outletType = null;
        java.lang.String outletToken = null;
        java.lang.String chargerPowerPriceText = null;
        java.lang.String chargerTimePriceText = null;
        java.lang.String chargingIdleFeeDetailText = null;
        java.lang.String idleFeeRateText = null;
        java.lang.String idleFeePriceText = null;
        java.lang.String chargingPriceFeeText = null;
        java.lang.String chargingTotalFeePriceText = null;
        java.lang.String connectionFeeText = null;
        int cardDetailVisibility = 0;
        int noPaymentTxtVisibility = 0;
        java.lang.String btnChangeText = null;
        java.lang.String idleMinutesText = null;
        java.lang.String chargingIdleFeePriceText = null;

        // Runs when the session changed (0x4) or after invalidateAll (0x80); with a null session
        // every amount stays 0 and the currency stays null, so a price reads as "0.00 null".
        if ((dirtyFlags & 0x84L) != 0) {
            float chargeSessionIdleFee = 0f;
            float chargeSessionKwhFee = 0f;
            float chargeSessionIdlePrice = 0f;
            float chargeSessionConnectionFee = 0f;
            float chargeSessionChargePrice = 0f;
            float chargeSessionMinuteFee = 0f;
            float chargeSessionPrice = 0f;
            java.lang.String chargeSessionCurrency = null;
            com.beldevik.charger.model.data.ChargingSessionStatus chargingSessionStatus = null;
            com.beldevik.charger.model.data.Connector connector = null;
            com.beldevik.charger.model.data.Station station = null;

            if (chargeSession != null) {
                chargeSessionIdleFee = chargeSession.getIdleFee();
                connector = chargeSession.getConnector();
                chargeSessionKwhFee = chargeSession.getKwhFee();
                chargeSessionIdlePrice = chargeSession.getIdlePrice();
                chargeSessionConnectionFee = chargeSession.getConnectionFee();
                chargeSessionChargePrice = chargeSession.getChargePrice();
                chargeSessionMinuteFee = chargeSession.getMinuteFee();
                chargeSessionCurrency = chargeSession.getCurrency();
                chargeSessionPrice = chargeSession.getPrice();
                chargingSessionStatus = chargeSession.getChargingSessionStatus();
            }

            // String.format with "%.2f" follows the default locale, so the decimal separator may
            // be a comma, and values are rounded to two places, for example 1.456f becomes "1.46".
            java.lang.String idleFeeFormatted = java.lang.String.format("%.2f", chargeSessionIdleFee);
            java.lang.String kwhFeeFormatted = java.lang.String.format("%.2f", chargeSessionKwhFee);
            java.lang.String idlePriceFormatted = java.lang.String.format("%.2f", chargeSessionIdlePrice);
            // Example: minute fee 0.5 and currency "EUR" give "0.50 EUR/" followed by the min_unit
            // string.
            chargerTimePriceText = java.lang.String.format("%.2f %s/%s", chargeSessionMinuteFee, chargeSessionCurrency,
                    chargerTimePriceLabel.getResources().getString(R.string.min_unit));
            connectionFeeText = java.lang.String.format("%.2f %s", chargeSessionConnectionFee, chargeSessionCurrency);
            chargingPriceFeeText = java.lang.String.format("%.2f %s", chargeSessionChargePrice, chargeSessionCurrency);
            chargingTotalFeePriceText = java.lang.String.format("%.2f %s", chargeSessionPrice, chargeSessionCurrency);

            // A null status matches neither constant, so it counts as neither available nor
            // stopped.
            boolean available = chargingSessionStatus == com.beldevik.charger.model.data.ChargingSessionStatus.AVAILABLE;
            chargeStopped = chargingSessionStatus == com.beldevik.charger.model.data.ChargingSessionStatus.CHARGE_STOPPED;
            // Sets bits above 0x80 that apply only to this pass; of these, only 0x20000 is tested
            // later, to decide whether the idle-minutes suffix is built.
            if (available) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // the idle minutes suffix is only built when the charge has stopped
            if (chargeStopped) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }

            // Goes through the session, its connector, the station and then the site, checking
            // each link for null; a missing link leaves outletType, outletToken or imageLink null,
            // and the helpers then get null.
            if (connector != null) {
                outletType = connector.getOutletType();
                station = connector.getStation();
                outletToken = connector.getToken();
            }
            availableLayoutVisibility = available ? android.view.View.VISIBLE : android.view.View.GONE;
            if (station != null) {
                site = station.getSite();
            }
            imageLink = site != null ? site.getImageLink() : null;

            // Example: kWh fee 0.35 and "EUR" give "0.35 EUR/" followed by kwh_unit; unlike the
            // other amounts this one is built by concatenation.
            chargerPowerPriceText = kwhFeeFormatted + " " + chargeSessionCurrency + "/"
                    + chargerPowerPriceLabel.getResources().getString(R.string.kwh_unit);
            idleFeeRateText = idlePriceFormatted + " " + chargeSessionCurrency;
            // Puts the currency and the min_unit string together into the single %s argument,
            // giving text such as "0.20 EUR/min-unit".
            idleFeePriceText = java.lang.String.format("%.2f %s", chargeSessionIdleFee,
                    chargeSessionCurrency + "/" + idleFeePrice.getResources().getString(R.string.min_unit));
            // Wraps the idle fee rate in brackets for the detail label, for example "(0.20 EUR/"
            // plus min_unit plus ")".
            chargingIdleFeeDetailText = "(" + idleFeeFormatted + " " + chargeSessionCurrency + "/"
                    + chargingIdleFeeDetailLbl.getResources().getString(R.string.min_unit) + ")";
        }
        // Runs when the payment changed (0x8) or everything is invalid; the presence of a payment
        // alone decides which of the card details or the no-payment text is shown, and the button
        // label.
        if ((dirtyFlags & 0x88L) != 0) {
            boolean hasPayment = payment != null;
            if (hasPayment) {
                dirtyFlags |= 0x2000L | 0x8000L;
            } else {
                dirtyFlags |= 0x1000L | 0x4000L;
            }
            if (hasPayment) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x800L;
            }
            cardDetailVisibility = hasPayment ? android.view.View.VISIBLE : android.view.View.GONE;
            // The button reads "change" when a card exists and "add card" when none does.
            btnChangeText = btnChange.getResources().getString(hasPayment ? R.string.change : R.string.add_card);
            noPaymentTxtVisibility = hasPayment ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Only true when the session block above saw CHARGE_STOPPED in this same pass, so
        // idleMinutesText is built only for a stopped charge.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Example: 12 idle minutes give " (12 " followed by mins_unit and ")"; a null session
            // would give 0 minutes.
            idleMinutesText = " (" + (chargeSession != null ? chargeSession.getIdleMinutes() : 0) + " "
                    + chargingIdleFeePrice.getResources().getString(R.string.mins_unit) + ")";
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Depends on the suffix built just above, so it must run after that block; while
            // charging, the text is only the idle rate, such as "0.30 EUR", and once stopped the
            // idle minutes are appended, such as "0.30 EUR (12 mins)".
            chargingIdleFeePriceText = idleFeeRateText + (chargeStopped ? idleMinutesText : "");
        }

        // Each listener group is tested against its own bit together with 0x80, so replacing one
        // listener re-attaches only that button.
        if ((dirtyFlags & 0x81L) != 0) {

            this.btnBack.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.btnChange.setOnClickListener(changePaymentClickListener);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            // Applies the payment-driven state computed earlier; the card helpers receive the
            // payment even when it is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChange, btnChangeText);
            this.cardDetail.setVisibility(cardDetailVisibility);
                com.beldevik.charger.helper.LayoutHelperKt.setCardNumber(
                        this.cardNumber, payment);
                com.beldevik.charger.helper.LayoutHelperKt.setPaymentType(
                        this.cardType, payment);
                com.beldevik.charger.helper.LayoutHelperKt.setPaymentName(
                        this.cardTypeTextView, payment);

            this.noPaymentTxtView.setVisibility(noPaymentTxtVisibility);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.btnEndCharge.setOnClickListener(endClickListener);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Every session-dependent view is updated together, because bit 0x4 stands for the
                // whole session object and not for single properties of it.
                com.beldevik.charger.helper.LayoutHelperKt.setChargingEndChargeButton(
                        this.btnEndCharge, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingStartChargeButton(
                        this.btnStartCharge, chargeSession);
                com.beldevik.charger.helper.ViewBindingHelperKt.loadSiteImageByUrl(
                        this.chargerImageView, imageLink);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerPowerPriceLabel, chargerPowerPriceText);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingSessionStatusIndicator(
                        this.chargerStatusImageView, chargeSession);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerTimePriceLabel, chargerTimePriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingIdleFeeDetailLbl, chargingIdleFeeDetailText);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.chargingIdleFeeDetailLbl, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.chargingIdleFeeLbl, chargeSession);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingIdleFeePrice, chargingIdleFeePriceText);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.chargingIdleFeePrice, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingInitialVisibility(
                        this.chargingInitialLayout, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingStatusVisibility(
                        this.chargingLayout, chargeSession);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingPriceFee, chargingPriceFeeText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargingTotalFeePrice, chargingTotalFeePriceText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionFee, connectionFeeText);
                // The same connection-fee string fills both the value view and the label view.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionFeeLabel, connectionFeeText);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.idleFee, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.idleFeeDesc, chargeSession);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idleFeePrice, idleFeePriceText);
                com.beldevik.charger.helper.LayoutHelperKt.setIdleFeeVisibility(
                        this.idleFeePrice, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingInitialVisibility(
                        this.initialChargingBlock, chargeSession);
                // The available block is visible only for status AVAILABLE and is removed from
                // layout (GONE) otherwise.
                this.availableLayout.setVisibility(availableLayoutVisibility);
                com.beldevik.charger.helper.LayoutHelperKt.setOutletType(
                        this.outletTypeLabel, outletType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outletId, outletToken);
                com.beldevik.charger.helper.LayoutHelperKt.setPaymentMethodVisibility(
                        this.paymentMethodLayout, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setKwhDelivered(
                        this.powerDelivered, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingPrice(
                        this.priceKwhDetailLabel, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setStartChargeInstruction(
                        this.startChargeWarningLbl, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setAddress(
                        this.stationAddress, site);
                com.beldevik.charger.helper.LayoutHelperKt.setChargingSessionStatus(
                        this.status, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setChargeSpeed(
                        this.voltageDelivered, chargeSession);
                com.beldevik.charger.helper.LayoutHelperKt.setWarningValue(
                        this.warningLbl, chargeSession);
        }
        // 0xa0 is the start-listener bit 0x20 combined with 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.btnStartCharge.setOnClickListener(startClickListener);
        }
    }

}
