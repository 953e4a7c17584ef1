/*
 * Tests the database reached through Koin repositories and DAOs. The first read opens the database
 * and queues its seeding from bundled assets as background work. openAndSettle waits for that work
 * before any assertion. Tear-down closes and clears the shared AppDatabase.INSTANCE, so each test
 * opens the database afresh.
 */
package com.tortetix.tagthai.db

import android.os.AsyncTask
import app.db.AirlineDao
import app.db.FavoriteDao
import app.db.FavoriteDaoImpl
import app.remote.repository.AirportRepository
import app.remote.repository.AirportRepository2
import com.tortetix.tagthai.model.entities.FavoriteModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The local database as Koin hands it out: seeded from the bundled assets on first open. */
@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    private val koin = GlobalContext.get().koin
    /**
     * A getter, so each use runs a new query instead of keeping the first result.
     */
    private val cities get() = koin.get<AirportRepository2>().findAll().blockingGet()

    @After fun tearDown() {
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
        stopKoin()
    }

    /** Opens the database (a read) and waits, bounded, until the seeding tasks queued so far have run. */
    private fun openAndSettle() {
        cities
        val done = CountDownLatch(1)
        // AsyncTask.execute uses the serial executor, so this task counts down only after the
        // tasks already queued have run. The 20-second bound fails the test instead of letting it
        // hang.
        AsyncTask.execute { done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
    }

    @Test fun firstOpenSeedsFromAssetsAndASecondOpenDoesNotSeedAgain() {
        openAndSettle()
        assertEquals(8, cities.size)
        // Empties the tables and drops the instance, so getInstance opens the same file again. The
        // count of 0 after settling shows that reopening an existing database does not seed it a
        // second time.
        AppDatabase.INSTANCE!!.clearAllTables()
        AppDatabase.INSTANCE!!.close()
        AppDatabase.INSTANCE = null
        AppDatabase.getInstance(app).cityDao().findAll().blockingGet()
        openAndSettle()
        assertEquals(0, AppDatabase.INSTANCE!!.cityDao().findAll().blockingGet().size)
    }

    @Test fun airportByIataCode() {
        openAndSettle()
        val airports = koin.get<AirportRepository>()
        assertEquals("Suvarnabhumi Airport", airports.findAirport("BKK").blockingGet().name)
        assertNull(airports.findAirport("XXX").blockingGet())
    }

    @Test fun cityListNewestIdFirst() {
        openAndSettle()
        assertEquals(listOf(8, 7, 6, 5, 4, 3, 2, 1), cities.map { it.id })
        assertEquals("London", cities[0].cityName)
    }

    @Test fun airlineByIataCode() {
        openAndSettle()
        assertEquals("Thai Airways", koin.get<AirlineDao>().findByIataCode("TG").blockingGet().name)
    }

    @Test fun favouritesInsertedAreReadBackNewestFirst() {
        openAndSettle()
        // The cast gives access to the implementation's insertionAdapter, which is used here to
        // insert rows directly.
        val dao = koin.get<FavoriteDao>() as FavoriteDaoImpl
        dao.insertionAdapter.insert(FavoriteModel("story-1", 0))
        dao.insertionAdapter.insert(FavoriteModel("story-2", 0))
        assertEquals(listOf("story-2", "story-1"), dao.findAll().map { it.id })
    }
}
