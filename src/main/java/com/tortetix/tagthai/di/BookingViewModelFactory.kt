package com.tortetix.tagthai.di

import app.flight.search.BookingViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Each get() infers its type from the matching BookingViewModel constructor parameter; the
 * ParameterList is ignored.
 */
class BookingViewModelFactory(val moduleDefinition: ModuleDefinition) : Function1<ParameterList, BookingViewModel> {
    override fun invoke(it: ParameterList): BookingViewModel {
        return BookingViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
