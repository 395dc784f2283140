/*
 * Builds and shows Material alert dialogs whose title, message and buttons appear only when their
 * text is given, with each button running its own optional callback. The plain variant shows the
 * dialog at once and returns it. The text-field variant adds a centered single-line input and
 * keeps the positive button disabled and gray until the typed text matches a verification string
 * from resources, ignoring case. It shows the dialog itself and returns nothing.
 */
package com.beldevik.charger.helper

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.beldevik.charger.R

import java.util.Locale

object WarningDialogHelper {
    /**
     * Returns the dialog already shown, so callers should not call show() again; if no button text
     * is supplied, the dialog has no buttons.
     */
    fun create(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        negativeText: String? = null,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ): Dialog = MaterialAlertDialogBuilder(
        context,
        R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
    ).apply {
        setCancelable(isCancelable)

        title?.let {
            setTitle(it)
        }

        message?.let {
            setMessage(it)
        }

        positiveText?.let {
            setPositiveButton(it) { dialog, _ ->
                positiveCallback?.invoke()
            }
        }

        negativeText?.let {
            setNegativeButton(it) { dialog, _ ->
                negativeCallback?.invoke()
            }
        }
    }.show()

    fun createWithTextField(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveText: String? = null,
        positiveTextColor: Int = Color.BLACK,
        negativeText: String? = null,
        positiveCallback: (() -> Unit)? = null,
        negativeCallback: (() -> Unit)? = null,
        isCancelable: Boolean = true
    ) {
        val builder = MaterialAlertDialogBuilder(
            context,
            R.style.ThemeOverlay_MaterialComponents_Dialog_Alert
        ).apply {
            setCancelable(isCancelable)

            title?.let {
                setTitle(it)
            }

            message?.let {
                setMessage(it)
            }

            positiveText?.let {
                setPositiveButton(it) { dialog, _ ->
                    positiveCallback?.invoke()
                }
            }

            negativeText?.let {
                setNegativeButton(it) { dialog, _ ->
                    negativeCallback?.invoke()
                }
            }
        }

        // Declared before the watcher so the watcher can reach the dialog; it stays null until
        // create() below, and the safe calls make edits before then do nothing.
        var dialog: AlertDialog? = null
        // The positive button is enabled only once the typed text matches the verification text
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val oldTxt = s.toString()

                // Both sides are uppercased with the root locale, so typing the verification text
                // in any letter case, for example all lowercase, enables the button; any other
                // text, including empty, disables it again.
                if ((oldTxt.uppercase(Locale.ROOT)) == context.getString(R.string.delete_account_verification_text)
                        .uppercase(Locale.ROOT)
                ) {
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = true
                    // positiveTextColor restores the caller's color once the button is enabled,
                    // since the disabled state paints it gray.
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(positiveTextColor)
                } else {
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
                    dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.GRAY)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        }

        val input = EditText(context).apply {
            gravity = Gravity.CENTER
            setSingleLine()
            requestFocus()
            addTextChangedListener(textWatcher)
        }

        builder.setView(input)
        dialog = builder.create()
        // Requests that the soft keyboard be shown along with the dialog, so the user can type
        // straight away.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
        dialog.show()

        // Dialog buttons are only available from getButton after show(), so the initial disabled
        // gray state is applied here rather than on the builder.
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.isEnabled = false
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(Color.GRAY)
    }
}
