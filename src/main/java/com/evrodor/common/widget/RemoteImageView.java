/*
 * Loads images into a shapeable ImageView through Glide, from either a local file or a network
 * URL, and can set its height from its width. Both loaders remember the last source in url and
 * skip a reload when the same source is asked for again. Both build RequestOptions that put an
 * optional center crop ahead of a caller-supplied transformation, then hand off to load. If
 * drawing or drawable invalidation throws, the view clears url and calls loadUrl again with the
 * remembered source and defaultIconRes, so the duplicate check does not swallow the retry.
 */
package com.evrodor.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.evrodor.common.R;

import util.ContextUtils;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.signature.ObjectKey;

/**
 * <p>
 * Description: 网络图片加载控件<br>
 */
public class RemoteImageView extends ShapeableImageView {

    /**
     * Last source that was loaded: a network URL from loadUrl or an absolute path from loadFile.
     * It is null after a non-network URL, so the next valid one is not skipped.
     */
    public String url;
    /**
     * Width-to-height ratio used by onMeasure; 0 leaves measuring to the superclass.
     */
    public float ratio;

    /**
     * When true, loadUrl adds dontAnimate to its options; loadFile always disables animation
     * whatever this holds.
     */
    public boolean dontAnimate;
    /**
     * Path plus last-modified time of the file last given to loadFile, compared to notice that the
     * same file changed on disk.
     */
    public String cacheKey;
    /**
     * Extra bitmap transformation, applied after CenterCrop when centerCrop is true and alone
     * otherwise.
     */
    public Transformation<Bitmap> transformation;


    public boolean centerCrop = true;

    public final Map<Integer, ShapeAppearanceModel> shapeCache = new HashMap<>();

    /**
     * -1 means no resource; loadUrl only applies resource ids greater than 0.
     */
    public int defaultIconRes = -1;
    public int loadingIconRes = -1;

    public RemoteImageView(Context context) {
        this(context, null);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.remoteImageViewStyle);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reads values from XML and from the remoteImageViewStyle theme attribute; missing values
        // leave ratio at 0 and both icons at -1.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemoteImageView, defStyleAttr, 0);
        if (a != null) {
            ratio = a.getFloat(R.styleable.RemoteImageView_ratio, 0);
            defaultIconRes = a.getResourceId(R.styleable.RemoteImageView_icon_default, -1);
            loadingIconRes = a.getResourceId(R.styleable.RemoteImageView_icon_loading, -1);

            a.recycle();
        }
    }

    /**
     * Every load goes through here, so callers finish configuring options first; Glide binds the
     * request to this view's context and replaces any earlier request into this view.
     */
    public final void load(Object model, RequestOptions options) {
        com.bumptech.glide.Glide.with(getContext()).load(model).apply(options).into(this);
    }

    @SuppressLint("CheckResult")
    public void loadFile(File file, int defRes) {
        // With an invalid context Glide is never called and the fallback resource is shown
        // directly.
        if (!ContextUtils.isValid(getContext())) {
            setImageResource(defRes);
            return;
        }
        if (file != null) {
            // the key changes whenever the file is modified, so the cached image is refreshed
            final String key = String.format("%1$s%2$s", file.getAbsolutePath(), file.lastModified());
            // Reloads when either the path or the modification time differs; e.g. /data/a.png
            // modified at 12345 gives key /data/a.png12345, and a later write changes the key and
            // forces a new request.
            if (!file.getAbsolutePath().equals(url) || !key.equals(cacheKey)) {
                url = file.getAbsolutePath();
                cacheKey = key;
                // Memory and disk caches are both bypassed and the key is the signature, so the
                // image is decoded from the file's current contents; defRes is shown only on
                // error, with no placeholder.
                RequestOptions options = new RequestOptions()
                        .error(defRes)
                        .skipMemoryCache(true)
                        .dontAnimate()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .signature(new ObjectKey(key));
                // Center crop runs first, so the custom transformation works on the already
                // cropped bitmap.
                if (transformation != null) {
                    if (centerCrop) {
                        options.transform(new MultiTransformation<Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation));
                    } else {
                        options.transform(transformation);
                    }
                } else {
                    if (centerCrop) {
                        options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                    }
                }
                // url and cacheKey are updated before the request starts, so calling again with
                // the same unchanged file does nothing even if this load fails.
                load(file, options);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void loadUrl(String url, int defaultRes) {
        // Same guard as loadFile, but the fallback is applied only when defaultRes is a real id
        // (greater than 0).
        if (!ContextUtils.isValid(getContext())) {
            if (defaultRes > 0) {
                setImageResource(defaultRes);
            }
            return;
        }
        // Only http and https URLs, excluding the literal text "null", are loaded; anything else
        // goes to the fallback branch.
        if (URLUtil.isNetworkUrl(url) && !"null".equals(url)) {
            // Same URL as the last request: returns without touching the current image.
            if (this.url != null && this.url.equals(url)) {
                return;
            }
            if (TextUtils.isEmpty(url)) {
                if (defaultRes > 0) {
                    setImageResource(defaultRes);
                }
                return;
            }
            // Stored before the request, so a repeat call while loading is also skipped.
            this.url = url;
            RequestOptions options = new RequestOptions();
            // The same resource serves as the placeholder while loading and as the error image.
            if (defaultRes > 0) {
                options.placeholder(defaultRes);
                options.error(defaultRes);
            }

            if (transformation != null) {
                if (centerCrop) {
                    options.transform(new MultiTransformation<Bitmap>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), transformation));
                } else {
                    options.transform(transformation);
                }
            } else {
                if (centerCrop) {
                    options.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop());
                }
            }

            if (dontAnimate) {
                load(new com.bumptech.glide.load.model.GlideUrl(this.url), options.dontAnimate());
            } else {
                load(new com.bumptech.glide.load.model.GlideUrl(this.url), options);
            }

        } else {
            // Clearing url means a later call with the previously loaded URL is not treated as a
            // duplicate.
            this.url = null;
            if (defaultRes > 0) {
                setImageResource(defaultRes);
            }
        }
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable drawable) {
        // Any exception during invalidation is logged and leads to a reload instead of reaching
        // the view hierarchy.
        try {
            super.invalidateDrawable(drawable);
        } catch (Exception e) {
            e.printStackTrace();
            // url is cleared first because loadUrl returns early for the same URL; a file path is
            // not a network URL, so for file images the retry takes the fallback branch and shows
            // defaultIconRes.
            String current = url;
            url = null;
            loadUrl(current, defaultIconRes);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Same recovery as invalidateDrawable: a drawing exception is logged and the current
        // source is loaded again.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
            String current = url;
            url = null;
            loadUrl(current, defaultIconRes);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Overrides the measured size with exact values, height being width divided by ratio; e.g.
        // width 300 with ratio 1.5 measures 300 by 200. The width comes from the incoming spec,
        // not from the superclass result.
        if (ratio != 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width / ratio);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * These setters only store the value; it takes effect at the next loadUrl or loadFile, or for
     * ratio at the next measure pass.
     */
    public void setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
    }

    public void setDontAnimate(boolean dontAnimate) {
        this.dontAnimate = dontAnimate;
    }

    /**
     * Network counterpart of setImageUri(File), with defaultIconRes as the fallback.
     */
    public void setImageUri(String uri) {
        loadUrl(uri, defaultIconRes);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setTransformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    public void setImageUri(File file) {
        // Compares only the path, so a null file or a call with the same path is ignored even
        // after the file changes on disk; loadFile itself would also compare the modification
        // time.
        if (file != null && !file.getAbsolutePath().equals(url)) {
            loadFile(file, defaultIconRes);
        }
    }
}
