// Stand-in for XPopup (com.lxj.xpopup), not on Maven Central: a small working replacement. Popups are views laid
// over the activity window, as in the real library. Letter-named members are the names callers of a shrunk build use.
// A full-screen pager of the given images, loaded through the set XPopupImageLoader.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public final List<Object> urls = new ArrayList<>();
    public XPopupImageLoader imageLoader;
    /**
     * Stored and never read here, so the viewer opens and closes without the transition from this
     * thumbnail that XPopup plays.
     */
    public ImageView srcView;
    public int position;
    /**
     * Only stored in this stub, which draws no save button; XPopup's viewer shows one when this is
     * true.
     */
    public boolean isShowSaveButton = true;
    public boolean isShowIndicator = true;
    /** The pager and its "n/total" indicator. */
    public ViewPager pager;
    public TextView y;
    /** Background colour of the viewer. */
    public int Q = Color.BLACK;
    /** The frame holding the pager (photoViewContainer). */
    public FrameLayout w;

    public ImageViewerPopupView(Context context) { super(context); }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void addInnerContent() {
        w = popupContentView;
        pager = new ViewPager(getContext());
        pager.setId(View.generateViewId());
        y = new TextView(getContext());
        y.setTextColor(Color.WHITE);
        popupContentView.addView(pager, new FrameLayout.LayoutParams(-1, -1));
        popupContentView.addView(y, new FrameLayout.LayoutParams(-2, -2, android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL));
        if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContentView, true);
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return urls.size(); }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public Object instantiateItem(ViewGroup container, int pos) {
                // This PhotoView is a plain image view, so pictures cannot be pinch-zoomed here as
                // they can in XPopup.
                PhotoView photo = new PhotoView(container.getContext());
                if (imageLoader != null) imageLoader.loadImage(pos, urls.get(pos), photo);
                photo.setOnClickListener(v -> dismiss());
                container.addView(photo, new ViewGroup.LayoutParams(-1, -1));
                return photo;
            }
            @Override public void destroyItem(ViewGroup container, int pos, Object object) { container.removeView((View) object); }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int p) { position = p; showIndex(); }
        });
    }

    private void showIndex() { if (y != null && isShowIndicator && urls.size() > 1) y.setText((position + 1) + "/" + urls.size()); }

    @Override
    protected void beforeShow() {
        popupContentView.setBackgroundColor(Q);
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(position, false);
        showIndex();
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls.clear();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        if (urls != null) this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader loader) { imageLoader = loader; return this; }

    /** setXPopupImageLoader under a shrunk build's names. */
    public ImageViewerPopupView R(XPopupImageLoader loader) { return setXPopupImageLoader(loader); }

    public ImageViewerPopupView S(XPopupImageLoader loader) { return setXPopupImageLoader(loader); }

    public ImageViewerPopupView isShowSaveButton(boolean show) { isShowSaveButton = show; return this; }
    public ImageViewerPopupView isShowIndicator(boolean show) { isShowIndicator = show; return this; }

    /** isShowSaveButton under a shrunk build's name. */
    public ImageViewerPopupView M(boolean show) { return isShowSaveButton(show); }
}
