package app.ui.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.outline.Outlines;

public final class SignInFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    public final String CODE;

    public SignInFragmentArgs(String code) {
        this.CODE = code;
    }

    public static final SignInFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public String toString() {
        return "SignInFragmentArgs(CODE=" + this.CODE + ")";
    }

    @Override
    public int hashCode() {
        String code = this.CODE;
        if (code != null) {
            return code.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignInFragmentArgs) {
                if (Intrinsics.areEqual((Object) this.CODE, (Object) ((SignInFragmentArgs) obj).CODE)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final SignInFragmentArgs fromBundle(Bundle bundle) {
            if (bundle == null) {
                Intrinsics.throwParameterIsNullException("bundle");
                throw null;
            } else if (Outlines.hasArgument(SignInFragmentArgs.class, bundle, "CODE")) {
                return new SignInFragmentArgs(bundle.getString("CODE"));
            } else {
                throw new IllegalArgumentException("Required argument \"CODE\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
