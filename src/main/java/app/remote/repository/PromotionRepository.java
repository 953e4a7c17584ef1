/*
 * Declares no methods; PromotionRepositoryImpl implements it and adds the promotion calls.
 */
package app.remote.repository;

public interface PromotionRepository {

}
