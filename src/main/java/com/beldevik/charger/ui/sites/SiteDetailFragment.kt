/*
 * Shows one charging site inside a parent SitesFragment, either as a compact popup or as a
 * full-height view. initView passes the fragment arguments to SiteDetailViewModel. subscribeUI
 * then observes the site to work out the user's distance, bind the layout and fill the connector
 * list. It also merges in connector details that the adapter asks for as rows appear.
 * showSiteDetail switches between the two layouts and records the mode in binding.fullView, which
 * back presses read to decide whether to collapse or close through the parent.
 */
package com.beldevik.charger.ui.sites

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.maps.android.SphericalUtil
import com.beldevik.charger.FROM_LIST_VIEW_KEY
import com.beldevik.charger.LOCATION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.SITE_KEY
import com.beldevik.charger.adapters.ConnectorListAdapter
import com.beldevik.charger.databinding.FragmentSiteDetailBinding
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.model.data.Connector
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.ui.base.BaseFragment
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.scan.ScanQrCodeActivity
import com.beldevik.charger.utils.DensityUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SiteDetailFragment : Hilt_SiteDetailFragment(), ConnectorListAdapter.OnConnectorItemListener {

    companion object {

        /**
         * The location is stored only when non-null, so without it initView reads null for
         * LOCATION_KEY and no distance is computed.
         */
        fun newInstance(
            site: Site,
            location: Location?,
            fromListView: Boolean
        ) = SiteDetailFragment().apply {
           arguments = bundleOf(
               SITE_KEY to site,
               FROM_LIST_VIEW_KEY to fromListView,
           )
            location?.let { arguments?.putParcelable(LOCATION_KEY, it) }
       }
    }

    private lateinit var binding: FragmentSiteDetailBinding

    /**
     * Scoped to this fragment through ViewModelProvider(this), so setSite and the observers in
     * subscribeUI share one instance.
     */
    private val siteDetailViewModel: SiteDetailViewModel by lazy {
        ViewModelProvider(this).get(SiteDetailViewModel::class.java)
    }

    /**
     * Gives BaseFragment the same view model instance so its shared handling works on this
     * screen's state.
     */
    override val baseViewModel: BaseViewModel by lazy {
        siteDetailViewModel
    }

    private val connectorListAdapter: ConnectorListAdapter by lazy {
        ConnectorListAdapter(this)
    }

    /**
     * Filled from FROM_LIST_VIEW_KEY in initView; when true, showSiteDetail uses the full layout
     * whatever it is passed.
     */
    var fromListView: Boolean = false

    /**
     * Public and set from outside; while true, the scan button shows a warning instead of opening
     * the scanner.
     */
    var chargeSessionActive: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the callback stops intercepting
        // back presses once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (parentFragment != null) {
                        // fullView is nullable in the binding, so a null value is handled like
                        // compact mode.
                        if (binding.fullView == true) {
                            popSiteDetailView()
                        } else {
                            (parentFragment as SitesFragment).removeSiteDetailPopup(false)
                        }
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_site_detail,
            container,
            false
        )
        // initView runs before subscribeUI so the view model already holds the arguments when the
        // observers attach.
        initView()
        subscribeUI()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the layout keeps its XML sizes until the parent calls showSiteDetail.
        if (arguments != null) {
            showSiteDetail()
        }
    }

    private fun initView() {
        arguments?.let {
            siteDetailViewModel.set(
                it.getParcelable(SITE_KEY),
                it.getParcelable(LOCATION_KEY)
            )
            fromListView = it.getBoolean(FROM_LIST_VIEW_KEY)
        }

        context?.let { ctx ->
            DividerItemDecoration(ctx, DividerItemDecoration.VERTICAL).apply {
                // The divider and the adapter are attached only if the drawable resolves;
                // otherwise the list gets no adapter.
                ContextCompat.getDrawable(ctx, R.drawable.recyclerview_line_divider)
                    ?.also {
                        setDrawable(it)
                        with(binding.recyclerView) {
                            addItemDecoration(this@apply)
                            adapter = connectorListAdapter
                        }
                    }
            }
        }

        // Clickable only in compact mode (see showSiteDetail), so tapping the popup asks the
        // parent to expand it.
        binding.dummy.setOnClickListener {
            (parentFragment as SitesFragment).layoutSitDetailView(true)
        }

        binding.setBackClickListener {
            popSiteDetailView()
        }

        binding.btnScanCode.setOnClickListener {

            if (!chargeSessionActive) {
                val intent = Intent(requireActivity(), ScanQrCodeActivity::class.java)

                (activity as MainActivity).startForResult.launch(intent)
                // The detail view is popped right after the scanner is launched, so it does not
                // wait for the scan result.
                popSiteDetailView()
            } else {
                SimpleWarningDialogHelper.create(
                    requireActivity(),
                    resources.getString(R.string.scan_error)
                ).show()
            }
        }

        binding
            .btnDirection
            .setOnClickListener {
                showDirection()
                popSiteDetailView()
            }
    }

    private fun subscribeUI() {

        siteDetailViewModel.site.observe(viewLifecycleOwner, { site ->
            siteDetailViewModel.userLocation?.let {
                // Distance in metres from SphericalUtil, written onto the site object before
                // binding so the layout can show it; a user standing at the site's coordinates
                // gets 0.
                site.userDistance =
                    SphericalUtil.computeDistanceBetween(
                        LatLng(
                            it.latitude,
                            it.longitude
                        ), LatLng(site.latitude, site.longitude)
                    )
            }

            with(binding) {
                this.site = site
                // Forces the binding to apply now, so the views show this site before the
                // connector list is submitted.
                executePendingBindings()
                connectorListAdapter.submitList(site.connectors)
            }
        })

        siteDetailViewModel.connector.observe(viewLifecycleOwner) {
            // Each fetched connector updates its row's price in the adapter's current list.
            connectorListAdapter.updateConnectorPrice(it)
        }

        siteDetailViewModel.errorResponseMsg.observe(viewLifecycleOwner,
            {
                // On an error the loading indicator is only stopped; the shown site stays as it
                // is.
                stopLoad()
            }
        )
    }

    /**
     * Lets the parent swap the displayed site; the site observer then recomputes the distance and
     * rebinds.
     */
    fun setSite(site: Site, userLocation: Location? = null) {
        siteDetailViewModel.set(site, userLocation)
    }

    fun showSiteDetail(fullView: Boolean = false) {
        // For example, with fromListView true, a call with the default false still gives the
        // full-height layout.
        if (fullView || fromListView) {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            binding.appBarLayout.layoutParams = binding.appBarLayout.layoutParams.apply {
                height = DensityUtils.getPx(200)
            }
            binding.additionalLayout.layoutParams = binding.additionalLayout.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.btnBack.visibility = View.VISIBLE
            binding.dummy.isClickable = false
            // Read by the back handler: true pops through popSiteDetailView, false asks the parent
            // to remove the popup.
            binding.fullView = true
            (binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                AppBarLayout.ScrollingViewBehavior()
        } else {
            binding.root.layoutParams = binding.root.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.appBarLayout.layoutParams = binding.appBarLayout.layoutParams.apply {
                // Zero heights hide the header and the extra section, and clearing the behavior
                // stops the scroll view from following the app bar.
                height = 0
            }
            binding.additionalLayout.layoutParams = binding.additionalLayout.layoutParams.apply {
                height = 0
            }
            binding.btnBack.visibility = View.GONE
            binding.dummy.isClickable = true
            binding.fullView = false
            (binding.scrollView.layoutParams as CoordinatorLayout.LayoutParams).behavior =
                null
        }
    }

    private fun showDirection() {
        // With no known user location, tapping directions opens nothing.
        siteDetailViewModel.userLocation?.let {
            val saddr = "${it.latitude},${it.longitude}"
            val daddr = "${siteDetailViewModel.site.value?.latitude},${siteDetailViewModel.site.value?.longitude}"
            // Opens a maps web URL with start and destination given as "latitude,longitude" pairs.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=$saddr&daddr=$daddr")
                )
            )
        }
    }

    private fun popSiteDetailView() {
        if (parentFragment != null) {
            // The list-origin flag is read from the arguments rather than the fromListView field,
            // so with no arguments nothing happens.
            arguments?.let { argument ->
                if (argument.getBoolean(FROM_LIST_VIEW_KEY)) {
                    (parentFragment as SitesFragment).removeSiteDetailFullLayout()
                } else {
                    (parentFragment as SitesFragment).layoutSitDetailView()
                }
            }
        }
    }

    override fun onConnectorItemVisible(id: Int) {

        // Called by the adapter as rows become visible, so connector details are fetched lazily;
        // results come back through the connector observer.
        siteDetailViewModel.getConnectorDetail(id)
    }

    /**
     * Connector clicks are ignored on this screen.
     */
    override fun onConnectorClicked(item: Connector) {}

}
