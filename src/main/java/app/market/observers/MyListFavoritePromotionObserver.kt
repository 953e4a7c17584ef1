/*
 * Updates a MyListFavoritePromotionFragment from each emitted Outcome. Progress shows the
 * fragment's progress bar. Success stores the new list, lets the fragment apply its type to it,
 * then hands it to the adapter and hides the bar. Failure hides the bar and shows a system error
 * dialog. All state lives in the fragment, which this observer reads and writes directly.
 */
package app.market.observers

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import app.helper.DialogUtil
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import com.tortetix.tagthai.ui.market.main.fragments.MyListFavoritePromotionFragment

class MyListFavoritePromotionObserver<T>(private val fragment: MyListFavoritePromotionFragment) :
        Observer<Any> {
    override fun onChanged(t: Any) {
        // Values that are not Progress, Success or Failure match no branch and change nothing.
        when (t) {
            is Outcome.Progress<*> -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.VISIBLE
            }
            is Outcome.Success<*> -> {
                fragment.promotionList = t.data as MutableList<PromotionModel>
                // This is called between storing the list and passing it to the adapter, so
                // setItems receives the list after applyTypeToList has processed it.
                fragment.applyTypeToList()
                fragment.marketPromotionAdapter.setItems(fragment.promotionList)
                fragment.marketPromotionAdapter.notifyDataSetChanged()

                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.GONE
            }
            is Outcome.Failure<*> -> {
                fragment.requireView().findViewById<ProgressBar>(R.id.progressBar)
                        .visibility = View.GONE
                DialogUtil.showSystemErrorDialog(fragment.confirmDialog!!, fragment.context!!)
            }
        }
    }
}
