/*
 * Shows a language picker. onCreateView inflates the layout, and onActivityCreated loads the
 * background and sends all three language buttons to onClick. A click saves the language code,
 * applies it as the default locale and resource configuration, navigates to the center
 * destination, and then clears IS_FIRST_TIME through a PreferenceHelper resolved from Koin.
 */
package com.tortetix.tagthai.ui.languages

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.tortetix.tagthai.R
import app.helper.PreferenceHelper
import app.ui.languages.directions.SelectLanguagesDirections
import org.koin.core.parameter.emptyParametersHolder
import java.util.Locale

class SelectLanguagesFragment : Fragment(), View.OnClickListener {

    /**
     * Koin is queried only when sharedPreferencesUtil is first read, in onClick, not when the
     * fragment is constructed.
     */
    private val sharedPreferencesUtilLazy: Lazy<PreferenceHelper> =
        lazy(SelectLanguagesFragmentInject(this, "", null, { emptyParametersHolder() }))
    private val sharedPreferencesUtil: PreferenceHelper by sharedPreferencesUtilLazy

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        Glide.with(this)
            .load(R.drawable.bg_language)
            .into(requireView().findViewById<ImageView>(R.id.imgBg))
        requireView().findViewById<MaterialButton>(R.id.btnEng).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnTh).setOnClickListener(this)
        requireView().findViewById<MaterialButton>(R.id.btnCn).setOnClickListener(this)
        // This must be assigned before any click arrives, because reading the lateinit
        // navController earlier throws UninitializedPropertyAccessException.
        navController = NavHostFragment.findNavController(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because container only supplies layout parameters and the fragment
        // manager attaches the returned view itself.
        val view: View? = inflater.inflate(R.layout.fragment_select_languages, container, false)
        return view
    }

    private lateinit var navController: NavController

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        // Popping up to selectLanguagesFragment inclusively removes this screen from the back
        // stack, so Back from the center destination does not return here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.selectLanguagesFragment, true)
            .setLaunchSingleTop(true)
            .build()
        // A null view or an unknown id skips both the language change and the navigation, yet
        // IS_FIRST_TIME is still cleared below.
        when (view?.id) {
            R.id.btnEng -> {
                // context!! throws if the fragment is detached when the click arrives.
                context!!.changeLanguage(changeLanguage = "EN")
                navController.navigate(
                    SelectLanguagesDirections.selectLanguagesActionCenter(null),
                    navOptions
                )
            }
            R.id.btnTh -> {
                context!!.changeLanguage(changeLanguage = "TH")
                navController.navigate(
                    SelectLanguagesDirections.selectLanguagesActionCenter(null),
                    navOptions
                )
            }
            R.id.btnCn -> {
                context!!.changeLanguage(changeLanguage = "CN")
                navController.navigate(
                    SelectLanguagesDirections.selectLanguagesActionCenter(null),
                    navOptions
                )
            }
        }
        // This runs after every branch of the when, so the flag is cleared for any click.
        sharedPreferencesUtil.putBoolean("IS_FIRST_TIME", false)
    }

    // Stores the chosen language and applies it as the default locale.
    private fun Context.changeLanguage(changeLanguage: String) {
        // Chinese is stored under the "ZH" locale code
        var language = changeLanguage
        // The comparison is case-sensitive: "CN" becomes "ZH" and Locale("ZH") is created, but
        // "cn" passes through unchanged.
        if (language.equals("CN", ignoreCase = false)) {
            language = "ZH"
        }
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        val editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
        editor.putString("Locale.Helper.Selected.Language", language)
        editor.apply()
        // Both branches update the same resources configuration: API 24 and later use setLocale,
        // while older versions assign the locale field directly. Views that are already inflated
        // keep their current text.
        if (Build.VERSION.SDK_INT >= 24) {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val configuration = resources.configuration
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        } else {
            val locale = Locale(language)
            Locale.setDefault(locale)
            val resources = resources
            val configuration = resources.configuration
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

}
