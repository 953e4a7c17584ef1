package com.tortetix.tagthai.ui.explore.activities

/** What ExploreMainActivity opens: a story's places, a content's detail or a trip's template. */
enum class ExploreEnum {
    MULTIPLE_ITEM,
    DETAIL,
    TRIP
}
