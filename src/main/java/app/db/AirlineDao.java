/*
 * Looks up one airline by its IATA code as a Maybe, which emits at most one result.
 */
package app.db;

import com.tortetix.tagthai.model.entities.AirlineModel;

import io.reactivex.Maybe;

public interface AirlineDao {
    Maybe<AirlineModel> findByIataCode(String iataCode);
}
