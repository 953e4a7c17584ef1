/*
 * Keeps the injected ServiceApi in a public final field and defines no calls of its own on it.
 */
package app.remote.repository;

public final class ServiceRepositoryImpl implements ServiceRepository {
    public final com.tortetix.tagthai.service.ServiceApi serviceApi;
    
    public ServiceRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.ServiceApi service) {
        super();
        this.serviceApi = service;
    }
}
