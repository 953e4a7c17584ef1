package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

@kotlin.Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0006\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\b\u0086\b\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u000f\u0012\b\b\u0002\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\t\u0010\u0006\u001a\u00020\u0003H\u00c6\u0003J\u0013\u0010\u0007\u001a\u00020\u00002\b\b\u0002\u0010\u0002\u001a\u00020\u0003H\u00c6\u0001J\u0013\u0010\b\u001a\u00020\u00032\b\u0010\t\u001a\u0004\u0018\u00010\nH\u00d6\u0003J\t\u0010\u000b\u001a\u00020\fH\u00d6\u0001J\u0006\u0010\r\u001a\u00020\u000eJ\t\u0010\u000f\u001a\u00020\u0010H\u00d6\u0001R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0002\u0010\u0005\u00a8\u0006\u0012", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpIntroduceFragmentArgs;",
        "Landroidx/navigation/NavArgs;", "isFaceBookRegis", "", "(Z)V", "()Z", "component1", "copy", "equals", "other",
        "", "hashCode", "", "toBundle", "Landroid/os/Bundle;", "toString", "", "Companion", "app_serverUatRelease"}, mv = {1,
        1, 13})
public final class SignUpIntroduceFragmentArgs implements androidx.navigation.NavArgs {
    public static final ArgsFactory factory = new ArgsFactory(null);
    public final boolean isFaceBookRegis;

    public SignUpIntroduceFragmentArgs() {
        this(false);
    }

    public SignUpIntroduceFragmentArgs(boolean isFaceBookRegis) {
        this.isFaceBookRegis = isFaceBookRegis;
    }

    public static final SignUpIntroduceFragmentArgs fromBundle(Bundle bundle) {
        return factory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SignUpIntroduceFragmentArgs) {
                SignUpIntroduceFragmentArgs args = (SignUpIntroduceFragmentArgs) other;
                if (isFaceBookRegis == args.isFaceBookRegis) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return isFaceBookRegis ? 1 : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("SignUpIntroduceFragmentArgs(isFaceBookRegis=").append(isFaceBookRegis).append(")").toString();
    }

    public static final class ArgsFactory {
        
        public ArgsFactory(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
        
        public final SignUpIntroduceFragmentArgs fromBundle(Bundle bundle) {
            if (bundle == null) {
                Intrinsics.throwNpe("bundle");
                throw null;
            }
            bundle.setClassLoader(SignUpIntroduceFragmentArgs.class.getClassLoader());
            boolean isFaceBookRegis = bundle.containsKey("isFaceBookRegis") ? bundle.getBoolean("isFaceBookRegis") : false;
            return new SignUpIntroduceFragmentArgs(isFaceBookRegis);
        }
    }
}
