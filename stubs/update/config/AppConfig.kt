// Stands in for the config holder of the in-app update library (UpdateAppUtils, package "update"; not on Maven
// Central): the helpers only read whether the library runs in debug mode, which it does not here.
package update.config

object AppConfig {
    class UpdateConfig {
        var isDebug: Boolean? = false
    }

    val config = UpdateConfig()

    @JvmStatic
    fun getInstance(): AppConfig = this
}
