/*
 * Data binding adapters that turn sites, charge sessions, payment methods and server timestamps
 * into text, colours, icons, visibility and layout parameters on views, plus a suspend bridge for
 * Play services tasks. Most adapters leave the view untouched when the bound object is null, but
 * several status adapters still pick a default such as GONE or VISIBLE. Status checks mostly
 * compare `chargingSessionStatus.value`, though some compare the enum constant directly. Timestamp
 * adapters parse strings with `SERVER_DATE_TIME_FORMAT` as UTC and show them in the device's zone.
 * Idle-fee and kWh thresholds come from float dimen resources, so they can be tuned without code
 * changes.
 */
package com.beldevik.charger.helper

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.beldevik.charger.SERVER_DATE_TIME_FORMAT
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.Task
import com.beldevik.charger.R
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.OutletType
import com.beldevik.charger.model.data.PaymentMethod
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.model.data.Time
import com.beldevik.charger.utils.DateUtils
import com.beldevik.charger.utils.StringUtils
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Positive amounts get a plus sign and the primary colour; zero and negatives get a minus sign in
 * black, with the sign flipped before formatting. For example, -12.5 shows "-$12.50" and 0 shows
 * "-$0.00".
 */
@BindingAdapter("setAmount")
fun TextView.setAmount(amount: Double) {
    if (amount > 0) {
        this.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        this.text = "+$" + String.format("%.2f", amount)
    } else {
        this.setTextColor(ContextCompat.getColor(context, R.color.black))
        this.text = "-$" + String.format("%.2f", amount * -1)
    }
}

/**
 * Joins the address parts with single spaces and adds `addressLine2` only when it is non-null. A
 * null site leaves the previous text in place.
 */
@BindingAdapter("setAddress")
fun TextView.setAddress(site: Site?) {
    site?.let {
        this.text =
            it.addressLine1 + (it.addressLine2?.let { line2 -> " $line2" } ?: "") +
                    " " + it.city + " " + it.region + " " + it.country + " " + it.postcode
    }
}

@BindingAdapter("setSiteNameAddress")
fun TextView.setSiteNameAddress(site: Site?) {
    // Same address layout as `setAddress`, with the site name on its own first line.
    site?.let {
        this.text =
            it.name + "\n" +
                    it.addressLine1 + (it.addressLine2?.let { line2 -> " $line2" } ?: "") +
                " " + it.city + " " + it.region + " " + it.country + " " + it.postcode
    }
}

/**
 * A null distance leaves the view as it is, and zero or negative hides it. Metric locales divide
 * by 1000, so 2500 m shows "2.50 km". Other locales multiply by the metres-to-miles factor, so
 * 1609.344 m shows about "1.00 mi". The "%," flag adds grouping separators for large values.
 */
@BindingAdapter("setDistance")
fun TextView.setDistance(distanceInMetres: Double?) {
    distanceInMetres?.let {
        if (it > 0) {
            val locale = Locale.getDefault()
            val distance = if (locale.isMetric()) {
                "${String.format("%,.2f ", distanceInMetres / 1000)}${context.getString(R.string.km)}"
            } else {
                "${String.format("%,.2f ", distanceInMetres * 0.0006213712)}${context.getString(R.string.mi)}"
            }
            this.text = distance
            this.visibility = View.VISIBLE
        } else {
            this.visibility = View.GONE
        }
    }
}

@BindingAdapter("setOpenHours")
fun TextView.setOpenHours(openHourList: ArrayList<Time>?) {
    // Clears the text first, so a recycled row never keeps the hours of an earlier site.
    this.text = ""
    openHourList?.let {
        if (openHourList.size > 0) {
            val today: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            // Picks the first entry whose day, mapped through
            // `DateUtils.convertDayOfWeekToSystemDayOfWeek`, equals Calendar's DAY_OF_WEEK for
            // today. Text is set only when that entry has both a start and an end.
            val openHours = openHourList.find {  today == DateUtils.convertDayOfWeekToSystemDayOfWeek(it.day) }
            openHours?.start?.let {start->
                DateUtils.convertToShortTime(start, "hh:mm:ss").let { startTime ->
                    openHours.end?.let { end ->
                        val endTime = DateUtils.convertToShortTime(end, "hh:mm:ss")
                       this.text = " •  ${startTime}-${endTime}"
                    }
                }
            }
        }
    }
}

