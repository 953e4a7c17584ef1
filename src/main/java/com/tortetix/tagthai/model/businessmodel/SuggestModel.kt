package com.tortetix.tagthai.model.businessmodel

/** Places suggested to add to a trip's day: near the day's place and near the user. */
data class SuggestModel(
    var aroundHere: List<DreamModel>? = null,
    var aroundMe: List<DreamModel>? = null
)
