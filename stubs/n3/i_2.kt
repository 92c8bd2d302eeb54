// Stands in for the shortened name (from a shrunk build) of Glide's com.bumptech.glide.load.resource.bitmap.CenterCrop:
// the real transformation, under the short name the callers construct.
package n3

open class i_2 : com.bumptech.glide.load.resource.bitmap.CenterCrop()
