package app.signup;

import android.os.Bundle;

import com.tortetix.tagthai.R;

@kotlin.Metadata(d1 = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0004\u0018\0 \u00042\u00020\u0001:\u0002\u0003\u0004B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0005", d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpConfirmedEmailFragmentDirections;",
        "", "()V", "ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment", "Companion", "app_serverUatRelease"}, mv = {1,
        1, 13})
public final class SignUpConfirmedEmailFragmentDirections {
    
    public static final Companion Companion = new Companion(null);
    
    public static final class ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment implements androidx.navigation.NavDirections {
        public final boolean isFaceBookRegis;
        
        public ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment(boolean isFaceBookRegis) {
            this.isFaceBookRegis = isFaceBookRegis;
        }
        
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFaceBookRegis", isFaceBookRegis);
            return bundle;
        }
        
        public ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment() {
            this(false);
        }
        
        // Navigation action id of this direction
        @Override
        public int getActionId() {
            return R.id.action_signUpConfirmedEmailFragment_to_signUpIntroduceFragment;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment) {
                    ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment action = (ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment) other;
                    if (isFaceBookRegis == action.isFaceBookRegis) {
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
            return new StringBuilder("ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment(isFaceBookRegis=")
                    .append(isFaceBookRegis).append(")").toString();
        }
    }
    
    public static final class Companion {
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
        
        public final androidx.navigation.NavDirections toSignUpIntroduceFragment(boolean isFaceBookRegis) {
            return new ActionSignUpConfirmedEmailFragmentToSignUpIntroduceFragment(isFaceBookRegis);
        }
    }
}
