package app.model

/** A list row that shows one title; [type] tells rows of different kinds apart. */
data class TitleItem(val type: Int, val title: String)
