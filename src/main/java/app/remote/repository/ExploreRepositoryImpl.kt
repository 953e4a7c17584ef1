package app.remote.repository

import com.tortetix.tagthai.service.ExploreApi

/**
 * Receives its ExploreApi through the constructor; AppModule44 builds each instance.
 */
class ExploreRepositoryImpl (private val exploreApi: ExploreApi) {
}
