/*
 * Supplies an UploadImgRepositoryImpl to Koin: invoke hands off to createUploadImgRepository,
 * which resolves UploadImgApi from the held scope and returns a new repository built on it each
 * call.
 */
package com.tortetix.tagthai.di

import com.tortetix.tagthai.repo.UploadImgRepositoryImpl
import com.tortetix.tagthai.service.UploadImgApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class UploadRepositoryFactory(private val scope: Scope) : (DefinitionParameters) -> UploadImgRepositoryImpl {

    override fun invoke(it: DefinitionParameters): UploadImgRepositoryImpl = createUploadImgRepository(it)

    fun createUploadImgRepository(it: DefinitionParameters): UploadImgRepositoryImpl {
        val api: UploadImgApi = scope.get()

        return UploadImgRepositoryImpl(api)
    }
}
