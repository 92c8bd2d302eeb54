package localservice

/** Kind of local service the list shows; [typeId] is the API's productType (null: all), as on the nearby tab. */
enum class ProductType(val typeId: Int?, val title: String) {
    ALL(null, "全部"),
    VACCINE(1, "疫苗服务"),
    HEALTH(2, "健康服务"),
}
