/*
 * Shows the detail screen for one promotion passed in the arguments under "PROMOTION", asks the
 * view model for its full detail, and wires gallery, favorite and redeem taps to view-model calls.
 * Each result LiveData is watched by an observer that is handed this fragment. The observers and
 * other Java code reach the fragment's state through the @JvmField fields and the @JvmStatic
 * companion helpers. onViewCreated must register the observers and load the arguments before any
 * tap handler can fire.
 */
package com.tortetix.tagthai.ui.market.main.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.FavoritePromotion
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel
import app.market.detail.ShowImageFragment
import app.market.observers.FavoriteOffObserver
import app.market.observers.FavoriteOnObserver
import app.market.observers.PromotionDetailObserver
import app.market.observers.RedeemObserver
import com.tortetix.tagthai.ui.market.main.viewmodels.PromotionViewModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Date

class MarketDetailPromotionFragment : Fragment() {

    /**
     * Koin view model scoped to this fragment, so its LiveData survives view recreation while the
     * fragment lives.
     */
    private val promotionViewModel: PromotionViewModel by viewModel()
    @JvmField
    var promotionModel = PromotionModel()
    /**
     * "EN" only until onViewCreated replaces it with the locale code, which is then sent with the
     * detail and redeem requests.
     */
    var lang = "EN"
    @JvmField
    var promotionRedeemModel = ResponsePromotionRedeemModel()
    @JvmField
    var endDate = ""
    @JvmField
    var isFavorite = false

    @JvmField
    var confirmDialog: ConfirmDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_market_detail_promotion, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so observers are dropped with the view and do not pile up
        // when the view is rebuilt from the back stack.
        promotionViewModel.observablePromotionResult.observe(viewLifecycleOwner, PromotionDetailObserver<Any>(this))

        promotionViewModel.observableFavoriteOnResult.observe(viewLifecycleOwner, FavoriteOnObserver<Any>(this))

        promotionViewModel.observableFavoriteOffResult.observe(viewLifecycleOwner, FavoriteOffObserver<Any>(this))

        promotionViewModel.observablePromotionRedeemResult.observe(viewLifecycleOwner, RedeemObserver<Any>(this))

        // The !! throws if the fragment is not attached to a context.
        lang = context?.let { LocaleHelper.getLanguageCode(it) }!!

        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        // Casting a null result with as throws, so a PromotionModel must be put in the arguments
        // under this key.
        promotionModel = arguments?.getParcelable<PromotionModel>("PROMOTION") as PromotionModel

        isFavorite = promotionModel.isFavorite

        // No detail request is made when the promotion has no id.
        promotionModel.promotionId?.let { promotionViewModel.getPromotionDetail(lang, it) }

        // Throws if showPromotion is null; otherwise it shows or hides the whole promotion block.
        if (promotionModel.showPromotion!!) {
            requireView().findViewById<ConstraintLayout>(R.id.promotionConstraintLayout).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.promotionConstraintLayout).visibility =
                View.GONE
        }

        requireView().findViewById<ImageView>(R.id.galleryImageView).setOnClickListener {
            val transaction = activity?.supportFragmentManager?.beginTransaction()

            // Copies the gallery into an ArrayList, the type ShowImageFragment.newInstance takes.
            val imageList = ArrayList(promotionModel.imageGallery)
            // Swaps the activity's container for the image viewer; the back-stack entry lets Back
            // return to this detail screen.
            transaction?.replace(R.id.container, ShowImageFragment.newInstance(imageList))
            transaction?.addToBackStack(ShowImageFragment::class.java.name)
            transaction?.commit()
        }

        requireView().findViewById<ImageView>(R.id.isFavoriteImageView).setOnClickListener {
            // The icon is not changed here; it is updated only once isFavorite is set and
            // setFavorite runs.
            if (isFavorite) {
                promotionModel.promotionId?.let { promotionViewModel.offFavorite(it) }
            } else {
                // Unlike the removal branch, this sends the request even when promotionId is null.
                promotionViewModel.onFavorite(FavoritePromotion(promotionModel.promotionId))
            }
        }

        requireView().findViewById<Button>(R.id.redeemButton).setOnClickListener {
            promotionModel.promotionId?.let { promotionViewModel.postPromotionRedeem(lang, it) }
        }
    }

    /**
     * Formats as a two-digit day, abbreviated month name in the default locale, and two-digit
     * year.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateForDisplay(date: Date): String {

        return SimpleDateFormat("dd MMM yy").format(date)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /** The view with this id in the fragment's view, for the Java observers. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        @JvmStatic
        fun setIsFavorite(marketDetailPromotionFragment: MarketDetailPromotionFragment, isFavorite: Boolean) {
            marketDetailPromotionFragment.isFavorite = isFavorite
        }

        @JvmStatic
        fun setFavorite(marketDetailPromotionFragment: MarketDetailPromotionFragment) {
            if (marketDetailPromotionFragment.isFavorite) {
                marketDetailPromotionFragment.requireView()
                    .findViewById<ImageView>(R.id.isFavoriteImageView)
                    .setImageResource(R.drawable.ic_saved)
            } else {
                marketDetailPromotionFragment.requireView()
                    .findViewById<ImageView>(R.id.isFavoriteImageView)
                    .setImageResource(R.drawable.ic_unsave)
            }
        }
    }
}
