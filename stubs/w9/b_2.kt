// Shortened name (from a shrunk build) of com.bumptech.glide.load.resource.gif.GifDrawable (callers' p = setLoopCount
// is mended in place).
package w9

typealias b_2 = com.bumptech.glide.load.resource.gif.GifDrawable
