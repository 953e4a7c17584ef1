/*
 * Shows the privacy condition, lets the user tick it, and sends the ticked condition to the view
 * model. On view creation it wires two observers to the view model's get and add states, requests
 * the "privacy" condition in the current language, and attaches click handlers to the body and the
 * continue button. If the stored privacy list already holds 2, it skips straight to navigateNext.
 * navigateNext either opens TermAndConditionFragment for a flight, hotel or sos type that has no
 * stored allow value, or finishes the activity with RESULT_OK. ClickHandler shares state with the
 * fragment by writing its flag and requestAddCondition fields directly.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestAddCondition
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.helper.ProfilePreferences
import app.privacy.condition.PrivacyDetailObserver
import app.privacy.condition.PrivacyProfileObserver

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A simple [Fragment] subclass.
 */
class PrivacySettingShowDetailFragment : Fragment() {
    private val userUtil: ProfilePreferences by inject()
    private val conditionViewModel: ConditionViewModel by viewModel()
    private var requestAddCondition: RequestAddCondition = RequestAddCondition()
    /**
     * Tick state toggled by ClickHandler type 0; it starts empty, so the first tap sets "Y".
     */
    private var flag: String = ""
    private var lang: String = "EN"
    /**
     * ClickHandler type 1 reads conditionId from here when building the request.
     */
    @JvmField var conditionList = ResponsePrivacyModel()
    private var confirmDialog: ConfirmDialog?= null

    /**
     * Filled from the activity intent in onViewCreated and passed on as the "TYPE" argument of
     * TermAndConditionFragment.
     */
    private var privacySettingType: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_privacy_setting_show_detail, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as PrivacyActivity).setActionBarTitle(getString(R.string.txt_privacy_setting))

        var type = activity?.intent?.getStringExtra("TYPE")
        // A missing extra becomes the text "null", which is non-empty and matches no type, so
        // navigateNext then finishes the activity.
        privacySettingType = type.toString()
        // Both observers receive this fragment and use it as their lifecycle owner.
        conditionViewModel.stateGetCondition.observe(this, PrivacyDetailObserver(this))
        conditionViewModel.stateAddCondition.observe(this, PrivacyProfileObserver(this))
        // Needs a non-null context and language code, or this throws.
        lang = LocaleHelper.getLanguageCode(context!!)!!
        conditionViewModel.getCondition(lang, "privacy")
        // Handler type 0 toggles the tick, and type 1 submits the condition.
        requireView().findViewById<ConstraintLayout>(R.id.bodyConstraintLayout).setOnClickListener(ClickHandler(0, this))
        requireView().findViewById<Button>(R.id.continueButton).setOnClickListener(ClickHandler(1, this))
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)

        val token = object : TypeToken<ArrayList<Int>?>() {}.type
        // userUtil.privacy is parsed as a JSON list of ints. For example, "[1,2]" contains 2 and
        // navigates at once, while a null result counts as not containing it.
        val privacyList = Gson().fromJson<ArrayList<Int>>(userUtil.privacy, token)
        val isContainPrivacy = if (privacyList == null) false else privacyList.contains(2)
        if (isContainPrivacy) {
            navigateNext()
        }
    }

    /**
     * Each type is checked against its own allow value. For example, type "hotel" with allowHotel
     * "" shows the terms fragment, while type "flight" with allowFlight "Y" finishes the activity.
     */
    fun navigateNext() {
        userUtil.run {
            val myAllowFlight = allowFlight
            val myAllowSos = allowSos
            val myAllowHotel = allowHotel

            val mIntent = Intent()
            val bundle = Bundle()
            // This is null when the fragment has no activity, and then the replace and commit
            // calls below do nothing.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            val fragment = TermAndConditionFragment.newInstance()
            bundle.putString("TYPE", privacySettingType)
            fragment.arguments = bundle

            if(privacySettingType.isNotEmpty()){
                if(privacySettingType == "flight" && (myAllowFlight == null || myAllowFlight.isEmpty())){
                    transaction?.replace(R.id.privacyConstraintLayout, fragment)
                    transaction?.commit()
                }else if(privacySettingType == "hotel" && (myAllowHotel == null || myAllowHotel.isEmpty())){
                    transaction?.replace(R.id.privacyConstraintLayout, fragment)
                    transaction?.commit()
                }else if(privacySettingType == "sos" && (myAllowSos == null || myAllowSos.isEmpty())){
                    transaction?.replace(R.id.privacyConstraintLayout, fragment)
                    transaction?.commit()
                }else{
                    activity?.setResult(Activity.RESULT_OK, mIntent)
                    activity?.finish()
                }
            }else{
                activity?.setResult(Activity.RESULT_OK, mIntent)
                activity?.finish()
            }
        }
    }

    /**
     * Returns null once the view is gone.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        fun newInstance(): PrivacySettingShowDetailFragment {
            return PrivacySettingShowDetailFragment()
        }

        // These expose the private dialog and preferences to code outside the class.
        @JvmStatic fun getHelper(fragment: PrivacySettingShowDetailFragment) = fragment.confirmDialog
        @JvmStatic fun getUserUtilOf(fragment: PrivacySettingShowDetailFragment) = fragment.userUtil
    }

    /**
     * type selects the behaviour: 0 toggles the tick image and the continue button, 1 sends the
     * request, and any other value does nothing.
     */
    class ClickHandler(private val type: Int, private val fragment: PrivacySettingShowDetailFragment) : View.OnClickListener {

        override fun onClick(v: View?) {
            if (type == 0) {
                if (fragment.flag == "Y") {
                    fragment.flag = "N"
                    fragment.requireView().findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.ic_adjust_red)
                    fragment.requireView().findViewById<Button>(R.id.continueButton).isEnabled= false
                }else {
                    fragment.flag = "Y"
                    fragment.requireView().findViewById<ImageView>(R.id.radioImageView).setImageResource(R.drawable.ic_selected_red)
                    fragment.requireView().findViewById<Button>(R.id.continueButton).isEnabled= true
                }
            } else if (type == 1) {
                // The list is rebuilt on each tap so repeated taps never add the same id twice,
                // and a null conditionId sends an empty list.
                fragment.requestAddCondition.ids = arrayListOf()
                val conditionId = fragment.conditionList.conditionId
                if (conditionId != null)
                    fragment.requestAddCondition.ids!!.add(conditionId)

                fragment.conditionViewModel.addCondition(fragment.requestAddCondition)
            }
        }
    }
}
