/*
 * Collects a new user's gender, age range and country on a sign-up screen and submits them as a
 * profile update. The gender and age spinners are filled from string array resources, and the
 * country spinner is filled from lists that the country observer works with after
 * onActivityCreated calls getCountries. Each selection stores its value in a field and re-checks
 * whether the confirm button may be enabled. Observers are attached in onViewCreated, which runs
 * before onActivityCreated starts the country request. The confirm handler fills
 * requestProfileModel, calls updateProfile, then records a click event tagged with the sign-up
 * route taken from the navigation arguments.
 */
package com.tortetix.tagthai.ui.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ProgressBar

import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputLayout
import com.tortetix.tagthai.R
import app.analytics.BiViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.businessmodel.Country
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.PreferenceHelper
import app.signup.CountryListObserver
import app.signup.SignUpIntroduceFragmentArgs
import app.signup.SignUpIntroduceObserver
import app.signup.SignUpViewModel
import com.tiper.MaterialSpinner

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpIntroduceFragment : Fragment() {

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private val sharedPreferencesUtil: PreferenceHelper by inject()

    private val biViewModel: BiViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()

    private var confirmDialog: ConfirmDialog? = null
    lateinit var adapterCountry: ArrayAdapter<String>

    /**
     * Each stays null until its spinner reports a selection, and the confirm button is enabled
     * only when all three are non-null.
     */
    var gender: String? = null
    var ageRange: String? = null
    var country: String? = null

    @JvmField var countryList: MutableList<Country> = mutableListOf()
    @JvmField var countryStringList: MutableList<String> = mutableListOf()

    var requestProfileModel: RequestProfileModel = RequestProfileModel()

    /**
     * Called after every spinner selection, so the button follows the latest state of the three
     * fields.
     */
    private fun checkEnableLoginButton() {
        requireView().findViewById<Button>(R.id.confirmsButton).isEnabled =
            gender != null && ageRange != null && country != null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // activity!! throws if the fragment is not attached; the dialog is kept so the static
        // getConfirmDialog can hand it out.
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // The stored access token is read but not used further here
        sharedPreferencesUtil.getString("ACCESS_TOKEN")
        signUpViewModel.getCountries()
        // The button starts disabled because no selection has been made yet;
        // checkEnableLoginButton enables it later.
        requireView().findViewById<Button>(R.id.confirmsButton).isEnabled = false

        val progressBar: ProgressBar = requireView().findViewById(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    // the views and the dialog the observers reach
    fun findViewById(id: Int): View? = view?.findViewById(id)

    companion object {
        // Gives code outside the class access to the private confirmDialog of a given fragment.
        @JvmStatic fun getConfirmDialog(fragment: SignUpIntroduceFragment) = fragment.confirmDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_introduce, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop receiving updates when the
        // view is destroyed and are not stacked when the view is recreated.
        signUpViewModel.statesUpdateProfile.observe(viewLifecycleOwner, SignUpIntroduceObserver(this))
        signUpViewModel.statesGetCountry.observe(viewLifecycleOwner, CountryListObserver(this))

        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.gender,
            R.layout.style_spinner_layout
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.style_spinner_dropdown_layout)
            requireView().findViewById<MaterialSpinner>(R.id.genderSpinner).adapter = adapter
        }

        requireView().findViewById<MaterialSpinner>(R.id.genderSpinner)
            .onItemSelectedListener = object : MaterialSpinner.OnItemSelectedListener {
            override fun onNothingSelected(view: MaterialSpinner) {
            }

            override fun onItemSelected(
                view: MaterialSpinner,
                itemView: View?,
                position: Int,
                id: Long
            ) {
                // The spinner widget is read here as a TextInputLayout, and its hint is cleared
                // once a value is chosen.
                val spinner: TextInputLayout = requireView().findViewById(R.id.genderSpinner)
                spinner.hint = ""
                // Stores the displayed text of the chosen item, so the value depends on the
                // strings in the gender array resource.
                gender = requireView().findViewById<MaterialSpinner>(R.id.genderSpinner)
                    .selectedItem.toString()
                checkEnableLoginButton()
            }

        }

        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.age_range,
            R.layout.style_spinner_layout
        ).also { adapter ->
            adapter.setDropDownViewResource(R.layout.style_spinner_dropdown_layout)
            requireView().findViewById<MaterialSpinner>(R.id.ageRangeSpinner).adapter =
                adapter
        }

        requireView().findViewById<MaterialSpinner>(R.id.ageRangeSpinner)
            .onItemSelectedListener = object : MaterialSpinner.OnItemSelectedListener {
            override fun onNothingSelected(view: MaterialSpinner) {
            }

            override fun onItemSelected(
                view: MaterialSpinner,
                itemView: View?,
                position: Int,
                id: Long
            ) {
                val spinner: TextInputLayout =
                    requireView().findViewById(R.id.ageRangeSpinner)
                spinner.hint = ""
                ageRange = requireView().findViewById<MaterialSpinner>(R.id.ageRangeSpinner)
                    .selectedItem.toString()
                checkEnableLoginButton()
            }
        }

        // The adapter wraps countryStringList itself, so entries added to that list appear in the
        // spinner only after the adapter is notified.
        adapterCountry =
            ArrayAdapter(
                requireContext(), R.layout.style_spinner_layout, countryStringList
            )

        adapterCountry.also { adapter ->
            adapter.setDropDownViewResource(R.layout.style_spinner_dropdown_layout)
            requireView().findViewById<MaterialSpinner>(R.id.countrySpinner).adapter = adapter
        }

        requireView().findViewById<MaterialSpinner>(R.id.countrySpinner)
            .onItemSelectedListener = object : MaterialSpinner.OnItemSelectedListener {
            override fun onNothingSelected(view: MaterialSpinner) {
            }

            override fun onItemSelected(
                view: MaterialSpinner,
                itemView: View?,
                position: Int,
                id: Long
            ) {
                val spinner: TextInputLayout =
                    requireView().findViewById(R.id.countrySpinner)
                spinner.hint = ""
                // position maps straight into countryList, so a choice at position 2 stores
                // countryList[2].id as a string in both the request and the country field.
                requestProfileModel.country = countryList[position].id.toString()
                country = countryList[position].id.toString()

                checkEnableLoginButton()
            }
        }


        // With this flag the adapter redraws automatically only after edits made through its own
        // methods such as add or clear, not after direct changes to countryStringList.
        adapterCountry.setNotifyOnChange(true)
        requireView().findViewById<Button>(R.id.confirmsButton).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {

                // Gender and age range are read again from the spinners at click time, while
                // country was already written into requestProfileModel by its selection listener.
                requestProfileModel.gender =
                    requireView().findViewById<MaterialSpinner>(R.id.genderSpinner)
                        .selectedItem.toString()
                requestProfileModel.ageRange =
                    requireView().findViewById<MaterialSpinner>(R.id.ageRangeSpinner)
                        .selectedItem.toString()
                // The profile update is requested before the analytics event, and its result
                // reaches SignUpIntroduceObserver through statesUpdateProfile.
                signUpViewModel.updateProfile(
                    requestProfileModel
                )

                // arguments!! throws if the fragment was opened without arguments. The two
                // branches differ only in the final FACEBOOK or EMAIL label.
                if (SignUpIntroduceFragmentArgs.fromBundle(arguments!!).isFaceBookRegis) {
                    // The !! assertions depend on the button being clickable only after all three
                    // selections, which set these fields.
                    biViewModel.allPageClick(
                        PolicyEnum.PERSONAL_INFO,
                        PageEnum.AUTHENTICATION_MANUAL_REGISTER,
                        "CLICK_CONFIRM_INTRODUCE_BUTTON",
                        listOf(
                            requestProfileModel.gender!!,
                            requestProfileModel.ageRange!!,
                            requestProfileModel.country!!,
                            "FACEBOOK"
                        )
                    )
                } else {
                    biViewModel.allPageClick(
                        PolicyEnum.PERSONAL_INFO,
                        PageEnum.AUTHENTICATION_MANUAL_REGISTER,
                        "CLICK_CONFIRM_INTRODUCE_BUTTON",
                        listOf(
                            requestProfileModel.gender!!,
                            requestProfileModel.ageRange!!,
                            requestProfileModel.country!!,
                            "EMAIL"
                        )
                    )
                }

            }
        })

    }


}