/**
 * Only whether an entry exists for today decides the result; the current clock time is not
 * compared. An entry with both start and end shows "open now", and an entry missing either shows
 * "all day", both in green. A null list, an empty list or no entry for today shows "closed" in the
 * faulted colour.
 */
@BindingAdapter("setSiteOpenStatus")
fun TextView.setSiteOpenStatus(openHourList: ArrayList<Time>?) {
    this.text = ""
    var openNow = false
    openHourList?.let {
        if (openHourList.size > 0) {
            val today: Int = Calendar.getInstance()[Calendar.DAY_OF_WEEK]
            val openHours = openHourList.find { today == DateUtils.convertDayOfWeekToSystemDayOfWeek(it.day) }
            openHours?.let{fromDay->
                if( fromDay.start!= null &&  fromDay.end!= null) {
                    this.text = this.context.getText(R.string.open_now).toString()
                    this.setTextColor(context.getColor(R.color.green))
                } else {
                    this.text = this.context.getText(R.string.all_day).toString()
                    this.setTextColor(context.getColor(R.color.green))
                }
                // Marks that today's entry was found, so the closed fallback below is skipped.
                openNow =true
            }
        }
    }
    if(!openNow) {
        this.text = this.context.getText(R.string.closed).toString()
        this.setTextColor(context.getColor(R.color.status_faulted))
    }
}

@BindingAdapter("setConnectorStatusIndicator")
fun View.setConnectorStatusIndicator(status: String?) {
    status?.let {
        // Matches the raw status string exactly and case-sensitively. Any other value, such as
        // "available" or "Unavailable", falls back to the unavailable icon.
        val drawableResource =
            when (status) {
                "Available" -> R.drawable.ic_connector_status_icon_available
                "Faulted" -> R.drawable.ic_connector_status_icon_faulted
                "Charging" -> R.drawable.ic_connector_status_icon_charging
                else -> R.drawable.ic_connector_status_icon_unavailable
            }
        this.setBackgroundResource(drawableResource)
    }
}


/**
 * Counts above 3 show one less than the count, so 5 shows "+4". Counts of 3 or fewer clear the
 * text.
 */
@BindingAdapter("setAdditionalOutletCount")
fun TextView.setAdditionalOutletCount(count: Int) {
    if (count > 3) {
        this.text = "+${count - 1}"
    } else {
        this.text = ""
    }
}

@BindingAdapter("setEstimatedPrice")
fun TextView.setEstimatedPrice(price: String?) {
    // A null or empty price hides the view, and any other string is shown as given.
    if (price == null || price.isEmpty()) {
        this.visibility = View.GONE
    } else {
        this.visibility = View.VISIBLE
        this.text = price
    }
}

/**
 * Float overload of `setKwhDelivered`. Data binding picks between this and the ChargeSession
 * overload below by the type of the bound expression.
 */
@BindingAdapter("setKwhDelivered")
fun TextView.setKwhDelivered(kwhDelivered: Float?) {
    kwhDelivered?.let {
        this.text = String.format("%.2f %s", kwhDelivered, context.getString(R.string.kwh_unit))
    }
}

@BindingAdapter("setChargingFee")
fun TextView.setChargingFee(chargeSession: ChargeSession?) {
    chargeSession?.let {
        // Shows `chargePrice` to two decimals followed by the currency text, e.g. "7.50 USD".
        this.text = String.format("%.2f %s", it.chargePrice, it.currency)
    }
}

