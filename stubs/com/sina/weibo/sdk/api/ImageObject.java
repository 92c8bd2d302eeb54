// Stand-in for the Weibo SDK (com.sina.weibo.sdk), not rebuilt: Weibo is not installed, so sign-in and share are not available.
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {
    public String title, description, actionUrl;
    public byte[] thumbData;
    public Bitmap image;

    public void setImageData(Bitmap bitmap) { image = bitmap; }
}
