/*
 * Robolectric tests reach MainActivity the way the app does: open signs in on the stub server with
 * the given accepted conditions and SOS consent, sets the launcher flags, stores English, runs
 * SplashScreenActivity until it finishes and builds MainActivity from the intent it started.
 * Helpers read the header's state, open the drawer and gather texts from rows. idleFor advances
 * the main looper's clock in 100 ms steps for timed behaviour such as the exit prompt and the SOS
 * countdown, while idleUntil waits for loads. The tests cover the bottom tabs, the drawer's
 * language switch and sign-out, back handling, the SOS consent gate and page, the explore feed and
 * its rows, and the dreams, market and trips pages. tearDown stops the server and Koin and
 * restores the default locale captured when the test instance was made.
 */
package com.tortetix.tagthai.ui.main

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.widget.doAfterTextChanged
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import app.explore.adapter.ExploreV2Adapter
import app.ui.main.adapters.StatusViewModel
import backend.Favorites
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.businessmodel.ImageGallery
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel
import com.tortetix.tagthai.model.servicemodel.ResponseOnComingTrip
import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum
import com.tortetix.tagthai.ui.dreams.main.activities.DreamMainActivity
import com.tortetix.tagthai.ui.explore.activities.ExploreEnum
import com.tortetix.tagthai.ui.explore.activities.ExploreMainActivity
import com.tortetix.tagthai.ui.me.main.activities.MeMainProfileActivity
import com.tortetix.tagthai.ui.privacyAndCondition.ConditionSettingActivity
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import com.tortetix.tagthai.ui.splashscreen.SplashScreenActivity
import com.tortetix.tagthai.ui.trip.main.activities.TripMainActivity
import com.tortetix.tagthai.util.CustomViewPager
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestSession
import testing.TestSession.idleUntil

