/*
 * Shows a bottom sheet that lists the sites passed in its arguments, with each site's distance
 * from the user when a location was given. newInstance packs the list and the optional location
 * into a Bundle, and the lazy properties read them back on first use. onCreateView inflates the
 * layout and attaches a divider and the adapter. It then computes the distances and submits the
 * list. Back presses and item clicks are forwarded to the parent SitesFragment through a direct
 * cast.
 */
package com.beldevik.charger.ui.sites

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.maps.android.SphericalUtil
import com.beldevik.charger.LOCATION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.SITES_KEY
import com.beldevik.charger.adapters.SiteListAdapter
import com.beldevik.charger.databinding.FragmentSiteListBinding
import com.beldevik.charger.model.data.Site

class SiteListFragment: BottomSheetDialogFragment(), SiteListAdapter.OnSiteItemClickListener {

    private lateinit var binding: FragmentSiteListBinding
    private val siteListAdapter by lazy { SiteListAdapter(this) }
    private val sites: ArrayList<Site>? by lazy {
        requireArguments().getParcelableArrayList(SITES_KEY)
    }
    private val userLocation: Location? by lazy {
        requireArguments().getParcelable(LOCATION_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is registered with this fragment as lifecycle owner, so it is removed when
        // the fragment is destroyed. While enabled, it takes the back press in place of the
        // default handling.
        activity?.onBackPressedDispatcher?.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (parentFragment != null) (parentFragment as SitesFragment).removeSiteList()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSiteListBinding.inflate(layoutInflater)
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        context?.let {
            val dividerItemDecoration = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
            // The adapter is attached only when both the context and the divider drawable are
            // available.
            ContextCompat.getDrawable(it, R.drawable.recyclerview_line_divider)?.let { drawable ->
                dividerItemDecoration.setDrawable(drawable)
                binding.siteListView.addItemDecoration(dividerItemDecoration)
                binding.siteListView.adapter = siteListAdapter
            }
        }
    }

    private fun subscribeUI() {
        sites?.let { sites ->
            userLocation?.apply {
                // Distances are in metres over the sphere and are written into each Site object
                // itself, so the adapter reads them from the items it receives.
                sites.forEach { site ->
                    site.userDistance = SphericalUtil.computeDistanceBetween(
                        LatLng(latitude, longitude),
                        LatLng(site.latitude, site.longitude)
                    )
                }
            }
            siteListAdapter.submitList(sites)
        }
    }

    companion object {
        fun newInstance(list: ArrayList<Site>, location: Location?): SiteListFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList(SITES_KEY, list)
            // A null location is left out of the bundle, so userLocation reads back null and
            // distances are skipped.
            if (location != null) bundle.putParcelable(LOCATION_KEY, location)
            return SiteListFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onSiteItemClick(position: Int) {
        sites?.let {
            // Positions past the end of the list are ignored.
            if (position < it.size) {
                val site = it[position]
                (parentFragment as SitesFragment).onSiteItemClick(site)
            }
        }
    }
}
