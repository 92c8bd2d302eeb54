/*
 * Downloads bitmaps from URLs on a pool of four threads and posts each result to the main thread
 * for an ImageView. load tags the view with the url before queueing, and a finished bitmap is
 * applied only if the tag still equals that url. A view rebound to another url is therefore not
 * overwritten by a late download. A single shared instance is available through the holder class.
 */
package app.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader2 {
    /**
     * At most four downloads run at once; further load calls wait in the queue.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageLoader2 getInstance() {
        return Holder.INSTANCE;
    }

    // Only sets the bitmap if the view is still bound to this url
    public static void applyIfCurrent(String url, ImageView view, Bitmap bitmap) {
        // url must be non-null, since equals is called on it.
        if (url.equals(view.getTag())) {
            view.setImageBitmap(bitmap);
        }
    }

    private void loadAndPost(String url, ImageView view) {
        try {
            Bitmap bitmap = downloadBitmap(url);
            if (bitmap != null) {
                // A null decode result or any exception leaves the view unchanged; exceptions are
                // only printed.
                mainHandler.post(() -> applyIfCurrent(url, view, bitmap));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final Bitmap downloadBitmap(String url) throws Exception {
        // Connect and read each time out after 5 seconds. The stream closes before disconnect
        // runs, and a body that cannot be decoded returns null.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(5000);
        connection.setDoInput(true);
        connection.connect();
        try (InputStream inputStream = connection.getInputStream()) {
            return BitmapFactory.decodeStream(inputStream);
        } finally {
            connection.disconnect();
        }
    }

    public void load(String url, ImageView view) {
        // The tag is set before submitting, so the most recent load call for a view is the one
        // whose bitmap will stick.
        view.setTag(url);
        executor.submit(() -> loadAndPost(url, view));
    }

    public ImageLoader2() {}

    public static final class Holder {
        public static final ImageLoader2 INSTANCE = new ImageLoader2();
    }
}
