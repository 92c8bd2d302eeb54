package jg

/** A fragment whose window (status bar) set-up is driven by a [FragmentHelper]. */
interface FragmentHelperOwner {
    /** Whether the helper should set up the window for this fragment. */
    fun isHelperEnabled(): Boolean

    /** Sets up the window when the fragment becomes visible; nothing by default. */
    fun onHelperInit() {}
}
