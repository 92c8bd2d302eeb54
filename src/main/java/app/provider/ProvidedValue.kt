package app.provider

/** What a Provider hands out on each provide() call. */
interface ProvidedValue
