package com.tortetix.tagthai.di

import app.flight.search.BookingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Each get() infers its type from the matching BookingViewModel constructor parameter; the
 * DefinitionParameters is ignored.
 */
class BookingViewModelFactory(val moduleDefinition: Scope) : Function1<DefinitionParameters, BookingViewModel> {
    override fun invoke(it: DefinitionParameters): BookingViewModel {
        return BookingViewModel(
            moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
            , moduleDefinition.get()
        )
    }

}
