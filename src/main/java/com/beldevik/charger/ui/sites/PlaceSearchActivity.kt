/*
 * Runs a place search screen whose results come from PlaceSearchViewModel. Each change to the view
 * model's searchText calls search(), and the emitted results fill the list. Tapping a row asks the
 * view model to fetch that place. When selectedSearchedLocation emits, the place's address and
 * coordinates go back to the caller with RESULT_OK and the screen closes. The binding is created
 * and wired in initView before subscribeUI attaches its observers.
 */
package com.beldevik.charger.ui.sites

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.model.Place
import com.beldevik.charger.R
import com.beldevik.charger.SEARCHED_PLACE_ADDRESS_KEY
import com.beldevik.charger.SEARCHED_PLACE_LOCATION_KEY
import com.beldevik.charger.adapters.SearchResultListAdapter
import com.beldevik.charger.databinding.ActivityPlaceSearchViewBinding
import com.beldevik.charger.helper.UiHelper
import com.beldevik.charger.model.data.GooglePlace
import com.beldevik.charger.ui.base.BaseActivity

class PlaceSearchActivity : BaseActivity(), SearchResultListAdapter.OnResultItemClickListener {

    //region fields
    private val binding: ActivityPlaceSearchViewBinding by lazy {
        // The lazy binding inflates the layout on first access, which is the first line of
        // initView, so the content view is set during onCreate.
        DataBindingUtil.setContentView(this, R.layout.activity_place_search_view)
    }
    private val searchViewModel: PlaceSearchViewModel by lazy {
        ViewModelProvider(this).get(PlaceSearchViewModel::class.java)
    }
    private val searchResultListAdapter: SearchResultListAdapter by lazy {
        SearchResultListAdapter(this)
    }
    //endregion fields

    //region life cycle call backs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        subscribeUI()
    }

    override fun finish() {
        super.finish()
        // Every close path, whether cancel or a returned result, ends with a fade-out and no enter
        // animation.
        overridePendingTransition(0, R.anim.fade_out)
    }
    //endregion life cycle call backs

    //region private methods
    private fun initView() {
        // The layout's LiveData expressions only update while a lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.vm = searchViewModel
        binding.searchResultList.adapter = searchResultListAdapter
        binding.searchResultList.layoutManager = LinearLayoutManager(this)
        binding.editText.requestFocus()
        UiHelper.showSoftKeyboard(this, binding.editText)

        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Only the Go key starts an action, but returning true consumes every editor
                // action.
                EditorInfo.IME_ACTION_GO -> searchViewModel.performGoAction()
            }
            true
        }

        binding.clearClickListener = View.OnClickListener { binding.editText.setText("") }
        binding.cancelClickListener = View.OnClickListener { finish() }

    }

    private fun subscribeUI() {
        searchViewModel.searchText.observe(this) { t ->
            searchViewModel.search(t)
            // The clear button is shown only while there is query text.
            binding.close.visibility = if (t.isEmpty()) View.GONE else View.VISIBLE
        }
        searchViewModel.searchedLocationResult.observe(this) {
            searchResultListAdapter.submitList(it)
            // The empty message needs both no results and non-empty field text, so a blank field
            // never shows it.
            binding.noDataFound.visibility = if (it.isNullOrEmpty() && binding.editText.text.isNotEmpty()) View.VISIBLE else View.GONE
        }
        searchViewModel.selectedSearchedLocation
                .observe(this) { place: Place ->
                    val intent = Intent()
                    // The caller reads these extras back with the same shared keys.
                    intent.putExtra(SEARCHED_PLACE_ADDRESS_KEY, place.address)
                    intent.putExtra(SEARCHED_PLACE_LOCATION_KEY, place.latLng)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
    }
    //endregion private methods

    //region implemented methods
    override fun onResultItemClick(item: GooglePlace) {
        // A tap returns nothing directly; the result arrives later through the
        // selectedSearchedLocation observer.
        searchViewModel.fetchSelectedLocation(item)
    }

    //endregion implemented methods
}
