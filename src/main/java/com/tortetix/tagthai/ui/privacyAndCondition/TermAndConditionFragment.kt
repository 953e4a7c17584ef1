/*
 * Shows a terms-and-conditions screen: it asks the view model for the condition matching the
 * device language and the "TYPE" argument, then lets the user toggle agreement and submit it. Two
 * observers, both given this fragment, handle the load and submit results. The nested click
 * listener reads and writes the fragment's public fields: agreeState decides the radio image and
 * whether the continue button is enabled, and conditionList supplies the id that is sent.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.helper.ProfilePreferences
import app.privacy.condition.PrivacyConditionViewModel
import app.privacy.condition.TermAcceptObserver
import app.privacy.condition.TermConditionObserver

import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestAddCondition
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel

import kotlinx.android.synthetic.main.fragment_flight_term_and_condition.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TermAndConditionFragment : Fragment() {

    /**
     * Koin's inject returns a Lazy, so ProfilePreferences is resolved only on first access,
     * through userUtil.
     */
    private val userUtilDelegate = inject<ProfilePreferences>()
    private val userUtil by userUtilDelegate
    /**
     * Exposes the Lazy holder itself, not the resolved ProfilePreferences.
     */
    @JvmField val profilePreferences = userUtilDelegate

    /**
     * Starts empty, which counts as not agreed, so the first toggle sets it to "Y".
     */
    var agreeState = ""


    var requestAddCondition: RequestAddCondition = RequestAddCondition()
    @JvmField var conditionList: ResponsePrivacyModel = ResponsePrivacyModel()

    var lang = "EN"

    // 0 toggles the acceptance radio, 1 submits the accepted condition
    class ClickListener(private val type: Int, private val fragment: Any) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            when (type) {
                0 -> {
                    // Any value other than "Y", including the initial "", switches to agreed and
                    // enables continue. "Y" switches back to "N" and disables it.
                    if ((fragment as TermAndConditionFragment).agreeState == "Y") {
                        fragment.agreeState = "N"
                        fragment.radioImageView.setImageResource(R.drawable.ic_adjust_red)
                        fragment.continueButton.isEnabled = false
                    } else {
                        fragment.agreeState = "Y"
                        fragment.radioImageView.setImageResource(R.drawable.ic_selected_red)
                        fragment.continueButton.isEnabled = true
                    }
                }
                // The id list is rebuilt on every tap, so repeated submits send at most one id
                // rather than piling up.
                1 -> {
                    (fragment as TermAndConditionFragment).requestAddCondition.ids = arrayListOf()
                    // If the condition hasn't loaded yet, conditionId is null and the request goes out with
                    // an empty list.
                    fragment.conditionList.conditionId?.let {
                        fragment.requestAddCondition.ids!!.add(it)
                    }
                    fragment.conditionViewModel.addCondition(fragment.requestAddCondition)
                }
            }
        }
    }

    private val conditionViewModel: PrivacyConditionViewModel by viewModel()
    var confirmDialog: ConfirmDialog? = null

    /**
     * Returns null when the fragment has no view yet or its view is gone.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    companion object {
        fun newInstance(): TermAndConditionFragment {
            return TermAndConditionFragment()
        }

        // Null until onViewCreated has built the dialog.
        @JvmStatic fun getConfirmDialog(fragment: TermAndConditionFragment) = fragment.confirmDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_flight_term_and_condition, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to the fragment's lifecycle and receive this fragment.
        conditionViewModel.stateGetCondition.observe(this,
            TermConditionObserver(this)
        )
        conditionViewModel.stateAddCondition.observe(this,
            TermAcceptObserver(this)
        )
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // Without a "TYPE" argument no condition is requested, and conditionList keeps its
        // default.
        val type = arguments?.getString("TYPE")
        lang = LocaleHelper.getLanguageCode(context!!)!!
        type?.let { type ->
            conditionViewModel.getCondition(
                lang,
                type
            )
        }

        // Tapping anywhere on the bottom bar toggles agreement.
        bottomBarConstraintLayout.setOnClickListener(ClickListener(0, this))
        continueButton.setOnClickListener(ClickListener(1, this))
    }
}
