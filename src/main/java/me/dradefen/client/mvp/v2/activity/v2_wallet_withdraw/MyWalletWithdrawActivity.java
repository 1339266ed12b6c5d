/*
 * Runs the screen for withdrawing AIDOC to an external address. On creation it asks the presenter
 * for the withdrawal rules; the fee, limits and balance fill the labels and the string fields that
 * later checks parse. While the amount is typed, a text watcher shows the amount minus the fee and
 * colours or greys the confirm button. Confirm validates the address and amount, then opens a
 * bottom dialog where a slide check leads to an SMS code. The code, address and amount are handed
 * to the trade-password screen, and an "ok" result from it closes this screen.
 */
package me.dradefen.client.mvp.v2.activity.v2_wallet_withdraw;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.DrawingsReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.DrawingsRulesResp;
import me.dradefen.client.entity.resp.v2.SlideBlockResp;
import me.dradefen.client.mvp.mine.scan.ScanActivity;
import me.dradefen.client.mvp.v2.activity.v2_tran_pwd.TranPwdActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_sel_addr.DrawingListAddrActivity;
import me.dradefen.client.mvp.wallet.phone_pass.PhonePassActivity;
import me.dradefen.client.ui.custom.MyTextWatcher;
import me.dradefen.client.ui.custom.NumInputFilter;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.L;
import me.dradefen.client.util.UserUtil;

