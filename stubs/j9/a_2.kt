// Shortened name (from a shrunk build) of com.bumptech.glide.load.DataSource.
package j9

typealias a_2 = com.bumptech.glide.load.DataSource
