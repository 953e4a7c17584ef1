/*
 * Reads every stored city as one list through a Maybe.
 */
package app.db;

import com.tortetix.tagthai.model.businessmodel.CityModel;

import io.reactivex.Maybe;

import java.util.List;

public interface CityDao {
    Maybe<List<CityModel>> findAll();
}
