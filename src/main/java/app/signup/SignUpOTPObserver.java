/*
 * Maps each Outcome of a SignUpOTPFragment request onto its progress bar. Progress shows the bar,
 * Success only hides it, and Failure hides it and shows a system error dialog. No navigation
 * happens in this observer, unlike SignUpOTPSuccessObserver on the same fragment. Views are
 * fetched through the fragment's getCachedView on every update.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signup.SignUpOTPFragment;

public final class SignUpOTPObserver implements androidx.lifecycle.Observer {
   public final SignUpOTPFragment fragment;

   public SignUpOTPObserver(SignUpOTPFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Outcome outcome = (Outcome) value;
      ProgressBar progressBar;
      if (outcome instanceof Outcome.Success) {
         // checkNotNullExpressionValue throws if the lookup returns null.
         progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         // getPresenter is a static accessor that takes the fragment and returns the ConfirmDialog
         // used for the error. A null result throws NullPointerException.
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
         dialogs.showSystemErrorDialog(dialog, context);
      } else if (outcome instanceof Outcome.Progress) {
         progressBar = (ProgressBar)this.fragment.getCachedView(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 0 is View.VISIBLE; the bar stays shown until a later Success or Failure hides it with 8
         // (View.GONE).
         progressBar.setVisibility(0);
      }

   }
}
