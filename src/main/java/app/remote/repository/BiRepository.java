package app.remote.repository;

import app.model.api.ResponseBody;
import app.model.bi.BiModel;

import io.reactivex.Maybe;

/**
 * Sends analytics events; implemented by BiRepositoryImpl.
 */
public interface BiRepository {
    Maybe<ResponseBody<BiModel>> sendBiModel(BiModel biModel);
}
