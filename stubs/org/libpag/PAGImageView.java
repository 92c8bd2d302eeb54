// Stand-in for libpag's PAGImageView (libpag's native renderer does not load on the JVM): a view that
// keeps its composition and play state but draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private PAGFile composition;
    private int repeatCount;
    private boolean playing;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setComposition(PAGFile file) { composition = file; }

    public PAGFile getComposition() { return composition; }

    public void setRepeatCount(int count) { repeatCount = count; }

    public int repeatCount() { return repeatCount; }

    public void play() { playing = true; }

    public void pause() { playing = false; }

    public boolean isPlaying() { return playing; }
}
