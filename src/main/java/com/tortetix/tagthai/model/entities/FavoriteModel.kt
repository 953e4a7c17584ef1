package com.tortetix.tagthai.model.entities

/** Row of the `FavoriteModel` table: the id of a favourite content, keyed by `_id`. */
data class FavoriteModel(@JvmField val favoriteId: String?, @JvmField val _id: Int) {
    val id: String? get() = favoriteId
    val f: String? get() = favoriteId
}
