/*
 * Hosts five tab fragments in a view pager switched by a bottom navigation bar, under a collapsing
 * app-bar header, with an end-side drawer for choosing the language and for clearing the stored
 * profile. Each open method (explore, dreams, trip, market, SOS) records its tab in
 * fragmentStateId, calls resetHeaderState, sets the pager's header overlap height and page index,
 * and zeroes one MainViewModel value. The first four also observe one MainViewModel LiveData that
 * expands the header when its value is at most 1, while openSOS keeps the header pinned open
 * instead. The SOS tab needs the privacy list to contain 2 and the SOS flag to be "Y", otherwise
 * PrivacyActivity runs first, and a contact dialog appears until a name and phone are stored. The
 * open tab and the chosen city are saved in the instance state and replayed after restore.
 */
package com.tortetix.tagthai.ui.main

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortetix.tagthai.R
import app.base.BaseActivity
import app.analytics.BiViewModel
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import com.tortetix.tagthai.model.servicemodel.CityModel
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
import com.tortetix.tagthai.ui.dreams.main.fragment.DreamsFragment
import com.tortetix.tagthai.ui.explore.fragments.ExploreV2Fragment
import com.tortetix.tagthai.ui.market.main.fragments.MarketFragment
import com.tortetix.tagthai.ui.me.main.activities.MeMainProfileActivity
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import com.tortetix.tagthai.ui.sos.SOSPressHoldFragment
import com.tortetix.tagthai.ui.splashscreen.SplashScreenActivity
import com.tortetix.tagthai.ui.trip.main.fragments.TripFragment
import app.helper.AllCityHolder
import app.ui.main.adapters.ContactFormSubmitter
import app.ui.main.adapters.NoOpRunnable
import com.tortetix.tagthai.util.CustomViewPager
import app.helper.DialogUtil
import app.helper.LocaleHelper
import app.helper.PreferenceHelper
import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale

class MainActivity: BaseActivity(), View.OnClickListener {

    /**
     * Nav item id of the visible tab, written by every open method, saved under "RESOUCE_ID" and
     * read back in onRestoreInstanceState to reopen that tab; starts on explore.
     */
    private var fragmentStateId = R.id.navigation_explore
    private val mMainViewModel: MainViewModel by viewModel()
    private val biViewModel: BiViewModel by viewModel()

    /**
     * Bottom-nav item checked by the last onPageSelected call, so the next page change can uncheck
     * it; null until the first page change.
     */
    var prevMenuItem: MenuItem? = null
    private lateinit var adapter: ViewPagerAdapter
    private val tokenUtil: AuthPreferences by inject()
    private val userUtil: ProfilePreferences by inject()
    val sharedPreferencesUtil: PreferenceHelper by inject()

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later; a second press
     * while it is still true finishes the activity.
     */
    private var backPressedToExitOnce = false
    /**
     * Starts from AllCityHolder, then is replaced by a saved "CITY" parcelable or by a result with
     * request code 0, and is written back to the instance state.
     */
    var cityModel: CityModel? = AllCityHolder.getAllCity()

    /**
     * Maps bottom-nav taps to the open methods; navigation ids map to pager pages 0 explore, 1
     * dreams, 2 trip, 3 market and 4 SOS.
     */
    private val onNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener {
        when (it.itemId) {
            R.id.navigation_explore -> openExplore()
            R.id.navigation_journey -> openDreams()
            R.id.navigation_trip -> openTrip()
            R.id.navigation_market -> {
                val viewPager = findViewById<CustomViewPager>(R.id.viewPager)
                // Tapping market while page 3 is already showing skips reopening it and only sets
                // marketReselect to 0 for observers.
                if(viewPager.currentItem != 3) openMarket() else mMainViewModel.marketReselect.value = 0
            }
            R.id.navigation_sos -> {
                // SOS opens only if the stored privacy list contains 2 and the SOS flag is exactly
                // "Y"; otherwise PrivacyActivity is started with request code 3, and
                // onActivityResult continues to the SOS check on RESULT_OK.
                if (checkPrivacySettingKey() && userUtil.preferenceHelper.getString(userUtil.allowSosKey) == "Y") {
                    checkPhoneDataSOSDialog()
                } else {
                    startActivityForResult(
                        PrivacyActivity.createIntent(application).putExtra("TYPE","sos"),
                        3
                    )
                }
            }
        }
        // Returning false stops BottomNavigationView from marking the tapped item itself; the
        // checked state is set by onPageSelected from the pager position, so the menu order must
        // match the adapter's page order.
        false
    }

