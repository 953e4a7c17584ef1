/*
 * Lists result outcomes, each paired with a string equal to its constant's name.
 */
package tech.zaltedor.facial.liveness

enum class ResultCode(var value: String) {
    OK("OK"),
    FAIL("FAIL"),
    TIMEOUT("TIMEOUT"),
    LICENSE_INVALID("LICENSE_INVALID")
}
