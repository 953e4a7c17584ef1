/*
 * Drives the market screens in Robolectric against a local test server, which each test instance
 * starts for itself: the promotion list and the saved list, a promotion's detail with its gallery
 * and redeem dialog, a deal's one-time redemption, and a booking voucher that goes through consent
 * to flight search. Each test builds its screen from that screen's createIntent, then polls with
 * TestSession.idleUntil until the server's data shows in views, and acts by clicking views found
 * by id. The helpers find list rows by their title text, and they read an image's drawable
 * resource id, so assertions compare icons by resource rather than by pixels. tearDown stops the
 * server and Koin after every test, so no test sees another's server or dependency graph.
 */
package com.tortetix.tagthai.ui.market

import android.app.Activity
import android.content.ClipboardManager
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bottlerocketstudios.barcode.generation.ui.BarcodeView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.tortetix.tagthai.R
import com.tortetix.tagthai.model.businessmodel.MarketTypeModel
import com.tortetix.tagthai.model.servicemodel.DataDealList
import com.tortetix.tagthai.ui.market.main.activities.MarketMainActivity
import com.tortetix.tagthai.ui.market.marketdetail.MarketDetailActivity
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment
import com.tortetix.tagthai.ui.privacyAndCondition.PrivacyActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.TestSession

