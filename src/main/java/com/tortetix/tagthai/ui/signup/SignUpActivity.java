package com.tortetix.tagthai.ui.signup;

import android.os.Bundle;

import com.tortetix.tagthai.R;

import app.base.BaseActivity;


import x.l.a.o;

public final class SignUpActivity extends BaseActivity {
   public SignUpFragment signUpFragment;

   @Override
   public void onCreate(Bundle saveInstanceState) {
      super.onCreate(saveInstanceState);
      this.setContentView(R.layout.activity_sign_up);
      this.signUpFragment = SignUpFragment.Companion.newInstance();
      o fragmentTransaction = this.e().a();
      SignUpFragment fragment = this.signUpFragment;
      fragmentTransaction.a(R.id.signUpFrameLayout, fragment);
      fragmentTransaction.a();
   }
}
