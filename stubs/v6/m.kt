// Stand-in for coil's request Options (what Keyer/Fetcher get with each request) under its shrunk name v6.m.
package v6

typealias m = coil.request.Options
