package com.tortetix.tagthai.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import app.nav.ResourceIds;

import app.signup.SignUpConfirmedEmailFragmentDirections;

import com.tortetix.tagthai.R;

import java.util.HashMap;


import x.b.k.y_2;
import x.r.l;
import x.r.r;

public final class SignUpConfirmedEmailFragment extends Fragment {
   public HashMap _$_findViewCache;

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Button nextButton = (Button)this._$_findCachedViewById(ResourceIds.nextButton);
      nextButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            l directions = SignUpConfirmedEmailFragmentDirections.factory.nextAction(false);
            // Single top, popping this screen (inclusive) off the back stack.
            r navOptions = new r(true, R.id.signUpConfirmedEmailFragment, true, -1, -1, -1, -1);
            y_2.a(SignUpConfirmedEmailFragment.this).a(directions, navOptions);
         }
      });
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_confirmed_email, container, false);
   }

   public void _$_clearFindViewByIdCache() {
      if (this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   // Looks views up by id once and keeps them until the view is destroyed.
   public View _$_findCachedViewById(int id) {
      if (this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(id);
      if (view == null) {
         View rootView = this.getView();
         if (rootView == null) {
            return null;
         }

         view = rootView.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this._$_clearFindViewByIdCache();
   }
}
