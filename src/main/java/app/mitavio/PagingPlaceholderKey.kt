/*
 * Parcelable key that carries only an index and compares by it, so keys with equal indexes are
 * equal and hash alike. writeToParcel and CREATOR must write and read the same single int for a
 * key to round-trip through a Parcel.
 */
package app.mitavio

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("BanParcelableUsage")
class PagingPlaceholderKey constructor(val index: Int) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagingPlaceholderKey) return false
        return index == other.index
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    override fun toString(): String {
        return "PagingPlaceholderKey(index=$index)"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PagingPlaceholderKey> {
            override fun createFromParcel(parcel: Parcel) = PagingPlaceholderKey(
                parcel.readInt()
            )

            // Builds typed arrays for the framework; every entry starts null.
            override fun newArray(size: Int) = arrayOfNulls<PagingPlaceholderKey?>(size)
        }
    }
}
