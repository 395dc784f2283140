/*
 * Shows charging sites as clustered markers on a Google map, with a site list, an outlet-type
 * filter, a site detail pop-up and a banner for the current charge session. Site data flows one
 * way: a camera stop, the device location, a search result or a filter change calls
 * fetchSitesAround, which asks sitesViewModel.getSites for the visible radius; the sites observer
 * then rebuilds the ClusterManager items through refreshData. The flags visibleAreaForcedToChange
 * and clusterItemClicked tell onCameraIdle whether a camera move came from this code, so it does
 * not fetch a second time. Most map work waits for onMapReady, because map, clusterManager and
 * mapReady are only set there.
 */
package com.beldevik.charger.ui.sites

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.transition.ArcMotion
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.algo.NonHierarchicalDistanceBasedAlgorithm
import com.beldevik.charger.BuildConfig
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.adapters.OutletTypeListAdapter
import com.beldevik.charger.databinding.FragmentSitesBinding
import com.beldevik.charger.helper.GPSUtils
import com.beldevik.charger.helper.MapClusterRenderer
import com.beldevik.charger.helper.SimpleWarningDialogHelper
import com.beldevik.charger.helper.WarningDialogHelper
import com.beldevik.charger.model.data.ChargeSession
import com.beldevik.charger.model.data.ChargingSessionStatus
import com.beldevik.charger.model.data.Site
import com.beldevik.charger.ui.base.BaseFragment
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.charge.ChargerActivity
import com.beldevik.charger.ui.homepage.MainActivity
import com.beldevik.charger.ui.scan.ScanQrCodeActivity
import com.beldevik.charger.utils.DensityUtils
import com.beldevik.charger.utils.MapUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor

/**
 * The fragment is itself the listener for map clicks, camera events, cluster and marker clicks and
 * outlet-type rows, so every overlay change goes through the methods below.
 */
