/*
 * Pluggable image loading for an XPopup image viewer. It loads an image source into a PhotoView
 * with an optional snapshot view, resolves the cached file for a source, and builds the view shown
 * for a given progress value.
 */
package popups;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

public interface ImageLoader2 {

  void loadImage(@NonNull Object uri, @NonNull PhotoView imageView, @Nullable ImageView snapshotView);

  File getCacheFile(@NonNull Context context, @NonNull Object uri);

  View createView(int progress, @NonNull Object uri, @NonNull ImageViewerPopupView viewerPopupView, @NonNull PhotoView photoView, @NonNull ProgressBar progressBar);

}
