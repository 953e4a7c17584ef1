/*
 * Shows a deal's redeem code as text and as a barcode, and lets the user confirm the redemption or
 * dismiss the screen. The deal detail travels in the arguments Bundle built by newInstance and is
 * read back in onCreate. onActivityCreated then picks the localized header, switches layouts by
 * the deal's status, registers two view-model observers and starts the code request. A successful
 * code response stores redeemCode, which the redeem button needs before it can confirm. A
 * successful confirmation removes the fragment through close.
 */
package app.market.redeem

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.base.BaseFragment
import app.helper.LocaleHelper
import app.market.detail.ViewCacheOwner
import app.model.api.ResponseRedeemCode
import app.nav.ResourceIds
import com.bottlerocketstudios.barcode.generation.ui.BarcodeView
import com.google.android.material.button.MaterialButton
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemFragment : BaseFragment() {
    private val redeemCodeViewModel by viewModel<RedeemCodeViewModel>()
    private val confirmRedeemCodeViewModel by viewModel<ConfirmRedeemViewModel>()
    /**
     * Set only when the redeem-code request succeeds; RedeemClickListener checks isInitialized
     * first, so a tap before that response does nothing.
     */
    private lateinit var redeemCode: String
    /**
     * Holds the hosting activity only when it implements ViewCacheOwner; otherwise it stays null
     * and close skips clearing the cache.
     */
    private var callBackListener: ViewCacheOwner? = null

    private lateinit var dealDetail: ResponseDealDetail

    companion object {
        fun newInstance(dealDetail: ResponseDealDetail): RedeemFragment {
            val detailsFragment = RedeemFragment()
            val bundle = Bundle()
            // The "MARKET_DETAIL" key must match the one onCreate reads with non-null assertions,
            // so a RedeemFragment created without newInstance throws in onCreate.
            bundle.putParcelable("MARKET_DETAIL", dealDetail)
            detailsFragment.arguments = bundle
            return detailsFragment
        }

    }

    @SuppressLint("ResourceAsColor")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // language is null when there is no context; then, like any code other than EN, TH or CN,
        // the header falls back to the English text.
        val language = context?.let { LocaleHelper.getLanguageCode(it) }
        val lovHeader = when (language) {
            "EN" -> dealDetail.english
            "TH" -> dealDetail.thai
            "CN" -> dealDetail.chinese
            else -> dealDetail.english
        }

        // Any status other than "redeemable" or "redeemed" leaves both layouts as the layout file
        // declares them.
        when (dealDetail.status) {
            "redeemable" -> {
                view!!.findViewById<RelativeLayout>(ResourceIds.showRedeemCodeLayout).visibility = View.VISIBLE
                view!!.findViewById<RelativeLayout>(ResourceIds.redeemedBarCodeLayout).visibility = View.GONE
            }
            "redeemed" -> {
                view!!.findViewById<RelativeLayout>(ResourceIds.showRedeemCodeLayout).visibility = View.GONE
                view!!.findViewById<RelativeLayout>(ResourceIds.redeemedBarCodeLayout).visibility = View.VISIBLE
                // In the redeemed state the button is disabled, so the confirm listener attached
                // to it below never fires.
                view!!.findViewById<MaterialButton>(ResourceIds.redeemBtn).apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@RedeemFragment.context!!, R.color.greyish))
                    text = getString(R.string.txt_redeemed_btn)
                }
                view!!.findViewById<TextView>(ResourceIds.showForCashierTV).text = getString(R.string.txt_redeemed)
            }
        }

        view!!.findViewById<TextView>(ResourceIds.redeemHeaderTV).text = lovHeader.title
        // For Thai the header already shows the Thai title, so the subheader is hidden; its text
        // is still set on the next line.
        if (language == "TH")
            view!!.findViewById<TextView>(ResourceIds.redeemSubHeaderTV).visibility = View.GONE
        view!!.findViewById<TextView>(ResourceIds.redeemSubHeaderTV).text = dealDetail.thai.title

        if (activity is ViewCacheOwner) {
            callBackListener = activity as ViewCacheOwner
        }

        // Progress and Failure are ignored; only a success fills the code text, the barcode and
        // redeemCode.
        redeemCodeViewModel.states.observe(this, Observer<Outcome<*>> { outcome ->
            when (outcome) {
                is Outcome.Progress -> {
                }
                is Outcome.Success<*> -> {
                    val result = outcome.data as ResponseRedeemCode
                    view!!.findViewById<TextView>(ResourceIds.redeemCodeTV).text = result.redeemCode
                    redeemCode = result.redeemCode
                    view!!.findViewById<BarcodeView>(ResourceIds.imgBarcode).setBarcodeText(result.redeemCode)
                }
                is Outcome.Failure -> {
                }
            }
        })

        confirmRedeemCodeViewModel.states.observe(this, Observer<Outcome<*>> { outcome ->
            when (outcome) {
                is Outcome.Progress -> {
                }
                is Outcome.Success<*> -> {
                    close()
                }
                is Outcome.Failure -> {
                }
            }
        })

        // Sent after both observers are registered, so the response reaches the code view; it runs
        // again each time onActivityCreated runs.
        redeemCodeViewModel.getRedeemCode(dealDetail.dealId, deviceId())

        // RedeemClickListener types: 0 for the backdrop and 2 for the close icon both call close,
        // and 1 confirms the redemption. A tap on the card runs a listener that does nothing.
        view!!.findViewById<RelativeLayout>(ResourceIds.transparentLayout).setOnClickListener(RedeemClickListener(0, this))
        view!!.findViewById<MaterialButton>(ResourceIds.redeemBtn).setOnClickListener(RedeemClickListener(1, this))
        view!!.findViewById<ImageView>(ResourceIds.btnClose).setOnClickListener(RedeemClickListener(2, this))
        view!!.findViewById<CardView>(ResourceIds.cardView).setOnClickListener(EmptyClickListener)
    }

    override fun onAttach(context: Context) {
        // The context is wrapped with the saved locale before the base attach, so resources read
        // through this fragment use that language.
        val new = LocaleHelper.instance.applySavedLocale(context)
        super.onAttach(new)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both assertions throw when the arguments or the parcelable under "MARKET_DETAIL" are
        // missing.
        dealDetail = arguments!!.getParcelable<ResponseDealDetail>("MARKET_DETAIL")!!
    }

    override fun releaseViews() {
    }

    /** The device the deal is redeemed on: the ANDROID_ID the deal detail is loaded with. */
    private fun deviceId(): String =
        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_redeem, container, false)

    private fun close() {
        val activity = requireActivity()
        activity.supportFragmentManager
            .beginTransaction()
            .remove(this)
            .commit()
        // Running the removal at once means the fragment is already gone when the activity clears
        // its view cache on the next line.
        activity.supportFragmentManager.executePendingTransactions()

        callBackListener?.clearViewCache()
    }

    /**
     * type picks the action in onClick; values other than 0, 1 or 2 do nothing.
     */
    class RedeemClickListener(val type: Int, private val fragment: RedeemFragment) : View.OnClickListener {
        override fun onClick(view: View?) {
            when (type) {
                0 -> fragment.close()
                // Reading the lateinit redeemCode before the code response arrives would throw, so
                // the confirm request is sent only once it is set.
                1 -> if (fragment::redeemCode.isInitialized)
                    fragment.confirmRedeemCodeViewModel.confirmRedeem(fragment.dealDetail.dealId, fragment.deviceId(), fragment.redeemCode)
                2 -> fragment.close()
            }
        }
    }

    object EmptyClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
        }
    }
}
