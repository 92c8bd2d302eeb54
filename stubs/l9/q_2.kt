// Shortened name (from a shrunk build) of com.bumptech.glide.load.engine.GlideException.
package l9

typealias q_2 = com.bumptech.glide.load.engine.GlideException
