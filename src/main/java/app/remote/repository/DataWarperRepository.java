/*
 * Declares no methods; DataWarperRepositoryImpl implements it without adding any calls.
 */
package app.remote.repository;

public interface DataWarperRepository {

}
