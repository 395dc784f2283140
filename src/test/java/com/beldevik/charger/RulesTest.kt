/*
 * Checks rules on the plain JVM, with no Robolectric runner: version comparison in BaseViewModel,
 * push links in NotifUtils, and durations and time descriptions in DateUtils.
 */
package com.beldevik.charger

import android.content.ContextWrapper
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.DateUtils
import com.beldevik.charger.utils.NotifUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Plain JVM tests of the app's rules. */
class RulesTest {

    @Test
    fun versionsCompareByNumericParts() {
        val model = BaseViewModel()
        assertEquals(-1, model.checkVersion("1.3.0", "1.4.0"))
        // A result of 1 here means the parts compare as numbers, not text, since as text "1.10"
        // sorts before "1.9".
        assertEquals(1, model.checkVersion("1.10", "1.9"))
        assertEquals(0, model.checkVersion("1.3.0", "1.3.0"))
    }

    @Test
    fun onlyTransactionLinksGiveAPushPayload() {
        // The transaction link yields content whose id comes from the query. An https link with
        // the same id yields null.
        assertEquals(42, NotifUtils.createNotificationContent("iuapp://transaction?id=42")!!.id)
        assertNull(NotifUtils.createNotificationContent("https://example.com/page?id=42"))
    }

    @Test
    fun durationIsHoursMinutesSecondsOfTheDifference() {
        assertEquals("01:03:05", DateUtils.getDuration("2026-01-01T10:00:00.000000Z", "2026-01-01T11:03:05.000000Z"))
        // The difference is 1.000002 s, shown as 00:00:01. Dropping the fractions first would give
        // 00:00:02.
        assertEquals("00:00:01", DateUtils.getDuration("2026-01-01T10:00:00.999999Z", "2026-01-01T10:00:02.000001Z"))
    }

    @Test
    fun timesInAnotherPatternGiveNoDescription() {
        // Times without fractional seconds describe as " - ". The context has a null base, so this
        // path must not read resources.
        assertEquals(" - ", DateUtils.startEndTimeDescription(ContextWrapper(null), "2026-01-01T10:00:00Z", "2026-01-01T11:00:00Z", ""))
    }
}
