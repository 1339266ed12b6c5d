/*
 * Turns a view, a layout or a WebView capture into a bitmap through ScreenShot and saves it to a
 * file with ScreenShot.saveBmp2Gallery. It then shares that file as a Umeng UMImage to WeChat or
 * WeChat Moments. Each capture-and-share method selects SCALE compression, uses the image as its
 * own thumbnail and dispatches on ptf: 1 goes to shareWx and 2 to shareWxp. Any other ptf value
 * saves the file but shares nothing and never calls the listener. Only shareWebViewImage catches
 * failures and passes them to the listener.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;

import me.dradefen.client.R;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.SaveImgInterface;

public class ShareUtil {


    /**
     * share self view image to weixin / wxp
     *
     * @param activity current activity
     * @param shareUi  shareUi which need to be convert to bitmap
     * @param ptf      1.weixin 2.wxp
     */
    public static void shareImage(Activity activity, int shareUi, int ptf, UMShareListener umShareListener) {

        // The layout is inflated with no parent before rendering, so it is not attached to any
        // window.
        View view = View.inflate(activity, shareUi, null);

        Bitmap cacheBitmapFromView = ScreenShot.convertViewToBitmap(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView);

        UMImage image = new UMImage(activity, file);

        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(image);
        if (ptf == 1) {
            shareWx(activity, image, umShareListener);
        } else if (ptf == 2) {
            shareWxp(activity, image, umShareListener);
        }

    }

    /**
     * Saves only and shares nothing. The callback gets saveImgSuccess when saveBmp2Gallery returns
     * a file and saveImgError when it returns null; nothing is reported when saveImgInterface is
     * null.
     */
    public static void shareImage(Activity activity, View view, SaveImgInterface saveImgInterface) {

        Bitmap cacheBitmapFromView = ScreenShot.loadBitmapFromView(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView);

        if (saveImgInterface != null && file != null) {
            saveImgInterface.saveImgSuccess();
        } else if (saveImgInterface != null && file == null) {
            saveImgInterface.saveImgError();
        }
    }

    /**
     * Same flow as the layout-id overload, but it renders an existing view instead of inflating
     * one.
     */
    public static void shareImage(Activity activity, View view, int ptf, UMShareListener umShareListener) {

        Bitmap cacheBitmapFromView = ScreenShot.convertViewToBitmap(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView);

        UMImage image = new UMImage(activity, file);

        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(image);
        if (ptf == 1) {
            shareWx(activity, image, umShareListener);
        } else if (ptf == 2) {
            shareWxp(activity, image, umShareListener);
        }
    }

    /**
     * Captures with loadBitmapFromView and passes writeToSDcard on to saveBmp2Gallery. shareImage2
     * takes the same arguments but captures with convertViewToBitmap.
     */
    public static void shareImage(Activity activity, View view, int ptf, boolean writeToSDcard, UMShareListener umShareListener) {

        Bitmap cacheBitmapFromView = ScreenShot.loadBitmapFromView(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView, writeToSDcard);

        UMImage image = new UMImage(activity, file);

        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(image);
        if (ptf == 1) {
            shareWx(activity, image, umShareListener);
        } else if (ptf == 2) {
            shareWxp(activity, image, umShareListener);
        }
    }

    public static void shareImage2(Activity activity, View view, int ptf, boolean writeToSDcard, UMShareListener umShareListener) {

        Bitmap cacheBitmapFromView = ScreenShot.convertViewToBitmap(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView, writeToSDcard);

        UMImage image = new UMImage(activity, file);

        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.setThumb(image);
        if (ptf == 1) {
            shareWx(activity, image, umShareListener);
        } else if (ptf == 2) {
            shareWxp(activity, image, umShareListener);
        }
    }

    /**
     * 分享WebView截图
     *
     * @param qrcodeStr  二维码内容
     */
    public static void shareWebViewImage(Activity activity, WebView wb_web, int ptf, boolean writeToSDcard, String qrcodeStr, UMShareListener umShareListener) {
        // The steps run in a fixed order. It captures the WebView, renders a QR code of qrcodeStr
        // into layout_qr_share and draws that layout to a bitmap. It then joins that bitmap to the
        // capture with BitmapUtil.combineBitmap and cuts the top strip off the result.
        Bitmap cacheBitmapFromView = null;
        Bitmap mBitmap = null;
        try {
            cacheBitmapFromView = ScreenShot.viewShot(wb_web);
            //生成二维码图片，并加载入XML中进行最后展示合成
            mBitmap = CodeUtils.createImage(qrcodeStr, DensityUtil.dp2px(activity, 60.0F), DensityUtil.dp2px(activity, 60.0F), null);
            View shareView = activity.getLayoutInflater().inflate(R.layout.layout_qr_share, null);
            ImageView iv_qrcode = (ImageView) shareView.findViewById(R.id.iv_qrcode);
            // If no QR bitmap was produced, the image view keeps whatever the layout itself sets.
            if (mBitmap != null) {
                iv_qrcode.setImageBitmap(mBitmap);
            }
            Bitmap cacheBitmapFromView1 = ScreenShot.convertViewToBitmap(shareView);

            Bitmap bitmap = BitmapUtil.combineBitmap(cacheBitmapFromView, cacheBitmapFromView1, DensityUtil.dp2px(activity, 25.0F));

            int titleHight = DensityUtil.dp2px(activity, 45.0F);

            // Removes the first titleHight rows: if dp2px returns 135, a 3000 px tall combined
            // image becomes 2865 px tall, starting at row 135. A combined image no taller than the
            // strip makes createBitmap throw, which lands in the catch below.
            Bitmap bitmap1 = Bitmap.createBitmap(bitmap, 0, titleHight, bitmap.getWidth(), bitmap.getHeight() - titleHight, null, false);

            File file = ScreenShot.saveBmp2Gallery(activity, bitmap1, writeToSDcard);

            UMImage image = new UMImage(activity, file);

            image.compressStyle = UMImage.CompressStyle.SCALE;
            image.setThumb(image);
            if (ptf == 1) {
                shareWx(activity, image, umShareListener);
            } else if (ptf == 2) {
                shareWxp(activity, image, umShareListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (umShareListener != null) {
                // A failure is reported as WEIXIN for ptf 1 and as WEIXIN_CIRCLE for every other
                // ptf, including values that would have shared nothing.
                umShareListener.onError(ptf == 1 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, e);
            }
        }
    }

    public static void shareWx(Activity activity, UMImage image, UMShareListener umShareListener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    public static void shareWxp(Activity activity, UMImage image, UMShareListener umShareListener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * Moments variant that sends text along with the image.
     */
    public static void shareWxp(Activity activity, UMImage image, String content, UMShareListener umShareListener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withText(content)
                .withMedia(image)
                .setCallback(umShareListener)
                .share();
    }

    /**
     * 保存到相册
     */
    public static boolean saveView2Gallery(Activity activity, View view) {

        // Returns true exactly when saveBmp2Gallery returns a file; nothing is shared.
        Bitmap cacheBitmapFromView = ScreenShot.convertViewToBitmap(view);

        File file = ScreenShot.saveBmp2Gallery(activity, cacheBitmapFromView);
        if (file != null)
            return true;
        else
            return false;
    }


}
