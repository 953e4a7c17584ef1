/*
 * Sets up the profile screen shown for the signed-in user. It loads the stored avatar link and
 * name from ProfilePreferences, then renders the avatar as a circle with Glide. It preselects the
 * second tab, attaches MeMainTabListener, and places ProfilePurchasedFragment in the main frame.
 * The toolbar's up arrow is routed to back navigation.
 */
package com.tortetix.tagthai.ui.me.main.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.tortetix.tagthai.R
import app.base.BaseActivity
import com.tortetix.tagthai.ui.me.main.toolbar.MeMainTabListener
import app.ui.me.purchase.ProfilePurchasedFragment
import app.helper.ProfilePreferences
import org.koin.android.ext.android.inject

class MeMainProfileActivity : BaseActivity() {
    private val userUtil: ProfilePreferences by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_me_profile)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbarMarket))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.chevron_left)
        supportActionBar?.title = getString(R.string.txt_my_profile)
        val profileImageView = findViewById<ImageView>(R.id.profileImageView)
        // The link comes from ProfilePreferences and may be null or blank when no picture is
        // stored.
        val imgLink = userUtil.getImage()
        // A null or blank link loads the local drawable resource instead of a remote image, so the
        // avatar always has a source.
        val requestBuilder = Glide.with(profileImageView)
            .load(if(imgLink.isNullOrBlank()) R.drawable.ic_gender_women else imgLink)
        val requestOptions = RequestOptions()
        // DiskCacheStrategy.DATA keeps the original fetched bytes on disk, not the cropped result.
        requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA)
        requestOptions.placeholder(R.drawable.ic_gender_women)
        requestOptions.error(R.drawable.ic_gender_women)
        requestOptions.fallback(R.drawable.ic_gender_women)
        requestOptions.circleCrop()
        requestBuilder
            .apply(requestOptions)
            .into(profileImageView)
        findViewById<TextView>(R.id.displayNameTextView).apply {
            text = userUtil.getName()
        }
        // Tab 1 is selected before the listener is added, so this preselection is not reported to
        // MeMainTabListener.
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)?.select()
        findViewById<TabLayout>(R.id.tabLayout).addOnTabSelectedListener(MeMainTabListener())

        supportFragmentManager.beginTransaction().apply {
            // The fragment is placed by the frame's view id, replacing whatever that container
            // already holds.
            replace(findViewById<FrameLayout>(R.id.mainFrameLayout).id, ProfilePurchasedFragment())
            commit()
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow behaves like the back button; super is still called and its result
            // returned.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MeMainProfileActivity::class.java)
        }
    }
}
