package network

/** The API accessors of this package are [api.ApiClient]: the one `app.network.ApiService`. */
typealias ApiClient = api.ApiClient
typealias NetworkClient = api.ApiClient
typealias ApiProvider = api.ApiClient
