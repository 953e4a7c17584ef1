/*
 * Keeps the injected DataWarperApi in a public final field and defines no calls of its own on that
 * API.
 */
package app.remote.repository;

public final class DataWarperRepositoryImpl implements DataWarperRepository {
    public final com.tortetix.tagthai.service.DataWarperApi dataWarperApi;
    
    public DataWarperRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.DataWarperApi service) {
        super();
        this.dataWarperApi = service;
    }
}
