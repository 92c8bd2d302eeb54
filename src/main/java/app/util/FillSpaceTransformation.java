/*
 * A Glide bitmap transformation that center-crops the source to the aspect ratio of the requested
 * size and draws the crop onto a pooled ARGB_8888 bitmap with optional rounded corners. transform
 * first picks the largest crop of the requested ratio that fits inside the source. It then shifts
 * a BitmapShader so the crop is centered, draws a rounded rectangle with a rescaled radius, and
 * paints square patches over each corner whose flag is false. The result has the crop's pixel
 * size, not outWidth by outHeight. The radius and the four corner flags are public mutable state
 * read by transform, equals, hashCode and updateDiskCacheKey, so changing them after the instance
 * is in use changes both its output and its cache identity.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 *
 * 裁剪方法 先计算要裁剪的图的宽高，比较宽高小的值来确定宽或者高的裁剪比例，将长边多余的部分裁剪掉
 *
 */
public class FillSpaceTransformation implements Transformation<Bitmap> {

    //缓存的key 用来创建缓存
    public final String transformationId = "com.bumptech.glide.transformations.FillSpace";
    /**
     * updateDiskCacheKey feeds these bytes into the disk key first, ahead of the radius and flags.
     */
    public final byte[] transformationIdBytes = transformationId.getBytes(Key.CHARSET);

    //bitmapPool，用来在内存中复用已有的content，而不用每次转换图片都重新创建。
    public BitmapPool bitmapPool;
    //用传进来的Context获取BitmapPool
    public FillSpaceTransformation(Context context,float dp){
        // The pool is fetched once here from Glide's singleton; every transform call draws into it
        // and hands it to BitmapResource.
        this.bitmapPool = Glide.get(context).getBitmapPool();
        // The dp value is stored without unit conversion; transform later scales it by crop height
        // over outHeight.
        this.radius = dp;
    }

    public float radius; //图片四角的圆角的半径

    /**
     * The four flags start false, so until setCornerFlags is called transform paints all four
     * corners square.
     */
    public boolean topLeftRounded;
    public boolean topRightRounded;
    public boolean bottomLeftRounded;
    public boolean bottomRightRounded;

    public void setCornerFlags(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeftRounded = topLeft;
        this.topRightRounded = topRight;
        this.bottomLeftRounded = bottomLeft;
        this.bottomRightRounded = bottomRight;
    }


    /**
     * For example, a 200x100 request on a 1000x800 source returns a 1000x500 bitmap, which is the
     * crop itself with no scaling to the requested size.
     */
    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        //获取原始图片的宽和高
        Bitmap bitmap = resource.get();
        int width=0;
        int height=0;
        //如果要求的宽大于高，按宽度的比例裁剪掉高的多余部分
        if(outWidth>outHeight){
            // For a wide request, keep the full source width and derive the height from the
            // requested ratio: 200x100 on 1000x800 gives scale 0.5 and a 1000x500 crop.
            float scale = (float) outHeight / (float) outWidth;
            width = bitmap.getWidth();
            height = (int) ((float) bitmap.getWidth() * scale);
            //长度超过原始图片的长度值，
            if (height > bitmap.getHeight()) {
                // If the full width would need more height than the source has, keep the full
                // height and derive the width instead: 200x100 on 400x100 first gives height 200,
                // so this yields a 200x100 crop.
                height = bitmap.getHeight();
                width = (int) ((float) bitmap.getHeight() * ((float) outWidth / (float)outHeight));
            }
        }else if(outWidth<outHeight){
            //如果要求的宽小于高，按高度的比例裁剪掉宽度多余的部分
            width = (int) ((float) bitmap.getHeight() * ((float) outWidth / (float)outHeight));
            // A tall request mirrors the wide case: 100x200 on 800x1000 keeps height 1000 and
            // takes width 500.
            height = bitmap.getHeight();
            if (width > bitmap.getWidth()) {
                // If the source is too narrow, fall back to full width: 100x200 on 100x400 first
                // gives width 200, so the crop becomes 100x200.
                width = bitmap.getWidth();
                height = (int) ((float) bitmap.getWidth() * ((float) outHeight / (float) outWidth));
            }
        }else{
            //要求的宽高相等，宽高都取原图宽高中较小的值
            width = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Equal sizes, including both zero, take the largest centered square, for example
            // 800x800 from a 1000x800 source.
            height = width;
        }

        // The radius is rescaled to the crop size for this call only. For example, radius 10,
        // height 500, outHeight 100 gives 50.
        float radius = this.radius*((float)height/(float)outHeight);


        //从BitmapPool拿到一个Bitmap，对Bitmap进行裁剪。
        Bitmap result = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {     //pool 没有的时候新建
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // CLAMP on both axes; the shader samples the source directly, so no intermediate cropped
        // bitmap is created.
        BitmapShader shader =  new BitmapShader(bitmap,  Shader.TileMode.CLAMP,  Shader.TileMode.CLAMP);
        // The subtraction and halving happen in int before widening to float, so an odd surplus
        // rounds down: 1000 minus 301 gives 699, then 349.
        float widthOffset = (bitmap.getWidth()-width)/2;
        float heightOffVar = (bitmap.getHeight()-height)/2;

        if(widthOffset!=0 || heightOffVar!=0) {
            Matrix m = new Matrix();
            // Translating by the negative offsets moves the crop's top-left to the canvas origin,
            // for example up 150 px for a 1000x500 crop of 1000x800.
            m.setTranslate(-widthOffset, -heightOffVar);
            shader.setLocalMatrix(m);

        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // 绘制圆角矩形
        RectF rectF = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        // This pass rounds all four corners; the square patches below then restore any corner
        // whose flag is false.
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // 绘制四个角的直角矩形
        if (!topLeftRounded) {
            // Each unflagged corner gets a radius-sized square drawn with the same shader, which
            // fills the rounded cut back in so that corner ends square.
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!topRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!bottomLeftRounded) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!bottomRightRounded) {
            canvas.drawRect(canvas.getWidth() - radius,  canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wraps the result together with the pool so Glide manages the bitmap from here on.
        return BitmapResource.obtain(result, bitmapPool);
    }


    /**
     * Two instances match only when the radius and all four corner flags are equal; the pool is
     * not compared.
     */
    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof FillSpaceTransformation) {
            FillSpaceTransformation other = (FillSpaceTransformation) o;
            // Radius and corner flags both count.
            return radius == other.radius
                    && topLeftRounded == other.topLeftRounded
                    && topRightRounded == other.topRightRounded
                    && bottomLeftRounded == other.bottomLeftRounded
                    && bottomRightRounded == other.bottomRightRounded;
        }
        return false;
    }

    /**
     * Mixes only the radius with a fixed seed, so instances equal under equals always hash alike,
     * while instances that differ only in flags share a hash.
     */
    @Override
    public int hashCode() {
        return Util.hashCode(722809441, Util.hashCode(radius));
    }

    /**
     * The buffer holds 4 bytes of float radius plus one byte per corner flag, exactly the 8
     * allocated.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(transformationIdBytes);
        // Radius and corner flags are both part of the disk key.
        messageDigest.update(ByteBuffer.allocate(8)
                .putFloat(radius)
                .put((byte) (topLeftRounded ? 1 : 0))
                .put((byte) (topRightRounded ? 1 : 0))
                .put((byte) (bottomLeftRounded ? 1 : 0))
                .put((byte) (bottomRightRounded ? 1 : 0))
                .array());
    }
}
