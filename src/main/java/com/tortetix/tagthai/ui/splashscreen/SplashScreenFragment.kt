/*
 * Shows a splash screen with a Lottie logo, then decides where the app goes next. Once the
 * animation starts, the view model sets up the local database. When it ends, the stored access
 * token is read. A non-empty token triggers a profile request, and SplashScreenObserver receives
 * the result. An empty token goes straight to checkFirstTime. The nav controller and the observer
 * are set up in onActivityCreated before the animation can end.
 */
package com.tortetix.tagthai.ui.splashscreen

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.tortetix.tagthai.R
import app.base.BaseFragment
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel
import app.signup.SignUpViewModel
import app.helper.CookieConditions
import app.helper.PreferenceHelper
import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.ui.splashscreen.directions.SplashScreenFragmentDirections
import app.ui.splashscreen.directions.SplashScreenObserver

import kotlinx.android.synthetic.main.fragment_splash_screen.*

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashScreenFragment : BaseFragment() {

    private val sharedPreferencesUtil: PreferenceHelper by inject()
    private val tokenUtil: AuthPreferences by inject()
    @JvmField val userUtil: Lazy<ProfilePreferences> = inject()
    private val consentUtil: CookieConditions by inject()
    private val signUpViewModel: SignUpViewModel by viewModel()

    @JvmField var authList: MutableList<ResponseProfileModel> = mutableListOf()
    /**
     * Assigned in onActivityCreated. checkFirstTime dereferences it, so it must not run before
     * then.
     */
    lateinit var navController:NavController
    /**
     * Kept as a field so onAnimationEnd can decide between loading the profile and running
     * checkFirstTime.
     */
    private var accessToken = ""
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_splash_screen, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun releaseViews() {}

    companion object {
        /**
         * Static accessors that let code outside the class reach the private token helper and the
         * private routing method.
         */
        @JvmStatic fun getTokenUtil2(fragment: SplashScreenFragment) = fragment.tokenUtil
        @JvmStatic fun navigateToNextScreen(fragment: SplashScreenFragment) = fragment.checkFirstTime()
    }

    /**
     * Picks one of three destinations. A passed consent flag wins first, then the IS_FIRST_TIME
     * flag decides. For example, consent passed with first-time true still takes
     * actionConsentPassed.
     */
    private fun checkFirstTime() {
        val isFirstTime = sharedPreferencesUtil.getBoolean("IS_FIRST_TIME")
        val splashScreenDirections = SplashScreenFragmentDirections.actionFirstTime()

        // Popping the splash fragment inclusively removes it from the back stack, so Back cannot
        // return to it. Launching single-top avoids stacking a duplicate destination.
        val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.splashScreenFragment, true)
                .setLaunchSingleTop(true)
                .build()
        if (consentUtil.preferenceHelper.getBoolean(consentUtil.passBiPageKey))
            navController.navigate(SplashScreenFragmentDirections.actionConsentPassed(), navOptions)
        else {
            if (isFirstTime)
                navController.navigate(
                        SplashScreenFragmentDirections.actionFirstTime(),
                        navOptions)
            else
                navController.navigate(
                        SplashScreenFragmentDirections.actionNotFirstTime(null),
                        navOptions)


        }

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered before the animation can finish, so the result of the getProfile call made in
        // onAnimationEnd reaches the observer.
        signUpViewModel.statesGetProfile.observe(this, SplashScreenObserver(this))
        navController = findNavController()

        lottieLogo.apply{
          addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                }
            })

            // Load the profile or navigate once the animation ends
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    accessToken =tokenUtil.getAccessToken()
                    if (accessToken!="") {
                        signUpViewModel.getProfile()
                    }else{
                        checkFirstTime()    }
                }
                // A cancelled Animator still reports onAnimationEnd, so routing happens even
                // without handling the cancel here.
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    // Runs at animation start, so the database setup overlaps with the logo
                    // playback.
                    signUpViewModel.initLocalDb()
                }
            })



        }

    }


}
