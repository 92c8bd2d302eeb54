/*
 * Vaccine and region choices, each held both as object lists and as separate id or code lists,
 * plus editable flags.
 */
package com.fenlatec.yuemiao.network.bean

data class ReminderVaccineSelectionData(
    val optionalVaccineIds: MutableList<Long> = mutableListOf(),
    val optionalVaccineList: MutableList<ReminderVaccineSelectionVaccineBeen> = mutableListOf(),
    val regionCodes: MutableList<String> = mutableListOf(),
    val regionList: MutableList<ReminderVaccineSeletionCityBeen> = mutableListOf(),
    var subscribe: Int = 0,
    val userId: Int = 0,
    var sendSms: Boolean = false,
    var remindExpandAge: Boolean = false
)
