package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.UploadImgRepositoryImpl
import com.tortetix.tagthai.service.UploadImgApi
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

/**
 * Creates a fresh UploadImgRepositoryImpl on every invocation; its only dependency comes from
 * scope, not from the passed parameters.
 */
private class UploadRepositoryFactory(private val scope: ModuleDefinition) : (ParameterList) -> UploadImgRepositoryImpl {

    override fun invoke(it: ParameterList): UploadImgRepositoryImpl = createUploadImgRepository(it)

    fun createUploadImgRepository(it: ParameterList): UploadImgRepositoryImpl {
        val api: UploadImgApi = scope.get()

        return UploadImgRepositoryImpl(api)
    }
}
