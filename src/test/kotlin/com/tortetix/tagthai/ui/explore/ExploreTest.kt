/*
 * Robolectric tests drive the explore screens against a stub server: a story's list of places with
 * heart toggles, a content detail page, and the city picker. Each explore test signs in, stores
 * English as the chosen language, and builds ExploreMainActivity from the intent that createIntent
 * makes. It then uses idleUntil to wait for the asynchronous loads before it checks rows, heart
 * drawables and the favourite ids the server holds. The server and the favourites handle are
 * fields, so each test gets its own. tearDown stops the server and Koin after every test.
 */
package com.tortetix.tagthai.ui.explore

import android.app.Activity
import android.content.Intent
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Favorites
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.ExploreModel
import com.tortetix.tagthai.model.servicemodel.CityModel
import com.tortetix.tagthai.ui.city.CityActivity
import com.tortetix.tagthai.ui.explore.activities.ExploreEnum
import com.tortetix.tagthai.ui.explore.activities.ExploreMainActivity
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
import org.robolectric.annotation.Config
import testing.TestSession
import testing.TestSession.idleUntil

/**
 * JUnit makes a new instance for each test, so every test starts its own server and favourites
 * handle. The tall screen qualifier lets every row of the short lists be laid out as a child.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp") // room for every row of the lists
class ExploreTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started while the instance is built and stopped in tearDown, so no server outlives its test.
     */
    private val server = TestSession.startServer()
    /**
     * Favourites are seeded and read through this handle by user id and section name, here always
     * "u1" and "explore".
     */
    private val favorites = Favorites.of(server)

    @After
    fun tearDown() {
        server.stop()
        // Clears Koin's global context, so the next test starts from an empty one.
        stopKoin()
    }

    /** Starts the explore screen as the feed does, for the signed-in user with English chosen. */
    private fun open(type: ExploreEnum, model: ExploreModel): Activity {
        // Signs in before the activity exists, so the screen's first loads already run for the
        // signed-in session.
        TestSession.signIn(server)
        @Suppress("DEPRECATION")
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Locale.Helper.Selected.Language", "EN").commit()
        // The language is written with commit, which is synchronous, so it is stored before
        // setup() runs the activity through create, start and resume.
        return Robolectric.buildActivity(ExploreMainActivity::class.java, ExploreMainActivity.createIntent(app, type, model)).setup().get()
    }

    /**
     * When the view is missing, the chain gives null and null.toString() gives the string "null".
     * A missed lookup then fails the comparison instead of throwing.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text.toString()
    /**
     * Gives the resource id the current drawable was inflated from, so a heart can be compared
     * with ic_heart (off) or ic_heart_blue (on).
     */
    private fun View.heart(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun storyShowsPlacesWithFavouritesAndOpensADetail() {
        // p2 is a favourite before the screen opens, so only the second of the three rows should
        // start with a blue heart.
        favorites.add("u1", "explore", "p2")
        val a = open(ExploreEnum.MULTIPLE_ITEM, ExploreModel(id = "s1", contentId = "s1", title = "A walk through the old town", type = "STORY", placeId = "s1", placeName = "Old town walk"))
        val list = a.findViewById<RecyclerView>(R.id.storyRecyclerView)
        assertTrue(idleUntil { list.childCount == 3 })
        assertEquals("Wat Chedi Luang", (list.getChildAt(0).findViewById<TextView>(R.id.titleTextView)).text)
        assertEquals(listOf(R.drawable.ic_heart, R.drawable.ic_heart_blue, R.drawable.ic_heart), (0..2).map { list.getChildAt(it).heart(R.id.favImageView) })

        // Tapping the first row's heart adds p1. The expected order p2, p1 shows that a new
        // favourite is stored after the existing ones.
        list.getChildAt(0).findViewById<View>(R.id.favImageView).performClick()
        assertTrue(idleUntil { list.getChildAt(0).heart(R.id.favImageView) == R.drawable.ic_heart_blue })
        assertEquals(listOf("p2", "p1"), favorites.ids("u1", "explore"))

        // The toolbar action favourites the story itself, so its own id s1 appears among the
        // user's explore favourites.
        shadowOf(a).clickMenuItem(R.id.action_fav_all)
        assertTrue(idleUntil { "s1" in favorites.ids("u1", "explore") })

        // Tapping the third row opens that place's detail in the same activity. The test waits on
        // the price because the detail loads asynchronously, and only then checks the title.
        list.getChildAt(2).performClick()
        assertTrue(idleUntil { a.text(R.id.priceTextView) == "30 / person" })
        assertEquals("Sunday walking street", a.text(R.id.titleTextView))
    }

    @Test
    fun contentDetailShowsTogglesFavouritesAndOpensTheGallery() {
        // A DETAIL open needs only the content id. The expected location, text, price, hours and
        // tags all come from the stub server's record for c1.
        val a = open(ExploreEnum.DETAIL, ExploreModel(id = "c1", title = "Doi Suthep temple", type = "CONTENT"))
        assertTrue(idleUntil { a.text(R.id.titleTextView) == "Doi Suthep temple" })
        assertEquals("Chiang Mai", a.text(R.id.locationTextView))
        assertEquals("A temple on the mountain above the city.", a.text(R.id.detailTextView).trim())
        assertEquals("30 / person", a.text(R.id.priceTextView))
        // Weekday and weekend hours are joined with a newline into one text view.
        assertEquals("Mon-Fri 06:00 - 18:00\nSat-Sun 06:00 - 18:00", a.text(R.id.timeTextView))
        val tags = a.findViewById<ViewGroup>(R.id.tagFlexboxLayout)
        assertEquals(5, tags.childCount)

        // The language button toggles the detail's text: one tap shows the other language's title
        // and a second tap restores the English one.
        a.findViewById<View>(R.id.languageImageView).performClick()
        assertEquals("วัดพระธาตุดอยสุเทพ", a.text(R.id.titleTextView))
        a.findViewById<View>(R.id.languageImageView).performClick()
        assertEquals("Doi Suthep temple", a.text(R.id.titleTextView))

        val root = a.window.decorView
        // Two taps toggle the favourite. The first stores c1 and turns the heart blue, and the
        // second removes c1 and leaves an empty list.
        root.findViewById<View>(R.id.heartImageView).performClick()
        assertTrue(idleUntil { root.heart(R.id.heartImageView) == R.drawable.ic_heart_blue })
        assertEquals(listOf("c1"), favorites.ids("u1", "explore"))
        root.findViewById<View>(R.id.heartImageView).performClick()
        assertTrue(idleUntil { root.heart(R.id.heartImageView) == R.drawable.ic_heart })
        assertEquals(listOf<String>(), favorites.ids("u1", "explore"))

        // The gallery opens a pager over the content's two images. Closing it removes the pager
        // but keeps the activity open.
        a.findViewById<View>(R.id.galleryImage).performClick()
        assertTrue(idleUntil { a.findViewById<ViewPager>(R.id.pager)?.adapter?.count == 2 })
        a.findViewById<View>(R.id.imageClose).performClick()
        assertTrue(idleUntil { a.findViewById<View>(R.id.pager) == null })
        assertFalse(a.isFinishing)

        // A tap on a tag chip finishes the detail activity.
        tags.getChildAt(0).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun cityPickerReturnsAnActiveCityAndCloseCancels() {
        // The current city arrives under "CITY_ACTIVITY", and its id "2" matches the second listed
        // city, which gets the check mark.
        val current = CityModel(id = "2", nameEn = "Chiang Mai", status = "active")
        val intent = Intent(app, CityActivity::class.java).putExtra("CITY_ACTIVITY", current)
        val a = Robolectric.buildActivity(CityActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(idleUntil { list.childCount == 3 })
        assertEquals(listOf("Bangkok", "Chiang Mai", "Phuket"), (0..2).map { list.getChildAt(it).findViewById<TextView>(R.id.CityTextView).text })
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById<View>(R.id.checkImageView).visibility)

        // The third city is not active, so tapping it returns nothing and leaves the picker open.
        list.getChildAt(2).performClick() // inactive
        assertFalse(a.isFinishing)
        // Picking an active city finishes with RESULT_OK and returns the chosen city under "CITY".
        list.getChildAt(0).performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("Bangkok", shadowOf(a).resultIntent.getParcelableExtra<CityModel>("CITY")!!.name)

        // A fresh picker from the same intent shows that the close button finishes with
        // RESULT_CANCELED and no chosen city.
        val other = Robolectric.buildActivity(CityActivity::class.java, intent).setup().get()
        other.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(other.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(other).resultCode)
    }
}