/** The main screen as the app reaches it: the launcher with a signed-in user on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for the first rows of the feed
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = TestSession.startServer()
    /**
     * The app's "tag-thai" preferences file. The tests set launcher flags and an SOS contact in it
     * and check the cleared session values after sign-out.
     */
    private val prefs = app.getSharedPreferences("tag-thai", 0)
    /**
     * Captured per test instance so tearDown can put the JVM default locale back after a test that
     * switches language.
     */
    private val locale = Locale.getDefault()
    /**
     * Kept as a controller rather than an activity so the drawer test can get the recreated
     * instance after a language change.
     */
    private lateinit var main: ActivityController<MainActivity>

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
        // Restores the default locale so a language switch in one test cannot change the next
        // test's locale.
        Locale.setDefault(locale)
    }

    /** Signs in with the given accepted conditions, runs the launcher until it starts the main screen, and opens that. */
    private fun open(accepted: List<Int> = listOf(1), allowSos: String? = null): MainActivity {
        // Edits the object that signIn returns. termCondition lists the accepted condition ids,
        // [1] by default, and an empty list leaves explore gated. allowPrivacy.allowSos is added
        // only when a value is passed.
        TestSession.signIn(server).apply {
            add("termCondition", JsonArray().apply { accepted.forEach { add(it) } })
            if (allowSos != null) add("allowPrivacy", JsonObject().apply { addProperty("allowSos", allowSos) })
        }
        // Both launcher flags are set to false and the language to English with commit, so the
        // splash screen reads them synchronously when it starts.
        prefs.edit().putBoolean("isPassBIPage", false).putBoolean("IS_FIRST_TIME", false).commit()
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Locale.Helper.Selected.Language", "EN").commit()
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // Allows up to 100 steps of 100 ms, ten seconds of looper time, for the launcher to
        // finish.
        idleFor(100) { splash.isFinishing }
        // The intent the launcher started is used to build the main screen, so it gets the same
        // extras the launcher put there. The next call to nextStartedActivity no longer returns
        // it.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        return main.get()
    }

    /** Runs the main looper's clock on in 100 ms steps until the condition holds. */
    private fun idleFor(steps: Int, condition: () -> Boolean = { false }): Boolean {
        repeat(steps) {
            // The condition is checked before each step, so one that already holds returns true
            // without moving the clock.
            if (condition()) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep lets work on other threads move forward between clock steps.
            Thread.sleep(20)
        }
        // With the default condition this is always false. idleFor(n) then just runs n steps:
        // idleFor(21) advances 2.1 s.
        return condition()
    }

    /** Opens the drawer from the toolbar menu and lets it slide in (the drawer moves on each computeScroll, as a draw would). */
    private fun MainActivity.openDrawer(): DrawerLayout {
        shadowOf(this).clickMenuItem(R.id.action_drawer)
        // Up to ten steps, one second of looper time. computeScroll is called inside the condition
        // so the drawer's slide moves on each check.
        return findViewById<DrawerLayout>(R.id.drawer_layout).also { d -> idleFor(10) { d.computeScroll(); d.isDrawerOpen(GravityCompat.END) } }
    }

    /**
     * Clicks the tab's own view inside the bottom navigation, which selects it the same way a tap
     * would.
     */
    private fun MainActivity.tab(id: Int) = findViewById<BottomNavigationView>(R.id.tabLayout).findViewById<View>(id).performClick()
    /**
     * Robolectric removes each started intent from its queue as it returns it, so a second call
     * gives null unless something new was started.
     */
    private fun MainActivity.started() = shadowOf(this).nextStartedActivity

    /** Page, header title, how far the page overlaps the header, and whether the filters and create-trip button show. */
    private fun MainActivity.header(): List<Any> {
        val pager = findViewById<CustomViewPager>(R.id.viewPager)
        // overlayTop is how far the page is pulled up over the app bar, and each tab sets it to
        // that tab's header height.
        val behavior = (pager.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.ScrollingViewBehavior
        // isShown is false if the view or any of its ancestors is hidden, so a hidden container
        // also counts as not shown.
        return listOf(pager.currentItem, findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title.toString(),
            behavior.overlayTop, findViewById<View>(R.id.filterLayout).isShown, findViewById<View>(R.id.createdTripButton).isShown)
    }

    /**
     * Truncated to Int to match overlayTop, which is in whole pixels.
     */
    private fun dimen(id: Int) = app.resources.getDimension(id).toInt()

    @Test
    fun tabsSwitchThePageAndTheHeaderAndMarketAgainPushesReselect() {
        val a = open()
        // The explore tab is page 0, has its own title and header height, shows the filters and
        // hides the create-trip button.
        assertEquals(listOf(0, "Explore your day", dimen(R.dimen.header_fragment_explore_height), true, false), a.header())
        a.tab(R.id.navigation_journey)
        // The dreams tab sets the title to a single space and is the only tab where the
        // create-trip button shows.
        assertEquals(listOf(1, " ", dimen(R.dimen.header_fragment_dreams_height), true, true), a.header())
        a.tab(R.id.navigation_trip)
        assertEquals(listOf(2, " ", dimen(R.dimen.header_fragment_trip_height), false, false), a.header())
        a.tab(R.id.navigation_market)
        assertEquals(listOf(3, "Market", dimen(R.dimen.header_fragment_market_height), false, false), a.header())
        assertTrue(a.findViewById<BottomNavigationView>(R.id.tabLayout).menu.findItem(R.id.navigation_market).isChecked)

        // Gets the activity's shared StatusViewModel. marketReselect is null until the market tab
        // is tapped while already selected.
        val mainViewModel = ViewModelProvider(a).get(StatusViewModel::class.java)
        assertEquals(null, mainViewModel.marketReselect.value)
        // A second tap on the selected market tab keeps page 3 and posts 0 to marketReselect.
        a.tab(R.id.navigation_market)
        assertEquals(3, a.header()[0])
        assertEquals(0, mainViewModel.marketReselect.value)
    }

    @Test
    fun headerShowsTheProfileOpensItAndCreateTripOpensTheDreamPicker() {
        val a = open()
        // The display name comes from the signed-in user. The profile image loads asynchronously,
        // so the test waits for a drawable before tapping it.
        assertEquals("Somchai", a.findViewById<TextView>(R.id.displayNameTextView).text.toString())
        assertTrue(idleUntil { a.findViewById<ImageView>(R.id.imageProfileIcon).drawable != null })
        a.findViewById<View>(R.id.imageProfileIcon).performClick()
        assertEquals(MeMainProfileActivity::class.java.name, a.started().component!!.className)

        a.tab(R.id.navigation_journey)
        // Create trip starts DreamMainActivity with the SELECT_ACTIVITY ordinal under DreamEnum's
        // qualified name as the key.
        a.findViewById<View>(R.id.createdTripButton).performClick()
        val picker = a.started()
        assertEquals(listOf(DreamMainActivity::class.java.name, DreamEnum.SELECT_ACTIVITY.ordinal),
            listOf(picker.component!!.className, picker.getIntExtra(DreamEnum::class.qualifiedName, -1)))
        // The button stays disabled after one tap, and the tap is also sent to the server as a
        // CLICK_CREATE_TRIP_BTN event.
        assertFalse(a.findViewById<View>(R.id.createdTripButton).isEnabled)
        assertTrue(idleUntil { server.events.any { it["features"].asString == "CLICK_CREATE_TRIP_BTN" } })
    }

    @Test
    fun drawerShowsAndSwitchesTheLanguageAndItsLastRowSignsOut() {
        val a = open()
        assertTrue(a.openDrawer().isDrawerOpen(GravityCompat.END))
        // Three button background colours followed by three label text colours, in English, Thai,
        // Chinese order.
        fun MainActivity.rows() = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).let { h ->
            listOf(R.id.btnEng, R.id.btnTh, R.id.btnCn).map { (h.findViewById<View>(it).background as ColorDrawable).color } +
                listOf(R.id.tvEnglish, R.id.tvThai, R.id.tvChiness).map { h.findViewById<TextView>(it).currentTextColor }
        }
        val (dark, light, white) = listOf(R.color.dark_grey, R.color.drawer_lang_unselected, R.color.white).map { a.getColor(it) }
        // English is selected: its button is dark with a white label, and the other buttons are
        // light with dark labels.
        assertEquals(listOf(dark, light, light, white, dark, dark), a.rows())

        // Choosing Chinese destroys the activity, and the controller then holds the recreated
        // instance, read here as b.
        a.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.btnCn).performClick()
        assertTrue(idleFor(10) { a.isDestroyed })
        val b = main.get()
        @Suppress("DEPRECATION")
        assertEquals("ZH", PreferenceManager.getDefaultSharedPreferences(app).getString("Locale.Helper.Selected.Language", ""))
        assertEquals("zh", b.resources.configuration.locales[0].language)
        assertEquals(listOf(light, light, dark, dark, dark, white), b.rows())

        b.openDrawer()
        // The last drawer row signs out. It sets the token, token type, id and name to empty
        // strings, starts the splash screen and finishes.
        b.findViewById<View>(R.id.tvContactUs).performClick()
        assertEquals(listOf("", "", "", ""), listOf("access_token", "token_type", "id", "name").map { prefs.getString(it, null) })
        assertEquals(SplashScreenActivity::class.java.name, b.started().component!!.className)
        assertTrue(b.isFinishing)
    }

    @Test
    fun backClosesTheDrawerThenAsksAgainBeforeLeaving() {
        val a = open()
        val drawer = a.openDrawer()
        // The first back press only closes the open drawer. computeScroll runs in the wait so the
        // slide completes.
        a.onBackPressed()
        assertTrue(idleFor(10) { drawer.computeScroll(); !drawer.isDrawerOpen(GravityCompat.END) })
        assertFalse(a.isFinishing)

        // With the drawer closed, back shows the exit prompt instead of leaving.
        a.onBackPressed()
        idleFor(1)
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast())
        // After 2.1 s of looper time the prompt has lapsed, so the next press only prompts again.
        // The press straight after it then finishes the activity.
        idleFor(21)
        a.onBackPressed()
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    /**
     * Unlike the explore tests, a missing view gives null here rather than the string "null".
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()
    private fun Dialog.set(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    @Test
    fun sosAsksForConsentAndTermsThenForAContactThenShowsTheSosPage() {
        val a = open()
        // Without SOS consent, the SOS tab starts PrivacyActivity with TYPE "sos" and the pager
        // stays on page 0.
        a.tab(R.id.navigation_sos)
        val gate = a.started()
        assertEquals(listOf(PrivacyActivity::class.java.name, "sos"), listOf(gate.component!!.className, gate.getStringExtra("TYPE")))
        assertEquals(0, a.header()[0])
        val p = Robolectric.buildActivity(PrivacyActivity::class.java, gate).setup().get()
        assertTrue(idleUntil { p.text(R.id.bodyPrivacySetting) == "Service data" })
        // Tapping the body and then continue accepts the privacy page, and the activity moves on
        // to the SOS terms.
        listOf(R.id.bodyConstraintLayout, R.id.continueButton).forEach { p.findViewById<View>(it).performClick() }
        assertTrue(idleUntil { p.text(R.id.titleTermsConditionsTextView) == "SOS terms and conditions" })
        // Tapping the bottom bar and then continue accepts the terms, and the privacy activity
        // then finishes.
        listOf(R.id.bottomBarConstraintLayout, R.id.continueButton).forEach { p.findViewById<View>(it).performClick() }
        assertTrue(idleUntil { p.isFinishing })
        // The privacy activity's own result code and intent are passed back to the main screen as
        // the result of the gate.
        shadowOf(a).receiveResult(gate, shadowOf(p).resultCode, shadowOf(p).resultIntent)

        val form = ShadowDialog.getLatestDialog()
        assertTrue(form.isShowing)
        // The contact form is the latest dialog, and it has no cancel button, so a contact is
        // required.
        assertEquals(View.GONE, form.findViewById<View>(R.id.btnCancel).visibility)
        form.set(R.id.edtName, "Malee")
        // A two-digit phone number keeps OK disabled. A ten-digit number enables it.
        form.set(R.id.edtPhoneNo, "12")
        assertFalse(form.findViewById<View>(R.id.btnOk).isEnabled)
        form.set(R.id.edtPhoneNo, "0812345678")
        form.findViewById<View>(R.id.btnOk).performClick()
        // The contact is saved under CUST_NAME and CUST_PHONE_NO, and two looper steps later the
        // SOS page shows it on page 4.
        assertEquals(listOf("Malee", "0812345678"), listOf("CUST_NAME", "CUST_PHONE_NO").map { prefs.getString(it, null) })
        idleFor(2)
        assertEquals(listOf(4, " ", dimen(R.dimen.header_fragment_sos_height), false, false), a.header())
        assertEquals(listOf("Malee", "0812345678"), listOf(R.id.tvName, R.id.tvPhoneNumber).map { a.text(it) })

        a.tab(R.id.navigation_explore)
        // Once consent and a contact exist, the SOS tab opens page 4 directly without starting the
        // gate again.
        a.tab(R.id.navigation_sos)
        assertEquals(null, a.started())
        assertEquals(4, a.header()[0])
    }

    @Test
    fun sosPageHoldToDialReleaseEarlyAndMessageWithLocation() {
        // A saved contact, accepted conditions 1 and 2 and allowSos "Y" let the SOS tab open its
        // page without any gate.
        prefs.edit().putString("CUST_NAME", "Malee").putString("CUST_PHONE_NO", "0812345678").commit()
        val a = open(listOf(1, 2), "Y")
        // CALL_PHONE is granted, so holding the button can reach the dial step.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        a.tab(R.id.navigation_sos)
        idleFor(2)
        assertEquals(listOf(4, "Malee"), listOf(a.header()[0], a.text(R.id.tvName)))
        val button = a.findViewById<View>(R.id.animation_view)
        // Sends a touch at (10, 10) with down time 0 and no meta state straight to the animation
        // view.
        fun touch(action: Int) = button.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))

        val shown = mutableListOf<String>()
        // Records every text the hold prompt shows while the button is held.
        a.findViewById<TextView>(R.id.tvPressHold).doAfterTextChanged { shown += it.toString() }
        touch(MotionEvent.ACTION_DOWN)
        var dial: Intent? = null
        // Up to five seconds of looper time for the countdown. The prompt shows 3, 2 and 1,
        // returns to its idle text, and then a dial intent starts.
        idleFor(50) { dial = a.started(); dial != null }
        assertEquals(listOf("3", "2", "1", a.getString(R.string.txt_press_and_hold)), shown)
        // ACTION_DIAL carries a tel: URI for the tourist phone number string resource.
        assertEquals(listOf(Intent.ACTION_DIAL, "tel:" + a.getString(R.string.phone_number_tourist)), listOf(dial!!.action, dial!!.dataString))

        touch(MotionEvent.ACTION_DOWN)
        // Releasing straight after pressing stops the countdown and shows the dialog titled with
        // the unsent text.
        touch(MotionEvent.ACTION_UP)
        idleFor(2)
        assertEquals(a.getString(R.string.txt_title_sos_dialog_unsent), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtTitle).text.toString())

        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 7.8804; longitude = 98.3923 }
        // The last known GPS fix is set before the message tap so that the request model carries
        // it.
        shadowOf(a.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        a.findViewById<View>(R.id.tvMessage).performClick()
        val editor = a.started()
        // The editor gets a one-item list under KEYSOSMODEL holding the contact and the
        // coordinates as strings, for example 7.8804.
        val model = editor.getParcelableArrayListExtra<RequestSendSOSModel>("KEYSOSMODEL")!!.single()
        assertEquals(listOf("Malee", "0812345678", "7.8804", "98.3923"), listOf(model.custName, model.custPhoneNo, model.latitude, model.longitude))
        // Text returned from the editor under "result" is shown in the message view.
        shadowOf(a).receiveResult(editor, Activity.RESULT_OK, Intent().putExtra("result", "Lost at Patong beach"))
        assertEquals("Lost at Patong beach", a.text(R.id.tvMessage))
    }

    /**
     * Only the rows laid out as children are listed, in layout order, not every adapter item.
     */
    private fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }
    private fun View.heart(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId
    /**
     * Collects the texts of all nested TextViews depth-first.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> listOf()
    }

    @Test
    fun exploreFeedMarksFavouritesTogglesThemAndOpensEachKind() {
        // c1 is a favourite before the feed loads, so the content row's heart starts blue.
        val favorites = Favorites.of(server).apply { add("u1", "explore", "c1") }
        val a = open()
        val feed = a.findViewById<RecyclerView>(R.id.exploreRecyclerView)
        // The first page holds ten items, and at least three rows must be laid out to take
        // content, story and trip.
        assertTrue(idleUntil { feed.adapter!!.itemCount == 10 && feed.childCount >= 3 })
        val (content, story, trip) = feed.rows()
        assertEquals(listOf(R.drawable.ic_heart_blue, R.drawable.ic_heart), listOf(content.heart(R.id.favoriteSingleImageView), trip.heart(R.id.favoriteTripImageView)))

        // The trip heart toggles t1: the first tap stores it after c1, and the second tap removes
        // it again.
        trip.findViewById<View>(R.id.favoriteTripImageView).performClick()
        assertTrue(idleUntil { favorites.ids("u1", "explore") == listOf("c1", "t1") && trip.heart(R.id.favoriteTripImageView) == R.drawable.ic_heart_blue })
        trip.findViewById<View>(R.id.favoriteTripImageView).performClick()
        assertTrue(idleUntil { favorites.ids("u1", "explore") == listOf("c1") && trip.heart(R.id.favoriteTripImageView) == R.drawable.ic_heart })

        // Each kind of row opens ExploreMainActivity with its own ExploreEnum ordinal: DETAIL for
        // content, MULTIPLE_ITEM for story and TRIP for trip.
        val opened = listOf(content, story, trip).map { row ->
            row.performClick()
            a.started().let { it.component!!.className to it.getIntExtra(ExploreEnum::class.qualifiedName, -1) }
        }
        assertEquals(listOf(ExploreEnum.DETAIL, ExploreEnum.MULTIPLE_ITEM, ExploreEnum.TRIP).map { ExploreMainActivity::class.java.name to it.ordinal }, opened)
    }

    /** Each kind of feed row, bound to an item with four loaded images and then, as when recycled, to one with none. */
    @Test
    fun exploreFeedRowsReboundToAnItemWithFewerImagesShowNoneOfTheEarlierOnes() {
        val feed = open().findViewById<RecyclerView>(R.id.exploreRecyclerView)
        // A 4 by 4 PNG in the cache directory serves as a local image path, so the banners load
        // without network.
        val picture = File(app.cacheDir, "banner.png").apply { outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Maps each view type to that row's banner image ids: 1 for content, 2 for the story's
        // four banners, 3 for trip.
        val banners = mapOf(2 to listOf(R.id.banner1MultipleImageView, R.id.banner2MultipleImageView, R.id.banner3MultipleImageView, R.id.banner4MultipleImageView),
            1 to listOf(R.id.bannerContentImageView), 3 to listOf(R.id.bannerTripImageView))
        val adapter = ExploreV2Adapter { _, _ -> }
        // Each type has a full item followed by a bare one. View type t therefore has its full
        // item at index 2t-2 and its bare item at 2t-1: for story, type 2, these are 2 and 3.
        adapter.submitList(listOf("CONTENT", "STORY", "TRIP").flatMap { type ->
            listOf(ExploreModel(id = type, type = type, creatorImage = "", imageGallery = List(4) { ImageGallery(picture.path) }, imageCount = 7),
                ExploreModel(id = "$type-bare", type = type, creatorImage = "", imageGallery = listOf(), imageCount = 0))
        })
        assertTrue(idleUntil { adapter.itemCount == 6 })
        banners.forEach { (type, ids) ->
            val holder = adapter.createViewHolder(feed, type)
            holder.itemView.apply { measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0); layout(0, 0, 480, measuredHeight) }
            val images = ids.map { holder.itemView.findViewById<ImageView>(it) }
            adapter.bindViewHolder(holder, 2 * type - 2)
            // After binding the full item, every banner must show a loaded image rather than the
            // placeholder.
            assertTrue(idleUntil { images.all { it.drawable != null && shadowOf(it.drawable).createdFromResId != R.drawable.placeholder_explore } })
            // Rebinding the same holder to the bare item must set every banner back to the
            // placeholder, leaving no earlier image behind.
            adapter.bindViewHolder(holder, 2 * type - 1)
            idleFor(5)
            assertEquals(ids.map { R.drawable.placeholder_explore }, images.map { shadowOf(it.drawable).createdFromResId })
            // On the story row, the label for more images is hidden when the item has none.
            if (type == 2) assertEquals(View.GONE, holder.itemView.findViewById<View>(R.id.moreTextView).visibility)
        }
    }

    @Test
    fun exploreFeedLoadsTheNextPageAndPullToRefreshReloadsWithFavourites() {
        val a = open()
        val feed = a.findViewById<RecyclerView>(R.id.exploreRecyclerView)
        assertTrue(idleUntil { feed.adapter!!.itemCount == 10 })
        // Scrolling to the last item of the first page loads the next page, and the feed grows
        // from 10 to 12 items within three seconds.
        feed.smoothScrollToPosition(9)
        assertTrue(idleFor(30) { feed.adapter!!.itemCount == 12 })

        Favorites.of(server).add("u1", "explore", "c1")
        // The pull is simulated by calling the layout's private listener field directly. The
        // reload drops back to one page of ten items, and the first row now shows c1 as a
        // favourite.
        val refresh = a.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        feed.scrollToPosition(0)
        assertTrue(idleUntil { feed.adapter!!.itemCount == 10 && feed.rows().first().heart(R.id.favoriteSingleImageView) == R.drawable.ic_heart_blue })
        // The refresh indicator is off once the reload has finished.
        assertFalse(refresh.isRefreshing)
    }

    @Test
    fun exploreAsksForTheConditionsUntilOneIsAccepted() {
        // With no accepted conditions, explore starts ConditionSettingActivity with TYPE
        // "explore".
        val a = open(listOf())
        val gate = a.started()
        assertEquals(listOf(ConditionSettingActivity::class.java.name, "explore"), listOf(gate.component!!.className, gate.getStringExtra("TYPE")))
        // A cancelled result starts the conditions screen again.
        shadowOf(a).receiveResult(gate, Activity.RESULT_CANCELED, null)
        assertEquals(ConditionSettingActivity::class.java.name, a.started().component!!.className)
    }

    @Test
    fun dreamsPageListsTheDreamsAndMarketTypesOpenTheMarketScreens() {
        val a = open()
        a.tab(R.id.navigation_journey)
        // The dreams list is the view pager's second child, and its first two rows hold the two
        // titles checked below.
        val dreams = a.findViewById<ViewPager>(R.id.viewPager).getChildAt(1) as RecyclerView
        assertTrue(idleUntil { dreams.rows().size == 6 })
        assertEquals(listOf("Temples and palaces", "Beaches and islands"), dreams.rows().take(2).flatMap { it.texts() })

        a.tab(R.id.navigation_market)
        val types = a.findViewById<RecyclerView>(R.id.marketTypeRecyclerView)
        idleUntil { types.childCount == 2 }
        // Each market type row starts an intent carrying its MarketTypeModel, and the types come
        // back in row order.
        val opened = types.rows().map { it.performClick(); a.started().getParcelableExtra<MarketTypeModel>("MARKET_TYPE_MODEL")!!.type }
        assertEquals(listOf("Getting", "Booking"), opened)
    }

    @Test
    fun tripsPageListsOngoingAndComingTripsOpensThemAtADayAndManages() {
        fun trip(id: String, name: String, inDays: Long) = JsonObject().apply {
            // Local midnight, the given number of days from today, in epoch milliseconds.
            fun millis(days: Long) = LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
            addProperty("tripId", id); addProperty("userId", "u1"); addProperty("tripName", name); addProperty("imageUrl", "")
            addProperty("startDate", millis(inDays)); addProperty("endDate", millis(inDays + 2))
        }.also { server.trips[id] = it }
        // Trip a started yesterday, so it is ongoing and today is its day 2. Trip b starts in ten
        // days, so it is coming.
        trip("a", "Temples of the north", -1)
        trip("b", "Night markets", 10)
        val a = open()
        a.tab(R.id.navigation_trip)
        val list = a.findViewById<RecyclerView>(R.id.trip_recycler)
        assertTrue(idleUntil { list.childCount == 3 })
        // The three rows are the ongoing section, the header for coming trips and the coming trip.
        val (ongoing, header, coming) = list.rows()
        val current = ongoing.findViewById<RecyclerView>(R.id.onGoingRecyclerView).rows().single()
        assertEquals(listOf("Temples of the north", "Day 2"), current.texts())
        assertTrue(coming.texts().contains("Night markets"))

        // Taps the view and returns the started screen's class, TRIP_ID and DAY, with DAY read as
        // 0 when it is absent.
        fun open(v: View) = v.performClick().let { a.started() }.let { listOf(it.component!!.className, it.getStringExtra("TRIP_ID"), it.getIntExtra("DAY", 0)) }
        val plan = DreamMainActivity::class.java.name
        // The ongoing card opens trip a at today's day 2, the section label opens it at day 1, and
        // the coming trip opens at day 1.
        assertEquals(listOf(plan, "a", 2), open(current))
        assertEquals(listOf(plan, "a", 1), open(ongoing.findViewById(R.id.onGoingTextView)))
        assertEquals(listOf(plan, "b", 1), open(coming))

        // The header's detail link opens TripMainActivity with only the coming trips, here just b.
        header.findViewById<View>(R.id.detailTextView).performClick()
        val manage = a.started()
        assertEquals(TripMainActivity::class.java.name, manage.component!!.className)
        assertEquals(listOf("b"), manage.getParcelableArrayListExtra<ResponseOnComingTrip>("COMING_TRIP_LIST")!!.map { it.tripId })
    }
}
