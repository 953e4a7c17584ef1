/*
 * Shows purchased items in a vertical list. Once the activity is created it observes purchase
 * states from a Koin-provided view model, attaches an adapter to the recycler view, then asks the
 * view model to load the list for the language code from LocaleHelper.
 */
package app.ui.me.purchase

import org.koin.androidx.viewmodel.ext.android.viewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.helper.LocaleHelper
import app.model.api.SectionOrRow
import app.ui.me.viewmodel.FeedPurchaseViewModel
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.PurchaseItem
import com.tortetix.tagthai.ui.me.purchased.adapter.ProfilePurchasedAdapter

class ProfilePurchasedFragment : Fragment() {

    /**
     * Koin's viewModel() delegate creates or reuses the view model lazily on first access, scoped
     * to this fragment.
     */
    private val viewModelDelegate: FeedPurchaseViewModel by viewModel()
    lateinit var adapter : ProfilePurchasedAdapter
    @JvmField
    var purchaseItems: List<SectionOrRow<PurchaseItem>> = mutableListOf()


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observer is registered before loadPurchaseList runs, so states the load produces can
        // reach it.
        getPurchasedViewModel().purchaseStates.observe(this, PurchaseListObserver<Any>(this))

        // requireView works here because onCreateView has already returned the inflated layout.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.purchasedRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = ProfilePurchasedAdapter { }
        requireView().findViewById<RecyclerView>(R.id.purchasedRecyclerView).adapter = adapter

        val langCode =  LocaleHelper.getLanguageCode(context!!)
        // Both !! assertions throw if there is no context or no language code.
        getPurchasedViewModel().loadPurchaseList(langCode!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_purchased, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    fun getPurchasedViewModel(): FeedPurchaseViewModel {
        return viewModelDelegate
    }
}
