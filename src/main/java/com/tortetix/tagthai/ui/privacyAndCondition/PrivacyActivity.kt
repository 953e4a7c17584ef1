/*
 * Hosts a PrivacySettingShowDetailFragment inside privacyConstraintLayout, handing it the "TYPE"
 * intent extra, and sets up a toolbar whose back chevron triggers back navigation. The fragment is
 * added only on first creation; after recreation the fragment manager restores the earlier one.
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.tortetix.tagthai.R
import app.helper.ProfilePreferences
import org.koin.android.ext.android.inject

class PrivacyActivity : AppCompatActivity() {

    private val userUtil: ProfilePreferences by inject()
    private var privacySettingShowDetailFragment: PrivacySettingShowDetailFragment? = null

    companion object {
        /**
         * The intent carries no "TYPE" extra, so onCreate reads null unless the caller adds it.
         */
        fun createIntent(context: Context): Intent =
            Intent(context, PrivacyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy)

        val type = intent.getStringExtra("TYPE")
        privacySettingShowDetailFragment = PrivacySettingShowDetailFragment.Companion.newInstance(  )


        // The type is stored only if newInstance already set an arguments Bundle; otherwise the
        // safe call drops it.
        privacySettingShowDetailFragment!!.arguments?.putString("TYPE",type)
        // On recreation the restored fragment stays and the instance built above is never added.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.privacyConstraintLayout, privacySettingShowDetailFragment!!)
            commit()
        }

        setSupportActionBar(findCachedViewById(R.id.toolbarMarket) as Toolbar?)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.chevron_left)


    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Back handling runs first, then the superclass result is still returned.
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun setActionBarTitle(title : String){
        // Throws if no action bar has been set.
        supportActionBar!!.title = title
    }

    // region Binding View cache optimization
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Null results are stored too, but a stored null still triggers a new lookup; the cache lives
     * as long as the activity.
     */
    fun findCachedViewById(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v
    }
    // endregion
}
