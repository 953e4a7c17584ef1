/*
 * Defines an exception type whose only state is the message it passes to Exception.
 */
package tech.zaltedor.facial.liveness.exception

class AinuLivenessException (message: String) : Exception (message)
