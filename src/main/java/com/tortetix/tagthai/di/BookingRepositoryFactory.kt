/*
 * Builds a BookingRepositoryImpl whenever Koin calls this function object, and
 * createBookingRepository resolves BookingApi from the scope and passes it to the repository
 * constructor.
 */
package com.tortetix.tagthai.di

import app.remote.repository.BookingRepositoryImpl
import com.tortetix.tagthai.service.BookingApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BookingRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> BookingRepositoryImpl {

    override fun invoke(it: DefinitionParameters): BookingRepositoryImpl = createBookingRepository(it)

    fun createBookingRepository(it: DefinitionParameters): BookingRepositoryImpl {
        // The declared type on the variable is what scope.get resolves by.
        val bookingApi: BookingApi = scope.get()

        return BookingRepositoryImpl(bookingApi)
    }
}
