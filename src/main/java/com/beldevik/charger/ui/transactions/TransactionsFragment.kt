/*
 * Lists the user's charge sessions page by page and can jump straight to one session's detail
 * screen. onCreateView binds the view model, sets up the list with scroll-driven paging, requests
 * the first page and, if a session id argument was given, requests that session too. subscribeUI
 * then reacts to the view model's LiveData: it fills the list or shows the empty-state text, opens
 * TransactionDetailActivity for a loaded session, and shows errors. The paging counters live in
 * TransactionsViewModel. The fragment only advances currentPage before asking for more.
 */
package com.beldevik.charger.ui.transactions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.beldevik.charger.CHARGE_SESSION_ID
import com.beldevik.charger.CHARGE_SESSION_KEY
import com.beldevik.charger.R
import com.beldevik.charger.adapters.TransactionListAdapter
import com.beldevik.charger.databinding.FragmentTransactionsBinding
import com.beldevik.charger.ui.base.BaseActivity
import com.beldevik.charger.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {

    /**
     * Scoped to this fragment, so the view model and its paging counters outlive view recreation.
     */
    private val transactionsViewModel: TransactionsViewModel by lazy {
        ViewModelProvider(this)[TransactionsViewModel::class.java]
    }

    /**
     * Hands the same instance to the base class.
     */
    override val baseViewModel: BaseViewModel by lazy { transactionsViewModel }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner. Back finishes the whole host activity
        // instead of popping a fragment.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    private lateinit var binding: FragmentTransactionsBinding

    private val adapter: TransactionListAdapter by lazy {
        // Requires the host to be a BaseActivity, or the cast throws on first access.
        TransactionListAdapter(activity as BaseActivity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before initView and subscribeUI, since both read the lateinit
        // field.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions, container, false)
        binding.transactionsViewModel = transactionsViewModel
        binding.lifecycleOwner = this
        initView()
        subscribeUI()
        return binding.root
    }

    private fun initView() {
        binding.transactionList.setHasFixedSize(true)
        binding.transactionList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.transactionList.adapter = adapter

        // Load the next page once the list can no longer scroll down
        binding.transactionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // This runs only at the bottom of the list, while no page is loading and the server
                // reports more pages. Before the first response, totalAvailablePages is 0, so no
                // further page is requested.
                if (!binding.transactionList.canScrollVertically(1) && !transactionsViewModel.dataLoading && transactionsViewModel.currentPage < transactionsViewModel.totalAvailablePages) {
                    // The page is advanced before the request because getTransactions reads
                    // currentPage. For example, with currentPage 1 and totalAvailablePages 3,
                    // reaching the bottom requests page 2.
                    transactionsViewModel.currentPage += 1
                    loadTransactions()
                }
            }
        })
        // Runs on every view creation, using whatever currentPage the view model still holds.
        loadTransactions()

        arguments?.let {
            // The key is always present when arguments exist, because newInstance only attaches a
            // bundle along with an id.
            loadTransactionDetail(it.getInt(CHARGE_SESSION_ID))
        }
    }

    private fun subscribeUI() {
        // Every emission ends the loading indicator. An empty list hides the list and shows the
        // no-results text instead.
        transactionsViewModel.transactions.observe(viewLifecycleOwner) {
            stopLoad()
            if (it.isNotEmpty()) {
                if (it.size > 0) {
                    binding.transactionList.visibility = View.VISIBLE
                    binding.noTransactionFound.visibility = View.GONE
                    adapter.updateList(it)
                }
            } else {
                binding.transactionList.visibility = View.GONE
                binding.noTransactionFound.visibility = View.VISIBLE
            }
        }

        transactionsViewModel.transactionDetail.observe(viewLifecycleOwner) {
            if (it != null) {
                // The session object itself travels as a parcelable extra, so the detail screen
                // needs no second request.
                startActivity(
                    Intent(
                        activity,
                        TransactionDetailActivity::class.java
                    ).apply {
                        putExtra(CHARGE_SESSION_KEY, it)
                    })
                // Clearing the value stops a re-attached observer from relaunching the detail
                // screen with the old session. The resulting null emission is ignored by the check
                // above.
                transactionsViewModel.transactionDetail.value = null
            }
        }

        transactionsViewModel.errorResponseMsg.observe(viewLifecycleOwner) {
            showError(it)
        }

    }

    private fun loadTransactions() {
        // The loading indicator is shown only for the first page. Later pages load silently at the
        // bottom of the list.
        if (transactionsViewModel.currentPage == 1) startLoad()
        transactionsViewModel.getTransactions()
    }

    private fun loadTransactionDetail(id: Int) {
        transactionsViewModel.getTransactionDetail(id)
    }


    companion object {
        /**
         * Without a sessionId the fragment gets no arguments at all and only shows the list.
         */
        fun newInstance(sessionId: Int? = null): TransactionsFragment {
            val args = Bundle()
            val fragment = TransactionsFragment()
            if (sessionId != null) {
                args.putInt(CHARGE_SESSION_ID, sessionId)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
