/*
 * Hosts the condition settings screen and inflates its layout. It attaches
 * ConditionSettingFragment to conditionConstraintLayout only when the launching intent carries the
 * TYPE extra "explore".
 */
package com.tortetix.tagthai.ui.privacyAndCondition

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tortetix.tagthai.R
import app.helper.ProfilePreferences
import org.koin.android.ext.android.inject

class ConditionSettingActivity: AppCompatActivity() {

    private var conditionSettingFragment : ConditionSettingFragment? = null
    private val userUtil: ProfilePreferences by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_condition_setting)
        when {
            // A missing TYPE extra or any other value leaves the container empty. The intent from
            // createIntent sets no extras, so callers must add TYPE themselves.
            intent.getStringExtra("TYPE") == "explore" -> {
                conditionSettingFragment = ConditionSettingFragment.newInstance()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.conditionConstraintLayout, conditionSettingFragment!!)
                    commit()
                }
            }
        }
    }


    companion object {
        /**
         * Returns a bare explicit intent without the TYPE extra.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ConditionSettingActivity::class.java)
        }
    }
}
