package notification

import android.content.Context
import settings.NotificationSettingsOpener

/** Opens the system notification settings of this app; nothing happens without a context. */
fun openNotificationSettings(context: Context?) {
    if (context != null) NotificationSettingsOpener.open(context)
}
