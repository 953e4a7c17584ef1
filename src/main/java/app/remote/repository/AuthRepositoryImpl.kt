/*
 * Holds an AuthApi and a ProfileApi given at construction; declares no methods.
 */
package app.remote.repository

import com.tortetix.tagthai.service.AuthApi
import com.tortetix.tagthai.service.ProfileApi

class AuthRepositoryImpl(private val authApi: AuthApi,private val profileApi: ProfileApi) {
}
