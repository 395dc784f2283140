/*
 * Shows a paged list of notifications and opens the transaction behind one when it is tapped. On
 * creation the layout is bound, the list gets its adapter and a scroll listener, and the first
 * page is requested; each later page is requested when the list reaches its bottom.
 * NotificationViewModel holds the paging counters and publishes notifications and chargeSession,
 * which subscribeUI observes to hide the loader and either fill the list or launch
 * TransactionDetailActivity. Tapping an item decodes its message link, and only transaction-type
 * payloads with an id start a detail request.
 */
package com.beldevik.charger.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.TRANSACTION_CONTENT_TYPE_KEY
import com.beldevik.charger.adapters.NotificationListAdapter
import com.beldevik.charger.databinding.ActivityNotificationBinding
import com.beldevik.charger.model.data.Notification
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import com.beldevik.charger.ui.transactions.TransactionDetailActivity
import com.beldevik.charger.utils.NotifUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationActivity : Hilt_NotificationActivity(),NotificationListAdapter.OnNotificationItemListener {

    /**
     * Lazy, so setContentView runs on first access, which is the lifecycleOwner assignment in
     * onCreate after super.onCreate.
     */
    private val binding by lazy {
        DataBindingUtil.setContentView<ActivityNotificationBinding>(
            this,
            R.layout.activity_notification
        )
    }

    private val notificationViewModel: NotificationViewModel by lazy {
        ViewModelProvider(this).get(NotificationViewModel::class.java)
    }

    override val baseViewModel: BaseViewModel by lazy {
        notificationViewModel
    }

    private val adapter: NotificationListAdapter by lazy {
        NotificationListAdapter(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
    }

    override fun onNotificationItemClicked(item: Notification) {
        // A missing link or id, or any type other than the transaction key, does nothing, and the
        // loader starts only when a request is actually made.
        val notificationPayload = item.message.link?.let { NotifUtils.createNotificationContent(it) }
        notificationPayload?.let {
            when(it.type){
                TRANSACTION_CONTENT_TYPE_KEY -> {
                    it.id?.let { key ->
                        startLoad()
                        notificationViewModel.getNotificationDetail(key)
                    }
                }
            }
        }
    }

    fun initView() {
        binding.appBarLayout.setTitle(getString(R.string.notifications))
        binding.notificationList.adapter = adapter
        binding.backClickListener = View.OnClickListener {
            finish()
        }

        binding.notificationList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // True once the list can scroll no further down; the next page is requested only
                // while pages remain and none is loading, and currentPage is advanced before loading.
                if(!binding.notificationList.canScrollVertically(1) && !notificationViewModel.dataLoading){
                    // With currentPage 2 and totalAvailablePages 3, reaching the bottom loads page
                    // 3; once currentPage is 3, further scrolling requests nothing.
                    if(notificationViewModel.currentPage < notificationViewModel.totalAvailablePages) {
                        notificationViewModel.currentPage++
                        loadNotifications()
                    }
                }
            }
        })

        loadNotifications()
    }

    fun subscribeUI(){
        notificationViewModel.notifications.observe(this, Observer {
            stopLoad()
            // An empty result hides the list and shows the no-notifications view, and the adapter
            // keeps whatever it held before.
            if(it.isNotEmpty()){
                if(it.count() > 0){
                    binding.notificationList.visibility = View.VISIBLE
                    binding.noNotificationsFound.visibility = View.GONE
                    adapter.updateList(it)
                    return@Observer
                }
            }
            binding.notificationList.visibility = View.GONE
            binding.noNotificationsFound.visibility = View.VISIBLE
        })

        notificationViewModel.chargeSession.observe(this, Observer {
            stopLoad()
            // A null session only hides the loader and opens nothing.
            it?.let {
                val intent = Intent(this, TransactionDetailActivity::class.java)
                intent.putExtra(CHARGE_SESSION_KEY, it)
                startActivity(intent)
            }
        })
    }

    private fun loadNotifications(){
        // The full-screen loader is shown only for the first page; later pages triggered by
        // scrolling load without it.
        if(notificationViewModel.currentPage == 1) {
            startLoad()
        }
        notificationViewModel.getNotifications()
    }
}
