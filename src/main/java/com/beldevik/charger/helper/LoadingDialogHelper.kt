/*
 * Builds, shows and later dismisses a loading dialog with a message. create inflates the layout,
 * fills in the text, sizes the window and shows the dialog before returning it, so the caller
 * keeps the returned Dialog and passes it to close when the work ends.
 */
package com.beldevik.charger.helper

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.beldevik.charger.R
import com.beldevik.charger.ui.base.BaseActivity

object LoadingDialogHelper {
    fun create(context: Context, msg: String? = null): Dialog {
        val view = View.inflate(context, R.layout.dialog_loading, null)
        val mDialogView: LinearLayout = view.findViewById(R.id.dialog_loading_view)
        val tipTextView: TextView = view.findViewById(R.id.tipTextView)

        // A null msg falls back to the generic loading string resource.
        if (msg == null)
            tipTextView.text = context.getString(R.string.loading)
        else
            tipTextView.text = msg

        val loadingDialog = Dialog(context, R.style.LoadingDialogStyle)

        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(false)
        // Key events go to the hosting BaseActivity, so the cast throws ClassCastException for any
        // other kind of Context.
        loadingDialog.setOnKeyListener(context as BaseActivity)

        loadingDialog.setContentView(
            mDialogView,
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        )

        val dialogWindow: Window? = loadingDialog.window
        val lp: WindowManager.LayoutParams = dialogWindow!!.getAttributes()
        // Full width, height fitted to content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setAttributes(lp)
        dialogWindow.setWindowAnimations(R.style.LoadingDialogStyle)

        loadingDialog.show()
        return loadingDialog
    }

    fun close(loadingDialog: Dialog?) {
        // Does nothing when given null or a dialog that is no longer showing.
        if (loadingDialog != null && loadingDialog.isShowing)
            loadingDialog.dismiss()
    }
}
