/*
 * An Android screen for withdrawing AIDOC to a typed, scanned or picked address. On creation it
 * asks the presenter for limits and fees through getAidocWay; getWaySuccess stores those values
 * and shows them. A confirm click checks the amount against the daily, monthly, balance and
 * minimum limits and then opens a password dialog. Submitting the password sends a RechargeReq
 * through rechargeAidoc, and rechargeSuccess or rechargeError handles the reply. The fields addr,
 * num, firstInfo and mTranPwdNum carry state between the click handlers and those callbacks, so
 * the limits must be loaded before a confirm can pass validation.
 */
package me.dradefen.client.mvp.wallet.roll_out;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.RechargeReq;
import me.dradefen.client.entity.resp.RechargeResp;
import me.dradefen.client.entity.resp.SliderResp;
import me.dradefen.client.entity.resp.WayResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.mine.scan.ScanActivity;
import me.dradefen.client.mvp.wallet.phone_pass.PhonePassActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.mvp.wallet.select_addr.SelectAddrActivity;
import me.dradefen.client.ui.custom.MyTextWatcher;
import me.dradefen.client.ui.custom.NumInputFilter;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.UserUtil;

/**
 * 提现
 */

@Deprecated
public class RollOutActivity extends BaseTitleActivity<RollPresenter> implements TextWatcher, RollContract.View {

    /**
     * These views are injected by ButterKnife.bind in onCreate and are null until that call
     * returns.
     */
    @BindView(R.id.tv_rollout_aidoc)
    TextView tvRolloutAidoc;
    @BindView(R.id.tv_rollout_money)
    TextView tvRolloutMoney;
    @BindView(R.id.et_rollout_addr)
    EditText etRolloutAddr;
    @BindView(R.id.tv_rollout_select)
    TextView tvRolloutSelect;
    @BindView(R.id.et_rollout_num)
    EditText etRolloutNum;
    @BindView(R.id.tv_rollout_cost)
    TextView tvRolloutCost;
    @BindView(R.id.tv_rollout_limitday)
    TextView tvRolloutLimitday;
    @BindView(R.id.tv_rollout_limitMonth)
    TextView tvRolloutLimitMonth;
    @BindView(R.id.iv_rollout_scan)
    ImageView ivRolloutScan;
    @BindView(R.id.tv_rollout_min)
    TextView tvRolloutMin;
    @BindView(R.id.tv_rollout_confirm)
    TextView tvRolloutConfirm;
    @BindView(R.id.tv_rollout_info)
    TextView tvRollOutInfo;

    /**
     * The bottom verification sheet built by showDialog; the tv_bottom_cancel click in onClick
     * dismisses it.
     */
    private AlertDialog dialog;
    /**
     * Views from the bottom sheet that are passed to presenter.varify together with the mobile
     * number.
     */
    private TextView tvTime, tvVertify;
    private boolean rolloutNum = false;

    //余额
    private String dailyMyWallet;
    /**
     * Limit strings from WayResp, parsed with Double.parseDouble on every confirm click. They stay
     * null until getWaySuccess runs, so a confirm before that falls into the catch and shows the
     * data-error toast.
     */
    private String monthlyMyWallet;
    private String balance;
    /**
     * Request code for the address picker, matched in onActivityResult against the "addr" extra.
     */
    private int REQUEST_SELECT_ADDR = 1010;

