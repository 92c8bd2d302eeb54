// Shortened name (from a shrunk build) of PictureSelector's com.luck.picture.lib.entity.LocalMedia: a typealias keeps
// the callers' types on the real class (its shortened members are mended to the real ones in place).
package di

typealias a_2 = com.luck.picture.lib.entity.LocalMedia
