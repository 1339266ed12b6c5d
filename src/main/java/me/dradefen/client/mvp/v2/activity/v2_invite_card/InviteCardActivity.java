/*
 * Shows the user's invite card. On creation it requests the card data and the fund data through
 * InviteCardPresenter. The card reply fills the link and code text and draws a QR code of the
 * link. The copy buttons put the shown link or code on the clipboard, and the invite button saves
 * the share area to local storage through ShareUtil. Share callbacks only close the loading dialog
 * and show toasts, and onDestroy stops the presenter's countdown.
 */
package me.dradefen.client.mvp.v2.activity.v2_invite_card;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.DividendsRecentInfoResp;
import me.dradefen.client.entity.resp.v2.InviteCardResp;
import me.dradefen.client.util.ShareUtil;

public class InviteCardActivity extends BaseTitleActivity<InviteCardPresenter> implements InviteCardContract.View {

    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_invite_url)
    TextView tvInviteUrl;
    @BindView(R.id.tv_invite_code)
    TextView tvInviteCode;
    @BindView(R.id.ll_share_img)
    LinearLayout llShareImg;
    @BindView(R.id.btn_invite_url_copy)
    ImageView btnInviteUrlCopy;
    @BindView(R.id.btn_invite_code_copy)
    ImageView btnInviteCodeCopy;
    @BindView(R.id.btn_invite)
    Button btnInvite;
    private ClipboardManager clipboard;

    /**
     * The activity id from the EXTRA_ID intent extra; it is null when the extra is absent and is
     * passed on unchanged.
     */
    String mInviteActivityId;
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_invite_card);
        // Binding happens before initData starts the requests, so the views exist before any reply
        // writes into them.
        ButterKnife.bind(this);
        initData();
        // The clipboard is used only in onViewClicked, so fetching it after the requests start is
        // enough.
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    }

    private void initData() {
        setTitle("邀请卡");
        mInviteActivityId = getIntent().getStringExtra("EXTRA_ID");
        mPresenter.getInviteCardInfo();
        mPresenter.loadInviteFundData(mInviteActivityId);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void getInviteCardSuccess(InviteCardResp o) {
        // The same link is shown as text and encoded into the QR code, so copying it and scanning
        // it give the same address.
        String url = o.getData().getUrl();
        tvInviteUrl.setText(url);
        tvInviteCode.setText(o.getData().getCode());
        provideScan(url);
    }

    @Override
    public void getInviteCardErro(String error) {
        toast(error);
    }

    @Override
    public void loadInviteFundSuccess(DividendsRecentInfoResp o) {
        o.getData();
    }

    @Override
    public void loadInviteFundError(String error) {

    }

    private void provideScan(final String address){
        // Builds a QR code of the address, 400 by 400 pixels, with the launcher icon drawn as its
        // logo.
        Bitmap mBitmap = CodeUtils.createImage(address,400,400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_release));
                ivQrcode.setImageBitmap(mBitmap);
    }

    /**
     * Every callback, including onStart, closes the loading dialog; only error and cancel also
     * show a toast.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            dismissLoading();


        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissLoading();
            toast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissLoading();
            toast("取消分享");
        }
    };

    /**
     * 微信好友
     */
    private void share2Wx() {
        ShareUtil.shareImage(InviteCardActivity.this, llShareImg,1,false, umShareListener);
    }

    /**
     * 微信朋友圈
     */
    private void share2Circle() {
        ShareUtil.shareImage(InviteCardActivity.this, llShareImg,2,false, umShareListener);
    }


    /**
     * @name  save2Local
     * @描述 保存到本地
     **/
    private void save2Local() {
        // Saves the llShareImg area as an image and reports each outcome through SaveImgInterface
        // with its own toast.
        ShareUtil.shareImage(InviteCardActivity.this, llShareImg,new SaveImgInterface() {
            @Override
            public void saveImgSuccess() {
                toast("保存图片成功！");
            }

            @Override
            public void saveImgError() {
                toast("保存图片失败！");
            }
        });
    }

    @OnClick({R.id.btn_invite_url_copy, R.id.btn_invite_code_copy, R.id.btn_invite})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_invite_url_copy:
                // Copies the text shown at the moment of the click, so it reflects the last card
                // reply written into the view.
                clipboard.setText(tvInviteUrl.getText().toString());
                toast( "复制成功");
                break;
            case R.id.btn_invite_code_copy:
                clipboard.setText(tvInviteCode.getText().toString());
                toast( "复制成功");
                break;
            case R.id.btn_invite:
                //保存到本地
                save2Local();
                break;

            default:break;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter's countdown is stopped before the base teardown, so it no longer updates
        // this screen's TextView.
        mPresenter.cancelTimer();
        super.onDestroy();
    }
}
