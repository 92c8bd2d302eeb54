/*
 * A Parcelable key holding one page index. writeToParcel writes only the index, and CREATOR reads
 * it back with a single readInt. Any new field must be written and read in the same order on both
 * sides.
 */
package app.util

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
data class PagingPlaceholderKey(
    val index: Int
) : Parcelable {

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> = object : Parcelable.Creator<PagingPlaceholderKey> {
            override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey {
                return PagingPlaceholderKey(parcel.readInt())
            }

            override fun newArray(size: Int): Array<PagingPlaceholderKey?> {
                return arrayOfNulls(size)
            }
        }
    }
}
