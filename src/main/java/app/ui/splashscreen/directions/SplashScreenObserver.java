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

import x.b.k.y_2;
import x.o.p;
import x.r.h;
import x.r.l;
import x.r.r;

import kotlin.jvm.internal.Intrinsics;
import z.w.k;

/**
 * Handles the profile-load outcome on the splash screen. Success routes to sign-up or the main
 * activity, Failure clears the token and moves on, and Progress does nothing.
 */
public final class SplashScreenObserver<T> implements p {
    public final SplashScreenFragment fragment;

    public SplashScreenObserver(SplashScreenFragment splashScreenFragment) {
        this.fragment = splashScreenFragment;
    }

    @Override
    public void a(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Success) {
            // The list is cleared first so that a repeated Success replaces the earlier profiles
            // instead of appending to them.
            this.fragment.authList.clear();
            List<ResponseProfileModel> authList = this.fragment.authList;
            Object data = ((ResponseBody) ((Outcome.Success) outcome).data).objectValue;
            // A Success with no data throws instead of leaving an empty list.
            if (data == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            authList.addAll((Collection) data);
            // pops up to the splash screen and launches single top
            x.r.r build = new r(true, R.id.splashScreenFragment, true, -1, -1, -1, -1);
            Intrinsics.checkNotNullExpressionValue((Object) build, "NavOptions.Builder().set…chSingleTop(true).build()");
            // get(0) throws if the response held no profiles. An empty id on the first profile
            // sends the user to sign-up without saving anything.
            if (Intrinsics.areEqual((Object) this.fragment.authList.get(0).getId(), (Object) "")) {
                l actionToSignUpIntroduceFragment = SplashScreenFragmentDirections.Companion.actionToSignUpIntroduceFragment(false);
                y_2.a(this.fragment).a(actionToSignUpIntroduceFragment, build);
                return;
            }
            z.b_2 lazy = this.fragment.userUtil;
            // delegated property of the lazy preferences
            k property = SplashScreenFragment.delegatedProperties[2];
            ProfilePreferences profilePreferences = (ProfilePreferences) lazy.getValue();
            ResponseProfileModel responseProfileModel = this.fragment.authList.get(0);
            // The first profile is stored before leaving the splash screen.
            profilePreferences.saveProfile(responseProfileModel);
            l usersToManor = SplashScreenFragmentDirections.Companion.actionToMainActivity();
            h navController = this.fragment.navController;
            if (navController != null) {
                navController.a(usersToManor.a(), usersToManor.getArguments(), build);
                // The hosting activity is finished after the main activity is launched, so back
                // does not return to the splash.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
        } else if (outcome instanceof Outcome.Failure) {
            // The token is cleared before moving on, so the next screen starts without it.
            SplashScreenFragment.getTokenUtil2(this.fragment).clearToken();
            SplashScreenFragment.navigateToNextScreen(this.fragment);
        } else if (outcome instanceof Outcome.Progress) {
        }
    }
}