    private val onPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Unchecks the previously checked item (or item 0 on the first change, when prevMenuItem
        // is still null) and checks the menu item at the new page position, keeping the bar in
        // step with programmatic page changes.
        override fun onPageSelected(position: Int) {
            if (prevMenuItem != null) {
                prevMenuItem!!.isChecked = false
            } else {
                findViewById<BottomNavigationView>(R.id.tabLayout).menu.getItem(0).isChecked = false
            }
            findViewById<BottomNavigationView>(R.id.tabLayout).menu.getItem(position).isChecked = true
            prevMenuItem =
                findViewById<BottomNavigationView>(R.id.tabLayout).menu
                    .getItem(position)
        }


    }

    private val onOffsetChangedListener =  AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val viewPager = findViewById<CustomViewPager>(R.id.viewPager)
        // An offset of 0 means the header is fully expanded; any other offset while page 4 is
        // showing forces it open again. Only openSOS attaches this listener and the other open
        // methods remove it.
        if (viewPager.currentItem == 4 && verticalOffset != 0) {
            findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        }
    }
    /**
     * Subclassing TypeToken keeps the generic ArrayList<Int> type available at runtime so Gson can
     * build a list of Int rather than raw values.
     */
    internal class ArrayListIntegerTypeToken : TypeToken<ArrayList<Int>>()

    /**
     * Returning false from canDrag stops touch drags on the app bar from collapsing it; openSOS
     * installs it and resetHeaderState clears it with null.
     */
    internal class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    /**
     * Shows the trip page (index 2) with the header extras hidden and a blank title; the header
     * follows mMainViewModel.limit.
     */
    fun openTrip() {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = " "
        fragmentStateId = R.id.navigation_trip

        hideHeaderExplore()
        resetHeaderState()
        // For example, limit 1 keeps the header expanded while limit 5 collapses it.
        mMainViewModel.limit.observe(
            this, Observer { count ->
                if (count <= 1) findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
                else findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(false)
            }
        )

        findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        // The pager must carry a ScrollingViewBehavior in its layout params, otherwise the !!
        // below throws; overlayTop makes the pager overlap the header by the trip header height.
        val params = (findViewById<CustomViewPager>(R.id.viewPager).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?
        params!!.overlayTop = resources.getDimension(R.dimen.header_fragment_trip_height).toInt()
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = 2
        mMainViewModel.progress.value = 0

        // Detaches the SOS-only listener so the header may collapse again on this tab.
        findViewById<AppBarLayout>(R.id.containerHeader).removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     * Request 0 with RESULT_OK delivers a new city under "CITY" and pushes its name to the view
     * model; request 3 with RESULT_OK is the privacy screen returning from the SOS gate.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            if (resultCode == Activity.RESULT_OK) {
                // data is assumed non-null whenever the result is RESULT_OK; a null intent here
                // would throw.
                cityModel =  data!!.getParcelableExtra<CityModel?>("CITY")
                mMainViewModel.name.value = cityModel?.name
            }
        }
        else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
           checkPhoneDataSOSDialog()
        }
    }

    /**
     * An open end drawer is closed first; otherwise the first press shows a toast and arms the
     * exit flag, and a second press within 2000 ms finishes.
     */
    override fun onBackPressed() {
        if(findViewById<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(GravityCompat.END)){
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        }else
        if (backPressedToExitOnce) {
            this.finish()
        } else {
            backPressedToExitOnce = true
            DialogUtil.showToast("Press again to exit",false,this)

            // The Handler is created on the main thread, so the reset runs there after 2000 ms,
            // e.g. presses at 0 ms and 1500 ms exit, but 0 ms and 2500 ms only show the toast
            // twice.
            Handler().postDelayed({ backPressedToExitOnce = false }, 2000)
        }
    }

    /**
     * Shared click handler for the profile icon, the drawer language and close controls, the
     * drawer background and the create-trip button.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.imageProfileIcon -> {
                startActivity(MeMainProfileActivity.createIntent(this))
            }
            R.id.btnEng -> {
                setLanguages("EN")
            }
            R.id.btnCn -> {
                setLanguages("CN")
            }
            R.id.btnTh -> {
                setLanguages("TH")
            }
            R.id.btnClose -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
            }
            R.id.constraint_layout_nav -> {
                findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
            }
            R.id.createdTripButton -> {
                biViewModel.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.DREAM_MAIN,"CLICK_CREATE_TRIP_BTN", emptyList())
                // Disabled before launching so repeated taps cannot start several
                // DreamMainActivity instances; onResume enables it again.
                findViewById<MaterialButton>(R.id.createdTripButton).isEnabled = false
                val intent = DreamMainActivity.createIntent(this,DreamEnum.SELECT_ACTIVITY)
                this.startActivity(intent)
            }
        }
    }

    /**
     * Wires drawer controls, highlights the current language, loads the profile header, builds the
     * five pages in a fixed order and opens explore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ConstraintLayout>(R.id.btnEng).setOnClickListener(this)
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ConstraintLayout>(R.id.btnCn).setOnClickListener(this)
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ConstraintLayout>(R.id.btnTh).setOnClickListener(this)
        findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ImageView>(R.id.btnClose).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.constraint_layout_nav).setOnClickListener(this)
        // Highlights the button and label of the stored language code; a code other than "EN",
        // "CN" or "TH" leaves all three at their layout defaults.
        when(LocaleHelper.getLanguageCode(this)){
            "EN" -> {
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnEng),true)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnCn),false)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnTh),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvEnglish),true)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvChiness),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvThai),false)
            }
            "CN" -> {
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnEng),false)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnCn),true)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnTh),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvEnglish),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvChiness),true)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvThai),false)
            }
            "TH" -> {
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnEng),false)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnCn),false)
                fillColorBtn(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.btnTh),true)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvEnglish),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvChiness),false)
                fillColorTv(findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.tvThai),true)
            }
        }
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<TextView>(R.id.displayNameTextView).text = userUtil.name
        val context = this
        findViewById<ImageView>(R.id.imageProfileIcon).apply {
            val image = userUtil.image
            // fall back to the default avatar when no image is stored
            val imageUrl: Any = if (image.isBlank()) R.drawable.ic_gender_women else image
            // DATA caching keeps the downloaded source image on disk; placeholder, error and
            // fallback all use the same avatar, so the icon is never empty while loading, on
            // failure or for a null model.
            Glide.with(context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.ic_gender_women)
                        .error(R.drawable.ic_gender_women)
                        .fallback(R.drawable.ic_gender_women)
                        .circleCrop()
                )
                .into(this)
        }
        findViewById<ImageView>(R.id.imageProfileIcon).setOnClickListener(this@MainActivity)

        // Every message emitted by the view model switches to the market tab; the message text
        // itself is not used.
        mMainViewModel.messages.observe(this, Observer<String> { message ->
            openMarket()
        })

        // A city saved by onSaveInstanceState takes precedence over the AllCityHolder value.
        if (savedInstanceState != null) {
            val city: CityModel? = savedInstanceState.getParcelable("CITY")
            if(city!=null){
                cityModel = city
            }
        }

        // The order of addFragment calls fixes the page indexes 0 to 4 that the open methods,
        // listeners and fragments[4] depend on.
        adapter = ViewPagerAdapter(supportFragmentManager)
        adapter.addFragment(ExploreV2Fragment.newInstance(""))
        adapter.addFragment(DreamsFragment.newInstance())
        adapter.addFragment(TripFragment.newInstance())
        adapter.addFragment(MarketFragment.newInstance())
        adapter.addFragment(SOSPressHoldFragment.newInstance())

        findViewById<CustomViewPager>(R.id.viewPager).adapter = adapter
        // ViewPager treats values below 1 as 1, so one neighbouring page on each side is still
        // kept.
        findViewById<CustomViewPager>(R.id.viewPager).offscreenPageLimit = 0
        openExplore()
        findViewById<CustomViewPager>(R.id.viewPager).addOnPageChangeListener(onPageChangeListener)

        findViewById<BottomNavigationView>(R.id.tabLayout).setOnNavigationItemSelectedListener(onNavigationItemSelectedListener)
        // Clears the auth token and every stored profile value, then restarts at the splash
        // screen.
        findViewById<TextView>(R.id.tvContactUs).setOnClickListener {
            tokenUtil.clearAuth()
            // clear the stored user data before returning to the splash screen
            userUtil.preferenceHelper.putString(userUtil.idKey, "")
            userUtil.preferenceHelper.putString(userUtil.nameKey, "")
            userUtil.preferenceHelper.putString(userUtil.imageKey, "")
            userUtil.preferenceHelper.putString(userUtil.privacyKey, "")
            userUtil.preferenceHelper.putString(userUtil.allowSosKey, "")
            userUtil.preferenceHelper.putString(userUtil.emailKey, "")
            userUtil.preferenceHelper.putString(userUtil.phoneKey, "")
            // These literal keys are the same ones checkPhoneDataSOSDialog reads, so after this
            // the SOS contact dialog is shown again.
            userUtil.preferenceHelper.putString("CUST_NAME", "")
            userUtil.preferenceHelper.putString("CUST_PHONE_NO", "")
            val intent = Intent(this, SplashScreenActivity::class.java)
            startActivity(intent)
            // Finishing removes this activity so Back from the splash screen does not return to
            // the cleared session.
            finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        return true
    }

    /**
     * The drawer opens from the end side; the result still comes from the superclass whatever item
     * was tapped.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_drawer -> findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.END)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Runs after onCreate has already opened explore, then switches to the saved tab and restores
     * the city name into the view model.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        if (savedInstanceState != null) {
            fragmentStateId = savedInstanceState.getInt("RESOUCE_ID")
        }

        if (savedInstanceState != null) {
            val parcelableData: CityModel? = savedInstanceState.getParcelable("CITY")
            if (parcelableData != null) {
                mMainViewModel.name.setValue(parcelableData.name)
                cityModel = parcelableData
            }

        }

        // get returns a boxed value compared against the int ids; when the key is missing it is
        // null and no tab is reopened.
        val value = savedInstanceState?.get("RESOUCE_ID")
        if (value == R.id.navigation_explore) {
            openExplore()
        }else if (value == R.id.navigation_journey) {
            openDreams()
        }else if(value == R.id.navigation_trip) {
            openTrip()
        }else if (value == R.id.navigation_market) {
            openMarket()
        }else if (value == R.id.navigation_sos) {
            // A saved SOS tab goes through the contact check, so the dialog may reappear instead
            // of the SOS page.
            checkPhoneDataSOSDialog()
        }
    }

    /**
     * Re-enables the create-trip button that onClick disabled before launching DreamMainActivity.
     */
    override fun onResume() {
        super.onResume()
        findViewById<MaterialButton>(R.id.createdTripButton).isEnabled = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("RESOUCE_ID", fragmentStateId)
        outState.putParcelable("CITY", cityModel)
    }

    /**
     * Opens SOS only when a contact name and phone are both stored; otherwise shows the
     * phone-entry dialog with ContactFormSubmitter handling the save.
     */
    fun checkPhoneDataSOSDialog() {
        val name = sharedPreferencesUtil.getString("CUST_NAME")
        val phone = sharedPreferencesUtil.getString("CUST_PHONE_NO")

        // For example, name "A" with phone "" fails the check and shows the dialog, while both
        // non-empty goes straight to openSOS.
        if(phone != "" && name !=""){
            openSOS()
        }else {
            val titleRight = getString(R.string.txt_save)
            val titleLeft = getString(R.string.txt_cancel)

            val dialog = DialogUtil.showEdtPhoneDialog(
                this,
                R.drawable.ic_add_phone,
                "",
                name,
                phone,
                titleRight,titleLeft, false, ContactFormSubmitter(this),
                NoOpRunnable.instance
            )
            // The dialog is shown only if it is not already visible, and its cancel button is
            // hidden after show, when the layout views exist.
            if (!dialog.isShowing) {
                dialog.show()
                val btnCancel = dialog.findViewById<MaterialButton>(R.id.btnCancel)
                if (btnCancel != null) {
                    btnCancel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Returns true when the stored privacy JSON holds the number 2, e.g. "[1,2]" gives true and
     * "[1,3]" or an empty list gives false.
     */
    fun checkPrivacySettingKey(): Boolean {
        val gson = Gson()
        val type: Type = ArrayListIntegerTypeToken().type
        val data = userUtil.privacy
        // Gson returns null for null or empty input, which falls through to false; malformed JSON
        // makes Gson throw.
        val list: ArrayList<Int>? = gson.fromJson(data, type)
        if (list != null) {
            for (item in list) {
                if (item == 2) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * INVISIBLE rather than GONE keeps these views' space in the header layout.
     */
    private fun hideHeaderExplore() {
        findViewById<Space>(R.id.spacer).visibility = View.INVISIBLE
        findViewById<LinearLayout>(R.id.filterLayout).visibility = View.INVISIBLE
        findViewById<FrameLayout>(R.id.filterExploreTextLayout).visibility = View.INVISIBLE
        findViewById<FrameLayout>(R.id.filterDreamTextLayout).visibility = View.INVISIBLE
    }

    /**
     * Drops the header observers added by earlier tabs and lets the app bar be dragged again.
     */
    private fun resetHeaderState() {
        // Each open method adds a fresh observer, so without this removal observers from earlier
        // tabs would keep expanding or collapsing the header.
        mMainViewModel.limit.removeObservers(this)
        mMainViewModel.count.removeObservers(this)
        mMainViewModel.exploreCount.removeObservers(this)
        mMainViewModel.average.removeObservers(this)
        ((findViewById<AppBarLayout>(R.id.containerHeader).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?)?.setDragCallback(null)
    }

    /**
     * Shows the dreams page (index 1) with the create-trip button and dream filter text; the
     * header follows mMainViewModel.count.
     */
    fun openDreams() {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = " "
        showHeaderExplore(true)
        fragmentStateId = R.id.navigation_journey
        resetHeaderState()

        mMainViewModel.count.observe(
            this, Observer { count ->
                if (count <= 1) findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
                else findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(false)
            }
        )

        findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        val params = (findViewById<CustomViewPager>(R.id.viewPager).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?
        params!!.overlayTop = resources.getDimension(R.dimen.header_fragment_dreams_height).toInt()
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = 1
        mMainViewModel.total.value = 0

        findViewById<AppBarLayout>(R.id.containerHeader).removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     * Shows the explore page (index 0) with the explore filter text and a title; the header
     * follows mMainViewModel.exploreCount.
     */
    fun openExplore() {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = getString(R.string.txt_explore_your_day)
        fragmentStateId = R.id.navigation_explore
        showHeaderExplore(false)
        resetHeaderState()

        mMainViewModel.exploreCount.observe(
            this, Observer { count ->
                if (count <= 1) findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
                else findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(false)
            }
        )

        findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        val params = (findViewById<CustomViewPager>(R.id.viewPager).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?
        params!!.overlayTop = resources.getDimension(R.dimen.header_fragment_explore_height).toInt()
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = 0
        mMainViewModel.points.value = 0

        findViewById<AppBarLayout>(R.id.containerHeader).removeOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     * Shows the market page (index 3) with the market title; the header follows
     * mMainViewModel.average.
     */
    fun openMarket() {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = getString(R.string.txt_market_title)
        findViewById<AppBarLayout>(R.id.containerHeader).removeOnOffsetChangedListener(onOffsetChangedListener)
        fragmentStateId = R.id.navigation_market
        hideHeaderExplore()
        resetHeaderState()
        mMainViewModel.average.observe(this, Observer { count ->
            if (count <= 1) findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
            else findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(false)
        })

        findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        val params = (findViewById<CustomViewPager>(R.id.viewPager).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?
        params!!.overlayTop = resources.getDimension(R.dimen.header_fragment_market_height).toInt()
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = 3
        mMainViewModel.rank.value = 0
    }

    /**
     * Shows the SOS page (index 4) expanded, then after 100 ms locks the header open and passes
     * the stored contact to the SOS fragment.
     */
    fun openSOS() {
        findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = " "
        fragmentStateId = R.id.navigation_sos
        resetHeaderState()
        mMainViewModel.score.value = 0
        findViewById<AppBarLayout>(R.id.containerHeader).setExpanded(true)
        val params = (findViewById<CustomViewPager>(R.id.viewPager).layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior?
        params!!.overlayTop = resources.getDimension(R.dimen.header_fragment_sos_height).toInt()
        findViewById<CustomViewPager>(R.id.viewPager).currentItem = 4


        // Runs 100 ms later on the main thread: installs the no-drag callback, attaches the
        // keep-expanded listener and hides the header extras.
        Handler().postDelayed({
            val params = findViewById<AppBarLayout>(R.id.containerHeader).layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior?
            if (behavior != null) {
                behavior.setDragCallback(AppBarDragCallback())
            }

            findViewById<AppBarLayout>(R.id.containerHeader).addOnOffsetChangedListener(onOffsetChangedListener)
            hideHeaderExplore()

            val name = sharedPreferencesUtil.getString("CUST_NAME")
            val phone = sharedPreferencesUtil.getString("CUST_PHONE_NO")

            // Index 4 is the SOSPressHoldFragment added in onCreate; the cast relies on that
            // adapter order.
            val fragment = adapter.fragments[4] as SOSPressHoldFragment
            fragment.setInfo(name, phone)
        }, 100)
    }

    /**
     * Saves the chosen code, applies it as the default locale and recreates the activity so
     * resources reload in the new language.
     */
    private fun setLanguages(langCode:String){
        var langCode = langCode
        findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.END)
        // "CN" is stored and applied as "ZH"; Locale lowercases the language part, giving "zh".
        if (langCode.contains("CN")){
            langCode = "ZH"
        }
        val pref: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Stored in default SharedPreferences under this key, with apply writing asynchronously.
        pref.edit().putString("Locale.Helper.Selected.Language", langCode).apply()
        // From API 24 the locale is set through setLocale on the configuration; older versions
        // assign config.locale and call updateConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = resources.configuration
            config.setLocale(locale)
            createConfigurationContext(config)
        } else {
            val locale = Locale(langCode)
            Locale.setDefault(locale)
            val config = resources.configuration
            config.locale = locale
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        // The 200 ms delay gives the drawer time to start closing before recreate rebuilds the
        // activity.
        Handler().postDelayed({
            recreate()
        }, 200)

    }

    /**
     * Selected language buttons get the dark grey background, the others the unselected drawer
     * colour.
     */
    private fun fillColorBtn(view: View, select:Boolean){
        if (select)
            view.setBackgroundResource(R.color.dark_grey)
        else
            view.setBackgroundResource(R.color.drawer_lang_unselected)
    }

    /**
     * Pairs with fillColorBtn: a selected label turns white on the dark background, an unselected
     * one dark grey.
     */
    private fun fillColorTv(view: TextView, select:Boolean){
        if (select)
            view.setTextColor(ContextCompat.getColor(this,R.color.white))
        else
            view.setTextColor(ContextCompat.getColor(this,R.color.dark_grey))
    }

    /**
     * Shows the shared filter header; true is the dreams layout with the create-trip button and
     * dream text, false the explore layout, and the search button is hidden in both cases.
     */
    private fun showHeaderExplore(isShowCreateTrip:Boolean){
        findViewById<Space>(R.id.spacer).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.filterLayout).visibility = View.VISIBLE

        if(isShowCreateTrip){
            findViewById<MaterialButton>(R.id.createdTripButton).visibility = View.VISIBLE
            findViewById<ImageButton>(R.id.searchButton).visibility = View.GONE
            findViewById<MaterialButton>(R.id.createdTripButton).setOnClickListener(this)

            findViewById<FrameLayout>(R.id.filterExploreTextLayout).visibility = View.INVISIBLE
            findViewById<FrameLayout>(R.id.filterDreamTextLayout).visibility = View.VISIBLE
        }else{
            findViewById<MaterialButton>(R.id.createdTripButton).visibility = View.INVISIBLE
            findViewById<ImageButton>(R.id.searchButton).visibility = View.GONE

            findViewById<FrameLayout>(R.id.filterExploreTextLayout).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.filterDreamTextLayout).visibility = View.INVISIBLE
        }
    }
}
