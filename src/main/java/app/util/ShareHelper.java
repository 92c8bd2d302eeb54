/*
 * Builds share messages for the WeChat and Weibo SDKs and sends them through App.u and App.X. Each
 * WeChat entry point creates a media object, sometimes a 100 px-wide thumbnail, and routes through
 * sendWeChatMessage, which fills in title, description and thumbnail bytes and sends one request.
 * sendMediaToWeChat is the same path with no title or description. compressBitmap is the JPEG size
 * reducer applied to thumbnails whose pixel data exceeds 125 * 1024 bytes. Several paths recycle
 * the caller's bitmap, so it must not be drawn after the call.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.fenlatec.yuemiao.App;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import com.blankj.utilcode.util.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

public class ShareHelper {
    /**
     * Created lazily by getInstance, which never resets it.
     */
    public static ShareHelper instance;

    public static ShareHelper getInstance() {
        if (instance == null) {
            instance = new ShareHelper();
        }
        return instance;
    }

    /**
     * 通过互联网链接分享
     */
    public boolean sendWebpageToWeChat(String webpageUrl, String title, Bitmap bmpToReturn, String description, int scene) {

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        // 压缩位图 最大输出到30KB
        byte[] result = ImageUtils.compressByQuality(bmpToReturn, 30 * 1024L);
        // The bytes from compressByQuality are decoded back into a bitmap so the thumbnail can be
        // scaled from them.
        Bitmap thumbBmp = BitmapFactory.decodeByteArray(result, 0, result.length);
        int targetWidth = 100; // 你可以根据需要调整宽度
        // Integer math keeps the aspect ratio with the height rounded down: a 400x300 decode
        // becomes 100x75, and 1080x1920 becomes 100x177.
        int targetHeight = targetWidth * thumbBmp.getHeight() / thumbBmp.getWidth(); // 保持原始宽高比
        Bitmap scaledBmp = Bitmap.createScaledBitmap(thumbBmp, targetWidth, targetHeight, true);

        // 回收之前的 Bitmap
        bmpToReturn.recycle();

        // bmpToReturn was recycled just above, so the caller must not use it afterwards; only
        // scaledBmp is sent.
        return this.sendWeChatMessage(webpage, title, scaledBmp, description, scene);
    }


    /**
     * 通过微信小程序分享
     */
    public boolean sendMiniProgramToWeChat(String webpageUrl, String title, Bitmap bmpToReturn, String description, int scene, String userName, String path, Integer miniprogramType) {

        // No thumbnail is prepared here; the bitmap goes to sendWeChatMessage as is, which
        // compresses and recycles it if its pixel data exceeds 125 * 1024 bytes.
        WXMiniProgramObject webpage = new WXMiniProgramObject();
        webpage.webpageUrl = webpageUrl;// 兼容低版本的网页链接 webpageUrl
        webpage.miniprogramType = miniprogramType; // 正式版:0，测试版:1，体验版:2
        webpage.userName = userName;     // 小程序原始id
        webpage.path = path;            //小程序页面路径

        webpage.withShareTicket = true;// 使用带 shareTicket 的分享

        return this.sendWeChatMessage(webpage, title, bmpToReturn, description, scene);
    }


    /**
     * 通过图片分享
     */
    public boolean sendImageToWeChat(Bitmap bmpToReturn, int scene) {

        // The image object is built from the full bitmap before the thumbnail is derived and the
        // bitmap recycled below.
        WXImageObject imageObject = new WXImageObject(bmpToReturn);

        // 压缩位图 最大输出到30KB
        byte[] result = ImageUtils.compressByQuality(bmpToReturn, 30 * 1024L);
        Bitmap thumbBmp = BitmapFactory.decodeByteArray(result, 0, result.length);
        int targetWidth = 100; // 你可以根据需要调整宽度
        int targetHeight = targetWidth * thumbBmp.getHeight() / thumbBmp.getWidth(); // 保持原始宽高比
        Bitmap scaledBmp = Bitmap.createScaledBitmap(thumbBmp, targetWidth, targetHeight, true);

        // 回收之前的 Bitmap
        bmpToReturn.recycle();

        // The thumbnail is the same 100 px-wide copy used for webpages; the original bitmap was
        // recycled above.
        return this.sendMediaToWeChat(imageObject, scaledBmp, scene);
    }

    //发送前统一调用的公共方法
    public final boolean sendMediaToWeChat(WXMediaMessage.IMediaObject mediaObject, Bitmap bmpToReturn, int scene) {
        // Passes a null title and description, which sendWeChatMessage leaves unset.
        return this.sendWeChatMessage(mediaObject, null, bmpToReturn, null, scene);
    }

    //发送前统一调用的公共方法
    public final boolean sendWeChatMessage(WXMediaMessage.IMediaObject mediaObject, String title, Bitmap bmpToReturn, String description, int scene) {
        WXMediaMessage msg = new WXMediaMessage(mediaObject);
        // A null title or description leaves the message's own fields untouched.
        if (title != null) {
            msg.title = title;
        }
        if (description != null) {
            msg.description = description;
        }
        if (bmpToReturn != null) {
            // getByteCount is the uncompressed pixel size: a 100x75 ARGB_8888 thumbnail is 30,000
            // bytes and takes the bitmap2Bytes path, while anything over 128,000 bytes is
            // JPEG-compressed toward that limit and recycled.
            if (bmpToReturn.getByteCount() > 125 * 1024){
                byte[] compressedBitmap = compressBitmap(bmpToReturn, 125 * 1024, true);
                msg.thumbData = compressedBitmap;
            } else {
                byte[] result = ImageUtils.bitmap2Bytes(bmpToReturn);
                msg.thumbData = result;
            }
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;

        //目标场景
        req.scene = scene; // SendMessageToWX.Req.WXSceneSession是分享到好友会话 WXSceneTimeline是分享到朋友圈 WXSceneFavorite是分享到收藏

        // The result of App.u.sendReq is returned unchanged.
        return App.u.sendReq(req);
    }

    /**
     * Returns quality-100 JPEG if it fits maxSize, else quality 0 if that fits, else the outcome
     * of a binary search over qualities 0 to 100. With autoRecycle the input is recycled before
     * returning, but not on the empty-array path.
     */
    public static byte[] compressBitmap(Bitmap bitmap, long maxSize, boolean autoRecycle) {
        //位图不可用或者大小限制无效时 返回空数组
        if (isEmpty(bitmap) || maxSize <= 0) {
            return new byte[0];
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 首先压缩画质
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // quality is only used as the search's upper bound.
        int quality = 100;
        //返回的是bytes 压缩完后需要> maxSize 就重新压
        long length = baos.size();
        //如果baos的大小还大于指定大小，进一步压缩
        if (length > maxSize) {
            baos.reset();
            // 首先压缩画质 JPEG
            //  0 表示： 最小的存储空间（可能会有一定的质量损失）。
            bitmap.compress(Bitmap.CompressFormat.JPEG, 0, baos);
            //返回的是bytes 压缩完后需要> maxSize 就重新压
            length = baos.size();
            //压缩比例 如果还大于 采用二分法处理
            if (length > maxSize) {
                // Reached only when even quality 0 is over maxSize; each oversized probe lowers
                // maxLength, each smaller one raises minLength, and an exact match stops early. If
                // every probe is too large, temp runs 50, 24, 11, 5, 2, 0 and the loop ends with
                // maxLength at -1.
                int minLength = 0;
                int maxLength = quality;
                int temp = 0;
                while (minLength < maxLength) {
                    temp = (maxLength + minLength) / 2;
                    //重置 baos
                    baos.reset();
                    //如果压缩后大小正好等于 maxSize 则结束查找
                    bitmap.compress(Bitmap.CompressFormat.JPEG, temp, baos);
                    //返回的是bytes 压缩完后需要> maxSize 就重新压
                    long tempLong = baos.size();
                    if (tempLong == maxSize) {
                        break;
                    } else if (tempLong > maxSize) {
                        maxLength = temp - 1;
                    } else {
                        minLength = temp + 1;
                    }
                }
                // True when the last probe was too large, so the stream is re-encoded at
                // minLength, which is quality 0 in the all-too-large trace; otherwise the stream
                // keeps the last probe's bytes.
                if (maxLength == temp - 1) {
                    // 重置baos并再次压缩到最后一次成功的质量
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, minLength, baos);
                }
            }
        }
        byte[] result = baos.toByteArray();
        // The bytes are copied out before recycling, so the result stays valid.
        if (autoRecycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return result;
    }

    //判断 当前bitmap是不是可操作的
    public static boolean isEmpty(Bitmap bitmap) {
        // A bitmap with zero width or height counts as empty, the same as null.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            return true;
        } else {
            return false;
        }
    }

    // 分享图片
    public void shareImageToWeibo(Activity activity, Bitmap imageBitmap, String content) {
        //与分享图片相比 分享文字为辅助信息
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

        ImageObject imageObject = new ImageObject();
        // The full image is attached alongside a 100 px-wide thumbnail, and imageBitmap itself is
        // not recycled on this path.
        imageObject.setImageData(imageBitmap);
        imageObject.title = content;

        // 压缩位图 最大输出到30KB
        byte[] result = ImageUtils.compressByQuality(imageBitmap, 30 * 1024L);
        Bitmap thumbBmp = BitmapFactory.decodeByteArray(result, 0, result.length);
        int targetWidth = 100; // 你可以根据需要调整宽度
        int targetHeight = targetWidth * thumbBmp.getHeight() / thumbBmp.getWidth(); // 保持原始宽高比
        Bitmap scaledBmp = Bitmap.createScaledBitmap(thumbBmp, targetWidth, targetHeight, true);

        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            // The thumbnail is re-encoded as quality-100 JPEG; if that throws, thumbData stays
            // unset and sharing still goes ahead.
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            imageObject.thumbData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        TextObject textObject = new TextObject();
        textObject.text = content;

        // 添加 imageObject 到 weiboMessage
        weiboMultiMessage.imageObject = imageObject;
        // content serves as both the image title and the accompanying text.
        weiboMultiMessage.textObject = textObject;

        App.X.shareMessage(activity, weiboMultiMessage, true);
    }

    // 分享网页
    public void shareWebpageToWeibo(Activity activity, String webPageUrl, String title, Bitmap imageBitmap, String description) {
        //与分享图片相比 分享文字为辅助信息
        WeiboMultiMessage weiboMultiMessage = new WeiboMultiMessage();

        WebpageObject mediaObject = new WebpageObject();
        //唯一标记
        mediaObject.identify = String.format("%s", UUID.randomUUID().toString());
        mediaObject.title = title;
        mediaObject.description = description;

        // 压缩位图 最大输出到30KB
        byte[] result = ImageUtils.compressByQuality(imageBitmap, 30 * 1024L);
        Bitmap thumbBmp = BitmapFactory.decodeByteArray(result, 0, result.length);
        int targetWidth = 100; // 你可以根据需要调整宽度
        int targetHeight = targetWidth * thumbBmp.getHeight() / thumbBmp.getWidth(); // 保持原始宽高比
        Bitmap scaledBmp = Bitmap.createScaledBitmap(thumbBmp, targetWidth, targetHeight, true);

        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            scaledBmp.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // Same thumbnail encoding as the image share; on failure thumbData stays unset.
            mediaObject.thumbData = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        mediaObject.actionUrl = webPageUrl;
        mediaObject.defaultText = "\u5206\u4eab\u2f79\u2eda";

        TextObject textObject = new TextObject();
        // The text object carries the title, not the description.
        textObject.text = title;

        // 添加 mediaObject 到 weiboMessage
        weiboMultiMessage.mediaObject = mediaObject;
        weiboMultiMessage.textObject = textObject;

        // Unlike the WeChat paths, imageBitmap is left unrecycled for the caller.
        App.X.shareMessage(activity, weiboMultiMessage, true);
    }

}
