/*
 * Bottom dialog offering two share targets, save and cancel, with results reported to a
 * caller-supplied listener. In picture mode it hands the given WebView and QR string to
 * ShareUtil.shareWebViewImage. In link mode it builds a UMWeb from the title, content, image and
 * URL stored by show(title, content, imgUrl, shareUrl) and sends it with ShareAction. Both modes
 * report through umShareListener, which forwards success, failure or cancellation to the listener.
 */
package me.dradefen.client.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import me.dradefen.client.R;
import me.dradefen.client.util.ShareUtil;

public class ShareDialog extends Dialog implements View.OnClickListener {


    /**
     * The Activity itself is what gets passed to ShareAction, UMImage and ShareUtil.
     */
    Activity mContext;
    /**
     * Fixed at construction; it decides between picture sharing and link sharing on both share
     * buttons.
     */
    Boolean mIsPicShare;
    WebView mView;
    /**
     * These four link fields stay null until show(title, content, imgUrl, shareUrl) sets them; the
     * plain show() leaves them unset.
     */
    String mShareUrl;
    String mTitle;
    String mContent;
    String mImgUrl;
    /**
     * Called without a null check on every share path, so the constructor needs a non-null
     * listener.
     */
    private shareResultListener mCallBackListener;
    String mQrString;

    public ShareDialog(@NonNull Activity context, boolean isPicShare, WebView view, String qrString, shareResultListener callBackListener) {
        super(context, R.style.Animation_Bottom_Dialog);
        this.mContext = context;
        this.mIsPicShare = isPicShare;
        this.mView = view;
        this.mCallBackListener = callBackListener;
        this.mQrString = qrString;
        init(context);
    }

    /**
     * Order matters here: initView turns touch-outside cancelling back on, overriding the false
     * set first.
     */
    private void init(Context context) {
        setCanceledOnTouchOutside(false);
        initView(context);
        initData();
        initEvent();
    }


    /**
     * Stores the link content before showing, so share2Wx and share2Circle read the values given
     * here.
     */
    public void show(String title, String content, String imgUrl, String shareUrl) {
        mTitle = title;
        mContent = content;
        mImgUrl = imgUrl;
        mShareUrl = shareUrl;
        show();
    }

    private void initView(Context context) {

        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.app_dialog_share_bottom, null);

        TextView tvCancle = view.findViewById(R.id.tv_pop_cancle);
        TextView tvWx = view.findViewById(R.id.tv_pop_wx);
        TextView tvWxp = view.findViewById(R.id.tv_pop_wxp);
        TextView tvSave = view.findViewById(R.id.tv_pop_save);
        tvCancle.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        tvWxp.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Full width and content height, with the gravity set above anchoring the dialog to the
        // bottom edge.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    private void initData() {
    }

    private void initEvent() {
    }

    @Override
    public void onClick(View view) {
        // Every button closes the dialog before its action runs, so the cancel case only repeats
        // the dismissal.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_pop_cancle:
                dismiss();
                break;
            case R.id.tv_pop_wx:
                // Picture mode calls beginShare first and then captures mView. The integer
                // argument is the only difference between the two buttons' picture branches.
                if (mIsPicShare) {
                    mCallBackListener.beginShare();
                    ShareUtil.shareWebViewImage(mContext, mView, 1, false, mQrString, umShareListener);
                } else {
                    share2Wx();
                }
                break;
            case R.id.tv_pop_wxp:
                if (mIsPicShare) {
                    mCallBackListener.beginShare();
                    ShareUtil.shareWebViewImage(mContext, mView, 2, false, mQrString, umShareListener);
                } else {
                    share2Circle();
                }
                break;
            case R.id.tv_pop_save:
                // Save only notifies beginShare; no share call follows in this class.
                mCallBackListener.beginShare();
                break;
            default:
                break;
        }
    }

    /**
     * 分享到微信
     */
    private void share2Wx() {

        // Builds the link card from the fields set by show(...), with the thumbnail loaded from
        // mImgUrl.
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);//标题
        UMImage imgWeb = new UMImage(mContext, mImgUrl);
        web.setThumb(imgWeb);  //缩略图
        web.setDescription(mContent);//描述

        new ShareAction(mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * 分享到微信朋友圈
     */
    private void share2Circle() {

        // Same card as share2Wx; only the target platform constant differs.
        UMWeb web = new UMWeb(mShareUrl);
        web.setTitle(mTitle);//标题
        UMImage imgWeb = new UMImage(mContext, mImgUrl);
        web.setThumb(imgWeb);  //缩略图
        web.setDescription(mContent);//描述


        new ShareAction(mContext)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Initialised as a field, so it already exists when onClick passes it on. onStart does
     * nothing, while error and cancel both reach shareErro with different message strings.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            mCallBackListener.shareSuccess();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            mCallBackListener.shareErro("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            mCallBackListener.shareErro("分享取消");
        }
    };

    /**
     * Supplied by the caller. beginShare fires only for picture shares and save, never for link
     * shares. shareSuccess and shareErro come from umShareListener.
     */
    public interface shareResultListener {
        void beginShare();

        void shareSuccess();

        void shareErro(String errorInfo);
    }
}
