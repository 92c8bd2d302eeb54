/*
 * Holds the survey fragment's navigation arguments and parses them from a Bundle;
 * departmentVaccineId is required, while uFrom falls back to its default when absent.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle

data class VaccineSubSurveyFragmentArgs(
    val departmentVaccineId: Long,
    val uFrom: String = ""
) : androidx.navigation.NavArgs {

companion object {
@JvmStatic
fun fromBundle(bundle: Bundle): VaccineSubSurveyFragmentArgs {
    return VaccineSubSurveyFragmentArgs.create(bundle)
    }
    fun create(bundle: Bundle): VaccineSubSurveyFragmentArgs {
        // Sets the class loader the bundle uses when it unparcels its values.
        bundle.setClassLoader(VaccineSubSurveyFragmentArgs::class.java.classLoader)
        val __departmentVaccineId : Long
        
        // A missing departmentVaccineId throws IllegalArgumentException rather than taking
        // getLong's zero fallback.
        if (bundle.containsKey("departmentVaccineId")) {
            val departmentVaccineId = bundle.getLong("departmentVaccineId")
            __departmentVaccineId = departmentVaccineId
        } else {
            throw IllegalArgumentException("Required argument \"departmentVaccineId\" is missing and does not have an android:defaultValue")
        }
        var __uFrom: String? =""
        
        // A uFrom key that is present but null is rejected; an absent key keeps the default.
        if (bundle.containsKey("uFrom")) {
            __uFrom = bundle.getString("uFrom")
            if (__uFrom == null) { throw IllegalArgumentException("Argument \"uFrom\" is marked as non-null but was passed a null value.") }
        }
        return VaccineSubSurveyFragmentArgs(__departmentVaccineId,__uFrom?:"")
    } 
}}
