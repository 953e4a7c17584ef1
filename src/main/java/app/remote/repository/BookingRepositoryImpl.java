/*
 * Fetches the booking page as a String from BookingApi. The RequestBookingFlight is wrapped in a
 * RequestBody and sent with a JSON Content-Type and an Authorization header built from the
 * caller's token.
 */
package app.remote.repository;

import app.model.api.RequestBody;

import java.util.LinkedHashMap;

public final class BookingRepositoryImpl implements BookingRepository {
    public final com.tortetix.tagthai.service.BookingApi bookingApi;
    
    @org.jetbrains.annotations.NotNull()
    public io.reactivex.Maybe<java.lang.String> getBookingPage(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.model.servicemodel.RequestBookingFlight requestBookingFlight, @org.jetbrains.annotations.NotNull()
    java.lang.String tokenType, @org.jetbrains.annotations.NotNull()
    java.lang.String token) {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", "application/json");
        // The value is tokenType, one space, then token; for example, "Bearer" and "abc" give
        // "Bearer abc".
        headers.put("Authorization", tokenType + " " + token);
        RequestBody requestBody = new RequestBody<>(null, null, 3);
        requestBody.requestObject = requestBookingFlight;
        // The body comes first and the headers second, following getBookingPage's parameter order.
        return bookingApi.getBookingPage(requestBody, headers);
    }
    
    public BookingRepositoryImpl(@org.jetbrains.annotations.NotNull()
    com.tortetix.tagthai.service.BookingApi bookingApi) {
        super();
        this.bookingApi = bookingApi;
    }
}
