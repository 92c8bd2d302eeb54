/*
 * Inflates with attachToRoot false, so the parent supplies layout params but the caller adds the
 * view.
 */
package app.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate6(@LayoutRes layoutResourceId: Int): View {
    return LayoutInflater.from(this.context).inflate(layoutResourceId, this, false)
}
