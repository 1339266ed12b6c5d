/*
 * Shows workout figures passed in as Intent string extras and lets the user save or share them as
 * an image. btn_share first requests storage permissions; once they are granted, a bottom popup
 * offers cancel, save and two WEIXIN share options. The popup also inflates a detached
 * layout_share card, fills it with the same figures and a QR code of the url extra, and keeps its
 * ll_share_img view for ShareUtil. A share shows a loading indicator that umShareListener hides,
 * closing the popup when a share ends. onStop closes the popup and onDestroy releases the
 * status-bar helper.
 */
package me.dradefen.client.mvp.share;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.mvp.v2.activity.v2_invite_card.SaveImgInterface;
import me.dradefen.client.util.ShareUtil;

public class ShareDataActivity extends BaseActivity<CommonPresenter> implements View.OnClickListener {

    /**
     * Created in initStatus and released in onDestroy; the null check there covers a destroy that
     * runs before initStatus.
     */
    private ImmersionBar mImmersionBar;

    @BindView(R.id.tv_pop_2)
    TextView tvPop2;
    @BindView(R.id.tv_pop_num)
    TextView tvPopNum;
    @BindView(R.id.tv_pop_aidoc)
    TextView tvPopAidoc;
    @BindView(R.id.tv_pop_step)
    TextView tvPopStep;
    @BindView(R.id.tv_pop_emergy)
    TextView tvPopEmergy;
    @BindView(R.id.tv_pop_km)
    TextView tvPopKm;

    @BindView(R.id.rl_pop_share)
    RelativeLayout rlPopShare;


    /**
     * Null until the first showPopWindow and replaced on each later call; closePop and the
     * permission callback check it before use.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.btn_share)
    Button btnShare;
    @BindView(R.id.iv_share_back)
    ImageView ivShareBack;
    @BindView(R.id.tv_pop_3)
    TextView tvPop3;

    /**
     * Copied from the launching Intent in initData; an extra that is missing leaves its field
     * null.
     */
    private String num, aidoc, distance, colorie, step, url;

    /**
     * Points into the detached share card built by showPopWindow; the save and share branches of
     * onClick render it, and those branches can be reached only from the popup that assigns it.
     */
    private LinearLayout llShareImg;


    /**
     * Order matters: the layout must exist before binding, and initData writes to bound views, so
     * it has to follow ButterKnife.bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_data_share);

        initStatus();

        ButterKnife.bind(this);

        initData();

    }

    /**
     * The builder sets the colour and transparency first; init applies them.
     */
    private void initStatus() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .transparentStatusBar();

