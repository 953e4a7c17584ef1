package com.tortetix.tagthai.di

import app.remote.repository.ServiceRepository
import com.tortetix.tagthai.rx.SchedulerProvider
import app.city.ui.CityViewModel
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a new CityViewModel on every invocation; ServiceRepository and SchedulerProvider must
 * both be registered in scope, or the lookup throws.
 */
private class CityViewModelFactory(private val scope: ModuleDefinition) : (ParameterList) -> CityViewModel {
    override fun invoke(it: ParameterList): CityViewModel = createCityViewModel(it)
    fun createCityViewModel(it: ParameterList): CityViewModel {
        val serviceRepository: ServiceRepository = scope.get()
        val schedulerProvider: SchedulerProvider = scope.get()
        return CityViewModel(serviceRepository, schedulerProvider)
    }
}
