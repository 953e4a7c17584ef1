/*
 * Declares no methods; RedeemRepositoryImpl implements it and adds getRedeemCode itself.
 */
package app.remote.repository;

public interface RedeemRepository {

}
