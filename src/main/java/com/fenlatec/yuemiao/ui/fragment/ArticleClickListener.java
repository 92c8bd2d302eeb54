/*
 * Stores the fragment, callback, article, its position and its zone once at construction, and on
 * every click passes all five plus the clicked view to HomeZoneNavigatorKt.dispatchArticleClick.
 * The handling itself lives in that call, and the captured values cannot change for the life of
 * the listener.
 */
package com.fenlatec.yuemiao.ui.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenlatec.yuemiao.network.bean.HomeHeader2;

import zj.a_2;

public final class ArticleClickListener implements View.OnClickListener {

    public final Fragment fragment;

    public final a_2 callback;

    public final HomeHeader2.RecommendZoneVo.ArticleItem article;

    public final int position;

    public final HomeHeader2.RecommendZoneVo zone;

    public ArticleClickListener(
        Fragment fragment,
        a_2 callback,
        HomeHeader2.RecommendZoneVo.ArticleItem article,
        int position,
        HomeHeader2.RecommendZoneVo zone) {
            this.fragment = fragment;
            this.callback = callback;
            this.article = article;
            this.position = position;
            this.zone = zone;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        HomeZoneNavigatorKt.dispatchArticleClick(this.fragment, this.callback, article, position, zone, view);
    }
}