@AndroidEntryPoint
class SitesFragment : Hilt_SitesFragment(),
    OnMapReadyCallback,
    GoogleMap.OnMapClickListener,
    ClusterManager.OnClusterItemClickListener<Site>,
    ClusterManager.OnClusterClickListener<Site>,
    GoogleMap.OnCameraMoveStartedListener,
    GoogleMap.OnCameraIdleListener,
    OutletTypeListAdapter.OnOutletTypeItemClickListener {

    private lateinit var binding: FragmentSitesBinding
    /**
     * Scoped to this fragment with ViewModelProvider(this), so its location data lasts only as
     * long as the fragment. sitesViewModel below is activity-scoped and keeps sites, the selection
     * and locationViewed when the fragment is recreated.
     */
    private val currentLocationViewModel: UserLocationViewModel by lazy {
        ViewModelProvider(this)[UserLocationViewModel::class.java]
    }
    private val sitesViewModel: SitesViewModel by activityViewModels()
    /**
     * Gives the base class the shared activity-scoped sites view model rather than another
     * instance.
     */
    override val baseViewModel: BaseViewModel
        get() = sitesViewModel
    private val outletTypeAdapter: OutletTypeListAdapter by lazy {
        OutletTypeListAdapter(this)
    }
    /**
     * Null until onMapReady creates it; refreshData uses safe calls, so a sites emission that
     * arrives before the map is ready adds no markers.
     */
    private var clusterManager: ClusterManager<Site>? = null
    /**
     * Set only in onMapReady. Every use except onClusterClick is a safe call, and onClusterClick
     * can only fire from the cluster manager, which is built after this is set.
     */
    private var map: GoogleMap? = null
    /**
     * Gates the recentre in onResume, the GPS/permission observer and updateMapWithNearbySites,
     * all of which need the camera.
     */
    private var mapReady = false
    /**
     * Assigned in initView during onCreateView. requestLocationPermission must not run before
     * that, and its earliest caller, onMapReady, is requested from initView.
     */
    private lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Set just before moveMapAndShowSitesAround moves the camera, which already fetches sites, so
     * the next onCameraIdle skips its own fetch. onCameraIdle then resets it, so it covers exactly
     * one idle event.
     */
    private var visibleAreaForcedToChange : Boolean = false
    /**
     * Set when a marker is tapped, so the camera animation that follows closes only the site list
     * in onCameraMoveStarted, keeps the detail pop-up, and does not refetch in onCameraIdle.
     */
    private var clusterItemClicked : Boolean = false
    /**
     * Starts true, so the first onResume skips the recentre and clears it. The search bar sets it
     * again, so returning from the search screen does not move the map back to the old location.
     */
    private var userSearchingLocation = true
    private var permissionToRequest : MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back finishes the host activity rather than popping this fragment. The callback is tied
        // to this fragment's lifecycle, so it only applies while the fragment is started.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The binding must exist before initView and subscribeUI, because both attach listeners
        // and data to its views.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_sites,
            container,
            false
        )
        initView()
        subscribeUI()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The loading state starts on every resume. It ends when sites arrive, when the permission
        // is denied, or when the no-internet message comes in.
        startLoad()
        // Each resume asks again for the published app version and, through the host activity, for
        // the current charge session. The observers in subscribeUI react to both.
        sitesViewModel.getMobileVersion()
        (activity as MainActivity?)?.fetchCurrentChargeSession()
        // Recentres on the last viewed location only when the map exists and the user is not
        // coming back from the place search, whose result moves the map itself.
        if(mapReady && !userSearchingLocation) {
            sitesViewModel.locationViewed?.let { moveMapAndShowSitesAround(it) }
        }
        // Cleared after the check, so only the one resume right after a search skips the recentre.
        userSearchingLocation = false
    }

    private fun initView() {
        // The cast requires the layout to hold a SupportMapFragment with id map. getMapAsync calls
        // onMapReady later, once the map can be used.
        val mapFragment =
             childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Either location permission counts as a grant. On a grant the my-location layer is
        // enabled and the sites around the device are fetched. On a denial only the loading state
        // ends, and the map stays where it is.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions())
        { permissions ->
            if (permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true)
            {
                //Permission Granted
                setUpLocationSetting()
                fetchSitesAroundCurrentLocation()
            }else{
                //Permission Not Granted
                stopLoad()
            }
        }

        // The divider and the adapter are both attached inside this block, so if the context or
        // the drawable is missing the outlet-type list gets no adapter either.
        context?.let {
            val itemDecor = DividerItemDecoration(it, DividerItemDecoration.VERTICAL)
            ContextCompat.getDrawable(it, R.drawable.recyclerview_space_divider)?.let { drawable ->
                itemDecor.setDrawable(drawable)
                binding.popUpOutletType.addItemDecoration(itemDecor)
                binding.popUpOutletType.adapter = outletTypeAdapter
            }
        }

        // Hidden at first; showCurrentSessionLayout decides later from the session status.
        binding.popUpSessionLayout.visibility = View.GONE

        binding.btnList.setOnClickListener {
            showSiteList()
        }

        binding.btnMap.setOnClickListener {
            removeSiteList()
        }

        // The context check skips the fetch when the fragment is no longer attached.
        binding.btnCurrentLocation.setOnClickListener {
            context?.let {
                fetchSitesAroundCurrentLocation()
            }
        }

        binding.btnScanCode.setOnClickListener {
            openScanner()
        }

        // Toggles the filter pop-up. It only opens once outlet types have loaded and the list has
        // at least one entry.
        binding.outletTypeDropDown.setOnClickListener {
            if(binding.popUpOutletType.isVisible){
                removeOutletTypePopup()
            }else{
                sitesViewModel.outletTypes.value?.let {
                    if(it.size > 0){
                        showOutletTypePopup()
                    }
                }
            }
        }

        // The retry button only asks the host activity to fetch the charge session again; site
        // data is not requested here.
        binding.tryAgainClickListener = View.OnClickListener {
            (activity as MainActivity?)?.fetchCurrentChargeSession()
        }

        binding.popUpSessionLayout.setOnClickListener {
            showChargerView()
        }

        // The host activity's launcher receives the search result. The flag stops the next
        // onResume from recentring over the searched location.
        binding.searchBarClickListener = View.OnClickListener {
            val intent = Intent(activity, PlaceSearchActivity::class.java)
            (activity as MainActivity).startForResult.launch(intent)
            (activity as MainActivity).overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            userSearchingLocation = true
        }
    }

    private fun subscribeUI() {
        // Null emissions are ignored. A version response shows a blocking update prompt only when
        // the installed version name compares lower.
        sitesViewModel.mobileAppVersion.observe(viewLifecycleOwner) {
            it?.let {
                // The update dialog is shown when checkVersion returns a negative result for the
                // installed version against the store version.
                if(sitesViewModel.checkVersion(BuildConfig.VERSION_NAME, it.driverApp.android.version) < 0){
                    WarningDialogHelper.create(
                        requireActivity(),
                        getString(R.string.new_version_title),
                        getString(R.string.new_version_subtitle),
                        getString(R.string.new_version_update),
                        null,
                        {
                            // The update button opens the store URL from the response with a
                            // generic ACTION_VIEW intent.
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.driverApp.android.storeUrl)))
                        },
                        null,
                        false
                    )
                }
            }
        }

        sitesViewModel.outletTypes.observe(viewLifecycleOwner) {
            it?.let {
                // The first outlet type becomes the shown filter label, so the list must be
                // non-empty here, because first() throws on an empty list.
                binding.outletType = it.first()
                outletTypeAdapter.submitList(it)
            }
        }

        // Loading stops on every emission, but markers are rebuilt only while the fragment is
        // visible. An emission that arrives while hidden is drawn only by a later refreshData.
        sitesViewModel.sites.observe(viewLifecycleOwner) {
            stopLoad()
            if (isVisible) {
                refreshData(it)
            }
        }

        // The session banner is updated only while visible; setChargerSession feeds this LiveData.
        sitesViewModel.chargeSession.observe(viewLifecycleOwner) {
            if (isVisible) {
                showCurrentSessionLayout(it)
            }
        }

        // Enables the my-location layer when GPS turns on and the permission is granted after
        // start-up. Before the map is ready, onMapReady does this itself.
        currentLocationViewModel.gpsAndPermissionStatusLiveData.observe(viewLifecycleOwner) {
            if (mapReady
                && it.first == GpsStatus.Enabled
                && it.second == PermissionStatus.Granted) {
                setUpLocationSetting()
            }
        }

        // An empty keyword, such as one cleared by a camera move, shows the placeholder text in
        // the search bar instead.
        sitesViewModel.searchedKeyword.observe(viewLifecycleOwner) {
            binding.searchedKeyword = it.ifEmpty {
                getString(R.string.search_location)
            }
        }

        // The no-internet case is found by comparing the message with the localized string
        // resource. It shows the retry banner instead of the generic error and ends loading, since
        // no sites will arrive.
        sitesViewModel.errorResponseMsg.observe(viewLifecycleOwner) {
            if(it != getString(R.string.error_msg_no_internet)){
                showError(it)
            }else{
                stopLoad()
                showNoInternetConnectionView()
            }
        }
    }

    /**
     * A style that is missing or fails to parse is only logged, and the map is used with the
     * default style.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        try {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity, R.raw.map_style
                )
            )
            if (!success) {
                Log.e(ContentValues.TAG, "Style parsing failed.")
            }
        } catch (e: Resources.NotFoundException) {
            Log.e(ContentValues.TAG, "Can't find style. Error: ", e)
        }
        // map and mapReady must be set before the three setup calls below, which all read them.
        map = googleMap
        mapReady = true
        googleMap.setOnMapClickListener(this)
        map?.setOnCameraMoveStartedListener(this)
        map?.setOnCameraIdleListener(this)
        setUpLocationSetting()
        setUpClusterManager()
        fetchSitesAroundCurrentLocation()
    }

    /**
     * The dot for the device location is shown only with a location permission. The built-in
     * locate button and compass are hidden, and btnCurrentLocation takes the button's place.
     */
    private fun setUpLocationSetting() {
        activity?.let {
            if (isPermissionsGranted(it)) {
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = false
                map?.uiSettings?.isCompassEnabled = false
            }
        }
    }

    /**
     * Runs once from onMapReady, after map is assigned. The distance-based algorithm groups
     * markers that lie close together on screen. The renderer is only set when a context exists,
     * and this fragment receives both item and cluster clicks.
     */
    private fun setUpClusterManager() {
        clusterManager = ClusterManager(context, map)
        clusterManager?.apply {
            algorithm = NonHierarchicalDistanceBasedAlgorithm()
            setRenderer(context?.let { MapClusterRenderer(it, map, this) })
            setOnClusterItemClickListener(this@SitesFragment)
            setOnClusterClickListener(this@SitesFragment)
        }
    }

    /**
     * Tapping the site that is already selected consumes the event and changes nothing. Otherwise
     * the flag is set before animateCamera, so the camera callbacks treat the move as
     * marker-driven. The method returns true in every case, so the default marker handling does
     * not run.
     */
    override fun onClusterItemClick(item: Site?): Boolean {
        item?.let {
            sitesViewModel.selectedSite.value?.let { selectedSite ->
                if (selectedSite.id == item.id) {
                    return true
                }
            }
            clusterItemClicked = true
            val cameraUpdate = CameraUpdateFactory.newLatLng(
                LatLng(item.latitude, item.longitude)
            )
            map?.animateCamera(cameraUpdate)
            sitesViewModel.select(item)
            binding.site = it
            showSiteDetailShortDesc()
            updateSelectedSiteMarker(it)
        }
        return true
    }

    /**
     * Zooms one whole level into the cluster over 300 ms. For example, zoom 12.6 gives floor(13.6)
     * = 13. Neither flag is set, so the idle event after the animation fetches sites for the new
     * view.
     */
    override fun onClusterClick(cluster: Cluster<Site>?): Boolean {
        map!!.animateCamera(CameraUpdateFactory.newLatLngZoom(
                cluster!!.position,
                floor(map!!.cameraPosition.zoom + 1))
            , 300, null
        )
        return true
    }

    override fun onMapClick(latLng: LatLng) {
        removeAllPopup()
    }

    /**
     * The reason is not checked, so gestures and moves made by this code both close pop-ups. Only
     * a marker-driven move keeps the detail pop-up open.
     */
    override fun onCameraMoveStarted(reason: Int) {
        if(!clusterItemClicked) {
            removeAllPopup()
        }else{
            removeSiteList()
        }
    }

    /**
     * Refetches around the centre of the visible bounds only for moves this code did not start.
     * The view model's ignoreLocation can also veto a location. Both flags are reset whether or
     * not a fetch happens.
     */
    override fun onCameraIdle() {
        map?.let {
            if (!clusterItemClicked && !visibleAreaForcedToChange) {
                val location = it.projection.visibleRegion.latLngBounds.center
                if(!sitesViewModel.ignoreLocation(location)){
                    fetchSitesAround(location)
                    sitesViewModel.clearSearchedKeyword()
                }
            }
            clusterItemClicked = false
            visibleAreaForcedToChange = false
        }
    }

    /**
     * position indexes sitesViewModel.outletTypes. Every overlay is closed first. The radius is
     * null if the map is not ready, and the fetch after the selection recentres on the device
     * location rather than the current view.
     */
    override fun onOutletTypeItemClick(position: Int) {
        val outletType = sitesViewModel.outletTypes.value?.get(position)
        removeOutletTypePopup()
        removeSiteList()
        removeSiteDetailPopup(false)
        removeSiteDetailFullLayout()
        outletType?.let {
            binding.outletType = it
            startLoad()
            val radius = map?.let { googleMap ->
                MapUtils.getMapVisibleRadiusInMetres(googleMap)
            }
            sitesViewModel.select(it, radius)
            fetchSitesAroundCurrentLocation()
        }
    }

    /**
     * Reuses the pop-up detail fragment if one exists and only swaps its site; otherwise it adds
     * one to the back stack and animates the container to its compact size. The active-session
     * flag is refreshed in both cases. The list buttons are hidden while the pop-up shows.
     */
    private fun showSiteDetailShortDesc() {
        sitesViewModel.selectedSite.value?.let { selectedSite->
            // the pop-up detail fragment is the one not opened from the site list
            var sitesDetailFragment = childFragmentManager.fragments.firstOrNull {
                it is SiteDetailFragment && !it.fromListView
            } as? SiteDetailFragment
            if (null == sitesDetailFragment) {
                val transaction = childFragmentManager.beginTransaction()
                sitesDetailFragment = SiteDetailFragment.newInstance(
                    selectedSite,
                    getUserLocation(),
                    false
                )
                transaction.add(R.id.pop_up_site_detail_layout, sitesDetailFragment)
                transaction.addToBackStack(null)
                transaction.commit()
                animateSiteDetailView()
            } else {
                sitesDetailFragment.setSite(selectedSite, getUserLocation())
            }
            sitesDetailFragment.chargeSessionActive = sitesViewModel.activeChargeSessionExist()
        }
        binding.listActionLayout.visibility = View.GONE
        binding.btnMap.visibility = View.GONE
        layoutOverlays()
    }

    /**
     * Opened from the site list: the detail goes full-size into its own container with
     * fromListView true, so the pop-up lookups skip it and removeSiteDetailFullLayout pops it.
     */
    fun onSiteItemClick(site: Site) {
        val transaction = childFragmentManager.beginTransaction()
        val siteDetailFragment = SiteDetailFragment.newInstance(site, getUserLocation(), true)
        siteDetailFragment.chargeSessionActive = sitesViewModel.activeChargeSessionExist()
        transaction.add(R.id.site_detail_full_layout, siteDetailFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * Stores the keyword only when one is given. The location is kept as locationViewed, so later
     * resumes and updateMapWithNearbySites return to it.
     */
    fun fetchUserSearchedLocation(location: LatLng, searchedKeyword: String?) {
        startLoad()
        searchedKeyword?.let { keyWord ->
            sitesViewModel.searchedKeyword.value = keyWord
        }
        sitesViewModel.locationViewed = location
        moveMapAndShowSitesAround(location)
    }

    /**
     * Does nothing when no pop-up detail exists. Inside run, showSiteDetail is the detail
     * fragment's own method, while the animation and overlay calls resolve to this fragment.
     */
    fun layoutSitDetailView(fullView: Boolean = false) {
        val siteDetailFragment = childFragmentManager.fragments.firstOrNull {
            it is SiteDetailFragment && !it.fromListView
        } as? SiteDetailFragment
        siteDetailFragment?.run {
            animateSiteDetailView(fullView)
            showSiteDetail(fullView)
            layoutOverlays()
        }
    }

    /**
     * beginDelayedTransition must come before the layoutParams change so the resize animates along
     * an arc over 300 ms. The full view fills the parent. The compact view is full width, sized to
     * its content, with DensityUtils.getPx(10) margins, and sits above the session banner if it
     * shows, otherwise above the scan button.
     */
    private fun animateSiteDetailView(fullView : Boolean = false) {
        val changeBounds = ChangeBounds()
        changeBounds.setPathMotion(ArcMotion())
        changeBounds.duration = 300
        TransitionManager.beginDelayedTransition(binding.popUpSiteDetailLayout, changeBounds)

        if(fullView) {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE)
            binding.popUpSiteDetailLayout.layoutParams = layoutParams
            binding.popUpSiteDetailLayout.outlineProvider = ViewOutlineProvider.BACKGROUND
        } else {
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT)
            val padding = DensityUtils.getPx(10)
            layoutParams.leftMargin = padding
            layoutParams.rightMargin = padding
            layoutParams.bottomMargin = padding
            if (binding.popUpSessionLayout.visibility == View.VISIBLE) {
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.pop_up_session_layout)
            } else {
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.btn_scan_code)
            }
            binding.popUpSiteDetailLayout.layoutParams = layoutParams
            binding.popUpSiteDetailLayout.outlineProvider = ViewOutlineProvider.BOUNDS
        }
    }

    /**
     * Anchors overlays by which banner is visible: the session banner first, then the no-internet
     * banner, then neither. addRule with ABOVE replaces any earlier ABOVE anchor on the same
     * params. The scan button is hidden whenever either banner shows.
     */
    private fun layoutOverlays() {
        if (binding.popUpSessionLayout.visibility == View.VISIBLE) {
            val siteDetailLayoutParams = binding.popUpSiteDetailLayout.layoutParams as RelativeLayout.LayoutParams
            siteDetailLayoutParams.addRule(RelativeLayout.ABOVE, R.id.pop_up_session_layout)
            binding.popUpSiteDetailLayout.layoutParams = siteDetailLayoutParams
            binding.btnScanCode.visibility = View.GONE
        } else {
            if (binding.popUpNoInternetLayout.visibility == View.VISIBLE) {
                val siteDetailLayoutParams = binding.popUpSiteDetailLayout.layoutParams as RelativeLayout.LayoutParams
                siteDetailLayoutParams.addRule(RelativeLayout.ABOVE, R.id.pop_up_no_internet_layout)
                binding.popUpSiteDetailLayout.layoutParams = siteDetailLayoutParams
                val actionLayoutParams = binding.layoutActions.layoutParams as RelativeLayout.LayoutParams
                actionLayoutParams.addRule(RelativeLayout.ABOVE, R.id.pop_up_site_detail_layout)
                binding.layoutActions.layoutParams = actionLayoutParams
                binding.btnScanCode.visibility = View.GONE
            } else {
                val siteDetailLayoutParams = binding.popUpSiteDetailLayout.layoutParams as RelativeLayout.LayoutParams
                siteDetailLayoutParams.addRule(RelativeLayout.ABOVE, R.id.btn_scan_code)
                binding.popUpSiteDetailLayout.layoutParams = siteDetailLayoutParams
                val actionLayoutParams = binding.layoutActions.layoutParams as RelativeLayout.LayoutParams
                actionLayoutParams.addRule(RelativeLayout.ABOVE, R.id.pop_up_site_detail_layout)
                binding.layoutActions.layoutParams = actionLayoutParams
                binding.btnScanCode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Affects only the pop-up detail, not one opened from the list. It clears selectedSite and
     * then removes the fragment, with the slide animation if asked. The marker highlight is
     * cleared and the list buttons restored even when no pop-up exists.
     */
    fun removeSiteDetailPopup(animated: Boolean) {
        val siteDetailFragment = childFragmentManager.fragments.firstOrNull {
            it is SiteDetailFragment && !it.fromListView
        }
        siteDetailFragment?.let { fragment ->
            sitesViewModel.selectedSite.value = null
            val transaction = childFragmentManager.beginTransaction()
            if (animated) {
                transaction.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_down)
            }
            transaction.remove(fragment)
            transaction.commit()
        }
        clearSelectedSiteMarker()
        binding.listActionLayout.visibility = View.VISIBLE
    }

    /**
     * popBackStack pops the top back-stack entry, so this relies on the full-view detail being the
     * most recent transaction added to the back stack.
     */
    fun removeSiteDetailFullLayout() {
        val siteDetailFragment = childFragmentManager.fragments.firstOrNull {
            it is SiteDetailFragment && it.fromListView
        }
        siteDetailFragment?.let {
            childFragmentManager.popBackStack()
        }
    }

    /**
     * Null sites do nothing and an empty list shows a warning dialog. Otherwise the list fragment
     * gets the current sites and the device location as they are now.
     */
    private fun showSiteList() {
        removeOutletTypePopup()
        sitesViewModel.sites.value?.let {
            if (it.size == 0) {
                SimpleWarningDialogHelper.create(
                    requireActivity(), resources.getString(R.string.no_sites_available)
                ).show()
            } else {
                binding.listActionLayout.visibility = View.GONE
                binding.btnMap.visibility = View.VISIBLE
                val transaction = childFragmentManager.beginTransaction()
                transaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_up)
                transaction.add(
                    R.id.site_list_layout,
                    SiteListFragment.newInstance(it, getUserLocation())
                )
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }

    /**
     * Removes only a SiteListFragment that is the last child fragment. If another child was added
     * after it, the list stays. This is called on every marker-driven camera move, and it is a
     * no-op when no list is showing.
     */
    fun removeSiteList() {
        removeOutletTypePopup()
        binding.listActionLayout.visibility = View.VISIBLE
        binding.btnMap.visibility = View.GONE
        val siteListFragment = childFragmentManager.fragments.last()
        if (siteListFragment is SiteListFragment) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.slide_out_down, R.anim.slide_in_down)
            transaction.remove(siteListFragment)
            transaction.commit()
        }
    }

    /**
     * Opening the filter first closes the detail pop-up and the list, so the overlays do not
     * stack.
     */
    private fun showOutletTypePopup() {
        removeSiteDetailPopup(true)
        removeSiteList()
        binding.popUpOutletType.visibility = View.VISIBLE
    }
    private fun removeOutletTypePopup() {
        binding.popUpOutletType.visibility = View.GONE
    }

    /**
     * A null location is ignored. The flag is set before moveCamera so the idle event that follows
     * does not fetch a second time. Zoom is fixed at 10, and the fetch uses the radius the map
     * reports at call time.
     */
    private fun moveMapAndShowSitesAround(location: LatLng?) {
        location?.let {
            visibleAreaForcedToChange = true
            startLoad()
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                LatLng(it.latitude, it.longitude),
                10f
            )
            map?.moveCamera(cameraUpdate)
            fetchSitesAround(it)
        }
    }

    /**
     * The radius is null until the map is ready, and location defaults to null; the view model
     * gets both as they are.
     */
    private fun fetchSitesAround(
        location: LatLng? = null
    ) {
        sitesViewModel.getSites(
            location,
            map?.let { googleMap ->
                MapUtils.getMapVisibleRadiusInMetres(googleMap)
            }
        )
    }

    /**
     * Mutates the Site objects held by the sites LiveData, so the selected flags stay set for
     * later refreshes. For example, selecting id 7 sets selected only on the site with id 7. The
     * markers are then rebuilt so the renderer sees the new flags.
     */
    private fun updateSelectedSiteMarker(site: Site) {
        sitesViewModel.sites.value?.let { sites ->
            for (site1 in sites) {
                site1.selected = site.id == site1.id
            }
            refreshData(sites)
        }
    }

    private fun clearSelectedSiteMarker() {
        sitesViewModel.sites.value?.let { sites ->
            for (site in sites) {
                site.selected = false
            }
            refreshData(sites)
        }
    }

    /**
     * Rebuilds the markers by clearing all items, adding each site and re-running clustering.
     * Nothing happens while clusterManager is null.
     */
    private fun refreshData(sites: ArrayList<Site>) {
        clusterManager?.clearItems()
        for (site in sites) {
            clusterManager?.addItem(site)
        }
        clusterManager?.cluster()
    }

    /**
     * Closes the filter pop-up, the detail pop-up with its slide animation, and the site list.
     */
    private fun removeAllPopup() {
        removeOutletTypePopup()
        removeSiteDetailPopup(true)
        removeSiteList()
    }

    /**
     * The scan result comes back through the host activity's launcher.
     */
    private fun openScanner() {
        val intent = Intent(requireActivity(), ScanQrCodeActivity::class.java)
        (activity as MainActivity).startForResult.launch(intent)
    }

    /**
     * AVAILABLE, FINISHING and ERROR hide the banner; any other status binds the session and shows
     * it. Every session update clears the no-internet banner and re-anchors the overlays.
     */
    private fun showCurrentSessionLayout(chargeSession: ChargeSession) {
        if (chargeSession.chargingSessionStatus == ChargingSessionStatus.AVAILABLE
            || chargeSession.chargingSessionStatus == ChargingSessionStatus.FINISHING
            || chargeSession.chargingSessionStatus == ChargingSessionStatus.ERROR) {
            binding.popUpSessionLayout.visibility = View.GONE
        } else {
            binding.chargeSession = chargeSession
            binding.popUpSessionLayout.visibility = View.VISIBLE
            binding.btnScanCode.visibility = View.VISIBLE
        }
        binding.popUpNoInternetLayout.visibility = View.GONE
        layoutOverlays()
    }

    /**
     * Passes the current session value, which may be null, to the charger screen, then hides the
     * banner and re-anchors the overlays.
     */
    private fun showChargerView() {
        val intent = Intent(activity, ChargerActivity::class.java)
        intent.putExtra(CHARGE_SESSION_KEY, sitesViewModel.chargeSession.value)
        (activity as MainActivity).startForResult.launch(intent)
        (activity as MainActivity).overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
        binding.popUpSessionLayout.visibility = View.GONE
        layoutOverlays()
    }

    /**
     * Assigns the LiveData value directly, so this must run on the main thread. The observer then
     * shows or hides the banner if the fragment is visible.
     */
    fun setChargerSession(chargeSession: ChargeSession) {
        sitesViewModel.chargeSession.value = chargeSession
    }

    /**
     * The no-internet banner and the session banner are never shown together; layoutOverlays then
     * moves the detail pop-up above the one that shows.
     */
    fun showNoInternetConnectionView() {
        binding.popUpNoInternetLayout.visibility = View.VISIBLE
        binding.popUpSessionLayout.visibility = View.GONE
        layoutOverlays()
    }

    /**
     * Hides both banners, so layoutOverlays falls back to anchoring above the scan button and
     * shows it again.
     */
    fun removeNoInternetConnectionView() {
        binding.popUpNoInternetLayout.visibility = View.GONE
        binding.popUpSessionLayout.visibility = View.GONE
        layoutOverlays()
    }

    /**
     * Does nothing until the map is ready. It prefers the last viewed or searched location over
     * the device location.
     */
    fun updateMapWithNearbySites() {
        if(mapReady) {
            if(null != sitesViewModel.locationViewed) {
                moveMapAndShowSitesAround(sitesViewModel.locationViewed)
            } else {
                fetchSitesAroundCurrentLocation()
            }
        }
    }

    /**
     * Clears the search keyword first. Without a location permission it only requests one, and the
     * launcher callback calls this again on a grant. With a permission it does nothing while
     * hidden, warns when GPS is off, and otherwise moves the map when a location arrives.
     */
    private fun fetchSitesAroundCurrentLocation() {
        sitesViewModel.clearSearchedKeyword()
        activity?.let {
            if (isPermissionsGranted(it)) {
                if(isVisible) {
                    val gpsUtils = GPSUtils.getInstance(it)
                    if (gpsUtils.isLocationProviderEnabled()) {
                        currentLocationViewModel.locationData.observe(viewLifecycleOwner) { location ->
                            moveMapAndShowSitesAround(LatLng(location.latitude, location.longitude))
                        }
                        currentLocationViewModel.fetchUserCurrentLocation()
                    } else {
                        SimpleWarningDialogHelper.create(
                            requireActivity(), getString(R.string.gps_required)
                        ).show()
                    }
                }
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Returns the cached device location. If there is none, it starts a fetch and returns null at
     * once, so the list and detail fragments may get null on their first use. Null is also
     * returned without a permission, while hidden, or with GPS off.
     */
    private fun getUserLocation(): Location? {
        activity?.let {
            if (isPermissionsGranted(it) && isVisible){
                val gpsUtils = GPSUtils.getInstance(it)
                if (gpsUtils.isLocationProviderEnabled()){
                    return currentLocationViewModel.locationData.value ?: currentLocationViewModel.fetchUserCurrentLocation().run {
                        null
                    }
                }
            }
        }
        return null
    }

    /**
     * Asks for fine and coarse location together; the launcher callback accepts either one.
     */
    private fun requestLocationPermission() {
        permissionToRequest.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionToRequest.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        permissionLauncher.launch(permissionToRequest.toTypedArray())
    }

    /**
     * Either permission is enough, so a user who grants only approximate location still counts as
     * granted.
     */
    private fun isPermissionsGranted(ctx: Context): Boolean {
        val fineLocationResult = ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocationResult = ActivityCompat.checkSelfPermission(ctx, Manifest.permission.ACCESS_COARSE_LOCATION)
        return fineLocationResult == PackageManager.PERMISSION_GRANTED || coarseLocationResult == PackageManager.PERMISSION_GRANTED
    }
}
