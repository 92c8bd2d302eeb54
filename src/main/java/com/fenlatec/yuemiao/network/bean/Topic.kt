/*
 * Carries a community topic and makes it Parcelable by hand. writeToParcel writes the five fields
 * in declaration order, and CREATOR reads them back in that same order. Adding or reordering a
 * field means changing both sides together.
 */
package com.fenlatec.yuemiao.network.bean

import android.os.Parcel
import android.os.Parcelable

/** A community topic (id and name); kept in the post editor's saved state. */
data class Topic(
    val id: Long = 0L,
    val name: String = "",
    val intro: String = "",
    val beginTime: Int = 0,
    val endTime: Int = 0,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(intro)
        dest.writeInt(beginTime)
        dest.writeInt(endTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Topic> {
            // A null string read from the parcel becomes "", so name and intro stay non-null.
            override fun createFromParcel(source: Parcel) = Topic(source.readLong(), source.readString() ?: "", source.readString() ?: "", source.readInt(), source.readInt())
            override fun newArray(size: Int) = arrayOfNulls<Topic>(size)
        }
    }
}
