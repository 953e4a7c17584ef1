package com.tortetix.tagthai.di

import app.remote.repository.BookingRepositoryImpl
import com.tortetix.tagthai.service.BookingApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a fresh BookingRepositoryImpl on every invocation; a missing BookingApi definition makes
 * the lookup throw.
 */
private class BookingRepositoryFactory(private val scope: ModuleDefinition) : (ParameterList) -> BookingRepositoryImpl {

    override fun invoke(it: ParameterList): BookingRepositoryImpl = createBookingRepository(it)

    fun createBookingRepository(it: ParameterList): BookingRepositoryImpl {
        val bookingApi: BookingApi = scope.get()

        return BookingRepositoryImpl(bookingApi)
    }
}
