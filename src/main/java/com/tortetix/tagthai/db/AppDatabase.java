package com.tortetix.tagthai.db;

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
