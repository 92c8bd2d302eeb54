/*
 * CardView whose four corners can each take their own radius. The constructor reads the four
 * dimensions from the RadiusCardView styleable, sets CardView's own uniform radius to zero and
 * swaps in a plain ColorDrawable background. onDraw then clips the canvas to a rounded rectangle
 * built from those radii before letting CardView draw.
 */
package com.fenlatec.yuemiao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.tencent.cos.xml.R;

public class RadiusCardView extends CardView {
    public float radiusTopLeft;
    public float radiusTopRight;
    public float radiusBottomRight;
    public float radiusBottomLeft;

    public RadiusCardView(Context context) {
        this(context,null);
    }

    public RadiusCardView(Context context, AttributeSet attrs) {
        // The default style attribute is taken from the imported com.tencent.cos.xml R class,
        // while the styleable below comes from the app's own R.
        this(context, attrs, R.attr.materialCardViewStyle);
    }

    public RadiusCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        // The built-in radius is zeroed so that corner rounding comes only from the clip path in
        // onDraw.
        this.setRadius(0.f);
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.fenlatec.yuemiao.R.styleable.RadiusCardView);
        // Index 2 is top-left, 3 top-right, 1 bottom-right and 0 bottom-left. Each defaults to 0,
        // which gives a square corner.
        radiusTopLeft = typedArray.getDimension(2, 0);
        radiusTopRight = typedArray.getDimension(3, 0);
        radiusBottomRight = typedArray.getDimension(1, 0);
        radiusBottomLeft = typedArray.getDimension(0, 0);
        typedArray.recycle();
        this.setBackground(new ColorDrawable());
    }

    private RectF getRectF() {
        Rect rect = new Rect();
        // 获取一个可用来绘图的rect（left,top,right,bottom）
        getDrawingRect(rect);
        // getDrawingRect includes the scroll offsets, so the clip follows the visible area.
        return new RectF(rect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 用于裁剪画布
        Path path = new Path();
        RectF rectF = getRectF();
        // addRoundRect reads x and y radius pairs clockwise from the top-left, so repeating each
        // value gives circular corners.
        float[] radii = {radiusTopLeft, radiusTopLeft, radiusTopRight, radiusTopRight, radiusBottomRight, radiusBottomRight, radiusBottomLeft, radiusBottomLeft};
        path.addRoundRect(rectF, radii, Path.Direction.CW);
        // 将内容裁剪为 path 所定义的圆角矩形
        canvas.clipPath(path, Region.Op.INTERSECT);
        // The clip is already applied when super.onDraw runs, so CardView's own drawing is cut to
        // the rounded shape.
        super.onDraw(canvas);
    }
}
