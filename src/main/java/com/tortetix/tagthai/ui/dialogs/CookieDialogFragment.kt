/*
 * A dialog with two exits, both through the Navigation component using actions from
 * CookieDialogNavigation.factory. The manage link goes to the privacy settings. The accept button
 * first resets the consents through the view model and then goes to the language choice.
 */
package com.tortetix.tagthai.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.ui.dialogs.CookieDialogNavigation
import com.tortetix.tagthai.R
import com.tortetix.tagthai.ui.cookie.viewmodel.CookieViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cookie consent asked on the first open: accept keeps the default consents, manage opens the
 * cookie settings; both go on to the language choice.
 */
class CookieDialogFragment : DialogFragment() {

    /**
     * viewModel() gives this dialog its own instance rather than one shared with the activity.
     */
    private val cookieViewModel: CookieViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_cookie, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cookieManageTextView).setOnClickListener {
            findNavController().navigate(CookieDialogNavigation.factory.toPrivacySettingAction())
        }
        view.findViewById<View>(R.id.cookieAcceptButton).setOnClickListener {
            // Runs before navigate, so the default consents are restored before the language
            // screen opens.
            cookieViewModel.restoreDefaultConsents()
            findNavController().navigate(CookieDialogNavigation.factory.toSelectLanguagesAction())
        }
    }
}
