// Shortened name (from a shrunk build) of com.lxj.xpopup.util.SmartGlideImageLoader (stand-in, see XPopup).
package com.lxj.xpopup.util;

public class e extends SmartGlideImageLoader {
    public e(boolean highQuality, int errorImg) { super(highQuality, errorImg); }
}
