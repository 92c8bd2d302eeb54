/*
 * Carries a submission result between Android components by implementing Parcelable by hand.
 * writeToParcel and CREATOR.createFromParcel must handle the same seven fields in the same order
 * and types. Any field that is added, removed or reordered must change both methods, or the values
 * read back will shift into the wrong properties.
 */
package com.fenlatec.yuemiao.network.bean

import android.os.Parcel
import android.os.Parcelable

data class SsySubmitDetailResp(
    val sourceNo: Long = 0,
    val needPayType: Int = 0,
    val handyType: Int = 0,
    val redirectPageType: Int = 0,
    val subId: Long = -1,

    val status: Int = -2,
    val msg: String = "",
) : Parcelable {

    /**
     * Writes the Longs and Ints in declaration order, with msg written last as a string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sourceNo)
        parcel.writeInt(needPayType)
        parcel.writeInt(handyType)
        parcel.writeInt(redirectPageType)
        parcel.writeLong(subId)
        parcel.writeInt(status)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SsySubmitDetailResp> {
        override fun createFromParcel(parcel: Parcel): SsySubmitDetailResp {
            // Arguments bind to the constructor by position, so this read order must match
            // writeToParcel. The !! cannot fail for data written here, because msg is a non-null
            // String.
            return SsySubmitDetailResp(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SsySubmitDetailResp?> {
            return arrayOfNulls(size)
        }
    }
}