@RunWith(RobolectricTestRunner::class)
class MarketTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own server here.
     */
    private val server = TestSession.startServer()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        // Clears the global Koin context so the next test's application can set it up again from
        // scratch.
        stopKoin()
    }

    /** The market's "Getting" type, as the market tab starts it, for a signed-in user. */
    private fun promotions(): Activity {
        // Sign-in happens before the activity is built, so the first load in setup() already runs
        // as the signed-in user.
        TestSession.signIn(server)
        val type = MarketTypeModel("Getting", "", R.drawable.ic_deals, "Getting")
        return Robolectric.buildActivity(MarketMainActivity::class.java, MarketMainActivity.createIntent(app, type)).setup().get()
    }

    /**
     * Returns only the rows the RecyclerView has laid out as children, not every adapter item. If
     * the list view is absent from the current layout, the result is an empty list.
     */
    private fun rows(a: Activity, list: Int): List<View> =
        a.findViewById<RecyclerView>(list)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    /**
     * Matches the exact title text and returns null when no laid-out row has it; callers use !!
     * only once they have waited for the row.
     */
    private fun row(a: Activity, list: Int, title: String) =
        rows(a, list).firstOrNull { it.findViewById<TextView>(R.id.promotionTitleTextView).text == title }

    /**
     * Gives the resource id Robolectric recorded when the drawable was created, or null if the
     * view, image or drawable is missing. This lets tests compare the result to R.drawable
     * constants.
     */
    private fun icon(v: View?, id: Int) = v?.findViewById<ImageView>(id)?.drawable?.let { shadowOf(it).createdFromResId }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id)?.text?.toString()

    /**
     * Reads the rendered barcode image back with ZXing, to prove that the image encodes the code
     * shown as text.
     */
    private fun decode(v: BarcodeView): String {
        val bitmap = (v.drawable as BitmapDrawable).bitmap
        // There is one int per pixel, and the stride passed below equals the width, so rows are
        // packed with no gaps; a 300×100 image fills 30000 entries.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // MultiFormatReader tries every format it supports, so the same helper reads both the
        // linear barcode and the QR code. If nothing decodes, it throws and the test fails.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun promotionListMarksSavedOnesAndTheSavedListFollowsTheHeart() {
        val a = promotions()
        // The polling repeats until the server's three promotions are laid out; a false result
        // fails the test.
        assertTrue(TestSession.idleUntil { rows(a, R.id.listPromotionRecyclerView).size == 3 })
        val massage = "Free foot massage"
        // Before any tap, the row shows the unsaved heart.
        assertEquals(R.drawable.ic_unsave, icon(row(a, R.id.listPromotionRecyclerView, massage), R.id.favoriteImageView))

        row(a, R.id.listPromotionRecyclerView, massage)!!.findViewById<View>(R.id.favoriteImageView).performClick()
        // The row is looked up again on every poll, because rebinding the list can replace the
        // view the click was made on.
        assertTrue(TestSession.idleUntil { icon(row(a, R.id.listPromotionRecyclerView, massage), R.id.favoriteImageView) == R.drawable.ic_saved })
        // A different row stays unsaved, which shows that the tap changed only its own item.
        assertEquals(R.drawable.ic_unsave, icon(row(a, R.id.listPromotionRecyclerView, "Island ferry ticket"), R.id.favoriteImageView))

        // Selects the options-menu item as if the user chose it, which switches to the saved list.
        shadowOf(a).clickMenuItem(R.id.action_fav_list)
        // The saved list holds just the one promotion saved above.
        assertTrue(TestSession.idleUntil { rows(a, R.id.listFavoritePromotionRecyclerView).size == 1 })
        val saved = row(a, R.id.listFavoritePromotionRecyclerView, massage)!!
        saved.findViewById<View>(R.id.favoriteImageView).performClick()
        // Tapping the heart inside the saved list unsaves the item, and the list becomes empty.
        assertTrue(TestSession.idleUntil { rows(a, R.id.listFavoritePromotionRecyclerView).isEmpty() })
    }

    @Test
    fun promotionDetailSavesShowsGalleryAndRedeemsACode() {
        val a = promotions()
        assertTrue(TestSession.idleUntil { row(a, R.id.listPromotionRecyclerView, "Street food tour 20% off") != null })
        row(a, R.id.listPromotionRecyclerView, "Street food tour 20% off")!!.performClick()
        // The merchant name appears only once the detail has loaded, so it works as the ready
        // signal.
        assertTrue(TestSession.idleUntil { a.findViewById<TextView>(R.id.merchantNameTextView)?.text == "Bangkok Bites" })
        // Searching inside this container finds the detail's own titleTextView and dateTextView,
        // not the first view with that id in the whole window.
        val detail = a.findViewById<View>(R.id.promotionConstraintLayout).parent as View
        assertEquals("Street food tour 20% off", text(detail, R.id.titleTextView))
        // Only the prefix is checked, because the rest of the text comes from the server's date.
        assertTrue(text(detail, R.id.dateTextView)!!.startsWith("Until "))

        a.findViewById<View>(R.id.isFavoriteImageView).performClick()
        // The search starts from the decor view so the whole window is covered; the heart turns to
        // the saved icon.
        assertTrue(TestSession.idleUntil { icon(a.window.decorView, R.id.isFavoriteImageView) == R.drawable.ic_saved })

        a.findViewById<View>(R.id.galleryImageView).performClick()
        // The gallery opens a pager with the two images of this promotion.
        assertTrue(TestSession.idleUntil { a.findViewById<ViewPager>(R.id.pager)?.adapter?.count == 2 })
        a.onBackPressed()
        // Back closes the gallery, and the pager leaves the view tree.
        assertTrue(TestSession.idleUntil { a.findViewById<View>(R.id.pager) == null })

        a.findViewById<View>(R.id.redeemButton).performClick()
        // Waits for the latest dialog to show a code of exactly ten characters.
        assertTrue(TestSession.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.codeTextView)?.text?.length == 10 })
        val dialog = ShadowDialog.getLatestDialog()
        val code = dialog.findViewById<TextView>(R.id.codeTextView).text.toString()
        // The linear barcode and the QR code must both decode to the same code the dialog shows as
        // text.
        assertEquals(code, decode(dialog.findViewById(R.id.barcodeView)))
        assertEquals(code, decode(dialog.findViewById(R.id.QRCodeView)))
        // Only the prefix is checked, so the countdown can tick while the test runs.
        assertTrue(dialog.findViewById<TextView>(R.id.countDownRedeemTextView).text.startsWith("Expires in 00:1"))
        dialog.findViewById<View>(R.id.codeButton).performClick()
        dialog.findViewById<View>(R.id.copyButton).performClick()
        // Copying puts the code on the system clipboard as the first item of the primary clip.
        assertEquals(code, app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Success", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun dealDetailRedeemsAndConfirmsOnceForThisDevice() {
        // A fixed ANDROID_ID gives the device a known identity, which is the device the one-time
        // redemption is recorded against.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // taps on Redeem and the gallery while the detail is still loading open nothing
        val early = Robolectric.buildActivity(MarketDetailActivity::class.java,
            MarketDetailActivity.createIntent(app, DataDealList("d1", "One free coffee", ""))).create().get()
        // The activity has only been created, not started or resumed, so these taps arrive before
        // any detail data has loaded.
        early.findViewById<View>(R.id.redeemBtn).performClick()
        early.findViewById<View>(R.id.galleryImageView).performClick()
        // No fragment was added, so neither the redeem view nor the gallery opened.
        assertTrue(early.supportFragmentManager.fragments.isEmpty())

        val a = Robolectric.buildActivity(MarketDetailActivity::class.java,
            MarketDetailActivity.createIntent(app, DataDealList("d1", "One free coffee", ""))).setup().get()
        assertTrue(TestSession.idleUntil { text(a.window.decorView, R.id.dealHeaderTV) == "One free coffee" })
        assertEquals("Redeem", text(a.window.decorView, R.id.redeemBtn))

        a.findViewById<View>(R.id.redeemBtn).performClick()
        // This is a lambda, so every call looks the card up again; the card leaves the layout
        // after the redemption is confirmed.
        val redeem = { a.findViewById<View>(R.id.cardView) }
        assertTrue(TestSession.idleUntil { redeem()?.let { text(it, R.id.redeemCodeTV)?.length } == 10 })
        assertEquals(text(redeem(), R.id.redeemCodeTV), decode(redeem().findViewById(R.id.imgBarcode)))
        redeem().findViewById<View>(R.id.redeemBtn).performClick()
        // After confirming, the card closes and the detail's button label changes, so the same
        // device cannot redeem again.
        assertTrue(TestSession.idleUntil { redeem() == null && text(a.window.decorView, R.id.redeemBtn) == "Already redeemed" })
    }

    @Test
    fun flightVoucherAsksForTheFlightConsentThenOpensFlightSearch() {
        TestSession.signIn(server)
        val type = MarketTypeModel("Booking", "", R.drawable.ic_deals, "Booking")
        val a = Robolectric.buildActivity(MarketMainActivity::class.java, MarketMainActivity.createIntent(app, type)).setup().get()
        // Waits until at least one voucher type is laid out; the first one is tapped below.
        assertTrue(TestSession.idleUntil { (a.findViewById<RecyclerView>(R.id.voucherTypeRecyclerView)?.childCount ?: 0) > 0 })
        a.findViewById<RecyclerView>(R.id.voucherTypeRecyclerView).getChildAt(0).performClick()
        // The voucher opens the consent screen for a result, not directly.
        val consent = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(PrivacyActivity::class.java.name, consent.component!!.className)
        assertEquals("flight", consent.getStringExtra("TYPE"))

        // Hands RESULT_OK back as if the user had accepted the consent, which lets the flow
        // continue.
        shadowOf(a).receiveResult(consent, Activity.RESULT_OK, null)
        // The first fragment of the activity is taken to be its navigation host; the cast fails
        // the test if it is not.
        val host = (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first() as NavHostFragment
        // Flight search becomes the host's primary navigation fragment once the consent result is
        // handled.
        assertTrue(TestSession.idleUntil { host.childFragmentManager.primaryNavigationFragment is SearchNewFightFragment })
    }
}
