package splash

// The splash screen's names for the GroMore host's listener types.
typealias SplashInteractionListener = callback.SplashAdListener
typealias SplashLoadListener = callback.ProductListState
typealias SplashFallbackCallback = callback.FallbackCallback
