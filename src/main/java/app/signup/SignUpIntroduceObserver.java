/*
 * Drives SignUpIntroduceFragment's progress bar and navigation from each Outcome of a request.
 * Progress shows the bar. Success navigates with
 * SignUpIntroduceFragmentDirections.toUploadPicture() and then hides the bar. Failure hides the
 * bar and shows a system error dialog through DialogUtil. A null outcome or any other subtype
 * changes nothing.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signup.SignUpIntroduceFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class SignUpIntroduceObserver implements androidx.lifecycle.Observer {
   public final SignUpIntroduceFragment fragment;

   public SignUpIntroduceObserver(SignUpIntroduceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      Outcome outcome = (Outcome) value;
      if (outcome instanceof Outcome.Success) {
         // The direction is an action-only NavDirections, so no argument from this fragment is
         // passed on.
         androidx.navigation.NavDirections directions = SignUpIntroduceFragmentDirections.Companion.toUploadPicture();
         // Navigation happens before the bar is hidden, so if navigate throws, for example because
         // the action is unknown from the current destination, the bar stays visible.
         NavHostFragment.findNavController(this.fragment).navigate(directions);
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         // A null dialog or a detached fragment throws NullPointerException here.
         ConfirmDialog dialog = SignUpIntroduceFragment.getConfirmDialog(this.fragment);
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
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 0 is View.VISIBLE and 8 is View.GONE throughout this observer.
         progressBar.setVisibility(0);
      }

   }
}
