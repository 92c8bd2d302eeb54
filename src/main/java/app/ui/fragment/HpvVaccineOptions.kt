package app.ui.fragment

/**
 * HPV疫苗选项常量
 * 包含可选的HPV疫苗类型
 */
object HpvVaccineOptions {
    
    /**
     * HPV疫苗选项列表
     */
    val HPV_OPTIONS = listOf(
        "8806" to "二价HPV疫苗（国产）",
        "8801" to "二价HPV疫苗（进口）",
        "8802" to "四价HPV疫苗",
        "8803" to "九价HPV疫苗",
    )
}
