package com.tortetix.tagthai.db;

import kotlin.Metadata;
import android.content.Context;
import android.os.AsyncTask;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.db.AirlineDao;
import app.db.AirlineDaoImpl;
import app.db.AirportDao;
import app.db.AirportDaoImpl;
import app.db.CityDao;
import app.db.CityDaoImpl;
import app.db.FavoriteDao;
import app.db.LocalInfoProvider;

import app.model.airport.AirportModel;

import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.entities.AirlineModel;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b'\u0018\0 \u000b2\u00020\u0001:\u0001\u000bB\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0003\u001a\u00020\u0004H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\bH&J\b\u0010\t\u001a\u00020\nH&\u00a8\u0006\f", d2 = {"Lcom/tortetix/tagthai/db/AppDatabase;", "Landroidx/room/RoomDatabase;", "()V", "airline", "Lcom/tortetix/tagthai/db/AirlineDao;", "airportDao", "Lcom/tortetix/tagthai/db/AirportDao;", "cityDao", "Lcom/tortetix/tagthai/db/CityDao;", "favoriteDao", "Lcom/tortetix/tagthai/db/FavoriteDao;", "Companion", "app_serverUatRelease"}, mv = {1, 1, 13})
public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);
    public static final Object lock;

    public abstract AirlineDao airlineDao();

    public abstract AirportDao airportDao();

    public abstract CityDao cityDao();

    public abstract FavoriteDao favoriteDao();

    static {
        lock = new Object();
    }

    public static AppDatabase getInstance(Context context) {
        return Companion.getInstance(context);
    }

    @Metadata(d1 = "\0B\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\b\u001a\u00020\u00062\u0006\u0010\t\u001a\u00020\nJ\u001c\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\f\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u00100\u000fJ\u001c\u0010\u0011\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u000fJ\u001c\u0010\u0014\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00062\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00160\u000fR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/tortetix/tagthai/db/AppDatabase$Companion;", "", "()V", "DB_NAME", "", "INSTANCE", "Lcom/tortetix/tagthai/db/AppDatabase;", "lock", "getInstance", "context", "Landroid/content/Context;", "prePopulateAirline", "", "database", "airlineList", "", "Lcom/tortetix/tagthai/model/entities/AirlineModel;", "prePopulateAirport", "airportModelList", "Lcom/tortetix/tagthai/model/entities/AirportModel;", "prePopulateCity", "cityList", "Lcom/tortetix/tagthai/model/businessmodel/CityModel;", "app_serverUatRelease"}, mv = {1, 1, 13})
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final AppDatabase getInstance(final Context context) {
            if (context == null) {
                Intrinsics.throwNpe("context");
                throw null;
            }

            synchronized (AppDatabase.lock) {
                if (AppDatabase.INSTANCE == null) {
                    if ("TAGTHAI.db".trim().length() == 0) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    } else {
                        RoomDatabase.Builder builder = Room.databaseBuilder(context, AppDatabase.class, "TAGTHAI.db");
                        builder.allowMainThreadQueries();
                        // fills the tables from the bundled data
                        builder.addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                if (db == null) {
                                    Intrinsics.throwNpe("db");
                                    throw null;
                                }

                                super.onCreate(db);
                                AppDatabase database = AppDatabase.INSTANCE;
                                if (database != null) {
                                    Companion.prePopulateAirport(database, LocalInfoProvider.companion.getAirPortDataFromJson(context.getApplicationContext()));
                                    Companion.prePopulateCity(database, LocalInfoProvider.companion.getCityDataFromJson(context.getApplicationContext()));
                                    Companion.prePopulateAirline(database, LocalInfoProvider.companion.getAirlineDataFromJson(context.getApplicationContext()));
                                }
                            }
                        });
                        builder.fallbackToDestructiveMigration();

                        AppDatabase.INSTANCE = (AppDatabase) builder.build();
                    }
                }

                AppDatabase instance = AppDatabase.INSTANCE;
                if (instance != null) {
                    return instance;
                }
                Intrinsics.throwNpe();
                throw null;
            }
        }

        public final void prePopulateAirport(final AppDatabase database, List<AirportModel> airportModelList) {
            if (database == null) {
                Intrinsics.throwNpe("database");
                throw null;
            }

            if (airportModelList == null) {
                Intrinsics.throwNpe("airportModelList");
                throw null;
            } else {
                Iterator iterator = airportModelList.iterator();

                while(iterator.hasNext()) {
                    final AirportModel airport = (AirportModel)iterator.next();
                    AsyncTask.execute(new Runnable() {
                        public final void run() {
                            AirportDao airportDao = database.airportDao();
                            AirportDaoImpl impl = (AirportDaoImpl)airportDao;
                            impl.database.assertNotSuspendingTransaction();
                            impl.database.beginTransaction();

                            try {
                                impl.insertionAdapter.insert(airport);
                                impl.database.setTransactionSuccessful();
                            } finally {
                                impl.database.endTransaction();
                            }

                        }
                    });
                }
            }
        }

        public final void prePopulateCity(final AppDatabase database, List<CityModel> cityList) {
            if (database == null) {
                Intrinsics.throwNpe("database");
                throw null;
            }

            if (cityList == null) {
                Intrinsics.throwNpe("cityList");
                throw null;
            } else {
                Iterator iterator = cityList.iterator();

                while(iterator.hasNext()) {
                    final CityModel model = (CityModel)iterator.next();
                    AsyncTask.execute(new Runnable() {
                        public final void run() {
                            CityDao cityDao = database.cityDao();
                            CityDaoImpl impl = (CityDaoImpl)cityDao;
                            impl.database.assertNotSuspendingTransaction();
                            impl.database.beginTransaction();

                            try {
                                impl.insertionAdapter.insert(model);
                                impl.database.setTransactionSuccessful();
                            } finally {
                                impl.database.endTransaction();
                            }

                        }
                    });
                }
            }
        }

        public final void prePopulateAirline(final AppDatabase database, List<AirlineModel> airlineList) {
            if (database == null) {
                Intrinsics.throwNpe("database");
                throw null;
            }

            if (airlineList == null) {
                Intrinsics.throwNpe("airlineList");
                throw null;
            } else {
                Iterator iterator = airlineList.iterator();

                while(iterator.hasNext()) {
                    final AirlineModel model = (AirlineModel)iterator.next();
                    AsyncTask.execute(new Runnable() {
                        public final void run() {
                            AirlineDao airlineDao = database.airlineDao();
                            AirlineDaoImpl impl = (AirlineDaoImpl)airlineDao;
                            impl.database.assertNotSuspendingTransaction();
                            impl.database.beginTransaction();

                            try {
                                impl.insertionAdapter.insert(model);
                                impl.database.setTransactionSuccessful();
                            } finally {
                                impl.database.endTransaction();
                            }

                        }
                    });
                }
            }
        }
    }
}
