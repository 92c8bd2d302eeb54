// The same PictureSelector LocalMedia under its real simple name in the shortened package wc.
package wc

typealias LocalMedia = com.luck.picture.lib.entity.LocalMedia
