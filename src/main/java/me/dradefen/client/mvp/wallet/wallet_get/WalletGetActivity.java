/*
 * A deprecated recharge screen. On opening it requests the deposit address and shows loading. A
 * response swaps the loading panel for the code panel. Code 1 shows the address as text and as a
 * QR image, code 20 shows a maintenance dialog, and other codes show the server message as a
 * toast. The copy button puts the loaded address on the clipboard, and the forward title button
 * opens HisRecordActivity with type 0.
 */
package me.dradefen.client.mvp.wallet.wallet_get;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.uuzuche.lib_zxing.activity.CodeUtils;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RechargeAddrResp;
import me.dradefen.client.mvp.wallet.his_record.HisRecordActivity;

@Deprecated
public class WalletGetActivity extends BaseTitleActivity<WalletGetPresenter> implements WalletGetContract.View {
    @BindView(R.id.tv_get_content)
    TextView tvGetContent;
    @BindView(R.id.tv_get_copy)
    TextView tvGetCopy;
    @BindView(R.id.iv_get_scan)
    ImageView ivGetScan;
    @BindView(R.id.rl_get_code)
    RelativeLayout rlGetCode;
    @BindView(R.id.rl_get_load)
    RelativeLayout rlGetLoad;
    @BindView(R.id.ll_pay_copy)
    LinearLayout llPayCopy;
    @BindView(R.id.iv_get_1)
    ImageView ivGet1;
    @BindView(R.id.ll_wallet_warn)
    LinearLayout llWalletWarn;
    /**
     * The last address received. It is null until a response arrives and is set for every code
     * except 20, so copying can work even when the code is not 1.
     */
    private String data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_wallet_get_v1);
        ButterKnife.bind(this);
        initDate();
    }

    private void initDate() {
        setTitle("充值");
        showForwardView("历史记录", false);
        // The request goes out as soon as the screen is created; getWalletSuccess or
        // getWalletError ends the loading state.
        mPresenter.getWallet();
        showLoading();
    }

    @Override
    protected void onForward(View forwardView) {
        super.onForward(forwardView);
        Intent intent=new Intent(this, HisRecordActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        backwardView.setVisibility(View.VISIBLE);
        finish();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_get_copy)
    public void onViewClicked() {
        // A null or empty address, for example when the user taps before the response arrives,
        // gives a toast instead of a clipboard write.
        if (TextUtils.isEmpty(data)) {
            toast("内容为空！");
        } else {
            copyContent(data);
        }
    }

    /*复制文本内容*/
    private void copyContent(String content) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", content);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        toast(getResources().getString(R.string.wallet_get_success));
    }


    /**
     * CodeUtils.createImage encodes the text as a 400 by 400 QR bitmap, with the launcher icon as
     * its logo.
     */
    private void provideScan(String textContent) {
        // 生成带应用图标的二维码
        Bitmap mBitmap = CodeUtils.createImage(textContent, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_release));
        ivGetScan.setImageBitmap(mBitmap);
    }



    @Override
    public void getWalletSuccess(RechargeAddrResp rechargeAddrResp) {
        dismissLoading();
        // The panels are swapped before any code check, so even a code-20 or null response hides
        // the loading panel.
        rlGetLoad.setVisibility(View.GONE);
        rlGetCode.setVisibility(View.VISIBLE);
        dismissLoading();

        if (rechargeAddrResp!=null){
            // This returns before data is assigned, so data keeps whatever value it held before.
            if (rechargeAddrResp.getCode()==20){
                //充币功能正在维护
                showErroDialog("充币维护中","充币功能维护中，请稍后再试");
                return;
            }

            data = rechargeAddrResp.getData();
            // Only code 1 renders the QR image and the text; any other code just shows the message
            // as a toast.
            if (rechargeAddrResp.getCode()==1){
                provideScan(data);
                tvGetContent.setText(data);
            }else {
                toast(rechargeAddrResp.getMsg());
            }
        }
    }

    @Override
    public void getWalletError(String msg) {
        // On error the loading panel stays visible and data stays null, so the copy button only
        // shows its empty toast.
        dismissLoading();
        toast(msg);
    }

}
