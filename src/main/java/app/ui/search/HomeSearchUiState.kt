package app.ui.search

/** The home search screen's state under the name these callers import; the class is HomeSearchUIState. */
typealias HomeSearchUiState = HomeSearchUIState
