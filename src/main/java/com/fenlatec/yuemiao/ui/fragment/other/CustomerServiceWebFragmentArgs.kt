/*
 * Holds the three navigation arguments of the customer-service web screen and rebuilds them from a
 * Bundle. sceneCode and vars are required: a missing key and a key stored with null each throw
 * IllegalArgumentException, with different messages. title is optional and falls back to a fixed
 * string when its key is absent, but a stored null still throws.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.os.Bundle
import androidx.navigation.NavArgs

data class CustomerServiceWebFragmentArgs(
    val sceneCode: String,
    val vars: String,
    val title: String,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CustomerServiceWebFragmentArgs {
            // Makes the bundle unparcel its contents with this class's loader before any value is
            // read.
            bundle.setClassLoader(CustomerServiceWebFragmentArgs::class.java.classLoader)
            val __sceneCode: String
            // containsKey separates a key that is absent from one present with a null value.
            // Absent gives the "missing" error, and null gives the "non-null" error.
            if (bundle.containsKey(
                    CustomerServiceWebFragmentArgs::sceneCode.name
                )
            ) {
                __sceneCode = bundle.getString(
                    CustomerServiceWebFragmentArgs::sceneCode.name
                ) ?: throw IllegalArgumentException(
                    "Argument \"" +
                            CustomerServiceWebFragmentArgs::sceneCode.name +
                            "\" is marked as non-null but was passed a null value."
                )

            } else {
                throw IllegalArgumentException(
                    "Required argument \"" +
                            CustomerServiceWebFragmentArgs::sceneCode.name +
                            "\" is missing and does not have an android:defaultValue"
                )

            }
            // Same rules as sceneCode. An empty string is accepted, because only null is rejected.
            val __vars: String
            if (bundle.containsKey(CustomerServiceWebFragmentArgs::vars.name)) {
                __vars = bundle.getString(
                    CustomerServiceWebFragmentArgs::vars.name
                ) ?: throw IllegalArgumentException(
                    "Argument \"" +
                            CustomerServiceWebFragmentArgs::vars.name +
                            "\" is marked as non-null but was passed a null value."
                )

            } else {
                throw IllegalArgumentException(
                    "Required argument \"" +
                            CustomerServiceWebFragmentArgs::vars.name +
                            "\" is missing and does not have an android:defaultValue"
                )

            }
            val __title: String
            // Only an absent key leads to the default. A key present with null still throws below.
            if (bundle.containsKey(CustomerServiceWebFragmentArgs::title.name)) {
                __title = bundle.getString(
                    CustomerServiceWebFragmentArgs::title.name
                ) ?: throw IllegalArgumentException(
                    "Argument \"" +
                            CustomerServiceWebFragmentArgs::title.name +
                            "\" is marked as non-null but was passed a null value."
                )

            } else {
                // For example, a bundle with sceneCode "a" and vars "" but no title key yields
                // that default title.
                __title = "在线客服"
            }
            return CustomerServiceWebFragmentArgs(
                sceneCode = __sceneCode,
                vars = __vars,
                title = __title,
            )
        }
    }
}
