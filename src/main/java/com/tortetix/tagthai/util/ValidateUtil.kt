package com.tortetix.tagthai.util

import android.content.Context
import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.tortetix.tagthai.R

/**
 * Checks of the texts users type in forms; validate() shows the reason on the field's layout.
 */
class ValidateUtil(private val context: Context) {

    enum class ValidateType { USERNAME, PHONENUMBER, EMAIL, PASSWORD, NOT_EMPTY }

    fun isValid(text: String) = text.isNotBlank()

    fun isNameValid(name: String) = name.isNotBlank()

    // digits with an optional leading +, 9 to 15 of them (Thai numbers have 9 or 10)
    fun isValidPhoneNumber(phone: String) = Regex("\\+?[0-9]{9,15}").matches(phone)

    fun isEmailValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    fun isPasswordValid(password: String) = password.length >= 8

    fun validate(text: String, layout: TextInputLayout, type: ValidateType) {
        val (valid, message) = when (type) {
            ValidateType.USERNAME -> isNameValid(text) to R.string.txt_validate_name
            ValidateType.PHONENUMBER -> isValidPhoneNumber(text) to R.string.txt_validate_phone
            ValidateType.EMAIL -> isEmailValid(text) to R.string.txt_validate_email
            ValidateType.PASSWORD -> isPasswordValid(text) to R.string.txt_validate_password
            ValidateType.NOT_EMPTY -> isValid(text) to R.string.txt_validate_not_empty
        }
        layout.error = if (valid) null else context.getString(message)
    }
}
