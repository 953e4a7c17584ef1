/*
 * Responds to each Outcome of the SignUpFragment request. On Success it copies the fragment's
 * email, name and password into its requestProfileModel and navigates to the OTP destination with
 * that model. On Failure it hides the progress bar and shows the duplicate error dialog. Progress
 * shows the bar. The model is filled before the direction is built, so the direction receives the
 * entered values.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;
import com.tortetix.tagthai.ui.signup.SignUpFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SignUpObserver implements androidx.lifecycle.Observer {
   public final SignUpFragment fragment;

   public SignUpObserver(SignUpFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Outcome outcome = (Outcome) value;
      if (outcome instanceof Outcome.Success) {
         SignUpFragment signUpFragment = this.fragment;
         // requestProfileModel must already be set on the fragment; a null model throws
         // NullPointerException at the first assignment.
         RequestProfileModel profile = signUpFragment.requestProfileModel;
         // email is written as a field, while name and password go through setters.
         profile.email = signUpFragment.email;
         profile.setName(signUpFragment.name);
         signUpFragment = this.fragment;
         // The password is read through the static SignUpFragment.getPassword, which takes the
         // fragment as its argument.
         signUpFragment.requestProfileModel.setPassword(SignUpFragment.getPassword(signUpFragment));
         androidx.navigation.NavDirections directions = SignUpFragmentDirections.Companion.actionToOtp(this.fragment.requestProfileModel);
         NavHostFragment.findNavController(this.fragment).navigate(directions);
         ProgressBar progressBar = (ProgressBar)this.fragment.findCachedViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findCachedViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         SignUpFragment signUpFragment = this.fragment;
         // getBiLogger supplies the ConfirmDialog; a null result throws NullPointerException.
         ConfirmDialog dialog = signUpFragment.getBiLogger();
         if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Context context = signUpFragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(context, "context!!");
         // Every Failure is reported through showDupErrorDialog, because the Failure contents are
         // never inspected.
         dialogs.showDupErrorDialog(dialog, context);
      } else if (outcome instanceof Outcome.Progress) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findCachedViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 0 is View.VISIBLE; Success and Failure set it back to 8 (View.GONE).
         progressBar.setVisibility(0);
      }

   }
}
