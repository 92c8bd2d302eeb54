/*
 * Reads the nine arguments of the vaccine product list screen from a Bundle. Only customName is
 * required; every other key falls back to a fixed default when missing. The class has no toBundle
 * and its constructor has no defaults, so code building it directly must pass all nine values.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class VaccineProductListFragmentArgs(
    val customName: String,
    val customId: Long,
    val id: Long,
    val type: Int,
    val vaccineCode: String,
    val factoryId: Long,
    val factoryName: String,
    val uFromTitle: String,
    val filterType: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VaccineProductListFragmentArgs {
            bundle.setClassLoader(VaccineProductListFragmentArgs::class.java.classLoader)
            val __customId : Long
            // Missing numeric keys default to 0 here and for id, type and filterType, but
            // factoryId defaults to -1L.
            if (bundle.containsKey("customId")) {
                __customId = bundle.getLong("customId")
            } else {
                __customId = 0
            }
            val __id : Long
            if (bundle.containsKey("id")) {
                __id = bundle.getLong("id")
            } else {
                __id = 0
            }
            // customName fails on both a missing key and a null value; after the throw the
            // compiler treats __customName as a non-null String, so it can be passed to the
            // constructor.
            val __customName : String?
            if (bundle.containsKey("customName")) {
                __customName = bundle.getString("customName")
                if (__customName == null) {
                    throw IllegalArgumentException("Argument \"customName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"customName\" is missing and does not have an android:defaultValue")
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            val __vaccineCode : String
            if (bundle.containsKey("vaccineCode")) {
                // A present but null string throws, while a missing one becomes the empty string;
                // factoryName and uFromTitle follow the same rule.
                __vaccineCode = bundle.getString("vaccineCode") ?:
                        throw IllegalArgumentException("Argument \"vaccineCode\" is marked as non-null but was passed a null value.")
            } else {
                __vaccineCode = ""
            }
            val __factoryId : Long
            if (bundle.containsKey("factoryId")) {
                __factoryId = bundle.getLong("factoryId")
            } else {
                __factoryId = -1L
            }
            val __factoryName : String
            if (bundle.containsKey("factoryName")) {
                __factoryName = bundle.getString("factoryName") ?:
                        throw IllegalArgumentException("Argument \"factoryName\" is marked as non-null but was passed a null value.")
            } else {
                __factoryName = ""
            }
            val __uFromTitle : String
            if (bundle.containsKey("uFromTitle")) {
                __uFromTitle = bundle.getString("uFromTitle") ?:
                        throw IllegalArgumentException("Argument \"uFromTitle\" is marked as non-null but was passed a null value.")
            } else {
                __uFromTitle = ""
            }
            val __filterType : Int
            if (bundle.containsKey("filterType")) {
                __filterType = bundle.getInt("filterType")
            } else {
                __filterType = 0

            }

            // Arguments are passed in constructor order, which differs from the read order:
            // customName is read third but passed first.
            return VaccineProductListFragmentArgs(

                __customName,
                __customId,
                __id,
                __type,
                __vaccineCode,
                __factoryId,
                __factoryName,
                __uFromTitle,
                __filterType

            )
        }
    }
}
