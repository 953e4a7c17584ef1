/*
 * Builds the navigation directions the sign-up screen gives to the Navigation component. Each
 * direction pairs an action ID with an argument Bundle. ActionToOtp carries a RequestProfileModel
 * and writes it under "REQUEST_PROFILE_MODEL" each time getArguments is called. Callers get
 * directions from the companion functions.
 */
package app.signup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel
import java.io.Serializable

class SignUpFragmentDirections private constructor() {
  data class ActionToOtp(
    public val REQUESTPROFILEMODEL: RequestProfileModel
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_to_otp

      @Suppress("CAST_NEVER_SUCCEEDS")
      public override fun getArguments(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, so Parcelable wins if the model implements both
        // interfaces. If it implements neither, getArguments throws and the profile is never
        // dropped silently.
        if (Parcelable::class.java.isAssignableFrom(RequestProfileModel::class.java)) {
          result.putParcelable("REQUEST_PROFILE_MODEL", this.REQUESTPROFILEMODEL as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestProfileModel::class.java)) {
          result.putSerializable("REQUEST_PROFILE_MODEL",
              this.REQUESTPROFILEMODEL as Serializable)
        } else {
          throw UnsupportedOperationException(RequestProfileModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionSignUpFragmentToFacebookDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_facebookDialogFragment)

    /**
     * Returns the same direction as the function above, under a shorter name.
     */
    public fun toFacebookLogin(): NavDirections = actionSignUpFragmentToFacebookDialogFragment()

    public fun actionToOtp(REQUESTPROFILEMODEL: RequestProfileModel): NavDirections =
        ActionToOtp(REQUESTPROFILEMODEL)
  }
}
