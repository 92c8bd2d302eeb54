// Shortened name (from a shrunk build) of com.lxj.xpopup.util.SmartGlideImageLoader (stand-in, see XPopup).
package com.lxj.xpopup.util;

public class e_2 extends SmartGlideImageLoader {
    public e_2(boolean highQuality, int errorImg) { super(highQuality, errorImg); }
}