@BindingAdapter("setChargingSessionStatus")
fun TextView.setChargingSessionStatus(chargeSession: ChargeSession?) {
    chargeSession?.let {

        // A null status, or any status not listed here, shows the "connect" prompt.
        val strId = when (it.chargingSessionStatus?.value) {
            ChargingSessionStatus.PREPARING.value -> R.string.charging_process_status_connected
            ChargingSessionStatus.CONFIGURING.value -> R.string.charger_status_start_charging
            ChargingSessionStatus.CHARGING.value -> R.string.charger_status_charging
            ChargingSessionStatus.CHARGE_STOPPED.value -> R.string.charger_status_charge_complete
            else -> R.string.charger_status_connect
        }
        this.text = context.getString(strId)
    }
}

@BindingAdapter("setChargingInitialVisibility")
fun View.setChargingInitialVisibility(chargeSession: ChargeSession?) {
    // A null session or null status gives GONE. The view shows only before charging starts, in
    // PREPARING, AVAILABLE or CONFIGURING.
    val visibility = when (chargeSession?.chargingSessionStatus?.value) {
        ChargingSessionStatus.PREPARING.value,
        ChargingSessionStatus.AVAILABLE.value,
        ChargingSessionStatus.CONFIGURING.value -> View.VISIBLE
        else -> View.GONE
    }
    this.visibility = visibility
}

@BindingAdapter("setIdleFeeVisibility")
fun View.setIdleFeeVisibility(chargeSession: ChargeSession?) {
    chargeSession?.let {
        val minValue = TypedValue()
        // Reads the dimen as a raw float through TypedValue, with references resolved, so the
        // threshold keeps no unit conversion. An idle fee below it hides the view.
        this.context.resources.getValue(R.dimen.min_idle_fee_value, minValue, true)
        this.visibility =
            if (it.idleFee < minValue.float) View.GONE else View.VISIBLE
    }
}

@BindingAdapter("setChargingStatusVisibility")
fun View.setChargingStatusVisibility(chargeSession: ChargeSession?) {
    // Visible only while CHARGING or after CHARGE_STOPPED, which mirrors
    // `setChargingInitialVisibility` so the two groups swap visibility.
    val visibility = when (chargeSession?.chargingSessionStatus?.value) {
        ChargingSessionStatus.CHARGE_STOPPED.value,
        ChargingSessionStatus.CHARGING.value -> View.VISIBLE
        else -> View.GONE
    }
    this.visibility = visibility
}


@BindingAdapter("setChargingStartChargeButton")
fun ImageButton.setChargingStartChargeButton(chargeSession: ChargeSession?) {
    // Hidden only for AVAILABLE or CONFIGURING. A null session or status makes both checks false,
    // so the button shows.
    this.visibility =
        if (chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.AVAILABLE.value
            || chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.CONFIGURING.value
        )
            View.GONE
        else
            View.VISIBLE
}

@BindingAdapter("setChargingEndChargeButton")
fun ImageButton.setChargingEndChargeButton(chargeSession: ChargeSession?) {
    // Shown only in CHARGE_STOPPED or CHARGING; a null session hides it.
    this.visibility =
        if (chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.CHARGE_STOPPED.value
            || chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.CHARGING.value
        )
            View.VISIBLE
        else
            View.GONE
}

@BindingAdapter("setChargingSessionPrice")
fun TextView.setChargingSessionPrice(chargeSession: ChargeSession?) {
    this.visibility =
        if (chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.CHARGE_STOPPED.value
            || chargeSession?.chargingSessionStatus?.value == ChargingSessionStatus.CHARGING.value
        )
            View.VISIBLE
        else
            View.GONE
    // The text is formatted whether or not the view is visible, using `price` rather than
    // `chargePrice`.
    this.text = String.format("%.2f %s", chargeSession?.price, chargeSession?.currency)
}

@BindingAdapter("setPaymentMethodVisibility")
fun View.setPaymentMethodVisibility(chargeSession: ChargeSession?) {
    chargeSession?.let {
        // Compares the enum constant itself instead of its value. Only CONFIGURING hides the
        // payment method, and a null status shows it.
        this.visibility =
            if (it.chargingSessionStatus == ChargingSessionStatus.CONFIGURING)
                View.GONE
            else
                View.VISIBLE
    }
}

