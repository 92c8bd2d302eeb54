package page

import androidx.fragment.app.Fragment
import app.settings.AppSession

/** Page names for analytics: the page shown before the given one (its referrer). */
object PageUtils {
    fun getReferrer(fragment: Fragment): String = AppSession.getInstance().getReferrer()
}
