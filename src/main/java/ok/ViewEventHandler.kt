/*
 * Receives an event on a view together with the item and action data passed with it.
 */
package ok

import android.view.View
import app.model.ActionData
import app.model.ItemData

interface ViewEventHandler {

    fun handle(eventView: View, item: ItemData, action: ActionData)
}
