/*
 * A form for naming a wallet address and submitting it. initData fills the name and address fields
 * from the intent extras. onViewClicked checks both fields, builds an UpdateAllReq and passes it
 * to SetAddrPresenter. The presenter later calls setAddrSuccess or setAddrError. When the response
 * code is 1, the server message is shown inline and the screen stays open; any other code sets
 * result 1001 and closes the screen.
 */
package me.dradefen.client.mvp.wallet.set_addr;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;

public class SetAddrActivity extends BaseTitleActivity<SetAddrPresenter> implements SetAddrContract.View {
    @BindView(R.id.et_setAddr_name)
    EditText etSetAddrName;
    @BindView(R.id.tv_setAddr_warn)
    TextView tvSetAddrWarn;
    @BindView(R.id.et_setAddr_addr)
    EditText etSetAddrAddr;
    @BindView(R.id.tv_setAddr_confirm)
    TextView tvSetAddrConfirm;
    /**
     * Taken from the "id" intent extra, or -1 when the extra is absent, and sent as the request
     * id.
     */
    private int id;
    private boolean status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_set_addr);
        // Binding must come before initData, because initData writes into the bound EditTexts,
        // which are null until bind runs.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("设为常用地址");
        Intent intent=getIntent();
        String addrName=intent.getStringExtra("addrName");
        String addr=intent.getStringExtra("addr");
        status=intent.getBooleanExtra("status",false);
        id=intent.getIntExtra("id",-1);
        // Both extras must be non-empty to prefill. Otherwise both fields stay blank and the
        // address field stays editable.
        if (TextUtils.isEmpty(addr)||TextUtils.isEmpty(addrName)){
            return;
        }
        etSetAddrAddr.setText(addr);
        etSetAddrName.setText(addrName);
        // Puts the cursor after the prefilled text so the user types at the end.
        etSetAddrName.setSelection(addrName.length());
        etSetAddrAddr.setSelection(addr.length());
        // Once an address is passed in, it is locked and only its name can be changed.
        etSetAddrAddr.setEnabled(false);
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_setAddr_confirm)
    public void onViewClicked() {
        String addr=etSetAddrAddr.getText().toString();
        String name=etSetAddrName.getText().toString();
        // The address is checked first, so when both fields are empty only the address toast
        // appears.
        if (TextUtils.isEmpty(addr)){
            toast("地址不能为空！");
            return;
        }
        if (TextUtils.isEmpty(name)){
            toast("地址名称不能为空!");
            return;
        }

        UpdateAllReq addrReq=new UpdateAllReq();
        addrReq.setEthName(name);
        addrReq.setEthAddress(addr);
        addrReq.setModeType("2");
        addrReq.setEthType("1");
        // The int becomes a string: an id of 7 is sent as "7", and a missing extra is sent as
        // "-1".
        addrReq.setId(id+"");
        mPresenter.getSetAddr(addrReq);
        // The loading indicator started here is dismissed by both setAddrSuccess and setAddrError.
        showLoading();
    }

    @Override
    public void setAddrSuccess(BaseResp selectAddrResp) {
        dismissLoading();
        // Code 1 keeps the screen open and shows the server message in the warning view. Every
        // other code, including 0, returns result 1001 to the caller and finishes.
        if (selectAddrResp.getCode()==1){
            tvSetAddrWarn.setVisibility(View.VISIBLE);
            tvSetAddrWarn.setText(selectAddrResp.getMsg());
        }else {
            setResult(1001);
            finish();
        }
    }

    @Override
    public void setAddrError(String msg) {
        dismissLoading();
        toast(msg);
    }
}
