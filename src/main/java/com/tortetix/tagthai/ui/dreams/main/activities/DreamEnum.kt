package com.tortetix.tagthai.ui.dreams.main.activities

/** What DreamMainActivity opens: the dream picker, or the plan of a trip. */
enum class DreamEnum {
    SELECT_ACTIVITY, TRIP_PLAN
}
