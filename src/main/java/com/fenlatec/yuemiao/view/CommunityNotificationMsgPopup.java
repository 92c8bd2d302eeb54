/*
 * Popup shown at full screen width with a fixed layout, filled from the three constructor values.
 * Tapping its action view calls n(), opens HomeActivity with the notification string as an extra,
 * then records the click. The z override picks the content by type: type 0 shows content as plain
 * text, and type 1 turns the parsed post into a success or failure message plus, when a post was
 * parsed, a rounded thumbnail and media icons. Any other type leaves the layout untouched.
 */
package com.fenlatec.yuemiao.view;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.PositionPopupView;
import com.fenlatec.yuemiao.R;
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo;
import com.fenlatec.yuemiao.ui.activity.HomeActivity;
import com.fenlatec.yuemiao.ui.fragment.DensityUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import app.settings.ClickTracker;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * Shows either a plain notification (type 0) or a post's publish result (type 1). For type 1,
 * content is parsed into a Post by GsonUtils.fromJson.
 */
public class CommunityNotificationMsgPopup extends PositionPopupView {
    /**
     * Only notification is passed on to HomeActivity, and content is shown as-is only for type 0.
     */
    public String notification;
    public String content;
    //0 通知，1 文章
    public int type;

    public CommunityNotificationMsgPopup(@NonNull Context context, String notification, String content, int type) {
        super(context);
        this.notification = notification;
        this.content = content;
        this.type = type;
    }


    /**
     * Shared click handler for both types: n() runs before HomeActivity starts, and tracking runs
     * after the start call.
     */
    private void openHome(View v) {
        n();
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("notification", notification);
        ActivityUtils.startActivity(intent);
        ClickTracker.trackViewClick(v);

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_community_notification;
    }


    @Override
    public int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void z() {
        super.z();

        if (type == 0) {          //0 通知
            TextView title = ((TextView) findViewById(R.id.content));
            title.setText(content);
            View view = (View) findViewById(R.id.close);


            // Type 0 wires the close view; type 1 wires the go view to the same handler below.
            view.setOnClickListener(this::openHome);
        } else if (type == 1) {   //1 文章发布的通知
            CommunityPostCircleListVo.Data.Post post = GsonUtils.fromJson(content, CommunityPostCircleListVo.Data.Post.class);

            // A null post gets the same failure text and edit label as a post whose getOk() is
            // false.
            if (post != null && post.getOk()) {
                ((TextView) findViewById(R.id.go)).setText("去看看");
                ((TextView) findViewById(R.id.content)).setText("发布成功！");
            } else {
                ((TextView) findViewById(R.id.go)).setText("编辑");
                ((TextView) findViewById(R.id.content)).setText("发布失败，请重新编辑后发布");
            }
            findViewById(R.id.go).setOnClickListener(this::openHome);

            // A null post stops here with text and click handler already set, so no image loads
            // and both views keep their layout visibility.
            if (post == null) {
                return;
            }

            RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtil.dpToPx(8)));
            // The second transform applies center-crop followed by the same 8dp corners, so the
            // image fills the view before it is rounded.
            options.transform(new CenterCrop(), new RoundedCorners(DensityUtil.dpToPx(8)));

            //0富文本1纯文字2图片3视频
            if (post.getContentType() != 1) {
                // Only the first attachment is loaded, with a grey placeholder while loading, and
                // an empty list loads nothing.
                if (post.getAttachments().size() > 0) {
                    Glide.with(findViewById(R.id.image)).load(post.getAttachments().get(0)).apply(options).placeholder(R.drawable.gradient_eeeeee_radius_8).into((ImageView) findViewById(R.id.image));
                }
            }

            //0富文本1纯文字2图片3视频
            switch (post.getContentType()) {
                // Type 0 and any unlisted value match no case, so both views keep their layout
                // visibility; type 3 shows the video icon over the image.
                case 3:
                    findViewById(R.id.image).setVisibility(VISIBLE);
                    findViewById(R.id.iconVideo).setVisibility(VISIBLE);
                    break;
                case 2:
                    findViewById(R.id.image).setVisibility(VISIBLE);
                    findViewById(R.id.iconVideo).setVisibility(View.GONE);
                    break;
                case 1:
                    findViewById(R.id.image).setVisibility(View.GONE);
                    findViewById(R.id.iconVideo).setVisibility(View.GONE);
                    break;

            }
        }

    }


}
