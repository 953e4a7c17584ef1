/*
 * Posts a BiModel to BiApi by setting it as the requestObject of a new RequestBody. It is sent
 * with an empty header map, and the API's Maybe is returned unchanged.
 */
package app.remote.repository;

import app.model.api.RequestBody;
import app.model.bi.BiModel;

import java.util.LinkedHashMap;

public final class BiRepositoryImpl implements BiRepository {
    public final com.tortetix.tagthai.service.BiApi biApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<app.model.api.ResponseBody<BiModel>> sendBiModel(@org.jetbrains.annotations.NotNull()
    BiModel biModel) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        // Both constructor arguments are null; the payload is assigned on the next line.
        RequestBody requestBody = new RequestBody<>(null, null, 3);
        requestBody.requestObject = biModel;
        return biApi.sendBiModel(requestBody, headers);
    }
    
    public BiRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.BiApi service) {
        super();
        this.biApi = service;
    }
}
