package com.tortetix.tagthai.ui.splashscreen

import android.os.Bundle
import app.base.BaseActivity
import com.tortetix.tagthai.R

/**
 * The launcher: hosts nav_graph_main, whose start is the splash screen; the main screen (and
 * sign-out back to here) are activities of their own.
 */
class SplashScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
    }
}
