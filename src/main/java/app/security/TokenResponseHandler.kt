/*
 * Delivers a successful integrity response's token string to the suspended fetchToken coroutine.
 */
package app.security

import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlinx.coroutines.CancellableContinuation

class TokenResponseHandler(
    private val continuation: CancellableContinuation<String>
) : (IntegrityTokenResponse) -> Unit {
    override fun invoke(p0: IntegrityTokenResponse) {
        val token = p0.token()
        // A token arriving after cancellation is dropped; no cleanup handler is given.
        continuation.resume(value = token, onCancellation = null)
    }
}
