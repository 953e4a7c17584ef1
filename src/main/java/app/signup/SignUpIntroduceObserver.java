package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signup.SignUpIntroduceFragment;

import x.b.k.y_2;

/**
 * Handles Outcome like the sign-up observer, but looks views up with findViewById. A failure shows
 * the system error dialog instead of the duplicate one.
 */
public final class SignUpIntroduceObserver<T> implements x.o.p {
   public final SignUpIntroduceFragment fragment;

   public SignUpIntroduceObserver(SignUpIntroduceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void a(Object value) {
      Outcome outcome = (Outcome) value;
      if (outcome instanceof Outcome.Success) {
         // Navigation runs first. The progress bar is hidden afterwards, on this fragment's views.
         x.r.l directions = SignUpIntroduceFragmentDirections.Companion.toUploadPicture();
         y_2.a(this.fragment).a(directions);
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         // A null dialog or null context throws here, so no dialog is shown.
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
         progressBar.setVisibility(0);
      }

   }
}
