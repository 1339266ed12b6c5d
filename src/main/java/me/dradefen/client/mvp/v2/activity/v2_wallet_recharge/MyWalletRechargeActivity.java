/*
 * Fetches a deposit address through the presenter, shows it as a QR code and as text, and copies
 * it to the clipboard on request. onCreate binds the views and calls initData, which asks
 * MyWalletRechargePresenter for the address. The presenter answers through getRechargeAddrSuccess
 * or getRechargeAddrErro. The success path stores the address in mAddress, and the copy button
 * checks that field first, so nothing is copied until a response has arrived. The status bar setup
 * made in initImmersionBar is released in onDestroy.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_recharge;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RechargeAddressResp;

public class MyWalletRechargeActivity extends BaseActivity<MyWalletRechargePresenter> implements MyWalletRechargeContract.View {

    @BindView(R.id.ivQr)
    ImageView ivQr;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    /**
     * Set in onCreate, which is why onDestroy checks it for null before releasing it.
     */
    ImmersionBar mImmersionBar;
    /**
     * Empty until the address request succeeds; the copy button uses it only as a guard and copies
     * the text view's contents instead.
     */
    private String mAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_recharge);
        // Binding has to run before initData, because the asynchronous response writes into ivQr
        // and tvAddress.
        ButterKnife.bind(this);
        initData();
        initImmersionBar();
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        // The view with id top_view serves as the status bar spacer, the layout is drawn full
        // screen, and navigation bar handling is left off.
        mImmersionBar.statusBarView(R.id.top_view)
                .navigationBarEnable(false)
                .fullScreen(true)
                .init();
    }

    @Override
    protected String getTitleName() {
        return "充币";
    }

    private void initData() {
        mPresenter.getRechargeAddr();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public void getRechargeAddrSuccess(RechargeAddressResp resp) {
        // Keeps the address so the copy handler can tell that one has loaded.
        mAddress = resp.getData().getEth_address();
        provideScan(mAddress);
    }

    private void provideScan(String address) {
        // Encodes the address into a 400 by 400 pixel bitmap, passing the decoded launcher icon as
        // the logo argument.
        Bitmap mBitmap = CodeUtils.createImage(address, 400, 400,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_release));//生成带图标的二维码
        ivQr.setImageBitmap(mBitmap);//将图片放入二维码控件中
        tvAddress.setText(address);
    }

    @Override
    public void getRechargeAddrErro(String msg) {
        toast(msg);
    }


    @OnClick({R.id.ivBack, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tv_copy:
                // Guards against copying before getRechargeAddrSuccess has run, when tvAddress
                // still holds the layout's text.
                if (TextUtils.isEmpty(mAddress)) {
                    toast("内容为空！");
                    return;
                }
                // Copies the displayed text, which provideScan set to the same value as mAddress.
                copyContent(tvAddress.getText().toString());
                break;
        }
    }

    private void copyContent(String content) {
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // "Label" is the clip's description label; only content is the copied data.
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cm.setPrimaryClip(mClipData);
        toast(getResources().getString(R.string.wallet_get_success));
    }
}
