package app.remote.repository;

/**
 * Declares no methods, and is distinct from RedeemCodeRepository, which RedeemCodeRepositoryImpl
 * implements.
 */
public interface RedeemCodeRepository2 {

}
