package com.tortetix.tagthai.db;

import android.content.Context;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;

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

import x.v.a.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase INSTANCE;
    public static final Companion Companion = new Companion(null);
    public static final Object lock;

    public abstract AirlineDao airline();

    public abstract AirportDao airportDao();

    public abstract CityDao cityDao();

    public abstract FavoriteDao favoriteDao();

    static {
        lock = new Object();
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
                        RoomDatabase.Builder builder = new RoomDatabase.Builder<>(context, AppDatabase.class, "TAGTHAI.db");
                        builder.h = true;
                        if (builder.d == null) {
                            builder.d = new ArrayList<>();
                        }
                        // fills the tables from the bundled data
                        builder.d.add(new RoomDatabase.Callback() {
                            @Override
                            public void a(b_2 db) {
                                if (db == null) {
                                    Intrinsics.throwNpe("db");
                                    throw null;
                                }

                                super.a(db);
                                AppDatabase database = AppDatabase.INSTANCE;
                                if (database != null) {
                                    Companion.prePopulateAirport(database, LocalInfoProvider.companion.getAirPortDataFromJson(context.getApplicationContext()));
                                    Companion.prePopulateCity(database, LocalInfoProvider.companion.getCityDataFromJson(context.getApplicationContext()));
                                    Companion.prePopulateAirline(database, LocalInfoProvider.companion.getAirlineDataFromJson(context.getApplicationContext()));
                                }
                            }
                        });
                        builder.k = false;
                        builder.l = true;

                        AppDatabase.INSTANCE = (AppDatabase) builder.a();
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
                            impl.database.b();
                            impl.database.c();

                            try {
                                impl.insertionAdapter.a(airport);
                                impl.database.k();
                            } finally {
                                impl.database.e();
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
                            impl.database.b();
                            impl.database.c();

                            try {
                                impl.insertionAdapter.a(model);
                                impl.database.k();
                            } finally {
                                impl.database.e();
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
                            AirlineDao airlineDao = database.airline();
                            AirlineDaoImpl impl = (AirlineDaoImpl)airlineDao;
                            impl.database.b();
                            impl.database.c();

                            try {
                                impl.insertionAdapter.a(model);
                                impl.database.k();
                            } finally {
                                impl.database.e();
                            }

                        }
                    });
                }
            }
        }
    }
}
