/*
 * Handles a test screen for a share SDK. Tapping bt_share asks UMShareAPI for WEIXIN platform
 * info, and umAuthListener receives the answer. onActivityResult passes activity results back to
 * UMShareAPI so that answer can arrive. The share helpers each build a ShareAction around an
 * image, a web page or plain text and report to umShareListener. showPopWindow builds a
 * full-screen popup with a QR code; its WEIXIN entry requests storage permission before
 * ShareUtil.shareImage runs. onWindowFocusChanged logs where two of the bound views sit.
 */
package me.dradefen.client.mvp.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import me.dradefen.client.R;
import me.dradefen.client.ui.RoundedRectProgressBar;
import me.dradefen.client.util.L;
import me.dradefen.client.util.ScreenShot;
import me.dradefen.client.util.ShareUtil;

public class ShareActivity extends AppCompatActivity {

    /**
     * Receives the callbacks of the getPlatformInfo request made in loginWx, and each callback
     * only logs; onComplete reads the "uid" key, so a map without that key logs the text "null".
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            L.i("onStart"+share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            L.i("onComplete"+share_media+"userid...."+map.get("uid"));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            L.i("onError"+share_media);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            L.i("onCancel"+share_media);
        }
    };


    /**
     * Filled by ButterKnife.bind in onCreate; this field and the other bound views stay null until
     * that call.
     */
    @BindView(R.id.bt_share)
    Button btShare;



    @BindView(R.id.rb_share)
    ProgressBar rbShare;
    /**
     * Shared between reset and its TimerTask: the task reads and increments progress on the
     * timer's thread and cancels this timer.
     */
    private Timer timer;
    private int progress;

    @BindView(R.id.bar)
    RoundedRectProgressBar bar;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * The layout must be set before ButterKnife.bind, because the bind looks the annotated ids up
     * in the content view.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_share);
        ButterKnife.bind(this);
    }

    /**
     * Restarts progress at 0 and ticks every 30 ms with no initial delay; ticks set 0 through 100
     * and cancel once progress reaches 101, so 101 updates take about 3 seconds.
     */
    private void reset() {
        progress = 0;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                rbShare.setProgress(progress);
                progress++;
                if (progress > 100) {
                    timer.cancel();
                }
            }
        }, 0, 30);
    }


    /**
     * Bound by ButterKnife to bt_share; a tap only starts the WEIXIN info request.
     */
    @OnClick(R.id.bt_share)
    public void onViewClicked() {
        loginWx();
    }


    private void loginWx(){

        // Passes this activity as the host, so the result comes back through onActivityResult
        // below before umAuthListener is called.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);

    }

    /**
     * Renders a detached, inflated layout to a bitmap, shows it in ivImg and saves it to the
     * gallery, then wraps the saved file as the shared image.
     */
    private void shareImage(){
        View mView= LayoutInflater.from(this).inflate(R.layout.app_activity_wallet, null);

        //这段代码就是平时说到的最简单的截图方法
        Bitmap bitmap = ScreenShot.convertViewToBitmap(mView);

        ivImg.setImageBitmap(bitmap);
        File file =       ScreenShot.saveBmp2Gallery(this,bitmap);
        UMImage image = new UMImage(this,file);//本地文件

        // SCALE compresses by size, as its comment says; the same UMImage is then used as its own
        // thumbnail.
        image.compressStyle = UMImage.CompressStyle.SCALE;//大小压缩，默认为大小压缩，适合普通很大的图

        //缩略图
        image.setThumb(image);


        new ShareAction(this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).open();
    }

    private void shareUrl(){
        UMWeb web = new UMWeb("https://developer.umeng.com/docs/66632/detail/66639#h1-u5FEBu901Fu96C6u62104");
        web.setTitle("This is music title");//标题
        web.setThumb(new UMImage(this, R.drawable.ic_arrow_back));  //缩略图
        web.setDescription("my description");//描述

        new ShareAction(this).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).open();
    }

    private void shareTxt(){
        new ShareAction(this).withText("hello").setDisplayList(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener).open();
    }

    /**
     * Handed to every ShareAction here and to ShareUtil.shareImage in permission; each callback
     * only logs the platform.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            Log.i("Main=====onStart", "" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("Main=====onResult", "" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.i("Main=====onError", "" + platform);
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("Main=====onCancel", "" + platform);
        }
    };

    /**
     * super runs first so the activity's own result handling is not skipped before the SDK sees
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * The popup fills the screen and is pushed down by the status-bar height, so its top edge sits
     * just under the status bar.
     */
    private void showPopWindow() {
        View popup_view = getLayoutInflater().inflate(R.layout.pop_share_sport, null);
        PopupWindow popupWindow = new PopupWindow(popup_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        //点击事件必须要设置背景，否则点击外面不会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //支持点击外部消失
        popupWindow.setOutsideTouchable(true);
        // The y offset is the top of the visible display frame; for example, a 72 px status bar
        // places the popup 72 px down from the top of the decor view.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, getStatusBarHeight(this));

        TextView tvNum = (TextView) popup_view.findViewById(R.id.tv_pop_num);
        TextView tvAidoc = (TextView) popup_view.findViewById(R.id.tv_pop_aidoc);
        TextView tvCalorie = (TextView) popup_view.findViewById(R.id.tv_pop_emergy);
        TextView tvDistance = (TextView) popup_view.findViewById(R.id.tv_pop_km);
        ImageView ivCode = (ImageView) popup_view.findViewById(R.id.iv_pop_code);
        TextView tvWx = popup_view.findViewById(R.id.tv_pop_wx);
        TextView tvWxp = popup_view.findViewById(R.id.tv_pop_wxp);
        TextView tvSave = popup_view.findViewById(R.id.tv_pop_save);

        RelativeLayout llShareContent =popup_view.findViewById(R.id.rl_pop_share);



        // Encodes the fixed text into ivCode as a 400 x 400 QR code.
        provideScan("123456", ivCode);
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Storage permission is requested on every tap; sharing starts only in the granted
                // callback.
                permission(llShareContent);
            }
        });
        tvWxp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });


    }




    /**
     * Works for any activity passed in: the visible display frame excludes the status bar, so its
     * top coordinate equals the bar's height in pixels.
     */
    public int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }


    /**
     * 加载二维码图片
     *
     * @param ivImg       图片部分 imgview
     */
    public void provideScan(String textContent, ImageView ivImg) {
        // Passing null as the last argument builds the QR bitmap with no logo image.
        Bitmap mBitmap = CodeUtils.createImage(textContent, 400, 400, null);
        ivImg.setImageBitmap(mBitmap);
    }




    /**
     * Requests both storage permissions in one call; only the granted path shares layout_share
     * with the value 2 through ShareUtil, and a denial does nothing.
     */
    private void permission(View view){
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        //用户授予了权限
                        ShareUtil.shareImage(ShareActivity.this,R.layout.layout_share,2,umShareListener);
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        //用户拒绝了该权限

                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }


    /**
     * Runs on each focus gain and loss, after layout, so both views have their positions by then.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location1 = new int[2];
        // location1 is relative to the window, while location2 below is relative to the whole
        // screen; the two differ by the window's offset on the screen, such as the status-bar
        // height.
        ivImg.getLocationInWindow(location1);                       //获取在当前窗口内的绝对坐标

        int []location2 = new int[2] ;

        btShare.getLocationOnScreen(location2);

        L.i("location1-----"+location1[0]+"=============="+location1[1]);

        L.i("location2-----"+location2[0]+"=============="+location2[1]);
    }
}
