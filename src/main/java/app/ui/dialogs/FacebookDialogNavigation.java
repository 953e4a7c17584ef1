package app.ui.dialogs;

import android.os.Bundle;

import com.tortetix.tagthai.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/dialogs/FacebookDialogFragmentDirections;",
        "", "()V", "ActionFacebookDialogFragmentToSignInFragment", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class FacebookDialogNavigation {
    public static final Factory factory = new Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker marker) {
        }

        public final NavDirections toSignInAction(String str) {
            return new SignInAction(str);
        }

        // the name the Facebook dialog calls it by
        public final NavDirections getDirections(String code) {
            return toSignInAction(code);
        }
    }

    public static final class SignInAction implements NavDirections {
        public final String code;

        public SignInAction(String str) {
            this.code = str;
        }

        @Override
        public int getActionId() {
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
            return "ActionFacebookDialogFragmentToSignInFragment(CODE=" + this.code + ")";
        }
    }
}
