package app.remote.repository

import com.tortetix.tagthai.service.DataWarperApi

/**
 * Receives its DataWarperApi through the constructor; AppModule42 builds each instance.
 */
class SOSRepositoryImpl(
        private val dataWarperApi: DataWarperApi
) {

}
