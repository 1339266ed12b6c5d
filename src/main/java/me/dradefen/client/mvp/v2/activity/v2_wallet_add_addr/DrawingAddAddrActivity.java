/*
 * Provides the form for creating or editing a saved withdrawal address, with a camera scan that
 * can fill the address field. An "id" extra other than -1 switches to edit mode and prefills the
 * name and address. On confirm, both fields must be non-empty, any "iban:" text is stripped, and
 * either an add request or an update request carrying the id goes to DrawingAddPresenter. The
 * presenter replies through the Contract callbacks, which toast the server message and close the
 * screen only when the code is 1. The scan button asks for camera and storage permissions, opens
 * ScanActivity and copies its "result" extra into the address field.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_add_addr;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.DrawingsAddAddrReq;
import me.dradefen.client.entity.req.v2.DrawingsUpdateAddrReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.mine.scan.ScanActivity;

public class DrawingAddAddrActivity extends BaseTitleActivity<DrawingAddPresenter> implements DrawingAddAddrContract.View {

    @BindView(R.id.et_setAddr_name)
    EditText etSetAddrName;
    @BindView(R.id.et_rollout_addr)
    EditText etRolloutAddr;
    @BindView(R.id.iv_rollout_scan)
    ImageView ivRolloutScan;
    @BindView(R.id.tv_setAddr_confirm)
    TextView tvSetAddrConfirm;
    private String addrName;
    private String addr;
    /**
     * A value of -1 means add mode; it is also the default when the launching intent has no "id"
     * extra.
     */
    private int id;
    /**
     * Ties the scanner launch to its reply in onActivityResult.
     */
    private int REQUEST_CODE = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_add_addr);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        setTitle("新增/编辑收款地址");
        Intent intent = getIntent();
        addrName = intent.getStringExtra("addrName");
        addr = intent.getStringExtra("addr");
        id = intent.getIntExtra("id",-1);

        // Prefilling happens only when there is an id and a non-empty name; with an id but an
        // empty name the fields stay blank, yet confirm still sends an update.
        if (id!=-1 && !TextUtils.isEmpty(addrName)){
            etSetAddrName.setText(addrName);
            etRolloutAddr.setText(addr);
            // Places the cursor at the end of the prefilled name.
            etSetAddrName.setSelection(addrName.length());
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.iv_rollout_scan, R.id.tv_setAddr_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_rollout_scan:
                permission();
                break;
            case R.id.tv_setAddr_confirm:
                // This local addr hides the field of the same name; the field is used only for
                // prefilling.
                String addr = etRolloutAddr.getText().toString();
                String name = etSetAddrName.getText().toString();

                if (TextUtils.isEmpty(addr)) {
                    toast("地址不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    toast("地址名称不能为空！");
                    return;
                }
                // For example, "iban:ABC123" becomes "ABC123"; replace removes every occurrence,
                // not only one at the start.
                String address = addr.replace("iban:","");
                if (id==-1){
                    DrawingsAddAddrReq addAddrReq = new DrawingsAddAddrReq(address, name);
                    mPresenter.getAddAddr(addAddrReq);
                }else {
                    // The int id is turned into a string by concatenation, so 42 is sent as "42".
                    DrawingsUpdateAddrReq addAddrReq = new DrawingsUpdateAddrReq(""+id,address, name);
                    mPresenter.updateAddAddr(addAddrReq);
                }
                break;
        }
    }

    private void permission() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // 权限已申请，进入扫码页面
                Intent intent = new Intent(DrawingAddAddrActivity.this, ScanActivity.class);
                // Started for a result so the scanned text comes back through onActivityResult.
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {

            }
        }, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,});

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked, not resultCode; the
        // "result" extra has to be present because replace is called on it directly.
        if (null != data && requestCode == REQUEST_CODE) {
            // 扫码结果处理
            String replace = data.getStringExtra("result").replace("iban:", "");
            etRolloutAddr.setText(replace);
            etRolloutAddr.setSelection(replace.length());
        }
    }

    @Override
    public void addAddrSuccess(BaseResp addrResp) {
        // Code 1 shows the message and closes the form; any other code shows the message and keeps
        // the input for correction.
        if (addrResp.getCode()==1){
            toast(addrResp.getMsg());
            finish();
        }else {
            toast(addrResp.getMsg());
        }
    }

    @Override
    public void addAddrError(String msg) {
        // A transport error is only toasted, and the form keeps what the user typed.
        toast(msg);
    }

    @Override
    public void updateAddrSuccess(BaseResp baseResp) {
        // Uses the same rule as adding: only code 1 closes the screen.
        if (baseResp.getCode()==1){
            toast(baseResp.getMsg());
            finish();
        }else {
            toast(baseResp.getMsg());
        }
    }

    @Override
    public void updateAddrErro(String msg) {
        toast(msg);
    }
}
