package tracking

/** Other names the fragments use for the page tracking [FragmentLifecycleHook]. */
typealias FragmentTracker = FragmentLifecycleHook
typealias FragmentTrackerKt = FragmentLifecycleHook
typealias PageTracker = FragmentLifecycleHook
