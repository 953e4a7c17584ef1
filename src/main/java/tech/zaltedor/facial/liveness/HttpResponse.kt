/*
 * Holds an HTTP reply: requested URL, status code, multi-valued headers and an optional body.
 */
package tech.zaltedor.facial.liveness

import java.net.URL

data class HttpResponse(
    val url: URL,
    val statusCode: Int,
    val headers: Map<String, List<String>>,
    val body: String?
)
