/*
 * Supplies a BiRepositoryImpl to Koin: invoke delegates to createBiRepository, which looks up
 * BiApi in the stored scope and wraps it in a new repository, leaving the parameters unused.
 */
package com.tortetix.tagthai.di

import app.remote.repository.BiRepositoryImpl
import com.tortetix.tagthai.service.BiApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class BiRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> BiRepositoryImpl {

    override fun invoke(it: DefinitionParameters): BiRepositoryImpl = createBiRepository(it)

    fun createBiRepository(it: DefinitionParameters): BiRepositoryImpl {
        val api: BiApi = scope.get()

        return BiRepositoryImpl(api)
    }
}
