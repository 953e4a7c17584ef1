/*
 * Creates a CityViewModel for Koin by resolving a ServiceRepository and then a SchedulerProvider
 * from the held scope and passing both to the constructor, while the definition parameters are not
 * read.
 */
package com.tortetix.tagthai.di

import app.remote.repository.ServiceRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.city.ui.CityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class CityViewModelFactory(private val scope: Scope) : (DefinitionParameters) -> CityViewModel {
    override fun invoke(it: DefinitionParameters): CityViewModel = createCityViewModel(it)
    fun createCityViewModel(it: DefinitionParameters): CityViewModel {
        val serviceRepository: ServiceRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return CityViewModel(serviceRepository, schedulerProvider)
    }
}
