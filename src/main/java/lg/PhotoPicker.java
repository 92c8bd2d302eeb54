package lg;

import android.content.Intent;

/** Picks photos for a web page's file input; the page's host starts the picker for it. */
public class PhotoPicker {

    /** The host that can start the picker activity and receive its result. */
    public interface PhotoPickCallback {
        void startActivityForResult(Intent intent, int requestCode);
    }
}
