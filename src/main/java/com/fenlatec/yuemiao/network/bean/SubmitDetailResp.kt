/*
 * Carries a submission result (id, status, message) as a Parcelable so it can travel in an Intent
 * or Bundle. writeToParcel and createFromParcel must use the same field order.
 */
package com.fenlatec.yuemiao.network.bean

import android.os.Parcel
import android.os.Parcelable

data class SubmitDetailResp(val subscribeId: Long = -1, val status: Int = -2, val msg: String = "") : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitDetailResp> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(subscribeId)
        out.writeInt(status)
        out.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SubmitDetailResp> {
        override fun createFromParcel(parcel: Parcel): SubmitDetailResp {
            // Reads long, int, string in the order writeToParcel wrote them; msg is never null, so
            // the !! holds for parcels this class wrote.
            return SubmitDetailResp(parcel.readLong(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SubmitDetailResp?> {
            return arrayOfNulls(size)
        }
    }
}
