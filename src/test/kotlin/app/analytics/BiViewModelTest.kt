/*
 * Checks that two BiViewModel click calls each reach a local StubServer as events. Each event
 * splits the page enum into page1 and page2 and carries the detail list as a JSON string. The view
 * model comes from the running Koin context, and tearDown stops both Koin and the server.
 */
package app.analytics

import android.os.Looper
import backend.StubServer
import com.tortetix.tagthai.bi.PageEnum
import com.tortetix.tagthai.bi.PolicyEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

@RunWith(RobolectricTestRunner::class)
class BiViewModelTest {
    /**
     * Started when the test instance is built, so the server is already listening when the view
     * model posts.
     */
    private val server = StubServer(StubServer.PORT, Paths.get("stubs/seed")).start()

    @After
    fun tearDown() {
        server.stop()
        stopKoin()
    }

    private fun awaitEvents(count: Int) {
        // Polls up to 100 times at 50 ms, about five seconds, and idles the main looper each round
        // so posted work runs. On timeout it returns silently and leaves the assertions to fail.
        for (i in 0 until 100) {
            if (server.events.size >= count) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun clickEventsReachTheServer() {
        val biViewModel = GlobalContext.get().koin.get<BiViewModel>()

        biViewModel.allPageClick(PolicyEnum.DATA_ANALYTIC, PageEnum.DREAM_MAIN, "CLICK_CREATE_TRIP_BTN", listOf("Chiang Mai"))
        awaitEvents(1)
        biViewModel.allPageClick(PolicyEnum.PERSONAL_INFO, PageEnum.AUTHENTICATION_LOGIN, "CLICK_FACEBOOK_REGISTER", emptyList())
        awaitEvents(2)

        assertEquals(2, server.events.size)
        val (click, login) = server.events
        assertEquals("DATA_ANALYTIC", click["consentOption"].asString)
        assertEquals("DREAM", click["page1"].asString)
        assertEquals("MAIN", click["page2"].asString)
        assertEquals("CLICK_CREATE_TRIP_BTN", click["features"].asString)
        assertEquals("[\"Chiang Mai\"]", click["detail"].asString)
        assertEquals("PERSONAL_INFO", login["consentOption"].asString)
        assertEquals("AUTHENTICATION", login["page1"].asString)
        assertEquals("LOGIN", login["page2"].asString)
        assertEquals("[]", login["detail"].asString)
    }
}
