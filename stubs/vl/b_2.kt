// Shortened name (second shrink) of the status-bar config builder; the same stand-in as bar.b_2.
package vl

typealias b_2 = bar.b_2
