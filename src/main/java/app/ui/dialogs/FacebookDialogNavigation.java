package app.ui.dialogs;

import android.os.Bundle;

import com.tortetix.tagthai.R;

import x.r.l;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacebookDialogNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final l toSignInAction(String str) {
            return new SignInAction(str);
        }
    }

    public static final class SignInAction implements l {
        public final String code;

        public SignInAction(String str) {
            this.code = str;
        }

        @Override
        public int a() {
            return R.id.action_facebookDialogFragment_to_signInFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("CODE", this.code);
            return bundle;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SignInAction) && Intrinsics.areEqual((Object) this.code, (Object) ((SignInAction) obj).code);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.code;
            return str != null ? str.hashCode() : 0;
        }

        @Override
        public String toString() {
            return b.c.a.a.a.a(b.c.a.a.a.a("ActionFacebookDialogFragmentToSignInFragment(CODE="), this.code, ")");
        }
    }
}
