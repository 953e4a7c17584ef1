/*
 * Checks that the signed-in user's profile screen shows the stored display name, a profile image
 * and the purchases list loaded from the test server.
 */
package com.tortetix.tagthai.ui.market

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortetix.tagthai.R
import com.tortetix.tagthai.ui.me.main.activities.MeMainProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.TestSession

/**
 * The tall h1000dp screen lets the RecyclerView lay out all five rows at once, because the test
 * counts only laid-out children.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class MeProfileTest {
    private val server = TestSession.startServer()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    @Test
    fun myProfileShowsTheStoredNameAndThePurchasesFromTheServer() {
        TestSession.signIn(server)
        val a = Robolectric.buildActivity(MeMainProfileActivity::class.java,
            MeMainProfileActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Checked right after setup with no waiting, because the name comes from the signed-in
        // session rather than from a later server reply.
        assertEquals("Somchai", a.findViewById<TextView>(R.id.displayNameTextView).text)
        val list = a.findViewById<RecyclerView>(R.id.purchasedRecyclerView)
        val titles = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleTextView).text.toString() } }
        assertTrue(TestSession.idleUntil { titles().size == 5 })
        // Section headings take rows of their own, so the five rows are two headings, each
        // followed by purchases in server order.
        assertEquals(listOf("Recently", "Bangkok - Chiang Mai flight", "History", "Street food tour", "Island ferry ticket"), titles())
        assertNotNull(a.findViewById<ImageView>(R.id.profileImageView).drawable)
    }
}
