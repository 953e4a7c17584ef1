/*
 * Reacts to each Outcome of the country request for SignUpIntroduceFragment. Progress shows the
 * progress bar. Failure hides it and shows a system error dialog. Success replaces the fragment's
 * countryList with the response data, rebuilds countryStringList with names in the current
 * language, and tells adapterCountry to refresh. The observer reads and writes the fragment's
 * lists directly, so those lists must exist before the first update arrives.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;

import app.nav.ResourceIds;
import app.helper.ConfirmDialog;
import app.helper.DialogUtil;
import app.helper.LocaleHelper;
import app.model.api.ResponseBody;

import com.tortetix.tagthai.model.businessmodel.Country;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.signup.SignUpIntroduceFragment;

import java.util.Collection;
import java.util.List;

public final class CountryListObserver implements androidx.lifecycle.Observer {
   public final SignUpIntroduceFragment fragment;

   public CountryListObserver(SignUpIntroduceFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Object value) {
      // The cast is unchecked: a null value passes through every branch and changes nothing, while
      // a value that is not an Outcome throws ClassCastException.
      Outcome outcome = (Outcome) value;
      if (outcome instanceof Outcome.Success) {
         // Clearing before addAll makes each Success replace the list rather than append to it, so
         // a repeated response does not duplicate countries.
         this.fragment.countryList.clear();
         List<Country> countries = this.fragment.countryList;
         // objectValue is untyped and is added as a raw Collection, so an element that is not a
         // Country only fails later, in the loop that reads it as one.
         Object data = ((ResponseBody) ((Outcome.Success) outcome).data).objectValue;
         // A null payload throws NullPointerException here, after countryList has already been
         // cleared.
         if (data == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         countries.addAll((Collection) data);
         this.fragment.countryStringList.clear();
         LocaleHelper localeHelper = LocaleHelper.instance;
         // getContext is null once the fragment is detached, and this throws rather than skipping
         // the update.
         Context context = this.fragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(context, "context!!");
         String languageCode = localeHelper.getLanguageCode(context);

         // Fill the spinner labels in the current language
         for (Country country : this.fragment.countryList) {
            // When the language code is null, no labels are added and countryStringList stays
            // empty.
            if (languageCode != null) {
               // The hashCode switch only narrows the match and the equals check confirms it. Any
               // other code, including a lowercase one, adds no label for that country.
               switch(languageCode.hashCode()) {
               case 2155:
                  if (languageCode.equals("CN")) {
                     this.fragment.countryStringList.add(country.nameCn);
                  }
                  break;
               case 2217:
                  if (languageCode.equals("EN")) {
                     this.fragment.countryStringList.add(country.nameEn);
                  }
                  break;
               case 2676:
                  if (languageCode.equals("TH")) {
                     this.fragment.countryStringList.add(country.nameTh);
                  }
               }
            }
         }

         ArrayAdapter<String> adapter = this.fragment.adapterCountry;
         // If the fragment has not yet assigned adapterCountry, this throws
         // UninitializedPropertyAccessException.
         if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterCountry");
            throw null;
         }

         adapter.notifyDataSetChanged();
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 8 is View.GONE. The bar is hidden only after the lists and adapter are updated, so an
         // exception above leaves it visible.
         progressBar.setVisibility(8);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         progressBar.setVisibility(8);
         DialogUtil.Companion dialogs = DialogUtil.companion;
         // A null dialog throws NullPointerException instead of dropping the error message
         // silently.
         ConfirmDialog dialog = SignUpIntroduceFragment.getConfirmDialog(this.fragment);
         if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Context context = this.fragment.getContext();
         if (context == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Intrinsics.checkNotNullExpressionValue(context, "context!!");
         dialogs.showSystemErrorDialog(dialog, context);
      } else if (outcome instanceof Outcome.Progress) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewById(ResourceIds.progressBar);
         Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
         // 0 is View.VISIBLE; the bar stays up until a Success or Failure arrives.
         progressBar.setVisibility(0);
      }

   }
}