@BindingAdapter("setStartChargeInstruction")
fun TextView.setStartChargeInstruction(chargeSession: ChargeSession?) {
    chargeSession?.let {
        // The inverse of `setPaymentMethodVisibility`: the instruction shows only during
        // CONFIGURING.
        this.visibility =
            if (it.chargingSessionStatus == ChargingSessionStatus.CONFIGURING)
                View.VISIBLE
            else
                View.GONE
    }
}

@BindingAdapter("setWarningValue")
fun TextView.setWarningValue(chargeSession: ChargeSession?) {
    chargeSession?.let {
        val minValue = TypedValue()
        this.context.resources.getValue(R.dimen.min_idle_fee_value, minValue, true)
        // `&&` binds tighter than `||`. CHARGING is always visible, while CHARGE_STOPPED is
        // visible only when `idleFee` reaches the dimen threshold. Every other status hides the
        // view.
        this.visibility =
            if (it.chargingSessionStatus?.value == ChargingSessionStatus.CHARGING.value
                || it.chargingSessionStatus?.value == ChargingSessionStatus.CHARGE_STOPPED.value
                && it.idleFee>=minValue.float
            ) View.VISIBLE
            else View.GONE

        // CHARGING shows the session's own `warning`, and CHARGE_STOPPED shows the fixed
        // fully-charged-paused text. Any other status clears the text.
        this.text =
            if (it.chargingSessionStatus?.value == ChargingSessionStatus.CHARGING.value)
                it.warning
            else if (it.chargingSessionStatus?.value == ChargingSessionStatus.CHARGE_STOPPED.value)
                this.context.getString(R.string.fully_charged_paused_warning)
            else
                ""
        // Red is used only for CHARGING; every other status, including CHARGE_STOPPED, uses
        // yellow.
        this.setTextColor(
            this.context.getColor(
                if( it.chargingSessionStatus == ChargingSessionStatus.CHARGING)
                    R.color.red
                else
                    R.color.yellow400
            )
        )
    }
}

@BindingAdapter("setChargingSessionStatusIndicator")
fun ImageView.setChargingSessionStatusIndicator(chargeSession: ChargeSession?) {
    // CONFIGURING shares the charging drawable. A null session or an unlisted status shows the
    // connect-vehicle drawable.
    val resource = when (chargeSession?.chargingSessionStatus?.value) {
        ChargingSessionStatus.PREPARING.value -> R.drawable.connected
        ChargingSessionStatus.CHARGING.value  -> R.drawable.charging
        ChargingSessionStatus.CHARGE_STOPPED.value -> R.drawable.charge_stopped
        ChargingSessionStatus.CONFIGURING.value -> R.drawable.charging
        else -> R.drawable.connect_vehicle
    }
    // Loads the local drawable through Glide into this ImageView.
    Glide.with(context).load(resource).into(this)
}

@BindingAdapter("setChargingFaultedVisibility")
fun TextView.setChargingFaultedVisibility(charge: ChargeSession?) {
    // A null session or null status leaves visibility unchanged. Only ERROR shows the faulted
    // text.
    charge?.let {
        charge.chargingSessionStatus?.let { status ->
            this.visibility = if (status == ChargingSessionStatus.ERROR)
                View.VISIBLE
            else
                View.GONE
        }
    }
}

@BindingAdapter("setChargerReceiptTitle")
fun TextView.setChargerReceiptTitle(charge: ChargeSession?) {
    charge?.let {
        // ERROR gives the connection-lost title, and any other non-null status gives the completed
        // title.
        charge.chargingSessionStatus?.let { status ->
            this.text =
                if (status == ChargingSessionStatus.ERROR)
                    context.getString(R.string.connection_lost)
                else
                    context.getString(R.string.charging_process_status_completed)

        }
    }
}

