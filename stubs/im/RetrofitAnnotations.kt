// Shortened names (from a shrunk build) of the Retrofit 2 http annotations: each hands on to retrofit2.http.
package im

typealias Body = retrofit2.http.Body
typealias GET = retrofit2.http.GET
typealias Header = retrofit2.http.Header
typealias HeaderMap = retrofit2.http.HeaderMap
typealias Headers = retrofit2.http.Headers
typealias Multipart = retrofit2.http.Multipart
typealias POST = retrofit2.http.POST
typealias Part = retrofit2.http.Part
typealias Path = retrofit2.http.Path
typealias Query = retrofit2.http.Query
typealias QueryMap = retrofit2.http.QueryMap
