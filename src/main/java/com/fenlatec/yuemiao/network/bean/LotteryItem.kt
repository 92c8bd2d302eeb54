/*
 * Every property has a default, so LotteryItem() builds an entry with empty strings, zero IDs,
 * false flags and buttonType -1.
 */
package com.fenlatec.yuemiao.network.bean

data class LotteryItem(
    val id:Long = 0,
    val depaName:String = "",
    val vaccineName:String = "",
    val description:String = "",
    val departmentVaccineLotteryId:Long = 0,
    val startTime:String = "",
    val endTime:String = "",
    val openTime:String = "",
    val vaccineCode:String = "",
    val isRegister:Boolean = false,
    val isLottery:Boolean = false,
    val buttonType:Int = -1,
    val buttonTitle:String = ""
)
