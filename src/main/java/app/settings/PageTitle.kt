package app.settings

/** The page name a screen reports to the page tracking (FragmentLifecycleHook). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageTitle(val title: String)
