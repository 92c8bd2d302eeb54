/*
 * Groups one subscription with its department, work time, dog bite record, vaccine, price,
 * catalog, city, service package, bean counts and pending payment details into a single value
 * object that holds data only and has no behavior of its own.
 */
package com.fenlatec.yuemiao.network.bean

/**
 * Every parameter has a default, so the class can be built with no arguments. The var fields can
 * be reassigned after construction, and the three lists can also be changed in place. The val
 * fields stay fixed. copy is shallow, so a copied instance shares the same nested objects and list
 * instances.
 */
data class SubscribeVo(
    var department: Department = Department(),
    var departmentWorktime: DepartmentWorktime = DepartmentWorktime(),
    var dogBiteRecord: DogBiteRecord = DogBiteRecord(),
    var endTime: Long = 0,
    var isPay: Boolean = false,
    var isUpdate: Boolean = false,
    var nowTime: Long = 0,
    var price: Long = 0,
    var subscribe: Subscribe = Subscribe(),
    var subsequentEstimatedTime: List<SubsequentEstimatedTime> = emptyList(),
    var time: Long = 0,
    var vaccine: VaccineVo = VaccineVo(),
    var suspended: Boolean = false,
    var showInsuranceEnter: Int = 0,
    var insuranceEnterUrl: String = "",
    var catalogName: String = "",
    var catalogCustomName: String = "",
    var isMarkupDepa: Int = 0,
    var linkmanCount: Int = 0,
    var cityName: String = "",
    val commentId: Long? = null,
    var simpleCityName: String = "",
    val catalogId: Long = 0,
    val catalogCustomId: Long = 0,
    val isCommission: Int = 0,
    val servicePackageEnter: Boolean = false,
    val showServicePackageType: Int = 1,
    val buyServicePackage: Int = 0,
    val vaccineServicePackage: VaccineServicePackage = VaccineServicePackage(),
    val subscribePersonType: Int = -1, //当前的接种人类型 -1:未设置
    val beansCount: Int = 0,
    val retainBeansCount: Int = 0,
    var departVoList1 : MutableList<DepartmentVo> = arrayListOf(),
    var departVoList2 : MutableList<DepartmentProductListRow> = arrayListOf(),
    var departVoList3 : MutableList<SubRaldeFenBeanVo> = arrayListOf(),
    val isHandyWaitPay : Boolean = false,
    val handyWaitPayInfo : HandyWaitPayInfo = HandyWaitPayInfo(),
)
