/*
 * Shows a short description of a site through data binding, driven by a site LiveData that a
 * caller sets. Each value posted to site is bound to the layout and the bindings run at once while
 * the view exists. A back press is forwarded to the parent SitesFragment to remove the popup.
 */
package com.beldevik.charger.ui.sites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.beldevik.charger.R
import com.beldevik.charger.databinding.FragmentSiteShortDescBinding
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.ui.base.BaseFragment

class SiteShortDescFragment : BaseFragment() {

    private lateinit var binding: FragmentSiteShortDescBinding
    var site: MutableLiveData<Site> = MutableLiveData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragment != null) (parentFragment as SitesFragment).removeSiteDetailPopup(true)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_site_short_desc, container, false)
        subscribeUI()
        return binding.root
    }

    private fun subscribeUI() {
        // Observing with the view lifecycle owner stops updates once the view is destroyed and
        // delivers the latest site again when a new view is created.
        site.observe(viewLifecycleOwner) { site ->
            binding.siteDesc = site
            binding.executePendingBindings()
        }
    }
}
