/*
 * Reacts to each result of the splash screen's profile request. On success it refills the
 * fragment's profile list and navigates with options that pop up to and including the splash
 * screen. An empty first id leads to the sign-up introduction; otherwise the profile is saved, the
 * main activity opens and the current activity finishes. On failure it clears the stored token and
 * lets the fragment choose the next screen.
 */
package app.ui.splashscreen.directions;

import android.app.Activity;

import app.helper.ProfilePreferences;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;
import com.tortetix.tagthai.ui.splashscreen.SplashScreenFragment;

import java.util.Collection;
import java.util.List;

import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenObserver implements Observer {
    public final SplashScreenFragment fragment;

    public SplashScreenObserver(SplashScreenFragment splashScreenFragment) {
        this.fragment = splashScreenFragment;
    }

    @Override
    public void onChanged(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success) {
            // Clearing first keeps the list to this response alone, so index 0 below is the
            // profile just returned.
            this.fragment.authList.clear();
            List<ResponseProfileModel> authList = this.fragment.authList;
            Object data = ((ResponseBody) ((Outcome.Success) outcome).data).objectValue;
            // A success without a payload throws here instead of navigating.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The payload is cast to a collection without checking its type; if it is empty, the
            // get(0) calls below fail.
            authList.addAll((Collection) data);
            // pops up to the splash screen and launches single top
            NavOptions build = new NavOptions.Builder().setPopUpTo(R.id.splashScreenFragment, true).setLaunchSingleTop(true).build();
            Intrinsics.checkNotNullExpressionValue((Object) build, "NavOptions.Builder().set…chSingleTop(true).build()");
            // An empty id on the first profile sends the user to the sign-up introduction with
            // isFaceBookRegis false and saves nothing.
            if (Intrinsics.areEqual((Object) this.fragment.authList.get(0).getId(), (Object) "")) {
                NavDirections actionToSignUpIntroduceFragment = SplashScreenFragmentDirections.Companion.actionToSignUpIntroduceFragment(false);
                NavHostFragment.findNavController(this.fragment).navigate(actionToSignUpIntroduceFragment, build);
                return;
            }
            kotlin.Lazy lazy = this.fragment.userUtil;
            // userUtil is a Kotlin Lazy, so the first getValue call creates the preferences
            // object.
            ProfilePreferences profilePreferences = (ProfilePreferences) lazy.getValue();
            ResponseProfileModel responseProfileModel = this.fragment.authList.get(0);
            profilePreferences.saveProfile(responseProfileModel);
            NavDirections usersToManor = SplashScreenFragmentDirections.Companion.actionToMainActivity();
            NavController navController = this.fragment.navController;
            if (navController != null) {
                // The main-activity route is sent as id, arguments and options to the fragment's
                // stored controller. The hosting activity is then finished, if there is one.
                navController.navigate(usersToManor.getActionId(), usersToManor.getArguments(), build);
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                // navController is a late-initialised property; reaching this before the fragment
                // sets it throws.
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else if (outcome instanceof Outcome.Failure) {
            // A failed profile load drops the saved token before handing control to the fragment's
            // navigateToNextScreen.
            SplashScreenFragment.getTokenUtil2(this.fragment).clearToken();
            SplashScreenFragment.navigateToNextScreen(this.fragment);
        } else if (outcome instanceof Outcome.Progress) {
        }
    }
}
