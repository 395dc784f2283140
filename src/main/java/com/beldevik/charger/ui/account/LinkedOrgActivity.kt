/*
 * Shows the organisations linked to the stored profile. onCreate binds the layout, wires the list
 * adapter and back action, and asks the view model to load. It then observes the view model's
 * LiveData. Each emission switches between the list and an empty-state view, and only a non-empty
 * list is submitted to the adapter.
 */
package com.beldevik.charger.ui.account

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.beldevik.charger.R
import com.beldevik.charger.adapters.LinkedOrgListAdapter
import com.beldevik.charger.databinding.ActivityLinkedOrgBinding
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LinkedOrgActivity : Hilt_LinkedOrgActivity() {

    /**
     * setContentView runs on first access, which is the lifecycleOwner assignment in onCreate, so
     * the layout is inflated there.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityLinkedOrgBinding>(this, R.layout.activity_linked_org)
    }


    private val linkedOrgViewModel by lazy { ViewModelProvider(this).get(LinkedOrgViewModel::class.java) }

    /**
     * Hands the same view model instance to the base activity.
     */
    override val baseViewModel: BaseViewModel by lazy { linkedOrgViewModel }

    private val adapter: LinkedOrgListAdapter by lazy { LinkedOrgListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
    }

    fun initView() {
        binding.appBarLayout.setTitle(getString(R.string.linked_organisation))
        binding.linkedOrganisationList.adapter = adapter
        binding.setBackClickListener {
            finish()
        }
        // Loading is requested before subscribeUI attaches the observer. This still works because
        // LiveData keeps its latest value and delivers it on observe.
        linkedOrgViewModel.getLinkedOrganisations()
    }

    fun subscribeUI() {
        linkedOrgViewModel.linkedOrganisation.observe(this) {
            // An empty list hides the list view but leaves the adapter's previous contents in
            // place.
            if (it.isEmpty() || it.size <= 0) {
                binding.linkedOrg.visibility = View.GONE
                binding.noLinkedOrgFound.visibility = View.VISIBLE
            } else {
                binding.linkedOrg.visibility = View.VISIBLE
                binding.noLinkedOrgFound.visibility = View.GONE

                adapter.submitList(it)
            }
        }
    }
}
