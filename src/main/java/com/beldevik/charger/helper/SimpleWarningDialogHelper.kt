/*
 * Builds, without showing, a cancelable Material alert dialog whose message defaults to empty and
 * whose positive button defaults to "OK". One optional callback runs when the positive button is
 * pressed or when the dialog is cancelled, while an optional negative button only dismisses it.
 */
package com.beldevik.charger.helper

import android.app.Dialog
import android.content.Context

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beldevik.charger.R

object SimpleWarningDialogHelper {
    fun create(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveButton: String? = null,
        negativeButton: String? = null,
        callback: (() -> Unit)? = null
    ): Dialog {
        val builder = MaterialAlertDialogBuilder(
            context,
            R.style.AlertDialogTheme
        ).setCancelable(true)
            .setMessage(message ?: "")
            .setPositiveButton(
                positiveButton ?: "OK"
            ) { dialogInterface, i ->
                callback?.invoke()
            }

        title?.let {
            builder.setTitle(it)
        }

        negativeButton?.let {
            builder.setNegativeButton(it) { dialogInterface, i -> }
        }

        // Cancelling, such as by a back press, also fires the callback, so callers get one signal
        // for either way out.
        builder.setOnCancelListener {
            callback?.invoke()
        }

        return builder.create()
    }
}
