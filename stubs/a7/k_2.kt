// Stands in for the shortened name (from a shrunk build) of androidx.core.os.ConfigurationCompat: l = getLocales.
package a7

import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat

object k_2 {
    @JvmStatic fun l(configuration: Configuration): LocaleListCompat = ConfigurationCompat.getLocales(configuration)
}
