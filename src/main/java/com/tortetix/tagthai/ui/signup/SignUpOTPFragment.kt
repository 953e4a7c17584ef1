/*
 * Shows the OTP entry step of sign-up for a profile passed in through the fragment's arguments.
 * Each edit to the code field re-runs a not-empty check and recomputes whether the confirm button
 * is enabled. Confirm sends the profile email and the trimmed code to the view model. Resend
 * repeats sign-up with the stored name, email and password. Results come back through two
 * observers registered in onCreate, which reach into this fragment through getCachedView and
 * getPresenter.
 */
package com.tortetix.tagthai.ui.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel
import com.tortetix.tagthai.model.servicemodel.ResponseAuth
import app.helper.ConfirmDialog
import app.signup.SignUpOTPObserver
import app.signup.SignUpOTPSuccessObserver
import app.signup.SignUpViewModel
import app.helper.DialogUtil
import app.helper.PreferenceHelper
import com.tortetix.tagthai.util.ValidateUtil
import kotlinx.android.synthetic.main.fragment_otp.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpOTPFragment : Fragment() {

    private val signUpViewModel: SignUpViewModel by viewModel()

    private val validateUtil: ValidateUtil by inject()

    private val sharedPreferencesUtil: PreferenceHelper by inject()

    /**
     * Overwritten in onViewCreated with the profile from the arguments; the click handlers read
     * email, name and password from it.
     */
    private var requestProfileModel = RequestProfileModel()

    private var access_token = ArrayList<ResponseAuth>()

    /**
     * Null until onActivityCreated builds it, so getPresenter returns null if called earlier.
     */
    private var confirmDialog: ConfirmDialog? = null

    private var email = ""
    private var name = ""
    private var password = ""
    private var code = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must hold a RequestProfileModel under this key before the view is created.
        requestProfileModel = arguments?.getParcelable("REQUEST_PROFILE_MODEL") as RequestProfileModel

        otpCodeInputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Runs on every edit, so the button's state always follows the current text.
                checkEnableLoginButton()
                validateUtil.validate(otpCodeInputEditText.text.toString(), otpCodeTextInputLayout, ValidateUtil.ValidateType.NOT_EMPTY)
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        confirmButton.setOnClickListener {
            // If the profile email is null, toString() sends the literal text "null".
            email = requestProfileModel.email.toString()
            code = otpCodeInputEditText.text.toString().trim()

            // The result is posted to statesConfirmOTP and handled by SignUpOTPSuccessObserver.
            signUpViewModel.confirmOTP(email, code)
        }

        reSendTextView.setOnClickListener {
            email = requestProfileModel.email.toString()
            name = requestProfileModel.name.toString()
            password = requestProfileModel.password.toString()

            // Running sign-up again with the same details asks for a new code, and its result
            // reaches SignUpOTPObserver through statesRequestOTP.
            signUpViewModel.signUp(name, email, password)
        }

        backImageView.setOnClickListener {
            activity!!.onBackPressed()
        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        confirmDialog = DialogUtil.showDefaultErrorDialog(activity!!)
        // Runs after onViewCreated, so the button starts disabled until the text watcher enables
        // it.
        confirmButton.isEnabled = false
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to the fragment's lifecycle and registered once in onCreate rather than each time
        // the view is created.
        signUpViewModel.statesConfirmOTP.observe(this, SignUpOTPSuccessObserver(this))
        signUpViewModel.statesRequestOTP.observe(this, SignUpOTPObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // the views and the dialog the OTP observers reach
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        @JvmStatic fun getPresenter(fragment: SignUpOTPFragment) = fragment.confirmDialog

        // Enables confirming only for a valid OTP of exactly six characters, ignoring surrounding whitespace
        private fun SignUpOTPFragment.checkEnableLoginButton() {
            if (validateUtil.isValid(otpCodeInputEditText.text.toString())) {
                // Input " 123456 " trims to length 6 and enables the button; "1234567" trims to
                // length 7 and disables it.
                confirmButton.isEnabled = otpCodeInputEditText.text.trim().length == 6
            } else
                confirmButton.isEnabled = false
        }

    }
}
