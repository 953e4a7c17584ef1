package com.tortetix.tagthai.di

import app.remote.repository.BiRepositoryImpl
import com.tortetix.tagthai.service.BiApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a fresh BiRepositoryImpl on every invocation around the BiApi resolved from scope.
 */
private class BiRepositoryFactory(private val scope: ModuleDefinition) : (ParameterList) -> BiRepositoryImpl {

    override fun invoke(it: ParameterList): BiRepositoryImpl = createBiRepository(it)

    fun createBiRepository(it: ParameterList): BiRepositoryImpl {
        val api: BiApi = scope.get()

        return BiRepositoryImpl(api)
    }
}
