package com.tortetix.tagthai.di

import app.db.AirlineDao
import app.db.CityDao
import com.tortetix.tagthai.repo.DataWraperRepositoryImpl
import com.tortetix.tagthai.service.DataWarperApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Creates a fresh DataWraperRepositoryImpl on every invocation from three scope lookups.
 */
private class WarperRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> DataWraperRepositoryImpl {

    override fun invoke(it: DefinitionParameters): DataWraperRepositoryImpl = createDataWraperRepository(it)

    fun createDataWraperRepository(it: DefinitionParameters): DataWraperRepositoryImpl {
        // Lookups run in constructor-argument order, so a missing definition throws before any
        // repository is built.
        val api: DataWarperApi = scope.get()
        val cityDao: CityDao = scope.get()
        val airlineDao: AirlineDao = scope.get()

        return DataWraperRepositoryImpl(api, cityDao, airlineDao)
    }
}
