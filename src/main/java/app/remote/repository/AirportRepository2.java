package app.remote.repository;

import com.tortetix.tagthai.model.businessmodel.CityModel;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Implemented by DataWraperRepositoryImpl: cities and airlines of the local database.
 */
public interface AirportRepository2 {
    Maybe<List<CityModel>> findAll();
}
