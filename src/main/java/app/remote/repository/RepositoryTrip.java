package app.remote.repository;

/** The trip repository as the trip-template view model names it (RedeemCodeRepository2). */
public interface RepositoryTrip {
}
