package app.ui.signin;

import kotlin.Metadata;
import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import support.outline.Outlines;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0006\n\u0002\u0010\u000b\n\0\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u0086\b\u0018\0 \u00122\u00020\u0001:\u0001\u0012B\u000f\u0012\b\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\u0002\u0010\u0004J\u000b\u0010\u0007\u001a\u0004\u0018\u00010\u0003H\u00c6\u0003J\u0015\u0010\b\u001a\u00020\u00002\n\b\u0002\u0010\u0002\u001a\u0004\u0018\u00010\u0003H\u00c6\u0001J\u0013\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u00d6\u0003J\t\u0010\r\u001a\u00020\u000eH\u00d6\u0001J\u0006\u0010\u000f\u001a\u00020\u0010J\t\u0010\u0011\u001a\u00020\u0003H\u00d6\u0001R\u0013\u0010\u0002\u001a\u0004\u0018\u00010\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\u0013", d2 = {"Lcom/tortetix/tagthai/ui/signin/SignInFragmentArgs;",
        "Landroidx/navigation/NavArgs;", "CODE", "", "(Ljava/lang/String;)V", "getCODE", "()Ljava/lang/String;",
        "component1", "copy", "equals", "", "other", "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString",
        "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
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
                Intrinsics.throwNpe("bundle");
                throw null;
            } else if (Outlines.hasArgument(SignInFragmentArgs.class, bundle, "CODE")) {
                return new SignInFragmentArgs(bundle.getString("CODE"));
            } else {
                throw new IllegalArgumentException("Required argument \"CODE\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
