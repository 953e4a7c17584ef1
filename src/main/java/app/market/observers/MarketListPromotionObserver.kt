/*
 * Updates a MarketListPromotionFragment from each emitted Outcome. Progress shows the fragment's
 * progress bar. Success replaces the fragment's promotion list, refreshes its adapter and hides
 * the bar. Failure hides the bar and shows a system error dialog. The observer keeps no state of
 * its own and works directly on the fragment's promotionList, adapter, confirmDialog and view.
 */
package app.market.observers

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.helper.DialogUtil
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import com.tortetix.tagthai.ui.market.main.fragments.MarketListPromotionFragment

class MarketListPromotionObserver<T>(private val fragment: MarketListPromotionFragment) :
        Observer<Any> {
    override fun onChanged(t: Any) {
        // Any value that is not one of these three Outcome cases falls through the when and is
        // ignored.
        when (t) {
            is Outcome.Progress -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.VISIBLE
            }
            is Outcome.Success<*> -> {
                fragment.promotionList = t.data as MutableList<PromotionModel>
                // This runs after promotionList is replaced and before setItems, so the adapter
                // gets the list only after updateFavoriteFlags has acted on it.
                fragment.updateFavoriteFlags()
                fragment.marketPromotionAdapter.setItems(fragment.promotionList)
                fragment.marketPromotionAdapter.notifyDataSetChanged()

                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.GONE
            }
            is Outcome.Failure -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.GONE
                DialogUtil.showSystemErrorDialog(fragment.confirmDialog!!, fragment.context!!)
            }
        }
    }
}
