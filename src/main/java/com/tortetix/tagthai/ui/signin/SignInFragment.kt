/*
 * Drives the sign-in screen. The login button starts SignInViewModel's email sign-in, and a
 * non-blank CODE argument starts its Facebook sign-in. SignInObserver instances, told apart by 0
 * and 1, watch the two state streams. A successful sign-in comes back through onSignInSuccess,
 * which asks SignUpViewModel for the profile, and SignInStateObserver watches that result.
 * onViewCreated sets CODE and the error dialog before it attaches any observer, so both exist when
 * a result arrives.
 */
package com.tortetix.tagthai.ui.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.helper.AuthPreferences
import app.helper.ConfirmDialog
import app.helper.DialogUtil
import app.helper.ProfilePreferences
import app.signup.SignUpViewModel
import app.ui.signin.SignInFragmentArgs
import app.ui.signin.SignInFragmentDirections
import app.ui.signin.SignInStateObserver
import app.ui.signin.SignInViewModel
import com.tortetix.tagthai.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SignInObserver

/** What the sign-in outcome observers call once the tokens are stored. */
interface SignInListener {
    fun onSignInSuccess()
}

/**
 * Sign-in with email and password, or with the code a Facebook login brought back (argument CODE).
 * Once signed in, the profile is fetched; SignInStateObserver then opens the main screen.
 */
class SignInFragment : Fragment(), SignInListener {

    private val signInViewModel: SignInViewModel by viewModel()
    private val signUpViewModel: SignUpViewModel by viewModel()
    /**
     * Both are lazy Koin lookups, so a preference object is resolved only on the first read of
     * .value.
     */
    @JvmField val profilePrefs: Lazy<ProfilePreferences> = inject()
    @JvmField val authPrefs: Lazy<AuthPreferences> = inject()
    @JvmField var code: String? = null
    @JvmField var confirmDialog: ConfirmDialog? = null

    companion object {
        @JvmStatic fun getSignInListener(fragment: SignInFragment): SignInListener = fragment
        /**
         * Needs confirmDialog, which onViewCreated sets; if this is called before then, the !!
         * throws.
         */
        @JvmStatic fun showSignInError(fragment: SignInFragment) =
            DialogUtil.showSystemErrorDialog(fragment.confirmDialog!!, fragment.requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sign_in, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // CODE is read again on each view creation. When it is null or blank, only the email form
        // and the two navigation buttons do anything.
        code = SignInFragmentArgs.fromBundle(requireArguments()).CODE
        confirmDialog = DialogUtil.showDefaultErrorDialog(requireActivity())

        // The observers are bound to viewLifecycleOwner, so they detach when the view is destroyed
        // and are not duplicated when onViewCreated runs again.
        signInViewModel.states.observe(viewLifecycleOwner, SignInObserver(0, this))
        signInViewModel.statesFacebook.observe(viewLifecycleOwner, SignInObserver(1, this))
        signUpViewModel.statesGetProfile.observe(viewLifecycleOwner, SignInStateObserver(this))

        view.findViewById<View>(R.id.loginButton).setOnClickListener {
            // The email is trimmed but the password is sent as typed, so spaces in it count.
            signInViewModel.signIn(
                view.findViewById<EditText>(R.id.emailTextInputEditText).text.toString().trim(),
                view.findViewById<EditText>(R.id.passwordTextInputEditText).text.toString()
            )
        }
        view.findViewById<View>(R.id.signUpTextView).setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionToSignUp())
        }
        view.findViewById<View>(R.id.loginFacebookButton).setOnClickListener {
            findNavController().navigate(SignInFragmentDirections.actionToFacebookDialogFragment())
        }

        // Runs after the observers are attached, so the Facebook result is observed through
        // SignInObserver(1, this).
        if (!code.isNullOrBlank()) {
            signInViewModel.signInWithFacebook(code!!)
        }
    }

    override fun onSignInSuccess() {
        signUpViewModel.getProfile()
    }

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
