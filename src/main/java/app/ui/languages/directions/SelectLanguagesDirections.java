/*
 * Builds the navigation action from the language selection destination to the sign-in destination,
 * carrying one string under the argument key "CODE". The static entry point hands the code to a
 * single shared factory, which wraps it in an ActionSelectLanguagesToSignIn. That object supplies
 * the action id and packs the code into a Bundle whenever arguments are requested. Equality and
 * hashing depend on the code alone.
 */
package app.ui.languages.directions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.tortetix.tagthai.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import outline.Outline;

public final class SelectLanguagesDirections
{
    public static final DirectionsFactory factory = new DirectionsFactory(null);

    // the name the language screen calls it by
    public static NavDirections selectLanguagesActionCenter(String code)
    {
        return factory.actionToSignIn(code);
    }

    public static final class ActionSelectLanguagesToSignIn implements NavDirections
    {
        public final String code;

        public ActionSelectLanguagesToSignIn(String code)
        {
            this.code = code;
        }

        @Override
        public int getActionId()
        {
            return R.id.action_selectLanguagesFragment_to_signInFragment;
        }

        @Override
        public Bundle getArguments()
        {
            Bundle bundle = new Bundle();
            // A new Bundle is made on each call, so edits to a returned bundle never reach later
            // calls; a null code is stored as a null string value.
            bundle.putString("CODE", this.code);
            return bundle;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this != other) {
                if (other instanceof ActionSelectLanguagesToSignIn) {
                    ActionSelectLanguagesToSignIn that = (ActionSelectLanguagesToSignIn) other;
                    // Intrinsics.areEqual counts two null codes as equal, and hashCode gives 0 for
                    // null, so equal actions share a hash.
                    if (Intrinsics.areEqual((Object) this.code, (Object) that.code)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override public int hashCode()
        {
            String code = this.code;
            return code != null ? code.hashCode() : 0;
        }

        @Override public String toString()
        {
            return Outline.build(Outline.builder("ActionSelectLanguagesFragmentToSignInFragment(CODE="), this.code, ")");
        }


    }

    public static final class DirectionsFactory
    {
        public DirectionsFactory(DefaultConstructorMarker defaultConstructorMarker) {}

        public final NavDirections actionToSignIn(String code)
        {
            return new ActionSelectLanguagesToSignIn(code);
        }

    }

}
