package com.tortetix.tagthai.repo;

import app.db.AirlineDao;
import app.db.CityDao;
import app.remote.repository.AirportRepository2;

import com.tortetix.tagthai.model.businessmodel.CityModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Reads the local database; the first read opens it, which fills it on first install.
 */
public final class DataWraperRepositoryImpl implements AirportRepository2 {
    public final CityDao cityDao;
    public final AirlineDao airlineDao;

    public DataWraperRepositoryImpl(CityDao cityDao, AirlineDao airlineDao) {
        this.cityDao = cityDao;
        this.airlineDao = airlineDao;
    }

    public Maybe<List<CityModel>> findAll() {
        return cityDao.findAll();
    }
}