@BindingAdapter("setChargerReceiptSubtitle")
fun TextView.setChargerReceiptSubtitle(charge: ChargeSession?) {
    charge?.let {
        // Subtitle counterpart of `setChargerReceiptTitle`, with the same ERROR rule and the same
        // null handling.
        charge.chargingSessionStatus?.let { status ->
            this.text =
                if (status  == ChargingSessionStatus.ERROR)
                    context.getString(R.string.transaction_stopped)
                else
                    context.getString(R.string.transaction_successful)

        }
    }
}

@BindingAdapter("setOutletType")
fun TextView.setOutletType(outletType: OutletType?) {
    // A null outlet type sets the name to null and loads a null URL.
    this.text = outletType?.name
    Glide.with(context).load(outletType?.imageUrl)
        .apply(RequestOptions().fitCenter())
        .into(object : CustomTarget<Drawable?>(60,60){
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
            }

            // Swaps in the placeholder, which may be null, when Glide clears the load, so the view
            // stops holding the released drawable.
            override fun onLoadCleared(placeholder: Drawable?) {
                setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null)
            }

        })

}

@BindingAdapter("setCurrentChargingSessionStatus")
fun TextView.setCurrentChargingSessionStatus(chargeSession: ChargeSession?) {
    chargeSession?.let {

        val status = it.chargingSessionStatus
        if (status != null) {
            // Uses the same status texts as `setChargingSessionStatus`, except PREPARING maps to
            // `charger_status_connected`.
            val strId = when (status.value) {
                ChargingSessionStatus.PREPARING.value -> R.string.charger_status_connected
                ChargingSessionStatus.CONFIGURING.value -> R.string.charger_status_start_charging
                ChargingSessionStatus.CHARGING.value -> R.string.charger_status_charging
                ChargingSessionStatus.CHARGE_STOPPED.value -> R.string.charger_status_charge_complete
                else -> R.string.charger_status_connect
            }
            // CHARGING and CONFIGURING are yellow, CHARGE_STOPPED is green, and everything else is
            // aqua.
            val color = if( status == ChargingSessionStatus.CHARGING
                || status == ChargingSessionStatus.CONFIGURING) {
                R.color.yellow400
            } else if( status == ChargingSessionStatus.CHARGE_STOPPED) {
                R.color.green400
            } else if( status == ChargingSessionStatus.PREPARING) {
                R.color.aqua400
            } else {
                R.color.aqua400
            }
            this.setTextColor(
                this.context.getColor(color)
            )

            this.text = context.getString(strId)
        }
    }
}

@BindingAdapter("setStartTime")
fun TextView.setStartTime(time: String?) {
    // The string must match `SERVER_DATE_TIME_FORMAT`, or `LocalDateTime.parse` throws
    // `DateTimeParseException`.
    time?.let {text ->
        val dateFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)

        // The parsed time has no zone, so it is treated as UTC and then moved to the device's zone
        // for the same instant.
        val date =
            LocalDateTime.parse(text, dateFormatter).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault())
        // Adds the device's time pattern from `DateUtils.systemTimeFormat` after the day, month
        // and year.
        this.text = date.format(DateTimeFormatter.ofPattern("dd MMM, yyyy, "+DateUtils.systemTimeFormat(context)))
    }
}

@BindingAdapter("setPaymentType")
fun ImageView.setPaymentType(paymentMethod: PaymentMethod?) {
    // Only a brand equal to exactly "visa" shows the Visa icon. Every other brand, and a null
    // payment method, shows the Mastercard icon.
    this.setImageResource( if( paymentMethod?.brand == "visa") R.drawable.ic_visa_card else R.drawable.ic_master_card)
}

@BindingAdapter("setPaymentName")
fun TextView.setPaymentName(paymentMethod: PaymentMethod?) {
    paymentMethod?.let {
        // Shows the brand passed through `StringUtils.capitalize`.
        this.text =  StringUtils.capitalize(paymentMethod.brand)
    }
}

