/*
 * Handles each Outcome of a SignUpOTPFragment request. Progress shows the progress bar. Success
 * navigates to the confirmed-email destination with options that trim the back stack through
 * signInFragment, then hides the bar. Failure hides the bar and shows the OTP error dialog. A null
 * outcome or any other subtype is ignored.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signup.SignUpOTPFragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;

public final class SignUpOTPSuccessObserver implements androidx.lifecycle.Observer {
   public final SignUpOTPFragment fragment;

   public SignUpOTPSuccessObserver(SignUpOTPFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Outcome outcome = (Outcome) value;
      if (outcome instanceof Outcome.Success) {
         // The direction is action-only and carries no arguments to the next screen.
         androidx.navigation.NavDirections directions = SignUpOTPFragmentDirections.factory.toConfirmedEmailFragment();
         // Single top, pop back to the sign-in screen inclusively, no custom animations
         NavOptions navOptions = new NavOptions.Builder().setLaunchSingleTop(true).setPopUpTo(R.id.signInFragment, true).build();
         Intrinsics.checkNotNullExpressionValue(navOptions, "NavOptions.Builder().set\u2026chSingleTop(true).build()");
         // An inclusive popUpTo removes signInFragment and everything above it from the back
         // stack, so Back cannot return to the OTP or sign-in screens. Single top avoids stacking
         // a second copy when the destination is already on top.
         NavHostFragment.findNavController(this.fragment).navigate(directions, navOptions);
         ProgressBar progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         // A null dialog or a detached fragment throws NullPointerException before anything is
         // shown.
         ConfirmDialog dialog = SignUpOTPFragment.getPresenter(this.fragment);
         if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Context context = this.fragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(context, "context!!");
         // This failure uses the OTP-specific dialog instead of the system error dialog that
         // SignUpOTPObserver shows.
         dialogs.showOtpErrorDialog(dialog, context);
      } else if (outcome instanceof Outcome.Progress) {
         ProgressBar progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 0 is View.VISIBLE and 8 is View.GONE.
         progressBar.setVisibility(0);
      }

   }
}
