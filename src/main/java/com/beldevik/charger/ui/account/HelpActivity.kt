/*
 * Runs the help screen: it lists issue types in a spinner, sends a typed description with the
 * chosen type, and opens the stored FAQ link in a custom tab. onCreate binds the layout, attaches
 * the observers and then asks HelpViewModel for the issue types. Submitting starts the loader.
 * HelpViewModel answers through either the send-success stream or the blank-description stream,
 * and each observer stops the loader and shows a dialog. The spinner's contents come only from the
 * issues stream.
 */
package com.beldevik.charger.ui.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.adapters.IssueTypeSpinnerAdapter
import com.beldevik.charger.databinding.ActivityHelpBinding
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.helper.webBrowserHelper.CustomTabActivityHelper
import com.beldevik.charger.helper.webBrowserHelper.WebviewFallback
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity(), TextView.OnEditorActionListener {

    @Inject
    lateinit var preferenceUtils: PreferenceUtils

    private val binding: ActivityHelpBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_help)
    }

    private val helpViewModel: HelpViewModel by lazy {
        ViewModelProvider(this).get(HelpViewModel::class.java)
    }

    override val baseViewModel: BaseViewModel
        get() = helpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
        // Requested after the observers exist; the list reaches the spinner through issues.
        helpViewModel.getIssues()
    }

    fun initView() {
        binding.appBarLayout.title = getString(R.string.help)
        binding.backClickListener = View.OnClickListener {
            finish()
        }
        binding.submitClickListener = View.OnClickListener {
            submitIssue()
        }
        binding.faqAndContactusClickListener = View.OnClickListener {
            val faqLink = preferenceUtils.getFaqLink()
            // With no stored FAQ link, the tap does nothing.
            if (faqLink.isNotEmpty()) {
                val builder = CustomTabsIntent.Builder().setShowTitle(true)
                // The back drawable is converted to a bitmap because the close icon is set as a
                // bitmap.
                builder.setCloseButtonIcon(CustomTabActivityHelper.convertDrawableToBitmap(this, R.drawable.ic_back))
                val customTabsIntent = builder.build()
                // CLEAR_TOP together with SINGLE_TOP brings an existing instance of the target to
                // the top instead of stacking another one.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                customTabsIntent.intent.putExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, ContextCompat.getColor(this, R.color.white))
                CustomTabActivityHelper.openCustomTab(this, customTabsIntent, Uri.parse(faqLink), WebviewFallback())
            }
        }

    }

    private fun subscribeUI() {

        helpViewModel.issues.observe(this, Observer {
            // Each new list replaces the adapter, so the spinner's selection starts over.
            binding.spinner.adapter = IssueTypeSpinnerAdapter(it)
        })
        helpViewModel.getSendIssueSuccess().observe(this, Observer {
            stopLoad()
            // An empty server message is replaced with the issue_submitted text. The field is then
            // emptied and unfocused for the next issue.
            WarningDialogHelper.create(this, null, it.ifEmpty { getString(R.string.issue_submitted) }, getString(R.string.ok))
            binding.editText.setText("")
            binding.editText.clearFocus()
        })

        helpViewModel.getDescBlank().observe(this, Observer {
            // The loader must be stopped here because submitIssue starts it before the view model
            // rejects the blank description.
            stopLoad()
            WarningDialogHelper.create(this, null, getString(R.string.issue_description_blank), getString(R.string.ok))
        })
    }

    /**
     * Any editor action submits, whatever its actionId, and returning true marks the action as
     * handled.
     */
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        submitIssue()
        return true
    }

    private fun submitIssue() {
        startLoad()
        val issue = binding.editText.text.toString()
        // This is null while the spinner has no items, and then nothing is sent and the loader
        // ends. An empty description is still passed on and comes back through descBlank.
        val issueType = binding.spinner.selectedItem as String?
        if (issueType != null) {
            helpViewModel.sendIssue(issueType, issue)
        } else {
            stopLoad()
        }
    }
}