    private PopupWindow popupWindow;
    /**
     * The six cells of the password popup, each showing "*" for one entered character.
     */
    private TextView tvPop1, tvPop2, tvPop3, tvPop4, tvPop5, tvPop6;
    private EditText etPasswordview;
    private TextView tvDialogTitle;
    /**
     * One slot per password character, where "" means empty; showCode treats a non-empty texts[5]
     * as a finished six-character entry.
     */
    String[] texts = {"", "", "", "", "", ""};
    /**
     * The password last submitted; "" means the next completed popup entry is treated as a first
     * entry. rechargeSuccess resets it after a code 1 reply.
     */
    private String firstInfo = "";
    /**
     * Captured on confirm and reused by every RechargeReq, so edits to the fields after validation
     * do not change what is sent.
     */
    private String addr, num;
    /**
     * Request code for ScanActivity; the scanner's "result" extra becomes the address.
     */
    private int REQUEST_CODE = 1001;
    /**
     * These four values default to "0" until getWaySuccess replaces them from set types 6 to 9.
     * cost feeds the arrival-amount watcher and minCost feeds the minimum check.
     */
    private String dayAidoc = "0";
    private String monthAidoc = "0";
    private String cost = "0";
    private String minCost = "0";
    /**
     * Remaining password attempts from the last code 1 reply. At 0 the confirm button is disabled
     * and tapping the warning opens the reset screen; it also starts at 0 before any reply.
     */
    private int mTranPwdNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_roll_out);
        // Binding must happen before initData and initListener, because both of them touch the
        // bound EditText.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        // Recomputes the amount received as entered amount minus the fee on each keystroke. For
        // example, with cost "0.5", an entry of "2" shows 1.5, while "0.3" is below the fee and
        // shows 0.0. An empty field counts as 0.
        etRolloutNum.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double bala = Double.parseDouble(cost);
                String num = etRolloutNum.getText().toString();
                double numAidoc = 0;
                numAidoc = Double.parseDouble(TextUtils.isEmpty(num) ? "0" : num);
                if (numAidoc < bala) {
                    tvRolloutMoney.setText("到账余额：0.0");
                } else {
                    tvRolloutMoney.setText("到账余额：" + (numAidoc - bala));
                }
            }
        });
        rolloutNum = true;
    }

    private void initData() {
        setTitle(getString(R.string.wallet_pay));

        // Loading is paired with dismissLoading in getWaySuccess and getWayError.
        mPresenter.getAidocWay();
        showLoading();

        // Amount input passes NumInputFilter and is capped at 30 characters.
        etRolloutNum.setFilters(new InputFilter[]{new NumInputFilter(), new InputFilter.LengthFilter(30)});
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.tv_rollout_confirm, R.id.tv_rollout_select, R.id.iv_rollout_scan})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_rollout_confirm:
                addr = etRolloutAddr.getText().toString();
                // Removes an "iban:" prefix, the same stripping applied to scanner results.
                addr = addr.replace("iban:", "");
                num = etRolloutNum.getText().toString();
                if (TextUtils.isEmpty(addr)) {
                    toast("地址不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    toast("AIDOC数量不能为空");
                    return;
                }
                // Checks run in the order daily, monthly, balance, minimum, and only the first
                // failure is shown in tvRollOutInfo. For example, with day 100, month 500, balance
                // 50 and min 1, an entry of 80 passes the first two checks and fails on balance.
                // Only an amount that passes every check opens the password dialog.
                try {
                    double day = Double.parseDouble(dailyMyWallet);
                    double month = Double.parseDouble(monthlyMyWallet);
                    double bala = Double.parseDouble(balance);
                    double aidocNum = Double.parseDouble(num);
                    double min = Double.parseDouble(minCost);
                    if (aidocNum > day) {
                        tvRollOutInfo.setText("超出当日提币额度，请改天再来");
                    } else if (aidocNum > month) {
                        tvRollOutInfo.setText("超出当月提币额度，请改天再来");
                    } else if (aidocNum > bala) {
                        tvRollOutInfo.setText("超出余额范围，请重新填写");
                    } else if (aidocNum < min) {
                        tvRollOutInfo.setText("提币不能低于" + minCost + "最小限度");
                    } else {
                        rolloutNum = false;
                        tvRollOutInfo.setText("");
                        showPassDialog();
                    }
                } catch (Exception e) {
                    toast("提币数据有误，请重新输入");
                }
                break;
            case R.id.tv_rollout_select:
                intent.setClass(this, SelectAddrActivity.class);
                startActivityForResult(intent, REQUEST_SELECT_ADDR);
                break;
            case R.id.iv_rollout_scan:
                permission();
                break;
        }
    }

    private void showDialog() {
        // Builds a full-width sheet that slides up from the bottom; its three clickable views are
        // routed to this activity's onClick.
        dialog = new AlertDialog.Builder(this)
                .fromBottom(true)  //设置从底部弹出
                .fullWidth()  //设置宽度充满全屏
                .setContentView(R.layout.item_bottom_vertify)  //设置弹窗布局
                .show();

        tvTime = (TextView) dialog.getView(R.id.tv_bottom_time);
        tvVertify = (TextView) dialog.getView(R.id.tv_bottom_vertify);
        dialog.setOnClickListener(R.id.tv_bottom_vertify, this);
        dialog.setOnClickListener(R.id.tv_bottom_cancel, this);
        dialog.setOnClickListener(R.id.tv_bottom_confirm, this);
        dialog.setText(R.id.tv_bottom_phone, UserUtil.getMobile());
    }

    /**
     * 显示密码界面
     */
    private void showPopWindow() {
        // A full-screen popup with an EditText whose changes reach splitData through this
        // activity's TextWatcher methods.
        View popup_view = getLayoutInflater().inflate(R.layout.app_dialog_password_wallet, null);
        popupWindow = new PopupWindow(popup_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        tvPop1 = (TextView) popup_view.findViewById(R.id.tv_password_1);
        tvPop2 = (TextView) popup_view.findViewById(R.id.tv_password_2);
        tvPop3 = (TextView) popup_view.findViewById(R.id.tv_password_3);
        tvPop4 = (TextView) popup_view.findViewById(R.id.tv_password_4);
        tvPop5 = (TextView) popup_view.findViewById(R.id.tv_password_5);
        tvPop6 = (TextView) popup_view.findViewById(R.id.tv_password_6);
        tvDialogTitle = (TextView) popup_view.findViewById(R.id.tv_dialog_title);
        etPasswordview = (EditText) popup_view.findViewById(R.id.et_dialog_password);
        etPasswordview.addTextChangedListener(this);
        popupWindow.showAtLocation(popup_view, Gravity.BOTTOM, 0, 0);
    }

    //密码监听
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change re-splits the whole text, so deleting a character also empties the trailing
        // cells.
        splitData(s);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Input longer than six characters only shows a toast and leaves the cells unchanged.
     * Otherwise slots are cleared and refilled in order; for example "123" gives
     * ["1","2","3","","",""].
     */
    private void splitData(CharSequence s) {
        if (s.length() > 6 || s.length() < 0) {
            toast("复制内容有误!");
            return;
        }
        clearData();
        char[] chars = s.toString().toCharArray();
        for (int i = 0; i < s.length(); i++) {
            texts[i] = chars[i] + "";
        }
        showCode();
    }

    private void clearData() {
        for (int i = 0; i < texts.length; i++) {
            texts[i] = "";
        }
    }

    private void showCode() {
        // An empty slot stays blank and any character is masked as "*".
        tvPop1.setText("".equals(texts[0]) ? texts[0] : "*");
        tvPop2.setText("".equals(texts[1]) ? texts[1] : "*");
        tvPop3.setText("".equals(texts[2]) ? texts[2] : "*");
        tvPop4.setText("".equals(texts[3]) ? texts[3] : "*");
        tvPop5.setText("".equals(texts[4]) ? texts[4] : "*");
        tvPop6.setText("".equals(texts[5]) ? texts[5] : "*");

        //首次输入的密码为空，说明当前是首次输入
        if ("".equals(firstInfo)) {
            //首次输入完成
            if (!"".equals(texts[5])) {
                try {
                    firstInfo = etPasswordview.getText().toString();
                    Date date = new Date();
                    RechargeReq rechargeReq = new RechargeReq(1, num, addr, date.getTime() + "", firstInfo);
                    mPresenter.rechargeAidoc(rechargeReq);
                    showLoading();
                } catch (Exception e) {
                }
            }
        } else if (!"".equals(texts[5])) {
            //二次输入完成
            if (firstInfo.equals(etPasswordview.getText().toString())) {
                closePop();
            } else {
                toast("两次密码不一致，请重新输入！");
            }
        }
    }

    /**
     * Resets the cells, the slots and the EditText. setText("") fires onTextChanged, so showCode
     * runs once more with every slot empty, which triggers neither branch.
     */
    private void clearContent() {
        tvPop1.setText("");
        tvPop2.setText("");
        tvPop3.setText("");
        tvPop4.setText("");
        tvPop5.setText("");
        tvPop6.setText("");

        for (int i = 0; i < 6; i++) {
            texts[i] = "";
        }
        etPasswordview.setText("");
    }

    private void closePop() {
        // Guarded so response handlers can call it whether or not the popup was ever shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void permission() {
        // Asks for camera and storage permissions and opens the scanner only when they are
        // granted; denial does nothing.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                Intent intent = new Intent(RollOutActivity.this, ScanActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent, such as a cancelled pick, is ignored. The cursor is placed at
        // the end of the inserted address.
        if (data != null) {
            if (requestCode == REQUEST_CODE) {
                String replace = data.getStringExtra("result").replace("iban:", "");
                etRolloutAddr.setText(replace);
                etRolloutAddr.setSelection(replace.length());
            } else if (requestCode == REQUEST_SELECT_ADDR) {
                String addr = data.getStringExtra("addr");
                etRolloutAddr.setText(addr);
                etRolloutAddr.setSelection(addr.length());
            }
        }
    }

    /**
     * Created in showPassDialog. rechargeSuccess writes to mTvWarm and mTvConfirm on a type 1
     * reply, which requires that dialog to have been built first.
     */
    Dialog mPassDialog;
    TextView mTvConfirm, mTvWarm;
    EditText edPass;

    @Override
    public void rechargeSuccess(RechargeResp rechargeResp) {
        dismissLoading();
        // Code 1 is the rejection path. Type 1 means a wrong password: with 0 attempts left the
        // confirm button turns gray and disabled, otherwise the formatted count is shown with a
        // red, enabled button. Type 2 swaps in the freeze dialog, and any other type toasts the
        // message. Afterwards the popup and firstInfo are reset so the next entry counts as new.
        if (rechargeResp.getCode() == 1) {
            int type = rechargeResp.getType();
            mTranPwdNum = rechargeResp.getNum();
            if (type == 1) {
                if (mTranPwdNum == 0) {
                    mTvWarm.setText("密码已输错3次，该账户将被冻结3小时，可重置密码");
                    mTvConfirm.setBackgroundResource(R.drawable.rect_two_pt_20_gray);
                    mTvConfirm.setEnabled(false);
                } else {
                    mTvWarm.setText(String.format(getString(R.string.tran_pwd_erro), mTranPwdNum));
                    mTvConfirm.setBackgroundResource(R.drawable.rect_two_pt_20_red);
                    mTvConfirm.setEnabled(true);
                }
            } else if (type == 2) {
                closeDialog(mPassDialog);
                showDongjie();
            } else {
                toast(rechargeResp.getMsg());
            }
            if (popupWindow != null) {
                clearContent();
            }
            firstInfo = "";
        } else {
            closePop();
            closeDialog(mPassDialog);
            // On any other code the order details are forwarded; finish removes this form so Back
            // does not return to it.
            Intent intent = new Intent(this, RollDetialsActivity.class);
            intent.putExtra("rewardAmount", rechargeResp.getRewardAmount());
            intent.putExtra("eth", rechargeResp.getEth());
            intent.putExtra("transDir", rechargeResp.getTransDir());
            intent.putExtra("oddStatus", rechargeResp.getOddStatus());
            intent.putExtra("fees", rechargeResp.getFees());
            intent.putExtra("orderNo", rechargeResp.getOrderNo());
            intent.putExtra("month", rechargeResp.getOrderNo());
            intent.putExtra("mark", rechargeResp.getMark());
            intent.putExtra("id", rechargeResp.getId());
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void rechargeError(String msg) {
        // Hides the loading state and popup; the password dialog stays open for another attempt.
        dismissLoading();
        closePop();
        toast(msg);
    }

    @Override
    public void getWaySuccess(WayResp resp) {
        dismissLoading();

        dailyMyWallet = resp.getDailyMyWallet();

        monthlyMyWallet = resp.getMonthlyMyWallet();

        List<WayResp.AidocSetVosBean> aidocSetVos = resp.getAidocSetVos();

        // Set types map as "6" daily cap, "7" monthly cap, "8" fee and "9" minimum. Other types
        // are ignored, and a missing type keeps its "0" default.
        for (WayResp.AidocSetVosBean setVosBean : aidocSetVos) {
            switch (setVosBean.getSetType()) {
                case "6":
                    dayAidoc = setVosBean.getSetValue();
                    break;
                case "7":
                    monthAidoc = setVosBean.getSetValue();
                    break;
                case "8":
                    cost = setVosBean.getSetValue();
                    break;
                case "9":
                    minCost = setVosBean.getSetValue();
                    break;
            }
        }

        tvRolloutCost.setText(cost + "AIDOC");
        tvRolloutLimitday.setText("当日最高提币额度为 " + dayAidoc + " AIDOC（不含手续费）；");
        tvRolloutLimitMonth.setText("当月最高提币额度为 " + monthAidoc + " AIDOC（不含手续费）；");
        tvRolloutMin.setText("最小提币金额：" + minCost + " AIDOC");

        balance = resp.getBalance();

        // The headline figure shows dailyMyWallet, while balance is kept only for the confirm
        // check.
        tvRolloutAidoc.setText(dailyMyWallet);
    }

    @Override
    public void getWayError(String msg) {
        // Only hides loading; the limits stay null, so any confirm ends in the catch toast.
        dismissLoading();
    }

    @Override
    public void sliderSuccess(SliderResp resp) {

    }

    @Override
    public void slideError(String msg) {

    }

    @Override
    public void vatifyCodeSuccess(BaseResp resp) {

    }

    @Override
    public void vatifyCodeError(String msg) {

    }

    private void showPassDialog() {
        // The dialog shows the entered amount, and its close, confirm and warning views route
        // clicks to onClick.
        mPassDialog = new Dialog(this, R.style.mydialog);
        mPassDialog.setCanceledOnTouchOutside(true);
        mPassDialog.setCancelable(true);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_red_pass, null);

        TextView tvAidoc = (TextView) contentView.findViewById(R.id.tv_dialog_aidoc);
        mTvConfirm = (TextView) contentView.findViewById(R.id.tv_dialogRed_confirm);
        mTvWarm = (TextView) contentView.findViewById(R.id.tv_dialog_warn);
        TextView view = (TextView) contentView.findViewById(R.id.tv_dialog_type);
        edPass = (EditText) contentView.findViewById(R.id.et_dialog_pass);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_dialogRed_close);

        tvAidoc.setText(String.format("%s", etRolloutNum.getText().toString()));
        ivClose.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvWarm.setOnClickListener(this);
        mPassDialog.setContentView(contentView);
        mPassDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Shared click handler for the bottom sheet and the password dialog; the base class
        // handles the click first.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_dialogRed_close:
                closeDialog(mPassDialog);
                break;
            case R.id.tv_bottom_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_bottom_vertify:
                String phone_number = UserUtil.getMobile();
                // Sends the stored mobile number with the "+86" country code, and passes the timer
                // and button views to the presenter.
                mPresenter.varify(phone_number, "+86", tvTime, tvVertify);
                break;
            case R.id.tv_dialogRed_confirm:
                // Stores the typed password in firstInfo and sends it with the addr and num
                // captured at confirm time.
                firstInfo = edPass.getText().toString();
                Date date = new Date();
                RechargeReq rechargeReq = new RechargeReq(1, num, addr, date.getTime() + "", firstInfo);
                mPresenter.rechargeAidoc(rechargeReq);
                showLoading();
                break;
            case R.id.tv_dialog_warn:
                Intent intent = new Intent();
                closeDialog(mPassDialog);
                // The reset screen opens only when no attempts remain; otherwise the tap just
                // closes the dialog.
                if (mTranPwdNum == 0) {
                    intent.setClass(this, ResetTranPassActivity.class);
                    intent.putExtra("title", "重置密码");
                    intent.putExtra("status", true);
                    startActivity(intent);
                }
                break;
        }
    }

    private void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog dongjieDialog;

    /**
     * A freeze notice that is not dismissed by touching outside. Cancel only closes it, while
     * "重置密码" opens PhonePassActivity and then closes it.
     */
    public void showDongjie() {
        dongjieDialog = new Dialog(this, R.style.mydialog);
        dongjieDialog.getWindow();
        dongjieDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_rest_tran_pwd, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);
        TextView msg = (TextView) contentView.findViewById(R.id.tvMsg);
        msg.setText("您输入错误的次数过多，为了保证 账户安全，请您重置密码！");
        tvConfirm.setText("重置密码");
        tvCancel.setOnClickListener(v -> {
            dongjieDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            startActivity(new Intent(RollOutActivity.this, PhonePassActivity.class));
            dongjieDialog.dismiss();
        });
        dongjieDialog.setContentView(contentView);
        dongjieDialog.show();
    }
}