        mImmersionBar.init();
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.share);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * num is shown in tvPop2, not tvPopNum; tvPopNum, tvPop3 and rlPopShare are bound but not
     * filled here.
     */
    private void initData() {
        setTitle("分享");

        Intent intent = getIntent();
        num = intent.getStringExtra("num");
        aidoc = intent.getStringExtra("aidoc");
        distance = intent.getStringExtra("distance");
        colorie = intent.getStringExtra("colorie");
        step = intent.getStringExtra("step");
        url = intent.getStringExtra("url");

        tvPopAidoc.setText(aidoc);
        tvPopKm.setText(distance);
        tvPopEmergy.setText(colorie);
        tvPopStep.setText(step);
        tvPop2.setText(num);
    }

    /**
     * btn_share does not open the popup directly; it goes through permission, and the popup
     * appears only when access is granted.
     */
    @OnClick({R.id.btn_share, R.id.iv_share_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                permission();
                break;
            case R.id.iv_share_back:
                finish();
                break;


        }
    }


    /**
     * 分享的点击事件
     */
    private void showPopWindow() {

        //获取内容根布局作为弹窗的父视图
        View parent = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        //底部弹出框
        View popup_view = getLayoutInflater().inflate(R.layout.pop_share_bottom, null);
        // Full width, with the height of its content, anchored at the bottom centre of the content
        // root with no offset.
        popupWindow = new PopupWindow(popup_view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //点击事件必须要设置背景，否则点击外面不会消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //支持点击外部消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        TextView tvCancle = (TextView) popup_view.findViewById(R.id.tv_pop_cancle);

        TextView tvWx = popup_view.findViewById(R.id.tv_pop_wx);
        TextView tvWxp = popup_view.findViewById(R.id.tv_pop_wxp);
        TextView tvSave = popup_view.findViewById(R.id.tv_pop_save);

        // All four options go to this activity's onClick, which tells them apart by view id.
        tvCancle.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        tvWxp.setOnClickListener(this);
        tvSave.setOnClickListener(this);


        // The card is inflated with no parent and never attached to the window; it only supplies
        // the view that ShareUtil turns into an image.
        View shareContent = getLayoutInflater().inflate(R.layout.layout_share, null);

        TextView tvNum = (TextView) shareContent.findViewById(R.id.tv_pop_2);
        TextView tvAidoc = (TextView) shareContent.findViewById(R.id.tv_pop_aidoc);
        TextView tvCalorie = (TextView) shareContent.findViewById(R.id.tv_pop_emergy);
        TextView tvDistance = (TextView) shareContent.findViewById(R.id.tv_pop_km);
        ImageView ivCode = (ImageView) shareContent.findViewById(R.id.iv_pop_code);

        TextView tvPopStep = (TextView) shareContent.findViewById(R.id.tv_pop_step);

        llShareImg = (LinearLayout) shareContent.findViewById(R.id.ll_share_img);

        tvNum.setText(num);
        tvAidoc.setText(aidoc);

        tvCalorie.setText(colorie);
        tvDistance.setText(distance);
        tvPopStep.setText(step);
        // The QR code encodes the url extra, so the shared card links back to that address.
        provideScan(url, ivCode);


    }

    /**
     * Handles clicks from the popup's options; dismissing only hides the popup, and the
     * popupWindow reference is kept.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pop_close:
                popupWindow.dismiss();
                break;
            case R.id.tv_pop_cancle:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_pop_save:
                // Saves the card image; whether the save succeeds or fails, the user gets a toast
                // and the popup closes.
                ShareUtil.shareImage(this, llShareImg, new SaveImgInterface() {
                    @Override
                    public void saveImgSuccess() {
                        toast("保存图片成功！");
                        closePop();
                    }

                    @Override
                    public void saveImgError() {
                        toast("保存图片失败！");
                        closePop();
                    }
                });
                break;
            case R.id.tv_pop_wx:
                // The loading indicator is hidden by umShareListener; the two share options differ
                // only in the int passed, 1 or 2.
                showLoading();

                ShareUtil.shareImage2(this, llShareImg, 1, false, umShareListener);

                break;
            case R.id.tv_pop_wxp:
                showLoading();
                ShareUtil.shareImage2(this, llShareImg, 2, false, umShareListener);

                break;
            default:
                break;
        }
    }


    /**
     * onStart only hides the loading indicator and leaves the popup open; result, error and cancel
     * also close the popup.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            dismissLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
            closePop();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            closePop();
        }


        @Override
        public void onCancel(SHARE_MEDIA platform) {

            dismissLoading();
            closePop();
        }
    };

    /**
     * Does nothing when no popup exists or it is already hidden, so calling it more than once has
     * no further effect.
     */
    private void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 加载二维码图片
     *
     * @param textContent 二维码信息
     * @param ivImg       图片部分 imgview
     */
    public void provideScan(String textContent, ImageView ivImg) {
        // Builds a 400 x 400 QR code and decodes the launcher icon on each call to pass it as the
        // logo bitmap.
        Bitmap mBitmap = CodeUtils.createImage(textContent, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_release));
        ivImg.setImageBitmap(mBitmap);
    }


    /**
     * Both storage permissions are requested together; a grant while the popup is already showing
     * returns, so a second popup is not opened over the first.
     */
    private void permission() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permission) {
                        //用户授予了权限
                        if (popupWindow != null && popupWindow.isShowing()) {
                            return;
                        } else {
                            showPopWindow();
                        }
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permission) {
                        // Hides any loading indicator still shown and tells the user that sharing
                        // needs the permission.
                        dismissLoading();

                        toast("您已拒绝权限申请，将无法分享，请主动打开权限进行分享操作！");
                        //用户拒绝了该权限

                    }
                },
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Closes the popup when the activity is no longer visible, for example when the share app
     * comes to the front.
     */
    @Override
    protected void onStop() {
        super.onStop();
        closePop();
    }


    /**
     * Passes every activity result on to UMShareAPI after the base class has handled it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**使用SSO授权必须添加如下代码 */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The status-bar helper is released after the base class runs its own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放 ImmersionBar，防止内存泄漏
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


}
