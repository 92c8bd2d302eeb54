package app.checkup.ui

/** Which selection sheet the checkup list shows: region, category or the filter options. */
enum class CheckupSelectionType {
    REGION,
    CATEGORY,
    FILTER,
}
