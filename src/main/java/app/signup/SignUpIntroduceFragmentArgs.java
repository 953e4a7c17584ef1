package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;

public final class SignUpIntroduceFragmentArgs implements x.r.e {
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
