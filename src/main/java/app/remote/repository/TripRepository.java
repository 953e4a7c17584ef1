package app.remote.repository;

/** The trip repository as the create-trip, trip-plan and trip-list view models name it (RedeemCodeRepository2). */
public interface TripRepository {
}
