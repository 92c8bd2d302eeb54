// Stands in for the analytics SDK's broadcast-receiver hook (shortened package "sh"), which the receivers call
// first in onReceive. No analytics service is attached, so it only logs the received action.
package sh

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

object ReceiverTracer {
    @JvmStatic
    fun trace(receiver: BroadcastReceiver, context: Context?, intent: Intent?) {
        Log.d("ReceiverTracer", receiver.javaClass.simpleName + " " + intent?.action)
    }
}
