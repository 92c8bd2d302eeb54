/*
 * Carries a screen's navigation arguments and rebuilds them from a Bundle. fromBundle reads the
 * optional keys "type" and "subId" first, defaulting each to zero when absent, then reads the
 * seven required keys in constructor order. A missing required key, or a string key stored as
 * null, throws IllegalArgumentException. The result is an immutable value that can be compared and
 * copied as a data class.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs

/**
 * Each property name doubles as its Bundle key, spelled exactly as written, including seckiilId.
 */
@StabilityInferred(parameters = 0)
data class SecKillChooseSubTimeFragmentArgs(
    val seckiilId: Long,
    val vaccineName: String,
    val factoryName: String,
    val specifications: String,
    val departmentName: String,
    val linkmanName: String,
    val vaccineIndex: Int,
    val type: Int,
    val subId: Long
) : NavArgs {
    companion object {
        /**
         * Exposes fromBundle as a static method to Java callers, so they need not go through
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): SecKillChooseSubTimeFragmentArgs {
            // Sets the loader the Bundle uses when it unparcels its contents, and does so before
            // any key is read.
            bundle.classLoader = SecKillChooseSubTimeFragmentArgs::class.java.classLoader
            // Optional keys: a Bundle without "type" or "subId" gives type = 0 and subId = 0L
            // rather than an error.
            val type = if (bundle.containsKey("type")) bundle.getInt("type") else 0
            val subId = if (bundle.containsKey("subId")) bundle.getLong("subId") else 0L
            // containsKey is needed here because getLong on an absent key would quietly return 0L,
            // hiding a missing required argument.
            val seckiilId = if (bundle.containsKey("seckiilId")) {
                bundle.getLong("seckiilId")
            } else {
                throw IllegalArgumentException("Required argument \"seckiilId\" is missing and does not have an android:defaultValue")
            }
            val vaccineName : String?
            if (bundle.containsKey("vaccineName")) {
                vaccineName = bundle.getString("vaccineName")
                if (vaccineName == null) {
                    throw IllegalArgumentException("Argument \"vaccineName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vaccineName\" is missing and does not have an android:defaultValue")
            }
            val factoryName : String?
            if (bundle.containsKey("factoryName")) {
                factoryName = bundle.getString("factoryName")
                if (factoryName == null) {
                    throw IllegalArgumentException("Argument \"factoryName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"factoryName\" is missing and does not have an android:defaultValue")
            }
            val specifications : String?
            if (bundle.containsKey("specifications")) {
                specifications = bundle.getString("specifications")
                if (specifications == null) {
                    throw IllegalArgumentException("Argument \"specifications\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"specifications\" is missing and does not have an android:defaultValue")
            }
            val departmentName : String?
            if (bundle.containsKey("departmentName")) {
                departmentName = bundle.getString("departmentName")
                if (departmentName == null) {
                    throw IllegalArgumentException("Argument \"departmentName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"departmentName\" is missing and does not have an android:defaultValue")
            }
            val linkmanName : String?
            if (bundle.containsKey("linkmanName")) {
                linkmanName = bundle.getString("linkmanName")
                if (linkmanName == null) {
                    throw IllegalArgumentException("Argument \"linkmanName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"linkmanName\" is missing and does not have an android:defaultValue")
            }
            // Required keys are checked one at a time, so only the first missing one is reported.
            // For example, a Bundle lacking both "factoryName" and "vaccineIndex" fails on
            // "factoryName".
            val vaccineIndex = if (bundle.containsKey("vaccineIndex")) {
                bundle.getInt("vaccineIndex")
            } else {
                throw IllegalArgumentException("Required argument \"vaccineIndex\" is missing and does not have an android:defaultValue")
            }
            // Arguments are positional and must follow the constructor order, with type and subId
            // last, even though they were read first.
            return SecKillChooseSubTimeFragmentArgs(
                seckiilId,
                vaccineName,
                factoryName,
                specifications,
                departmentName,
                linkmanName,
                vaccineIndex,
                type,
                subId
            )
        }
    }
}
