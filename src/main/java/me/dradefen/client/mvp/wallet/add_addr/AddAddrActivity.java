/*
 * Screen for adding or editing a named receiving address. The address can be typed or filled from
 * a QR scan, and confirming sends one update request through AddPresenter. An id extra other than
 * -1 switches the request to edit mode and, when a name is also passed, prefills the fields. The
 * scan path asks for camera and storage permissions, starts ScanActivity for a result and writes
 * the returned text into the address field. Depending on the server reply, the screen either
 * closes or shows the reply's message.
 */
package me.dradefen.client.mvp.wallet.add_addr;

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
import me.dradefen.client.entity.req.UpdateAllReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.mine.scan.ScanActivity;

@Deprecated
public class AddAddrActivity extends BaseTitleActivity<AddPresenter> implements AddAddrContract.View {

  @BindView(R.id.et_setAddr_name)
  EditText etSetAddrName;
  @BindView(R.id.et_rollout_addr)
  EditText etRolloutAddr;
  @BindView(R.id.iv_rollout_scan)
  ImageView ivRolloutScan;
  @BindView(R.id.tv_setAddr_confirm)
  TextView tvSetAddrConfirm;
  /**
   * Request code matched in onActivityResult to recognise the scanner's reply.
   */
  private int REQUEST_CODE = 1001;
  private String addrName;
  private String addr;
  private int id;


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
    // -1 is the default when no id is passed, and throughout this class it means a new address.
    id = intent.getIntExtra("id", -1);
    if (id != -1 && !TextUtils.isEmpty(addrName)) {
      etSetAddrName.setText(addrName);
      etRolloutAddr.setText(addr);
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
        String addr = etRolloutAddr.getText().toString();
        String name = etSetAddrName.getText().toString();

        // The address is checked before the name, so when both are empty only the address message
        // is shown.
        if (TextUtils.isEmpty(addr)) {
          toast("地址不能为空！");
          return;
        }
        if (TextUtils.isEmpty(name)) {
          toast("地址名称不能为空！");
          return;
        }
        // Every "iban:" occurrence is removed, so a scanned "iban:ABC" is stored as "ABC".
        String replace = addr.replace("iban:", "");
        UpdateAllReq addAddrReq = new UpdateAllReq();
        addAddrReq.setEthName(name);
        addAddrReq.setEthAddress(replace);
        addAddrReq.setEthType("0");
        // Mode "0" adds a new entry. Mode "1" edits the existing one and sends the id as text, so
        // id 7 becomes "7".
        if (id == -1) {
          addAddrReq.setModeType("0");
        } else {
          addAddrReq.setModeType("1");
          addAddrReq.setId(id + "");
        }
        mPresenter.getAddAddr(addAddrReq);

        break;
    }
  }

  private void permission() {
    PermissionsUtil.requestPermission(this, new PermissionListener() {
      @Override
      public void permissionGranted(@NonNull String[] permission) {
        Intent intent = new Intent(AddAddrActivity.this, ScanActivity.class);
        startActivityForResult(intent, REQUEST_CODE);
      }

      // A denied request does nothing, so the address field stays unchanged.
      @Override
      public void permissionDenied(@NonNull String[] permission) {
      }
    }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
        .permission.WRITE_EXTERNAL_STORAGE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Returns early when no Intent comes back with the result.
    if (data == null) {
      return;
    }
    if (requestCode == REQUEST_CODE) {
      String result = data.getStringExtra("result");
      String replace = result.replace("iban:", "");
      // The scanned text gets the same prefix stripping as the confirm path, and the cursor is
      // moved to its end.
      etRolloutAddr.setText(replace);
      etRolloutAddr.setSelection(replace.length());
    }
  }

  @Override
  public void addAddrSuccess(BaseResp addrResp) {
    // Code 1 keeps the screen open and shows the server message; any other code closes the screen.
    if (addrResp.getCode() == 1) {
      toast(addrResp.getMsg());
    } else {
      finish();
    }
  }

  @Override
  public void addAddrError(String msg) {
    toast(msg);
  }
}
