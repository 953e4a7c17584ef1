package com.tortetix.tagthai.ui.signup;

import kotlin.Metadata;
import android.os.Bundle;

import com.tortetix.tagthai.R;

import app.base.BaseActivity;


import androidx.fragment.app.FragmentTransaction;

@Metadata(
        d1 = {"\0\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\t"},
        d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpActivity;", "Lcom/tortetix/tagthai/base/BaseActivity;", "()V", "signUpFragment", "Lcom/tortetix/tagthai/ui/signup/SignUpFragment;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "app_serverUatRelease"},
        mv = {1, 1, 13}
)
public final class SignUpActivity extends BaseActivity {
   public SignUpFragment signUpFragment;

   @Override
   public void onCreate(Bundle saveInstanceState) {
      super.onCreate(saveInstanceState);
      this.setContentView(R.layout.activity_sign_up);
      this.signUpFragment = SignUpFragment.Companion.newInstance();
      FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
      SignUpFragment fragment = this.signUpFragment;
      fragmentTransaction.add(R.id.signUpFrameLayout, fragment);
      fragmentTransaction.commit();
   }
}
