/*
 * Measures itself at the offered width and a height that keeps the background bitmap's aspect
 * ratio, using sizes read once in the constructor. If no sizes were read, it measures normally.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class AutoAdjustHeightImageView extends AppCompatImageView {

    public int imageWidth;
    public int imageHeight;


    public AutoAdjustHeightImageView(@NonNull Context context) {
        super(context);
        getImageSize();
    }

    /**
     * Needs a BitmapDrawable background, because any other drawable type makes the cast throw.
     */
    private void getImageSize() {
        Drawable drawable = getBackground();
        if (drawable == null) return;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        imageWidth = bitmap.getWidth();
        imageHeight = bitmap.getHeight();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageWidth == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Multiplies before dividing to keep precision: a 400x200 bitmap at a width of 1080 gives
        // 200*1080/400 = 540.
        int h = (imageHeight * w) / imageWidth;
        setMeasuredDimension(w, h);

    }
}
