/*
 * Updates the sign-in screen from each Outcome that LiveData delivers for the SignInFragment held
 * as target. Success notifies the fragment's sign-in listener and hides the progress bar. Failure
 * hides the bar and shows the sign-in error, and progress shows the bar. Other Outcome types are
 * ignored. Kinds 0 and 1 run the same steps, and any other kind throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ProgressBar;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signin.SignInFragment;

public final class SignInObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public SignInObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                throw null;
            }
            Outcome outcome = (Outcome) obj;
            if (outcome instanceof Outcome.Success) {
                SignInFragment.getSignInListener((SignInFragment) this.target).onSignInSuccess();
                ProgressBar progressBar = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar, "progressBar");
                // 8 is View.GONE, so the bar takes no layout space once sign-in has succeeded.
                progressBar.setVisibility(8);
            } else if (outcome instanceof Outcome.Failure) {
                ProgressBar progressBar2 = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar2, "progressBar");
                progressBar2.setVisibility(8);
                // The bar is hidden first, so it is already gone when the error appears.
                SignInFragment.showSignInError((SignInFragment) this.target);
            } else if (outcome instanceof Outcome.Progress) {
                ProgressBar progressBar3 = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
                Intrinsics.checkNotNullExpressionValue((Object) progressBar3, "progressBar");
                // 0 is View.VISIBLE; the loading flag of Outcome.Progress is not read, so every
                // progress outcome shows the bar.
                progressBar3.setVisibility(0);
            }
            return;
        }
        // This handler repeats the kind 1 steps one for one.
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            SignInFragment.getSignInListener((SignInFragment) this.target).onSignInSuccess();
            ProgressBar progressBar4 = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar4, "progressBar");
            progressBar4.setVisibility(8);
        } else if (outcome instanceof Outcome.Failure) {
            ProgressBar progressBar5 = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar5, "progressBar");
            progressBar5.setVisibility(8);
            SignInFragment.showSignInError((SignInFragment) this.target);
        } else if (outcome instanceof Outcome.Progress) {
            ProgressBar progressBar6 = (ProgressBar) ((SignInFragment) this.target).findCachedViewById(ResourceIds.progressBar);
            Intrinsics.checkNotNullExpressionValue((Object) progressBar6, "progressBar");
            progressBar6.setVisibility(0);
        }
    }
}
