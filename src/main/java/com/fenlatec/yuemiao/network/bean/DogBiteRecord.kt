package com.fenlatec.yuemiao.network.bean

/**
 * Every property has a default, so the class can be built with no arguments. Unset codes read as 0
 * and unset texts as empty. Times stay strings and are never parsed or checked here.
 */
data class DogBiteRecord(
    var animalImmune: Int = 0,// integer
    var animalType: Int = 0,// integer
    var beforeImmuneNum: Int = 0,// integer
    var beforeImmuneTime: String = "",// string
    var biteAnimal: Int = 0,// integer
    var biteNumber: Int = 0,// integer 咬人数量
    var createTime: String = "",// string
    var disinfectorName: String = "", // string 消毒剂名称
    var exposeDegree: Int = 0,// integer 暴露程度
    var exposePart: String = "",// string 暴露部位
    var exposeSite: String = "", // string
    var exposeTime: String = "", // string 暴露日期
    var exposeWay: Int = 0,// integer 暴露途径
    var hasBeforeImmune: Int = 0,// integer 是否既往免疫
    var id: Int = 0,// integer
    var inoculateUserId: Int = 0,// integer
    var inoculateWay: Int = 0,// integer
    var isBiteMulti: Int = 0,// integer
    var modifyTime: String = "",// string
    var recordType: Int = 0,// integer 记录类型
    var subscribeId: Int = 0,// integer
    var woundDisposalMeasures: Int = 0,// integer
    var woundManagementTime: String = "",// string 伤口处置时间
    var woundTreatment: Int = 0,// integer
    var yn: Int = 0,// integer
)
