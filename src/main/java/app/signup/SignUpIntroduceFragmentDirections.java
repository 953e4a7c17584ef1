package app.signup;

import com.tortetix.tagthai.R;

public final class SignUpIntroduceFragmentDirections {
    
    public static final Companion Companion = new Companion(null);
    
    public static final class Companion {
        
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
        
        public final x.r.l toUploadPicture() {
            return new x.r.a(R.id.action_to_upload_picture);
        }
    }
}
