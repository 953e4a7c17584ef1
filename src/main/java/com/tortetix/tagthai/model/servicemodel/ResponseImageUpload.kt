package com.tortetix.tagthai.model.servicemodel

/** The upload server's answer: where the uploaded image can be loaded from. */
data class ResponseImageUpload(@JvmField var imageUrl: String? = null) {
    // as the sign-up picture screen reads it
    fun getImage(): String? = imageUrl
}
