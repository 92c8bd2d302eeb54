package app.network

/** The API accessors of this package are [api.ApiClient]: the one [ApiService]. */
typealias ApiClient = api.ApiClient
typealias NetworkClient = api.ApiClient