@BindingAdapter("setChargingPrice")
fun TextView.setChargingPrice(session: ChargeSession?) {
    session?.let {
        val kwhFee = String.format("%.2f", session.kwhFee)
        val currency = session.currency
        val kwhUnit = this.context.getText(R.string.kwh_unit).toString()
        val minuteFee = String.format("%.2f", session.minuteFee)
        val minUnit = this.context.getText(R.string.min_unit).toString()
        // Builds both fees into one bracket. For example, `kwhFee` 0.35, `minuteFee` 0.05 and
        // currency "USD" give "(0.35 USD/<kWh unit> + 0.05 USD/<minute unit>)".
        this.text = "(${kwhFee} ${currency}/${kwhUnit} + ${minuteFee} ${currency}/${minUnit})"
    }
}

@BindingAdapter("setKwhDelivered")
fun TextView.setKwhDelivered(session: ChargeSession?) {
    session?.let {
        val kwhDelivered = session.kwhDelivered

        // Below the minimum rate the value is shown as still calculating
        val minKwhRate = TypedValue()
        this.context.resources.getValue(R.dimen.min_kwh_rate_value, minKwhRate, true)
        var kwhDeliveredText = context.getString(R.string.calculating)
        // The comparison is inclusive, so a value equal to the threshold is already shown with two
        // decimals.
        if( kwhDelivered >= minKwhRate.float) {
            kwhDeliveredText = String.format(
                "%.2f %s",
                kwhDelivered,
                this.context.getString(R.string.kwh_unit)
            )
        }

        this.text = kwhDeliveredText
    }
}

@BindingAdapter("setChargeSpeed")
fun TextView.setChargeSpeed(session: ChargeSession?) {
    session?.let {
        val rate = session.rate

        // Below the minimum rate the value is shown as still calculating
        val minKwhRate = TypedValue()
        this.context.resources.getValue(R.dimen.min_kwh_rate_value, minKwhRate, true)
        var speedText = context.getString(R.string.calculating)
        // Uses the same `min_kwh_rate_value` threshold as `setKwhDelivered` and shows the
        // session's own `rateUnit`.
        if( rate >= minKwhRate.float) {
            speedText = String.format(
                "%.2f %s",
                rate,
                session.rateUnit
            )
        }
        this.text = speedText
    }
}


@BindingAdapter("setCardNumber")
fun TextView.setCardNumber(paymentMethod: PaymentMethod?) {
    paymentMethod?.let {
        // Masks the card with four bullet characters and adds the last four digits and expiry,
        // e.g. "•••• 4242 (Exp 12/27)".
        this.text = "\u2022\u2022\u2022\u2022 ${paymentMethod.lastFour} (Exp ${paymentMethod.expMonth}/${paymentMethod.expYear})"
    }
}

@BindingAdapter("setTransactionCardDetail")
fun TextView.setTransactionCardDetail(paymentMethod: PaymentMethod?) {
    paymentMethod?.let {
        this.text = "${this.context.getString(R.string.payment_from)} •••• ${paymentMethod.lastFour}"
    }
}

@BindingAdapter("setStartEndTime")
fun TextView.setStartEndTime(session: ChargeSession?) {
    session?.let {
        val startTime = session.startTime
        val finishTime = session.finishTime
        if( startTime != null && finishTime != null) {
            // Text is set only when both times exist. `DateUtils.startEndTimeDescription` parses
            // them with the same server format used elsewhere here.
            this.text =  DateUtils.startEndTimeDescription(this.context , startTime, finishTime,SERVER_DATE_TIME_FORMAT)
        }
    }
}

@BindingAdapter("setDate")
fun TextView.setDate(time: String?) {
    time?.let {
        val dateFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)

        // Parsed as UTC and shifted to the device zone, the same way as `setStartTime`.
        val date = LocalDateTime.parse(time, dateFormatter).atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
        val currentYear = LocalDateTime.now().year
        // The year is dropped when it matches the current local year. "EE, MMM d " keeps a
        // trailing space, while the other pattern adds the year.
        val formatter = if(date.year != currentYear) {
            DateTimeFormatter.ofPattern("EE, MMM d yyyy").withLocale(
                Locale.getDefault()
            )
        } else {
            DateTimeFormatter.ofPattern("EE, MMM d ").withLocale( Locale.getDefault() )
        }
        this.text = date.format(formatter)
    }
}

