/*
 * Runs the SOS press-and-hold screen. It shows the customer name and phone saved in preferences,
 * and it shows the location-permission button only while fine location is not granted. It attaches
 * touch and animator listeners to a Lottie animation. Tapping the message packs the device id,
 * saved contact, message text and last known location into a request and opens
 * SOSEditMessageActivity with request code 1; the text sent back replaces the message. Permission
 * results for request code 100 either update the location button or open the dialer. The
 * companion's static helpers start the animation, or stop and rewind it.
 */
package com.tortetix.tagthai.ui.sos

import android.Manifest
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.nav.ResourceIds
import app.helper.DialogUtil
import app.helper.EdtPhoneDialog.ContactSubmitCallback
import app.helper.PreferenceHelper
import app.sos.press.SOSPressHoldAnimatorListener
import app.sos.press.SOSPressHoldTouchListener
import app.sos.press.SOSPressHoldViewModel
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SOSPressHoldFragment : Fragment() {

    private lateinit var mView: View
    /**
     * Used both when asking for fine location and when matching results in
     * onRequestPermissionsResult, so the two stay in step.
     */
    @JvmField val requestCode = 100
    private val viewModel: SOSPressHoldViewModel by viewModel()
    private val sharedPreferencesDelegate = inject<PreferenceHelper>()
    private val sharedPreferencesUtil by sharedPreferencesDelegate
    /**
     * Public and mutable; stopSOSAnimation sets it back to 3 whenever it cancels a running
     * animation.
     */
    @JvmField var loopCount = 3
    /**
     * Reused across taps: each tap overwrites the device id, name, phone and message, but latitude
     * and longitude only when a location is found.
     */
    var requestSendSOSModel = RequestSendSOSModel()

    /**
     * Passed to the edit-phone dialog as its extra callback; running it does nothing.
     */
    private object EditPhoneDialogCallback : Runnable{
        override fun run() {
        }
    }

    /**
     * Passed to the error dialog as its button callback; running it does nothing.
     */
    private object ErrorDialogCallback : Runnable {
        override fun run() {
        }
    }

    /**
     * Handles only request code 1, the launch of SOSEditMessageActivity. The message changes only
     * on RESULT_OK with a non-blank "result" extra; cancel or blank text leaves it as it was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.getStringExtra("result")
                if (!result.isNullOrBlank()) {
                    val messageTextView = requireView().findViewById<TextView>(ResourceIds.tvMessage)
                    messageTextView.text = result
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, so the framework adds the returned view to the container itself.
        mView = inflater.inflate(R.layout.fragment_sos_press_hold, container, false)
        return mView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the first permission and the first grant result are checked. When fine location comes
     * first, the button is hidden on grant and shown on denial. Any other permission granted under
     * code 100 dials the hotline. With empty arrays, as on a cancelled request, nothing changes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == this.requestCode) {
            if (permissions.isNotEmpty() && permissions[0] == Manifest.permission.ACCESS_FINE_LOCATION) {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.GONE
                } else {
                    requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.VISIBLE
                }
            } else {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Resets the message to the default help text each time the view is created.
        requireView().findViewById<TextView>(ResourceIds.tvMessage).text = getString(R.string.txt_help_please_call_me_back)

        // The button is offered only while permission is missing. onResume repeats this check so
        // the state is right after the user returns from system settings.
        if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
            requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.GONE
        } else {
            requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.VISIBLE
        }

        // The touch and animator listeners both get this fragment, so they can reach loopCount and
        // the companion's animation helpers.
        requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).setOnTouchListener(
            SOSPressHoldTouchListener(this)
        )

        requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).addAnimatorListener(
            SOSPressHoldAnimatorListener(this)
        )

        requireView().findViewById<TextView>(ResourceIds.tvMessage).setOnClickListener {

            // ANDROID_ID is the per-device secure setting, used here as the request's device id.
            requestSendSOSModel.deviceId = Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
            val CUST_NAME = sharedPreferencesUtil.getString("CUST_NAME")
            val CUST_PHONE_NO = sharedPreferencesUtil.getString("CUST_PHONE_NO")
            requestSendSOSModel.custName = CUST_NAME
            requestSendSOSModel.custPhoneNo = CUST_PHONE_NO
            requestSendSOSModel.message = requireView().findViewById<TextView>(ResourceIds.tvMessage).text.toString()

            var mLocation: Location? = null
            var locationManager: LocationManager
            locationManager = context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // With enabledOnly set to false, providers that are turned off are listed too; they
            // simply return no last location.
            val providers = locationManager.getProviders(false)

            // Take the last known location of the first provider that has one
            for (provider in providers) {
                // A SecurityException, thrown when location permission is missing, counts the same
                // as no fix, and the loop moves on to the next provider.
                val l = try {
                    locationManager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                } ?: continue
                mLocation = l
                break
            }

            // With no fix from any provider, the coordinates keep whatever value the model already
            // held.
            if (mLocation != null) {
                requestSendSOSModel.latitude = mLocation.latitude.toString()
                requestSendSOSModel.longitude = mLocation.longitude.toString()
            }
            // The extra needs an ArrayList of Parcelables, so the single request is wrapped in a
            // one-element list under "KEYSOSMODEL".
            val requestSendSOSCollection = ArrayList<RequestSendSOSModel>()
            requestSendSOSCollection.add(requestSendSOSModel)

            // Request code 1 here must match the check in onActivityResult.
            startActivityForResult(
                SOSEditMessageActivity.createIntent(context!!).putParcelableArrayListExtra("KEYSOSMODEL", requestSendSOSCollection), 1
            )

        }

        requireView().findViewById<ImageButton>(ResourceIds.btnEditInfo).setOnClickListener {
            onEditInfoClicked(this)
        }

        requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).setOnClickListener {
            // The answer comes back through onRequestPermissionsResult under the same code.
            requestPermissions(arrayOf(ACCESS_FINE_LOCATION), requestCode)
        }
    }

    /**
     * Reloads name and phone from preferences, so values saved in the edit dialog are shown again
     * after the screen resumes.
     */
    override fun onResume() {
        super.onResume()

        if (isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
            requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.GONE
        } else {
            requireView().findViewById<MaterialButton>(ResourceIds.btnLocation).visibility = View.VISIBLE
        }

        setInfo(sharedPreferencesUtil.getString("CUST_NAME"), sharedPreferencesUtil.getString("CUST_PHONE_NO"))
    }

    /**
     * Runs a fresh lookup on every call and returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Does nothing when the view does not exist yet or is already gone, so it can be called at any
     * point in the lifecycle.
     */
    fun setInfo(custName: String, phoneNo: String) {
        view?.findViewById<TextView>(ResourceIds.tvName)?.let {
            it.text = custName
        }
        view?.findViewById<TextView>(ResourceIds.tvPhoneNumber)?.let {
            it.text = phoneNo
        }
    }

    /**
     * Fills the dialog with the name and phone currently on screen. On confirm, it writes the
     * edited values both to the TextViews and to preferences under the keys that onResume and the
     * message tap read.
     */
    private fun showDialogEditPhone() {

        val editContactDialog = DialogUtil.showEdtPhoneDialog(activity!!,
            R.drawable.ic_add_phone,
            getString(R.string.txt_description),
            requireView().findViewById<TextView>(ResourceIds.tvName).text.toString(),
            requireView().findViewById<TextView>(ResourceIds.tvPhoneNumber).text.toString(),
            getString(R.string.txt_save),
            getString(R.string.txt_cancel),
            false,
            object : ContactSubmitCallback {
                override fun onConfirm(nameEdt: EditText?, phoneEdt: EditText?) {

                    requireView().findViewById<TextView>(ResourceIds.tvName)
                        .text = nameEdt?.text.toString()

                    requireView().findViewById<TextView>(ResourceIds.tvPhoneNumber)
                        .text = phoneEdt?.text.toString()

                    sharedPreferencesUtil.putString("CUST_NAME", nameEdt?.text.toString())
                    sharedPreferencesUtil.putString("CUST_PHONE_NO", phoneEdt?.text.toString())
                }

                override fun run() {
                    onConfirm(nameEditText(), phoneEditText())
                }

                fun nameEditText(): EditText? {
                    return null
                }

                fun phoneEditText(): EditText? {
                    return null
                }
            }, EditPhoneDialogCallback)
        // show is called only when the dialog returned is not already showing.
        if (!editContactDialog.isShowing) {
            editContactDialog.show()
        }
    }

    /**
     * Relies on activity!!, so calling it while the fragment is detached throws.
     */
    fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity!!, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun showDialogError() {
        val errorDialog = DialogUtil.showAlertOneButton(activity!!,
            R.drawable.ic_error_dialog,
            getString(R.string.txt_title_sos_dialog_unsent),
            getString(R.string.txt_message_sos_dialog_unsent),
            getString(R.string.ok),
            R.color.orange,
            ErrorDialogCallback,
            false,
            R.color.dark_grey)
        // Safe calls skip both steps when no dialog is returned; initViews runs after show.
        errorDialog?.show()
        errorDialog?.initViews()
    }

    fun callPhone() {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(R.string.phone_number_tourist))))
    }

    companion object {
        private fun onEditInfoClicked(fragment: SOSPressHoldFragment) = fragment.showDialogEditPhone()

        /**
         * Gives the fragment an empty arguments bundle.
         */
        fun newInstance() : SOSPressHoldFragment {
            return SOSPressHoldFragment().apply {
                arguments = Bundle()
            }
        }

        @JvmStatic
        fun startSOSAnimation(fragment: SOSPressHoldFragment) {
            // Plays from the animation's current progress, which stopSOSAnimation resets to 0.
            fragment.requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).playAnimation()
        }

        @JvmStatic
        fun stopSOSAnimation(fragment: SOSPressHoldFragment) {
            // Acts only while the animation is running. It restores the button background, cancels
            // the animation, rewinds it to the start and resets loopCount to 3. When the animation
            // is idle, nothing changes.
            if (fragment.requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).isAnimating) {

                fragment.requireView().findViewById<FrameLayout>(ResourceIds.flBgBtnSOS).setBackgroundResource(R.drawable.bg_btn_sos)
                fragment.requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).cancelAnimation()
                fragment.requireView().findViewById<LottieAnimationView>(ResourceIds.animation_view).progress = 0f
                fragment.loopCount = 3
            }
        }
    }
}
