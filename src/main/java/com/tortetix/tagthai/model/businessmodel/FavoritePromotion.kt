package com.tortetix.tagthai.model.businessmodel

/** A promotion the user saved, by its id. */
data class FavoritePromotion(var promotionId: String? = null)