@BindingAdapter("setTransactionDuration")
fun TextView.setTransactionDuration(session: ChargeSession?) {
    session?.let {
        val startTime = session.startTime
        startTime?.let{
            val finishTime = session.finishTime
            finishTime?.let{
                // Text is set only when both times exist; `DateUtils.getDuration` receives the raw
                // strings.
                this.text =  DateUtils.getDuration(startTime ,finishTime)
            }
        }
    }
}

@BindingAdapter("setTransactionDateTime")
fun TextView.setTransactionDateTime(session: ChargeSession?) {
    session?.let {
        val startTime = session.startTime
        val finishTime = session.finishTime
        if( startTime != null && finishTime != null) {
            val dateFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)

            // Only the start time gives the date prefix, so a session that crosses midnight shows
            // its start day.
            val date =
                LocalDateTime.parse(startTime, dateFormatter).atOffset(ZoneOffset.UTC)
                    .atZoneSameInstant(ZoneId.systemDefault())
            val currentYear = LocalDateTime.now().year
            val dateFormat = if(date.year != currentYear) {
                "EE, MMM d yyyy "
            } else {
                "EE, MMM d "
            }
            val formatter =
                DateTimeFormatter.ofPattern(dateFormat).withLocale(
                    Locale.getDefault()
                )
            val dateString = date.format(formatter)
            // The date patterns end with a space, which separates the date from the start–end
            // description that follows.
            this.text =  dateString + DateUtils.startEndTimeDescription(this.context , startTime, finishTime, SERVER_DATE_TIME_FORMAT)
        }
    }
}

/**
 * The current params must be `MarginLayoutParams`, or the cast throws. The float margin is
 * truncated, so 12.7 becomes 12 pixels.
 */
@BindingAdapter("setLayoutMarginTop")
fun View.setLayoutMarginTop(dimen:Float) {
    val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.topMargin = dimen.toInt()
    // Assigning the params back makes the view request a new layout, so the new margin takes
    // effect.
    this.layoutParams = layoutParams
}

@BindingAdapter("setAlignToParentBottom")
fun View.setAlignToParentBottom(value:Boolean) {
    // Builds fresh RelativeLayout params, which replace any margins or rules set earlier,
    // including a margin from `setLayoutMarginTop`. The view must sit inside a RelativeLayout.
    val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE)
    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START,RelativeLayout.TRUE)
    layoutParams.addRule( RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
    if( value)
        // With both top and bottom rules, RelativeLayout stretches the view to the parent's full
        // height despite WRAP_CONTENT. Without the bottom rule, the view stays at the top with its
        // own height.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
    this.layoutParams = layoutParams
}

@BindingAdapter("setNotificationDateTime")
fun TextView.setNotificationDateTime(createdDateTime: String?) {
    createdDateTime?.let{
        val dateFormatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)

        // Parsed as UTC and shown in the device zone, as a day/month/year date followed by the
        // device's time pattern.
        val date = LocalDateTime.parse(createdDateTime, dateFormatter).atOffset(ZoneOffset.UTC)
            .atZoneSameInstant(ZoneId.systemDefault())
        this.text = date.format(DateTimeFormatter.ofPattern("dd/MM/yyyy "+DateUtils.systemTimeFormat(this.context)))
    }
}


/**
 * Bridges a Play services Task into a coroutine: success resumes with the result, failure
 * rethrows the exception in the caller and cancellation throws CancellationException there. Task
 * calls only one of these listeners, so the continuation is resumed at most once.
 */
suspend fun <T> Task<T>.suspended() = suspendCoroutine<T> {
    // Listeners added without an Executor run on the main thread. A task that has already finished
    // calls them right after they are added, so suspending on a completed task still resumes.
    this.addOnSuccessListener { data -> it.resume(data) }
    this.addOnFailureListener { e -> it.resumeWithException(e) }
    this.addOnCanceledListener { it.resumeWithException(CancellationException()) }
}
