/*
 * Turns each sign-in outcome the sign-in screen observes into a screen change: loading states are
 * ignored, success routes to sign-up or to the main screen, and failure clears stored auth and
 * shows the fragment's confirmation dialog. It reads the fragment's code, profilePrefs, authPrefs
 * and confirmDialog fields, so these must be set before an outcome arrives.
 */
package app.ui.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.navigation.NavDirections;
import androidx.navigation.NavOptions;

import app.helper.AuthPreferences;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.helper.ProfilePreferences;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;
import com.tortetix.tagthai.ui.main.MainActivity;
import com.tortetix.tagthai.ui.signin.SignInFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import androidx.navigation.fragment.NavHostFragment;

public final class SignInStateObserver implements Observer {

    public final SignInFragment fragment;

    public SignInStateObserver(SignInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // A null value passes the cast and matches no branch, so it does nothing; a non-Outcome
        // value throws ClassCastException.
        Outcome outcome = (Outcome) o;

        if (outcome instanceof Outcome.Progress) {
            // loading states need no handling here
        } else if (outcome instanceof Outcome.Success) {

            // Copying into a fresh list lets a null objectValue be handled the same as an empty
            // one.
            List<ResponseProfileModel> data = new ArrayList<>();
            List<ResponseProfileModel> profileModel = ((ResponseBody<List<ResponseProfileModel>>) ((Outcome.Success) outcome).data).objectValue;
            if (profileModel != null) {
                data.addAll(profileModel);
            }

            // Popping up to and including the sign-in destination keeps Back from returning to
            // sign-in; single-top avoids stacking a duplicate target.
            NavOptions options = new NavOptions.Builder()
                    .setPopUpTo(R.id.signInFragment, true)
                    .setLaunchSingleTop(true).build();

            // No profile, or an empty identifier on the first profile, sends the user to sign-up;
            // any other value saves that profile and opens the main screen.
            if (data.isEmpty() || Intrinsics.areEqual(data.get(0).getIdentifier(), "")) {
                // A non-blank code such as "abc" gives true; null, "" or "  " gives false, and the
                // value is sent in the bundle under "isFaceBookRegis".
                boolean isFaceBookRegis;
                String code = fragment.code;
                if (code != null && !StringsKt.isBlank(code)) {
                    isFaceBookRegis = true;
                } else {
                    isFaceBookRegis = false;
                }
                NavDirections navDirections = SignInFragmentDirections.Companion.actionToSignUpIntroduceFragment(isFaceBookRegis);
                NavHostFragment.findNavController(fragment).navigate(navDirections, options);

            } else {
                // Only the first profile is saved; any later entries are dropped.
                Lazy profilePrefs = fragment.profilePrefs;
                ((ProfilePreferences) profilePrefs.getValue()).saveProfile(data.get(0));
                Intent intent = new Intent(fragment.getContext(), MainActivity.class);
                fragment.startActivity(intent);
                // Finishing the host activity keeps Back from reopening sign-in; a detached
                // fragment has no activity, so the call is skipped.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        } else if (outcome instanceof Outcome.Failure) {
            // Stored auth is cleared before the dialog appears, so a failed profile load leaves no
            // saved credentials.
            Lazy authPrefs = fragment.authPrefs;
            ((AuthPreferences) authPrefs.getValue()).clearAuth();
            DialogUtil.Companion companion = DialogUtil.companion;
            ConfirmDialog confirmDialog = fragment.confirmDialog;
            // A null dialog or a detached fragment with no context ends in a NullPointerException
            // instead of a dialog.
            if (confirmDialog != null) {
                Context context = fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    companion.showDialog(confirmDialog, context);
                    return;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
