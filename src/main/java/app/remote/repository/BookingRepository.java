/*
 * Declares no methods; BookingRepositoryImpl implements it and adds getBookingPage itself.
 */
package app.remote.repository;

public interface BookingRepository {

}
