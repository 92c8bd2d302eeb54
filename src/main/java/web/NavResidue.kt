package web

/** Loading state of a web page. */
sealed class NavResidue {
    object Idle : NavResidue()

    /** progress runs from 0.0 to 1.0. */
    data class Loading(val progress: Float) : NavResidue()

    object Finished : NavResidue()
}
