package app.ui.wiki

/** The wiki search screen's state under the name these callers import; the class is WikiSearchUIState. */
typealias WikiSearchUiState = WikiSearchUIState
