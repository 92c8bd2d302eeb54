/*
 * Holds the ImageView found by R.id.image, from the webview library's resources, for a
 * RecyclerView row.
 */
package app.ui.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ycbjie.webviewlib.R

class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * findViewById runs once per holder, so rebinding reuses the stored view.
     */
    var imageView: ImageView = view.findViewById(R.id.image)

}
