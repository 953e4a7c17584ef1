/*
 * Kinds of setup failure, each carrying a ready-to-show message in description.
 */
package tech.zaltedor.security.appguard.enum_

/**
 * Four of the messages contain \n, which splits the problem from the remedy. LICENSE_INVALID,
 * DECRYPTION_FAILED and APPGUARD_NOT_SUPPORTED are single lines.
 */
enum class ConfigurationError(val description: String) {
    CONFIGURATION_FILE_NOT_FOUND("Ainu AppGuard could not find the required 'configuration.json' file in the assets directory.\nPlease ensure that 'configuration.json' is present in the 'assets' folder of your Android project."),
    PUBLIC_KEY_FILE_NOT_FOUND("Ainu AppGuard could not find the required 'public_key.pem' file in the assets directory.\nPlease ensure that 'public_key.pem' is present in the 'assets' folder of your Android project."),
    INVALID_FORMAT("Ainu AppGuard could not parse 'configuration.json'.\nPlease ensure it is valid JSON formatted."),
    INVALID_PUBLIC_KEY("Ainu AppGuard could not parse public key.\nPlease ensure it is valid formatted."),
    DECRYPTION_FAILED("Ainu AppGuard failed to decrypt the configuration."),
    LICENSE_INVALID("Ainu AppGuard license invalid."),
    APPGUARD_NOT_SUPPORTED("The AppGuardSDK requires a minSdk version of at least >= 28"),
}
