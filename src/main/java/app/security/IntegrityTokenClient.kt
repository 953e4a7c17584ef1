/*
 * Turns a Play Integrity token request into a suspending call: fetchToken builds a request
 * carrying the nonce, then resumes the coroutine with the token through TokenResponseHandler on
 * success, or with the task's exception on failure.
 */
package app.security

import android.content.Context
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.IntegrityTokenRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

class IntegrityTokenClient(private val applicationContext: Context) {

    suspend fun fetchToken(nonce: String): String = suspendCancellableCoroutine { cont ->
        println("getToken nonce: $nonce")
        val integrityManager = IntegrityManagerFactory.create(applicationContext)
        val response = integrityManager.requestIntegrityToken(
            IntegrityTokenRequest.builder()
                .setNonce(nonce)
                .build()
        )

        val handler = TokenResponseHandler(cont)

        // No cancellation handler is registered, so the coroutine stays suspended until one of
        // these listeners fires or the coroutine itself is cancelled.
        response.addOnSuccessListener { handler(it) }.addOnFailureListener { exception: Exception ->
            cont.resumeWithException(
                exception
            )
        }
    }
}
