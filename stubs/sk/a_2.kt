// Stand-in for the update-dialog library's UiConfig under its shrunk name sk.a_2 (only the settings the app passes).
package sk

class a_2(
    val uiType: String = "PLENTIFUL",
    val layoutResId: Int? = null,
    val positiveButtonText: CharSequence = "更新",
    val negativeButtonText: CharSequence = "暂不更新",
)
