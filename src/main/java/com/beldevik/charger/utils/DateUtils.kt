/*
 * Converts timestamp strings into display text: short or 12/24-hour clock times, a start-end range
 * and an hours:minutes:seconds duration, plus a weekday index shift. Server timestamps are parsed
 * with SERVER_DATE_TIME_FORMAT as UTC and become Instants or times in the system zone. The display
 * methods return an empty string on a parse error, while getInstantDateTime and getDuration let it
 * propagate.
 */
package com.beldevik.charger.utils

import android.content.Context
import com.beldevik.charger.SERVER_DATE_TIME_FORMAT
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import java.util.concurrent.TimeUnit

object DateUtils {

    /**
     * Parses with the caller's pattern in the default locale, formats with that locale's short
     * time style and uppercases the result; a ParseException gives an empty string.
     */
    fun convertToShortTime(inputTime: String, inputFormat: String): String {
        return try {
            val formatter = SimpleDateFormat(inputFormat, Locale.getDefault())
            val value = formatter.parse(inputTime)

            val dateFormatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())

            dateFormatter.format(value).uppercase(Locale.ROOT)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    private fun convertToMediumTime(context: Context, inputTime: String, inputFormat: String): String {
        return try {
            val formatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)
            // The parsed wall-clock time is read as UTC and shifted into the device zone, so local
            // time is shown.
            val value = LocalDateTime.parse(inputTime, formatter).atOffset(ZoneOffset.UTC)
                .atZoneSameInstant(ZoneId.systemDefault())

            // The pattern follows the device 12/24-hour setting through systemTimeFormat.
            val dateFormatter = DateTimeFormatter.ofPattern(systemTimeFormat(context)).withLocale(Locale.getDefault())

            value.format(dateFormatter).uppercase(Locale.ROOT)
        } catch (e: DateTimeParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun getDuration(inputStartTime: String, inputEndTime: String): String {
        val startTime = getInstantDateTime(inputStartTime).toEpochMilli()
        val endTime = getInstantDateTime(inputEndTime).toEpochMilli()

        // Example: a difference of 3,725,000 ms gives 1 h, 2 min and 5 s, so the result is
        // "01:02:05"; hours are taken modulo 24, so whole days do not appear.
        val difference = endTime - startTime
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference) % 60
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference) % 60
        val hours = TimeUnit.MILLISECONDS.toHours(difference) % 24

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun startEndTimeDescription(
        context: Context,
        inputStartTime: String,
        inputEndTime: String,
        inputFormat: String
    ): String {
        return "${convertToMediumTime(context, inputStartTime, inputFormat)} - ${
            convertToMediumTime(context, inputEndTime, inputFormat)
        }"
    }

    fun getInstantDateTime(inputTime: String): Instant {
        val formatter = DateTimeFormatter.ofPattern(SERVER_DATE_TIME_FORMAT)
        return LocalDateTime.parse(inputTime, formatter).atOffset(ZoneOffset.UTC).toInstant()
    }

    fun systemTimeFormat(context: Context): String {
        return if (android.text.format.DateFormat.is24HourFormat(context)) {
            "HH:mm"
        } else {
            "hh:mm a"
        }
    }

    fun convertDayOfWeekToSystemDayOfWeek(input: Int): Int {
        // Shifts the zero-based day index by two and wraps it into the 1..7 range of system days
        val result = input + 2
        // Example: input 3 gives 5, while input 6 gives 8, which wraps to 1.
        return if (result > 7) {
            result - 7
        } else result
    }
}
