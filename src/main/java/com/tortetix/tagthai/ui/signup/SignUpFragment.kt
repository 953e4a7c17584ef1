/*
 * Runs a sign-up form with name, email and password fields. Every edit to any field recomputes
 * whether the sign-up button is enabled and validates that field into its TextInputLayout. A
 * sign-up click copies the three texts into the fragment's fields and passes them to
 * signUpViewModel.signUp. The SignUpObserver registered in onCreate receives the request-OTP
 * states and gets this fragment so it can reach its views and dialog. Analytics events go through
 * biViewModel on page view and on each button click, and onActivityCreated sets the button's
 * starting state after the views exist.
 */
package com.tortetix.tagthai.ui.signup

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tortetix.tagthai.R
import app.analytics.BiViewModel
import app.signup.SignUpFragmentDirections
import app.signup.SignUpObserver
import app.signup.SignUpViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.PreferenceHelper
import com.tortetix.tagthai.util.ValidateUtil
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : Fragment() {

    private val signUpViewModel: SignUpViewModel by viewModel()
    private val validateUtil: ValidateUtil by inject()
    private val sharedPreferencesUtil: PreferenceHelper by inject()
    private val biViewModel by viewModel<BiViewModel>()
    private var confirmDialog: ConfirmDialog? = null

    /**
     * Created once per fragment instance and never read or written elsewhere in this class.
     */
    @JvmField val requestProfileModel = RequestProfileModel()
    /**
     * name and email keep "" until the first sign-up click, which overwrites them from the inputs.
     */
    @JvmField var name: String = ""
    @JvmField var email: String = ""

    /**
     * Filled only on a sign-up click, like name and email, so it holds the password that was last
     * submitted.
     */
    var password: String = ""

    companion object {
        fun newInstance() = SignUpFragment()
        /**
         * Returns "" if the sign-up button was never clicked on this instance.
         */
        @JvmStatic fun getPassword(fragment: SignUpFragment) = fragment.password
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself is the lifecycle owner, not viewLifecycleOwner, so the observer
        // stays active from creation to destruction, even while the view is torn down and rebuilt.
        signUpViewModel.statesRequestOTP.observe(this, SignUpObserver(this@SignUpFragment))
        //for BI
        biViewModel.allPageClick(
            PolicyEnum.PERSONAL_INFO,
            PageEnum.AUTHENTICATION_MANUAL_REGISTER,
            "VIEW_MANUAL_REGISTER_PAGE",
            emptyList()
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(
            R.layout.fragment_sign_up,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three watchers does the same two things in afterTextChanged, so the enabled
        // state always reflects all three fields, not only the one being typed in.
        requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // check if login button is enable
                checkEnableLoginButton(this@SignUpFragment)
                // The error text comes from validate with USERNAME, while the button state uses
                // isNameValid, so the message and the enabled state come from separate checks.
                validateUtil.validate(
                    requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText).text.toString(),
                    requireView().findViewById<TextInputLayout>(R.id.nameTextInputLayout),
                    ValidateUtil.ValidateType.USERNAME
                )

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // check if login button is enable
                checkEnableLoginButton(this@SignUpFragment)
                validateUtil.validate(
                    requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).text.toString(),
                    requireView().findViewById<TextInputLayout>(R.id.emailTextInputLayout),
                    ValidateUtil.ValidateType.EMAIL
                )

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

                // check if login button is enable
                checkEnableLoginButton(this@SignUpFragment)

                validateUtil.validate(
                    requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString(),
                    requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout),
                    ValidateUtil.ValidateType.PASSWORD
                )

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Dispatches on a kind code: 0 submits sign-up, 1 goes to Facebook login and 2 goes back;
        // any other code does nothing.
        class ClickHandler:View.OnClickListener{
            private val kind:Int
            constructor(kind:Int){
                this.kind = kind
            }

            override fun onClick(v: View?) {
                when(kind){
                    0->{
                        // The fields are read at click time and stored before signUp is called, so
                        // the observer and getPassword see exactly the values that were sent.
                        name = requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText).text.toString()
                        email = requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).text.toString()
                        password = requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString()
                        signUpViewModel.signUp(name,email,password)
                        // The click event carries a two-item list, name then email; the password
                        // is never logged.
                        biViewModel.allPageClick(
                            PolicyEnum.PERSONAL_INFO,
                            PageEnum.AUTHENTICATION_MANUAL_REGISTER,
                            "CLICK_CONFIRM_SIGNUP_BUTTON",
                            arrayOf(
                                name,email
                            ).toList()
                        )


                    }
                    1->{

                        biViewModel.allPageClick(
                            PolicyEnum.PERSONAL_INFO,
                            PageEnum.AUTHENTICATION_LOGIN,
                            "CLICK_FACEBOOK_REGISTER",
                            emptyList()
                        )
                        // Uses the generated toFacebookLogin action, so this fragment's navigation
                        // graph must define that action.
                        this@SignUpFragment.findNavController()
                            .navigate(SignUpFragmentDirections.toFacebookLogin())

                    }
                    2->{

                        // The !! throws if the fragment is no longer attached to an activity when
                        // the back image is clicked.
                        activity!!.onBackPressed()

                    }
                }

            }

        }
        // Each button gets its own handler whose kind code picks the branch in onClick.
        requireView().findViewById<Button>(R.id.signUpButton).setOnClickListener(ClickHandler(0))

        requireView().findViewById<MaterialButton>(R.id.loginFacebookButton).setOnClickListener(ClickHandler(1))
        // Created each time the view is created and kept in confirmDialog, which getBiLogger hands
        // to callers.
        confirmDialog = DialogUtil.showDefaultErrorDialog(
            activity!!
        )
        requireView().findViewById<ImageView>(R.id.backImageView).setOnClickListener(ClickHandler(2))
    }

    /**
     * Enabled only when name, email and password all pass. The && chain stops at the first invalid
     * field, so later fields are not checked once one fails.
     */
    // the views and the dialog the sign-up observer reaches
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
    /**
     * Returns null until onViewCreated has run.
     */
    fun getBiLogger() = confirmDialog

    /**
     * Example: a valid name and an invalid email set isEnabled to false, and isPasswordValid is
     * never called.
     */
    private fun checkEnableLoginButton(fragment: SignUpFragment) {
        fragment.requireView().findViewById<Button>(R.id.signUpButton).isEnabled =
            fragment.validateUtil.isNameValid(fragment.requireView().findViewById<TextInputEditText>(R.id.nameTextInputEditText).text.toString())&&
            fragment.validateUtil.isEmailValid(fragment.requireView().findViewById<TextInputEditText>(R.id.emailTextInputEditText).text.toString()) &&
                    fragment.validateUtil.isPasswordValid(fragment.requireView().findViewById<TextInputEditText>(R.id.passwordTextInputEditText).text.toString())
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // onActivityCreated runs after onViewCreated, so the progress bar starts hidden and the
        // button starts disabled until an edit makes all three fields pass.
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE

        requireView().findViewById<Button>(R.id.signUpButton).isEnabled = false
    }


}
