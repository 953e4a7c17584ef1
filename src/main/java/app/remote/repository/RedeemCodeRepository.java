/*
 * Declares no methods; RedeemCodeRepositoryImpl implements it and adds confirmRedeem itself.
 */
package app.remote.repository;

public interface RedeemCodeRepository {

}