public class MyWalletWithdrawActivity
        extends BaseTitleActivity<MyWalletWithdrawPresenter>implements MyWalletWithdrawContract.View {
    /**
     * Trade-password input, read when tv_dialogRed_confirm is clicked.
     */
    EditText edPass;
    Captcha        mCaptcha;
    Dialog         mPassDialog;
    /**
     * SMS code taken from the bottom dialog on confirm; it goes both to the trade-password screen
     * and into DrawingsReq.
     */
    String         mSmsCode;
    TextView       mTvConfirm;
    TextView       mTvWarm;
    private Dialog dongjieDialog;
    /**
     * Read by the tv_dialog_warn click, where only the value 0 opens the password reset screen.
     */
    private int mTranPwdNum;
    /**
     * Amount still withdrawable today, as text from the rules response. It is shown in
     * tvRolloutAidoc and compared with the amount on confirm; monthlyMyWallet is its monthly
     * counterpart.
     */
    private String dailyMyWallet;
    private String monthlyMyWallet;
    private AlertDialog dialog;
    private PopupWindow popupWindow;
    /**
     * These views belong to the bottom verify dialog and are reassigned each time showVarifyDialog
     * runs; they stay null until its first run.
     */
    private TextView tvTime;
    private TextView tvVertify;
    private EditText etCode;
    private final String captchaid = "YOUR_CAPTCHA_ID";
    /**
     * Per-day and per-month maximums as text. They start as "0" so the text watcher can parse
     * dayAidoc before the rules arrive.
     */
    private String dayAidoc = "0";
    private String monthAidoc = "0";
    /**
     * 手续费，每日可提，每月可提，
     */
    private String mCost = "0";
    /**
     * Minimum for a single withdrawal, checked on confirm and shown in tvRolloutMin.
     */
    private String minCost = "0";
    @BindView(R.id.et_rollout_num)
    EditText etRolloutNum;
    @BindView(R.id.et_rollout_addr)
    EditText etRolloutAddr;
    @BindView(R.id.tv_rollout_cost)
    TextView tvRolloutCost;
    @BindView(R.id.tv_rollout_money)
    TextView tvRolloutMoney;
    @BindView(R.id.tv_rollout_confirm)
    TextView tvRolloutConfirm;
    @BindView(R.id.tv_rollout_info)
    TextView tvRollOutInfo;
    @BindView(R.id.tv_rollout_min)
    TextView tvRolloutMin;
    @BindView(R.id.tv_rollout_limitday)
    TextView tvRolloutLimitday;
    @BindView(R.id.tv_rollout_limitMonth)
    TextView tvRolloutLimitMonth;
    @BindView(R.id.tv_rollout_aidoc)
    TextView tvRolloutAidoc;
    @BindView(R.id.tv_rollout_scan)
    TextView tvRolloutScan;
    @BindView(R.id.tv_rollout_select)
    TextView tvRolloutSelect;
    /**
     * Address and amount captured at the last confirm click and reused by the SMS confirm step and
     * by DrawingsReq.
     */
    private String addr;
    private String num;
    /**
     * These request codes must differ from each other and from REQUEST_CODE (1001) so
     * onActivityResult can route each result.
     */
    private int REQUEST_SELECT_ADDR = 1010;
    private int PWD_REQUEST_CODE = 1011;
    private boolean rolloutNum = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aidoc_wallet_withdraw);
        // Binding must come before initData and initListener, because both use the bound views.
        ButterKnife.bind(this);
        initData();
        initYidun();
        initListener();
    }

    private void initYidun() {
        mCaptcha = new Captcha(this);
        mCaptcha.setCaptchaId(captchaid);
        mCaptcha.setCaListener(myCaptchaListener);
    }

    private void initData() {
        setTitle("提取");
        showForwardView(R.string.wallet_his_record, false);
        // Asynchronous; getDrawingsRulesSuccess later fills the fee and limits used by the watcher
        // and by confirm.
        mPresenter.getDrawingsRules();
        // The amount field keeps the NumInputFilter rule and at most 30 characters.
        etRolloutNum.setFilters(new InputFilter[]{new NumInputFilter(),new InputFilter.LengthFilter(30)});
    }

    /**
     * Total available balance as text from the rules response, read only on confirm.
     */
    private String balance;

    private void initListener() {
        etRolloutNum.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fee and daily maximum are parsed on every change. With fee 0.5, input 2 shows 2
                // − 0.5 = 1.500. Input 0.3 is below the fee, so 0.000 is shown and the button is
                // greyed. Input above the daily maximum only shows a toast and leaves the previous
                // arrival text.
                double bala = Double.parseDouble(mCost);
                double dayLimit = Double.parseDouble(dayAidoc);
                String rolloutNum = etRolloutNum.getText().toString().trim();
                // A lone dot cannot be parsed. Clearing it re-enters this watcher with empty text,
                // which the isEmpty check below skips.
                if(rolloutNum.equals(".")){
                    etRolloutNum.setText("");
                    return;
                }
                if (!TextUtils.isEmpty(rolloutNum)) {
                    String s1 = rolloutNum;
                    if (TextUtils.isEmpty(rolloutNum)) {
                        s1 = "0";
                    }
                    double numAidoc = Double.parseDouble(s1);
                    if(numAidoc>dayLimit){
                        toast("提币金额超出每日可提额度！");
                        return;
                    }
                    if(numAidoc < bala){
                        tvRolloutMoney.setText("到账金额：0.000");
                        tvRolloutConfirm.setBackgroundResource(R.drawable.rectangle_ffeceff2_4dp);
                        tvRolloutConfirm.setTextColor(Color.parseColor("#BBBBBB"));
                        return;
                    }
                    DecimalFormat df=new DecimalFormat("0.000");
                    double d1 = numAidoc - bala;
                    tvRolloutMoney.setText("到账金额：" + df.format(d1));
                    // The blue style also needs a non-empty address. The styling is only visual;
                    // the confirm click runs its own checks either way.
                    if (!TextUtils.isEmpty(etRolloutAddr.getText().toString())) {
                        tvRolloutConfirm.setBackgroundResource(R.drawable.shape_blue_radius_4);
                        tvRolloutConfirm.setTextColor(Color.parseColor("#FFFFFF"));
                    } else {
                        tvRolloutConfirm.setBackgroundResource(R.drawable.rectangle_ffeceff2_4dp);
                        tvRolloutConfirm.setTextColor(Color.parseColor("#BBBBBB"));
                    }
                }
            }
        });
    }



    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void getDrawingsRulesSuccess(DrawingsRulesResp resp) {
        // All limits arrive as strings and are parsed only when used. Without data, the earlier
        // values stay in place.
        DrawingsRulesResp.DataBean data = resp.getData();
        if (data != null) {
            dailyMyWallet = data.getBalance_of_day();
            monthlyMyWallet = data.getBalance_of_month();
            dayAidoc = data.getMax_limit_of_day();
            monthAidoc = data.getMax_limit_of_month();
            mCost = data.getService_charge();
            minCost = data.getMin_limit_of_time();
            tvRolloutCost.setText("手续费：" + mCost + "AIDOC");
            tvRolloutLimitday.setText(String.format(getString(R.string.tody_withdrawal_amout), dayAidoc));
            tvRolloutLimitMonth.setText(String.format(getString(R.string.mouth_withdrawal_amount), monthAidoc));
            tvRolloutMin.setText(String.format(getString(R.string.least_withdrawal_amount), minCost));
            balance = data.getBalance();
            tvRolloutAidoc.setText(dailyMyWallet);
        } else {
            toast("网络异常");
        }
    }

    @Override
    public void getDrawingsRulesErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void doDrawingsSuccess(BaseResp resp) {
        dismissLoading();
        toast(resp.getMsg());
        // Closes the screen after the withdrawal request succeeds, once the server message has
        // been shown.
        finish();
    }

    @Override
    public void doDrawingsErro(String msg) {
        toast(msg);
    }


    @Override
    public void getSlideValidateSuccess(SlideBlockResp resp) {
        dismissLoading();
        // An SMS is requested only when the code is 1, data is present and is_pass is true. The
        // mobile number, the fixed "86" argument and the dialog's tvTime and tvVertify views are
        // passed along.
        if (resp.getCode() == 1 && resp.getData() != null && resp.getData().isIs_pass()) {
            mPresenter.varify(UserUtil.getMobile(), "86", tvTime, tvVertify);
        }else{
            toast(resp.getMsg());
        }
    }

    @Override
    public void getSlideValidateErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @OnClick({R.id.tv_rollout_scan, R.id.tv_rollout_confirm, R.id.tv_rollout_select})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            //确认提币
            case R.id.tv_rollout_confirm:
                addr = etRolloutAddr.getText().toString();
                // The "iban:" prefix is removed before the format check, so a pasted "iban:0x…"
                // value is accepted.
                addr = addr.replace("iban:", "");
                num = etRolloutNum.getText().toString();
                if(TextUtils.isEmpty(addr)){
                    toast("地址不能为空！");
                    return;
                }
                if(!matchesAddr(addr)){
                    toast("输入的地址有误！");
                    return;
                }
                if (TextUtils.isEmpty(num)) {
                    toast("AIDOC数量不能为空");
                    return;
                }
                // If the rules have not loaded, dailyMyWallet, monthlyMyWallet and balance are
                // null and parseDouble throws. That case, like any non-numeric value, ends in the
                // catch with a network-error toast.
                try {
                    double today = Double.parseDouble(dailyMyWallet);
                    double monthMax = Double.parseDouble(monthlyMyWallet);
                    double bala = Double.parseDouble(balance);
                    double aidocNum = Double.parseDouble(num);
                    double min = Double.parseDouble(minCost);
                    double dayMax = Double.parseDouble(dayAidoc);
                    // Checks run in this order, so the first failing limit decides the message.
                    // With min 1, balance 10, today 5 and amount 8, the amount passes the minimum
                    // and balance checks and stops at today's remaining amount. The negated >=
                    // form also rejects NaN.
                    if(min > aidocNum){
                        toast("不能低于单次最小提币额度");
                        return;
                    }
                    if(!(bala >= aidocNum)){
                        toast("可用余额不足");
                        return;
                    }
                    if (!(today >= aidocNum)) {
                        toast("今日剩余可提额度不足");
                        return;
                    }
                    if(!(monthMax >= aidocNum)){
                        toast("超过当月最高提币额度");
                        return;
                    }
                    if(!(dayMax >= aidocNum)){
                        toast("超过当日最高提币额度");
                        return;
                    }
                    rolloutNum = false;
                    tvRollOutInfo.setText("");
                    // Nothing is sent yet; the dialog starts the slide-check and SMS steps.
                    showVarifyDialog();
                } catch (Exception e) {
                    toast("网络异常");
                }
                break;
            case R.id.tv_rollout_select:
                intent.setClass(this, DrawingListAddrActivity.class);
                // The chosen address comes back through onActivityResult under
                // REQUEST_SELECT_ADDR.
                startActivityForResult(intent, REQUEST_SELECT_ADDR);
                break;

            case R.id.tv_rollout_scan:
                permission();
                break;
        }
    }

    private void permission() {
        // Camera and both storage permissions are requested together, and the scanner opens only
        // from permissionGranted; on denial nothing happens.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                Intent intent = new Intent(MyWalletWithdrawActivity.this, ScanActivity.class);
                startActivityForResult(intent, REQUEST_CODE);
            }
            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Recreates the captcha if it is missing and shows it, then checks its parameters on a
     * background task that calls Validate only if they pass.
     */
    private void showWySlider() {
        if (mCaptcha == null) {
            initYidun();
        }
        mCaptcha.start();
        new UserLoginTask().execute();
    }
    private int REQUEST_CODE = 1001;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, for example when the launched screen is backed out of, is ignored for
        // every request code.
        if (data == null) return;
        if (requestCode == REQUEST_CODE) {
            String result = data.getStringExtra("result");
            // The scanner result has any "iban:" prefix removed, and the cursor is placed at the
            // end of the text.
            result = result.replace("iban:","");
            etRolloutAddr.setText(result);
            etRolloutAddr.setSelection(result.length());
        } else if (requestCode == REQUEST_SELECT_ADDR) {
            String result = data.getStringExtra("addr");
            etRolloutAddr.setText(result);
            etRolloutAddr.setSelection(result.length());
        } else if (requestCode == PWD_REQUEST_CODE) {
            String result = data.getStringExtra("result");
            // Only the exact "ok" result from the trade-password screen ends the withdrawal flow.
            if ("ok".equals(result)) {
                toast("操作成功");
                finish();
            }
        }
    }


    /**
     * 位置验证回调
     */
    CaptchaListener myCaptchaListener = new CaptchaListener() {
        @Override
        public void onValidate(String result, final String validate, String message) {

            // A non-empty validate token means the slide passed. The token is posted from the UI
            // thread, and only once the bottom dialog has created tvVertify.
            if (validate.length() > 0) {
                L.i("验证成功，validate = " + validate);
                if (tvVertify != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.postSlideBlockResult(validate);
                        }
                    });
                }
            } else {
                L.i("验证失败：result = " + result + ", validate = " + validate + ", message = " + message);
            }
        }

        @Override
        public void closeWindow() {
            L.i("关闭页面");
        }

        @Override
        public void onError(String errormsg) {

            L.i("错误信息：" + errormsg);
        }

        @Override
        public void onCancel() {
            L.i("取消线程");
        }

        @Override
        public void onReady(boolean ret) {
            if (ret) {
                L.i("验证码sdk加载成功");
            }
        }

    };


    /**
     * 验证aidoc地址是否正确
     */
    private boolean matchesAddr(String addr){
        // Accepts "0x" followed by exactly 40 hex digits of either case, 42 characters in all. The
        // ^ and $ anchors reject anything before or after.
        Pattern pattern = Pattern.compile("^0x[A-Fa-f0-9]{40}$");
        Matcher matcher = pattern.matcher(addr);
        return matcher.matches();
    }


    /**
     * 位置验证检测
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        UserLoginTask() {
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // checkParams runs off the UI thread. onPostExecute then runs on the UI thread, so
            // Validate and the toast happen there.
            return mCaptcha.checkParams();
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCaptcha.Validate();
            } else {
                toast("验证码SDK参数设置错误,请检查配置");
            }

        }

        @Override
        protected void onCancelled() {

        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_dialog_warn:
                Intent intent = new Intent();
                closeDialog(mPassDialog);
                // With mTranPwdNum at 0 the warning leads to password reset; otherwise the dialog
                // only closes.
                if (mTranPwdNum == 0) {
                    intent.setClass(this, PhonePassActivity.class);
                    intent.putExtra("title", "重置密码");
                    intent.putExtra("status", true);
                    startActivity(intent);
                }
                break;
            case R.id.tv_dialogRed_confirm:
                // Submits the address, amount, trade password and SMS code. showLoading pairs with
                // dismissLoading in doDrawingsSuccess.
                pwdStr = edPass.getText().toString();
                if (TextUtils.isEmpty(pwdStr)) {
                    toast("交易密码不能为空！");
                    return;
                }
                DrawingsReq rechargeReq = new DrawingsReq(addr, num, pwdStr, mSmsCode);
                mPresenter.doDrawings(rechargeReq);
                showLoading();
                break;

            case R.id.tv_bottom_vertify:
                if (tvVertify != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.postSlideBlockResult("abc");
                        }
                    });
                }
                break;
            case R.id.tv_bottom_confirm:
                // The SMS code is required. On confirm the dialog closes and the trade-password
                // screen receives addr, num and the code, reporting back under PWD_REQUEST_CODE.
                mSmsCode = etCode.getText().toString();
                if (TextUtils.isEmpty(mSmsCode)) {
                    toast("验证码不能为空！");
                    return;
                }
                closeDialog(dialog);
                Intent intent1 = new Intent(this, TranPwdActivity.class);
                intent1.putExtra("addr", addr);
                intent1.putExtra("num", num);
                intent1.putExtra("smsCode", mSmsCode);
                startActivityForResult(intent1, PWD_REQUEST_CODE);
                break;
            case R.id.iv_dialogRed_close:
                closeDialog(mPassDialog);
                break;
            case R.id.tv_bottom_cancel:
                dialog.dismiss();
                break;
        }
    }

    private void closeDialog(Dialog dialog) {
        // Accepts null and skips dialogs that are not showing, so it can be called on dialogs that
        // were never created.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private String pwdStr = "";

    private void showVarifyDialog() {
        // Builds a new bottom dialog on each call, replacing dialog and its view fields. Its three
        // buttons route back to onClick.
        dialog = new AlertDialog.Builder(this)
                .fromBottom(true).fullWidth().setContentView(R.layout.app_v2_layout_withdraw_bootom).show();
        tvTime = dialog.getView(R.id.tv_bottom_time);
        tvVertify = dialog.getView(R.id.tv_bottom_vertify);
        TextView tvConfirm = dialog.getView(R.id.tv_bottom_confirm);
        etCode = dialog.getView(R.id.et_bottom_code);
        dialog.setOnClickListener(R.id.tv_bottom_vertify, this);
        dialog.setOnClickListener(R.id.tv_bottom_cancel, this);
        dialog.setOnClickListener(R.id.tv_bottom_confirm, this);
        String phone_number = UserUtil.getMobile();
        // Masks characters 3 to 6 of the mobile number, so 12345678901 becomes 123****8901. The
        // number needs at least seven characters, or substring throws.
        phone_number = phone_number.substring(0, 3) + "****" + phone_number.substring(7, phone_number.length());
        dialog.setText(R.id.tv_bottom_phone, phone_number);
    }

    public void showDongjie() {
        // Touching outside does not close this dialog. Its confirm button opens the password reset
        // screen without extras, unlike the tv_dialog_warn path, which passes title and status.
        dongjieDialog = new Dialog(this, R.style.mydialog);
        dongjieDialog.getWindow();
        dongjieDialog.setCanceledOnTouchOutside(false);
        View view = getLayoutInflater().inflate(R.layout.app_dialog_rest_tran_pwd, null);
        TextView tvCancel = view.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = view.findViewById(R.id.tvMsg);
        String msg = "您输入错误的次数过多，为了保证 账户安全，请您重置密码！";
        tvMsg.setText(msg);
        tvConfirm.setText("重置密码");
        tvCancel.setOnClickListener((v) -> dongjieDialog.dismiss());
        tvConfirm.setOnClickListener((v) -> {
            startActivity(new Intent(this, PhonePassActivity.class));
            dongjieDialog.dismiss();
        });
        dongjieDialog.setContentView(view);
        dongjieDialog.show();
    }

}
