/*
 * Declares no methods; ServiceRepositoryImpl implements it without adding any calls.
 */
package app.remote.repository;

public interface ServiceRepository {

}
