/*
 * Runs the screen where the user composes and sends a red packet: an amount and a count are typed,
 * and text watchers recompute the displayed total, the fee and two validity flags, mIsInputMoneyOk
 * and mIsRedNumOk. Tapping the bottom bar re-checks the inputs and opens a confirm dialog. Its
 * send button asks the presenter whether SMS verification is needed, which leads either to an SMS
 * dialog guarded by a captcha or straight to a share-target popup. Picking a target opens the
 * transaction-password dialog, and a passing password check builds and submits the send request.
 * Balances and limits come from getInitData, which is reloaded on every onResume, and every check
 * below reads those shared fields.
 */
package me.dradefen.client.mvp.mine.hand_red;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.SendRedpackgeReq;
import me.dradefen.client.entity.resp.PassJudgmentResp;
import me.dradefen.client.entity.resp.RedIsNeedSmsesp;
import me.dradefen.client.entity.resp.SendRedPackageInitInfo;
import me.dradefen.client.entity.resp.SendRedPackageResp;
import me.dradefen.client.entity.resp.VarifEncryptResp;
import me.dradefen.client.mvp.wallet.phone_pass.PhonePassActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.ui.custom.ButtomDialogView;
import me.dradefen.client.ui.dialog.PtDialog;
import me.dradefen.client.util.EditInputFilter;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SoftHideKeyBoardUtil;
import me.dradefen.client.util.StringUtil;
import me.dradefen.client.util.UserUtil;

/**
 * Implements the contract's View callbacks, which the presenter calls back with the results of
 * init, SMS-need, verification, password and send requests; each result drives the next dialog in
 * the flow.
 */
public class SendRedPackageActivity extends BaseTitleActivity<SendRedPackagePresenter> implements
        SendRedPackageContract.View {

    /**
     * Amount input. For type 1 it is the amount of each packet, and chkNormalRed multiplies it by
     * the count; for other types it is the total to split.
     */
    @BindView(R.id.et_red_aidoc)
    EditText etRedAidoc;
    @BindView(R.id.et_red_num)
    EditText etRedNum;
    @BindView(R.id.et_red_content)
    EditText etRedContent;
    @BindView(R.id.tv_amount_type)
    TextView tvAmountType;
    /**
     * Computed total to send, never typed by the user; doSendRed sends it as the total amount and
     * showPass adds the fee to it.
     */
    @BindView(R.id.tv_red_all)
    TextView tvRedAll;
    @BindView(R.id.tv_red_1)
    TextView tvRed1;
    @BindView(R.id.tv_red_2)
    TextView tvRed2;
    /**
     * Status line for balance and limit problems; the watchers clear it or write the reason a send
     * is blocked.
     */
    @BindView(R.id.tv_red_balance)
    TextView tvRedBalance;
    @BindView(R.id.tv_red_in)
    TextView tvRedIn;
    /**
     * Status line used only by chkLuckyRed for the per-packet minimum.
     */
    @BindView(R.id.tv_red_info)
    TextView tvRedInfo;
    @BindView(R.id.rlBottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tipMoneyRandom)
    TextView tipMoneyRandom;
    /**
     * Shows the remaining spendable amount received from init data.
     */
    @BindView(R.id.tv_red_aidoc)
    TextView tvRedAidoc;

    @BindView(R.id.tv_red_aidoc_hint)
    TextView tvRedAidocHint;
    @BindView(R.id.tv_red_num_hint)
    TextView tvRedNumHint;
    /**
     * Shows the fee computed by setRedFee.
     */
    @BindView(R.id.tvFee)
    TextView tvFee;
    /**
     * 0 表示拼手气红包 1表示普通红包
     */
    private int mRedPackgeType = 0;
    // 微信好友
    private String WX = "wx";
    // 微信朋友圈
    private String WXP = "wxp";
    /**
     * Amount-side gate; the amount watcher chain sets it, and onViewClicked needs it together with
     * mIsRedNumOk before opening the confirm dialog.
     */
    private boolean mIsInputMoneyOk = false;
    private PopupWindow popupWindow;
    /**
     * Remaining password attempts reported by the last password check; it is -1 until the first
     * check, and 0 makes the warning text open the reset screen.
     */
    private int mTranPwdNum = -1;
    private PtDialog mPassDialog;
    // 密码输入框
    private EditText edPass;
    private TextView mTvWarm;
    private TextView mTvConfirm;
    private PtDialog mResetPass;
    private String mMaxSendValue;
    private PtDialog mDongjieDialog;
    /**
     * Account balance, checked by isBalanceEnough and isCanSendRed. mRemainBalance is a separate
     * value that sendVarify, doCountRedMoney and chkNormalRed check.
     */
    private String balance;
    /**
     * Fee rate that getFee multiplies by the amount.
     */
    private String charge;
    private String chargeLowest;
    private boolean mIsRedNumOk;
    /**
     * Count text, re-read from etRedNum by sendVarify and doCouontRedNum; it is shown in the
     * confirm dialog and sent as the total number.
     */
    private String mInputTotalNum;
    /**
     * Per-send maximum from init data, used by isWithInLimit and chkNormalRed.
     */
    private String mOnceMaxAmount;
    /**
     * Daily maximum from init data; when it is empty, getBg3Dot turns it into 0.000, so any
     * positive amount exceeds the day limit.
     */
    private String mdayMaxAmout;
    /**
     * Starts at "0" so the daily check adds nothing before init data arrives.
     */
    private String todaySentAmount="0";

    /**
     * Bottom SMS dialog; it is rebuilt on each showSendSmsDialog call and checked for showing
     * before the popup follows it.
     */
    private ButtomDialogView sendSmsDialog;

    /**
     * Stays null until the SMS dialog is built, which is why onClick and the captcha listener
     * check it.
     */
    private Button btnVarify;

    private EditText etVarify;

    /**
     * Fee text from the last setRedFee call that saw a valid amount; doSendRed refuses to send
     * while it is empty, and showPass adds it to the total.
     */
    private String feeStr;
    private String mRemainBalance;
    /**
     * Raw text of the amount field, stored in afterTextChanged and read by every limit and balance
     * check.
     */
    private String mInputAmount;
    private PtDialog mRedDialog;
    /**
     * Value returned by a successful SMS verification and sent with the request.
     */
    private String key="";
    /**
     * '网易易盾验证码服务id'
     */
    private final String captchaid = "YOUR_CAPTCHA_ID";
    /**
     * Captcha client created in initYidun; its listener receives the validate result.
     */
    Captcha mCaptcha;
    /**
     * Holds WX or WXP from the share popup and decides which share target is used after a
     * successful send.
     */
    private String clickContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound before initData because initData installs watchers and filters on bound
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_red_nomer);
        ButterKnife.bind(this);
        initData();
        SoftHideKeyBoardUtil.assistActivity(this);
        initYidun();
    }

    /**
     * Also called lazily from show163Block when mCaptcha is null.
     */
    private void initYidun() {
        mCaptcha = new Captcha(this);
        mCaptcha.setCaptchaId(captchaid);
        mCaptcha.setCaListener(myCaptchaListener);
    }

    /**
     * Type defaults to 0, the lucky packet, when the extra is missing; the input filter is applied
     * only to the amount field, not the count.
     */
    private void initData() {
        String title = getIntent().getStringExtra("title");
        mRedPackgeType = getIntent().getIntExtra("EXTRA_URL_TYPE_ID", 0);
        initRedType();
        setTitle(title);
        etRedAidoc.addTextChangedListener(getAmountWatcher());
        InputFilter filter[] = {new EditInputFilter()};
        etRedAidoc.setFilters(filter);
        etRedNum.addTextChangedListener(getNumerWatcher());
    }

    @Override
    protected void onResume() {
        // Init data is reloaded each time the screen resumes, so balances and limits reflect
        // changes made on screens opened from here, such as password reset.
        super.onResume();
        setTotalAidoc();
    }

    private void setTotalAidoc() {
        showLoading();
        mPresenter.getInitData();
    }

    /**
     * Type 1 labels the amount as a single packet and hides the random-amount tip; every other
     * value labels it as the total.
     */
    private void initRedType() {
        if (mRedPackgeType == 1) {
            tipMoneyRandom.setVisibility(View.GONE);
            tvAmountType.setText("单个红包");
        } else {
            tipMoneyRandom.setVisibility(View.VISIBLE);
            tvAmountType.setText("总金额");
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * sendVarify returns true when sending must stop and has already shown a message. When either
     * flag is false nothing happens here, and the reason is whatever the watchers last wrote to
     * tvRedBalance or tvRedInfo.
     */
    @OnClick(R.id.rlBottom)
    public void onViewClicked() {
        String aidoc = etRedAidoc.getText().toString();
        String num = etRedNum.getText().toString();
        if (TextUtils.isEmpty(aidoc)) {
            toast("输入金额不能为空！");
            return;
        }
        // Only the exact text "0" is rejected here; the count watcher strips leading zeros, so
        // "00" becomes "0" before this check.
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            toast("红包个数不能为空！");
            return;
        }
        if (sendVarify()) return;
        if(mIsInputMoneyOk&&mIsRedNumOk){
            showRedDialog();
        }
    }

    /**
     * A new dialog is built on every call. Type 1 shows the computed total from tvRedAll, and
     * other types show the raw typed amount. Both buttons route to onClick.
     */
    public void showRedDialog() {
        mRedDialog = new PtDialog(this, R.style.mydialog);
        mRedDialog.setCanceledOnTouchOutside(true);
        mRedDialog.setCancelable(true);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_red_packet, null);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_dialog_close);
        ImageView ivSend = (ImageView) contentView.findViewById(R.id.iv_dialog_send);
        TextView tvDialogNum = (TextView) contentView.findViewById(R.id.tv_dialog_num);
        TextView tvDialogAidoc = (TextView) contentView.findViewById(R.id.tv_dialog_aidoc);
        if (mRedPackgeType == 1) {
            tvDialogAidoc.setText(String.format("%sAIDOC", tvRedAll.getText().toString()));
            tvDialogNum.setText(String.format("%s个红包",mInputTotalNum));
        }else{
            tvDialogAidoc.setText(String.format("%sAIDOC", mInputAmount));
            tvDialogNum.setText(String.format("%s个红包",mInputTotalNum));
        }
        ivSend.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        mRedDialog.setContentView(contentView);
        mRedDialog.show();
    }

    /**
     * 展示发送验证码dialog
     */

    private void showSendSmsDialog() {
        // etVarify and btnVarify are replaced each time this dialog is built, so onClick and the
        // captcha callback act on the latest dialog.
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_red_sms, null);
        contentView.findViewById(R.id.tvCancel).setOnClickListener(this);
        TextView tvPhoneNum = contentView.findViewById(R.id.tvPhoneNum);
        etVarify = contentView.findViewById(R.id.etVarify);
        btnVarify = contentView.findViewById(R.id.btnVarify);
        btnVarify.setOnClickListener(this);
        Button btnOk = contentView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(this);
        initPhone(tvPhoneNum);
        sendSmsDialog = new ButtomDialogView(this, contentView, true, true);
        sendSmsDialog.setContentView(contentView);
        sendSmsDialog.show();
    }

    /**
     * Shows the amount the password authorises: the total plus the fee, each floored to 3
     * decimals. For example, a total of 10.000 with a fee of 0.050 shows 10.050.
     */
    public void showPass() {
        mPassDialog = new PtDialog(this, R.style.mydialog);
        mPassDialog.setCanceledOnTouchOutside(true);
        mPassDialog.setCancelable(true);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_red_pass, null);
        TextView tvAidoc = (TextView) contentView.findViewById(R.id.tv_dialog_aidoc);
        mTvConfirm = (TextView) contentView.findViewById(R.id.tv_dialogRed_confirm);
        mTvWarm = (TextView) contentView.findViewById(R.id.tv_dialog_warn);
        TextView tvType = (TextView) contentView.findViewById(R.id.tv_dialog_type);
        tvType.setVisibility(View.VISIBLE);
        tvType.setText("支付总数");
        edPass = (EditText) contentView.findViewById(R.id.et_dialog_pass);
        ImageView ivClose = (ImageView) contentView.findViewById(R.id.iv_dialogRed_close);
        String redAllStr = tvRedAll.getText().toString();
        BigDecimal redBd = getBg3Dot(redAllStr);
        
        // A null feeStr becomes "null" after concatenation inside getBg3Dot, fails to parse, and
        // counts as 0.000.
        BigDecimal feeBd = getBg3Dot(feeStr);
        BigDecimal totalAidoc = getBg3Dot(redBd.add(feeBd));

        tvAidoc.setText(totalAidoc.toString());
        ivClose.setOnClickListener(this);
        mTvConfirm.setOnClickListener(this);
        mTvWarm.setOnClickListener(this);
        mPassDialog.setContentView(contentView);
        mPassDialog.show();
    }

    /**
     * Last code typed in the SMS dialog; it is sent as the phone verify code and stays "" when the
     * SMS step is skipped.
     */
    String varifyStr = "";
    /**
     * One handler serves the confirm, SMS, password, reset dialogs and the share popup; the Intent
     * is only used by the two reset branches.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btnOk:
                if (etVarify != null) {
                    varifyStr = etVarify.getText().toString();
                    // The code must be exactly 6 characters; anything else only shows a prompt.
                    if (varifyStr == null || (varifyStr != null && varifyStr.length() != 6)) {
                        toast("请输入验证码");
                    } else {
                        mPresenter.getVerificationAndEncryption(varifyStr);
                    }
                }

                break;
            case R.id.tvCancel:
                if (sendSmsDialog != null) {
                    sendSmsDialog.dismiss();
                }
                break;
            // Starts the captcha first; the SMS code is requested only after the captcha listener
            // gets a non-empty validate value.
            case R.id.btnVarify:

                show163Block();
                break;
            case R.id.iv_dialog_close:
                closeDialog(mRedDialog);
                break;

            case R.id.iv_dialogRed_close:
                closeDialog(mPassDialog);
                break;

            case R.id.tv_dialogRed_confirm:
                String password = edPass.getText().toString();
                mPresenter.getJudgmentPassword(password);
                break;

            // The warning text navigates to the reset screen only when the last password check
            // left 0 attempts; otherwise tapping it just closes mResetPass if it is showing.
            case R.id.tv_dialog_warn:
                closeDialog(mResetPass);
                if (mTranPwdNum == 0) {
                    intent.setClass(this, ResetTranPassActivity.class);
                    intent.putExtra("title", "重置密码");
                    intent.putExtra("status", true);
                    startActivity(intent);
                }
                break;

            case R.id.tv_dialog_positive:
                closeDialog(mResetPass);
                intent.setClass(this, ResetTranPassActivity.class);
                intent.putExtra("title", "重置密码");
                intent.putExtra("status", true);
                startActivity(intent);
                break;
            case R.id.tv_dialog_cancel:
                closeDialog(mResetPass);
                break;

            // The confirm dialog closes before the SMS-need request, whose answer opens either the
            // SMS dialog or the share popup.
            case R.id.iv_dialog_send:
                closeDialog(mRedDialog);
                mPresenter.getIsNeedShowSendSmsDialog(tvRedAll.getText().toString());
                break;
            // Choosing a share target opens the password dialog and remembers the target, which
            // getRedPackageInfoSuccess uses later to pick the share platform.
            case R.id.tv_pop_wx:
                showPass();
                clickContent=WX;
                closePop();

                break;
            case R.id.tv_pop_wxp:
                showPass();
                clickContent=WXP;
                closePop();
                break;
            case R.id.tv_pop_cancle:
                closePop();
                break;
            default:
                break;
        }
    }

    /**
     * Null-safe and skips dialogs that are not showing, so any of the dialog fields can be passed
     * before it is created.
     */
    private void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * The popup is anchored at the bottom of the content root's first child; a background is set
     * together with outside-touchable so a tap outside dismisses it.
     */
    private void showWxPopWindow() {
        View parent = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        View popup_view = getLayoutInflater().inflate(R.layout.pop_share_red, null);
        popupWindow = new PopupWindow(popup_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        TextView tvCancle = (TextView) popup_view.findViewById(R.id.tv_pop_cancle);
        TextView tvWx = (TextView) popup_view.findViewById(R.id.tv_pop_wx);
        TextView tvWxp = (TextView) popup_view.findViewById(R.id.tv_pop_wxp);
        tvCancle.setOnClickListener(this);
        tvWx.setOnClickListener(this);
        tvWxp.setOnClickListener(this);
    }

    private void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Reset-password prompt whose buttons are handled in onClick by tv_dialog_positive and
     * tv_dialog_cancel; tapping outside does not close it.
     */
    public void showRest() {
        mResetPass = new PtDialog(this, R.style.mydialog);

        mResetPass.getWindow();
        mResetPass.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_call, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);
        TextView tv_msg = (TextView) contentView.findViewById(R.id.tvMsg);
        tv_msg.setText("您输入错误的次数过多，为了保证账户安全，请您重置密码");
        tvConfirm.setText("重置密码");
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mResetPass.setContentView(contentView);
        mResetPass.show();
    }

    /**
     * Frozen-account prompt with its own lambdas instead of onClick; confirm opens
     * PhonePassActivity and closes the prompt.
     */
    public void showDongjie() {
        mDongjieDialog = new PtDialog(this, R.style.mydialog);
        mDongjieDialog.getWindow();
        mDongjieDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_rest_tran_pwd, null);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);
        TextView tv_msg = (TextView) contentView.findViewById(R.id.tvMsg);
        tv_msg.setText("您输入错误的次数过多，为了保证 账户安全，请您重置密码！");
        tvConfirm.setText("重置密码");

        tvCancel.setOnClickListener(v -> mDongjieDialog.dismiss());
        tvConfirm.setOnClickListener(v -> {
            startActivity(new Intent(this, PhonePassActivity.class));
            mDongjieDialog.dismiss();
        });
        mDongjieDialog.setContentView(contentView);
        mDongjieDialog.show();
    }

    @Override
    public void getRedPackageInfoSuccess(SendRedPackageResp resp) {
        // The share popup is dismissed whatever the outcome.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        dismissLoading();
        if (resp != null) {
            if (resp.getCode() == 1) {
                // A clickContent holding WX shares to friends; anything else, including null when
                // no target was chosen, shares to the circle.
                if (clickContent==WX) {
                    // Concatenating with "" makes every argument a non-null string before it
                    // reaches the share builder.
                    share2Wx(""+resp.getTitle(),""+ resp.getContent(),""+ resp.getThumbnail_url(),""+ resp.getShare_url());
                } else {
                    share2Circle(""+ resp.getTitle(),""+ resp.getContent(),""+ resp.getThumbnail_url(),""+ resp.getShare_url());
                }
            } else {
                toast(resp.getMsg());
            }
        } else {
            toast(getString(R.string.net_failed));
        }
    }

    @Override
    public void getRedPackageInfoErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void getJudgmentPasswordSuccess(PassJudgmentResp passJudgmentResp) {
        // Type 0 means the password passed and the send proceeds; type 1 means it was wrong and
        // getNum gives the remaining attempts; type 2 closes the password dialog and shows the
        // frozen prompt. Any other type does nothing.
        mTranPwdNum = passJudgmentResp.getNum();
        switch (passJudgmentResp.getType()) {
            case 0:
                doSendRed();
                break;
            case 1:
                // With no attempts left, the confirm button is greyed and disabled, and the
                // warning text becomes the way to the reset screen in onClick.
                if (mTranPwdNum == 0) {
                    mTvWarm.setText("密码已输错3次，该账户将被冻结3小时，可重置密码");
                    mTvConfirm.setBackgroundResource(R.drawable.rect_two_pt_20_gray);
                    mTvConfirm.setEnabled(false);
                } else {
                    // The remaining attempt count fills the placeholder in tran_pwd_erro, and
                    // confirm stays enabled.
                    mTvWarm.setText(String.format(getString(R.string.tran_pwd_erro), mTranPwdNum));
                    mTvConfirm.setBackgroundResource(R.drawable.rect_two_pt_20_red);
                    mTvConfirm.setEnabled(true);
                }
                break;
            case 2:
                closeDialog(mPassDialog);
                showDongjie();
                break;
        }
    }

    /**
     * The password dialog is closed first, so it is gone on every return path below. sendVarify
     * runs again because balances or inputs may have changed since the confirm dialog.
     */
    private void doSendRed() {
        String password = edPass.getText().toString();
        String commontsStr = etRedContent.getText().toString();
        closeDialog(mPassDialog);
        if (TextUtils.isEmpty(password)) {
            toast("输入密码不能为空！");
            return;
        } else if (password.length() != 6) {
            toast("请输入6位密码！");
            return;
        } else if (sendVarify()) return;
        if (TextUtils.isEmpty(feeStr)) {
            toast("金输入额有误");
            return;
        }

        SendRedpackgeReq req = new SendRedpackgeReq();
        req.setTotalAmount(tvRedAll.getText().toString());
        req.setTotalNum(mInputTotalNum);
        // An empty message falls back to a default greeting before it is sent.
        if (TextUtils.isEmpty(commontsStr)) {
            commontsStr = "恭喜发财，吉祥如意";
        }
        req.setTradePassWord(password);
        req.setComments(commontsStr);
        req.setCharge(feeStr);
        // The server type is one higher than the screen type: lucky 0 is sent as "1" and normal 1
        // as "2".
        req.setType(String.valueOf(mRedPackgeType + 1));
        req.setPhoneVerifyCode(varifyStr);
        req.setKey(key);
        // Loading stays visible until a presenter callback dismisses it.
        showLoading();
        mPresenter.sendRedpackage(req);
    }

    /**
     * Returns true, after showing a message, whenever sending must stop; false means the total
     * fits within the remaining balance.
     */
    private boolean sendVarify() {
        String totalRedAmountStr = tvRedAll.getText().toString();
        if (StringUtil.isEmpty(totalRedAmountStr)||"0".equals(mInputTotalNum)||!StringUtil.isNumber(mInputTotalNum)) {
            toast("请输入正确的红包金额");
            return true;
        }
        mInputTotalNum = etRedNum.getText().toString();
        if (StringUtil.isEmpty(mInputTotalNum)||"0".equals(mInputTotalNum)||!StringUtil.isNumber(mInputTotalNum)) {
            toast("请输入正确的红包个数");
            return true;
        } else if (StringUtil.isEmpty(mRemainBalance)||"0.0".equals(mRemainBalance)||!StringUtil.isNumber(mRemainBalance)||"0".equals(mRemainBalance)) {
            if (isMaxThenTodaySend(mInputAmount)) {
                chkDayMaxSend();
            } else {
                toast(getString(R.string.not_enough_amount));
                tvRedBalance.setText(R.string.not_enough_amount);
            }
            return true;

        } else {
            if (StringUtil.isNumber(mRemainBalance)) {
                try {
                    // Both sides are floored to 3 decimals before comparing. For example, a
                    // remaining 12.5 against a total of 20.000 gives 12.500 < 20.000, so the
                    // balance is not enough.
                    BigDecimal remainBalanceBD = new BigDecimal("" + mRemainBalance).setScale(3, BigDecimal.ROUND_FLOOR);
                    BigDecimal totalRedAmountBD = new BigDecimal("" + totalRedAmountStr).setScale(3, BigDecimal.ROUND_FLOOR);

                    if (remainBalanceBD.compareTo(totalRedAmountBD) < 0) {
                        toast(getString(R.string.not_enough_amount));
                        tvRedBalance.setText(R.string.not_enough_amount);
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getJudgmentPasswordErro(String msg) {
        toast(msg);
    }

    @Override
    public void getInitDataSuccess(SendRedPackageInitInfo resp) {
        dismissLoading();
        // A null response keeps the previously loaded limits and balances.
        if (resp != null) {
            mRemainBalance = resp.getRemainAmount();//可用金
            balance = resp.getBalance();
            tvRedAidoc.setText(String.format("%s AIDOC", mRemainBalance));
            // AccountMouth is stored as the daily maximum and AccountNow as the per-send maximum.
            mdayMaxAmout = resp.getAccountMouth();
            mOnceMaxAmount = resp.getAccountNow();
            charge = resp.getCharge();
            chargeLowest = resp.getChargeLowest();
            todaySentAmount = resp.getSendAmount();
        }
    }

    @Override
    public void getInitDataErro(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void toastMsg(String msg) {
        toast(msg);
    }

    @Override
    public void getIsNeedShowSendSmsDialogSuccess(RedIsNeedSmsesp resp) {

        // Only the flag "1" asks for SMS verification; any other value goes straight to the share
        // popup.
        if ("1".equals(resp.getFlag())) {
            showSendSmsDialog();
        } else {
            showWxPopWindow();
        }
    }

    @Override
    public void getIsNeedShowSendSmsDialogErro(String msg) {
        toast(msg);
    }

    @Override
    public void getVerificationAndEncryptionSuccess(VarifEncryptResp resp) {
        if (resp != null) {
            // Code 1 stores the key, then swaps the SMS dialog for the share popup, but only if
            // that dialog is still showing.
            if (resp.getCode() == 1) {
                key=resp.getKey();
                    if (sendSmsDialog != null && sendSmsDialog.isShowing()) {
                        sendSmsDialog.dismiss();
                        showWxPopWindow();
                    }
            } else {
                toast(resp.getMsg());
            }
        }
    }

    @Override
    public void getVerificationAndEncryptionErro(String msg) {
        toast(msg);
    }

    @NonNull
    private TextWatcher getNumerWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (TextUtils.isEmpty(s)) {
                        tvRedNumHint.setVisibility(View.VISIBLE);
                        setRedAll("0.000");
                    } else {
                        tvRedNumHint.setVisibility(View.GONE);
                    }
                    // For example, "05" parses to 5 and is written back as "5", which fires this
                    // watcher again. A number too large for Integer throws NumberFormatException,
                    // which is caught, and the text is left as typed.
                    if (s.length() > 1 && s.charAt(0) == '0') {
                        try {
                            Integer integer = Integer.valueOf(s.toString());
                            etRedNum.setText(integer.toString());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (mIsInputMoneyOk) {
                        doCouontRedNum();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Every change to the displayed total also recomputes the fee and the balance check.
     */
    private void setRedAll(String amount) {
        tvRedAll.setText(amount);
        setRedFee(amount);
    }

    /**
     * Text that fails isAmount leaves feeStr, tvFee and mIsRedNumOk at their previous values.
     */
    private void setRedFee(String amount) {
        if (isAmount(amount)) {

            feeStr = getFee(amount);
            tvFee.setText(String.format("手续费:%sAIDOC(最少0.01AIDOC)", feeStr));
            isCanSendRed(amount, feeStr);
        }
    }

    /**
     * Compares the balance with the total plus the fee, all floored to 3 decimals, and sets
     * mIsRedNumOk. For example, a balance of 10.000 against 9.995 + 0.010 = 10.005 is not enough.
     * It returns true only in that case.
     */
    private boolean isCanSendRed(String redAmount, String fee) {
        if (StringUtil.isNumber(balance)) {
            try {
                BigDecimal bs = new BigDecimal("" + balance).setScale(3, BigDecimal.ROUND_FLOOR);
                BigDecimal bre = new BigDecimal("" + redAmount)
                        .setScale(3, BigDecimal.ROUND_FLOOR);
                BigDecimal bfe = new BigDecimal("" + fee).setScale(3, BigDecimal.ROUND_FLOOR);

                if (bs.compareTo(bre.add(bfe)) < 0) {
                    tvRedBalance.setText(R.string.not_enough_amount);
                    mIsRedNumOk = false;
                    return true;
                } else {
                    tvRedBalance.setText("");
                    mIsRedNumOk = true;

                }
            } catch (Exception e) {
                e.printStackTrace();
                tvRedBalance.setText(R.string.not_enough_amount);
                return false;
            }
        } else {
            tvRedBalance.setText(R.string.not_enough_amount);
            mIsRedNumOk = false;
            return false;
        }
        return false;
    }

    /**
     * Accepts non-negative decimals with no leading zero and at most 3 decimals: "0.5", "12.345"
     * and "1." match, while "01", "1.2345" and "-1" do not.
     */
    private boolean isAmount(String amount) {
        if (TextUtils.isEmpty(amount)) return false;
        Pattern pattern = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,3})?$");
        Matcher match = pattern.matcher(amount);
        if (!match.matches()) return false;
        return true;
    }

    /**
     * Fee is the amount times the rate, floored to 3 decimals, with a floor of 0.010. For example,
     * with a rate of 0.005, an amount of 100 gives 0.500, while 1 gives 0.005, which rises to
     * 0.010.
     */
    private String getFee(String amount) {
        BigDecimal minFee = getBg3Dot("0.010");
        BigDecimal ch = getBg3Dot(charge);
        BigDecimal bigDecimal = getBg3Dot(getBg3Dot(amount).multiply(ch));
        if (bigDecimal.compareTo(minFee) < 0) {
            return minFee.toString();
        } else {
            return bigDecimal.toString();
        }

    }

    /**
     * Null or unparseable text yields 0.000 instead of throwing; a null argument becomes "null"
     * through concatenation and takes that path.
     */
    private BigDecimal getBg3Dot(String amount) {
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = new BigDecimal("" + amount).setScale(3, BigDecimal.ROUND_FLOOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0.000").setScale(3, BigDecimal.ROUND_FLOOR);
        }
        return bigDecimal;
    }

    /**
     * A null argument throws inside the try and also yields 0.000.
     */
    private BigDecimal getBg3Dot(BigDecimal bd) {
        BigDecimal bigDecimal = null;
        try {
            bigDecimal = bd.setScale(3, BigDecimal.ROUND_FLOOR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bigDecimal == null) {
            bigDecimal = new BigDecimal("0.000").setScale(3, BigDecimal.ROUND_FLOOR);
        }
        return bigDecimal;
    }

    @NonNull
    private TextWatcher getAmountWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    if (TextUtils.isEmpty(charSequence)) {
                        tvRedAidocHint.setVisibility(View.VISIBLE);
                    } else {
                        tvRedAidocHint.setVisibility(View.GONE);
                    }
                    if (charSequence.length() == 0) {
                        setRedAll("0.000");
                    } else {
                        // For lucky packets the total equals the typed amount, for example "2.5"
                        // becomes "2.500". Normal packets get their total from chkNormalRed once a
                        // count is known.
                        if (mRedPackgeType != 1) {
                            if (StringUtil.isNumber("" + charSequence)) {
                                BigDecimal bd = new BigDecimal("" + charSequence).setScale(3, BigDecimal.ROUND_FLOOR);
                                setRedAll(bd.toString());
                            } else {
                                // Non-numeric text such as "." is shown as typed; setRedFee then
                                // rejects it through isAmount, so the fee is not recomputed.
                                if (charSequence != null && charSequence.length() > 0) {
                                    setRedAll(String.valueOf(charSequence));
                                }

                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                //判断余额是否够用

                mInputAmount = editable.toString();
                // Incomplete or non-numeric input returns early, leaving both flags at their last
                // values.
                if (StringUtil.isEmpty(mInputAmount) || mInputAmount == null || mInputAmount.length() <= 0 || !StringUtil.isNumber(mInputAmount) || ".".equals(mInputAmount)) {
                    return;
                }
                if (isBalanceEnough()) {
                    mIsInputMoneyOk = true;
                    // The limit checks use mInputAmount, which for type 1 is the per-packet
                    // amount. A result of -2 (per-send maximum not loaded) matches no case, so the
                    // flag stays true from the line above.
                    switch (isWithInLimit()) {
                        case -1:
                            tvRedBalance.setText("单个红包不能低于0.010AIDOC");
                            mIsInputMoneyOk =false;
                            break;
                        case 0:
                            chkDayMaxSend();
                            break;
                        case 1:
                            tvRedBalance.setText(String.format(getString(R.string.send_red_once_max),mOnceMaxAmount));
                            mIsInputMoneyOk =false;
                            break;

                    }

                } else {
                    tvRedBalance.setText(R.string.not_enough_balance);
                    mIsInputMoneyOk =false;
                }
            }
        };
    }

    /**
     * 判断余额是否够用
     *
     * @return
     */
    private boolean isBalanceEnough() {
        // Uses the account balance, not the remaining amount; an amount equal to the balance
        // passes.
        if (StringUtil.isEmpty(balance) || !StringUtil.isNumber(balance)) {
            return false;
        }

        BigDecimal balanceBg = getBg3Dot(balance);
        BigDecimal inputAmountBg = getBg3Dot(mInputAmount);

        return inputAmountBg.compareTo(balanceBg) <= 0;
    }

    /**
     * 判断是否是在发送限额内
     *
     * @return
     */
    private int isWithInLimit() {
        // Returns -2 when the maximum is unknown, 1 above the maximum, -1 below 0.010, and 0
        // otherwise; the maximum is checked first. For example, with a maximum of 200, 250 gives
        // 1, 0.005 gives -1 and 50 gives 0.
        if (StringUtil.isEmpty(mOnceMaxAmount) || !StringUtil.isNumber(mOnceMaxAmount)) {
            return -2;
        }
        BigDecimal maxAmount = getBg3Dot(mOnceMaxAmount);
        BigDecimal minAmount = getBg3Dot("0.01");
        BigDecimal inputAmountBg = getBg3Dot(mInputAmount);

        if (inputAmountBg.compareTo(maxAmount) > 0) {
            return 1;
        }
        if (inputAmountBg.compareTo(minAmount) < 0) {
            return -1;
        }
        return 0;
    }

    /**
     * 判断今天的发送的金额数是否已经超出每日限额
     *
     */
    private void chkDayMaxSend() {
        //isMaxThenTodaySend  true 说明没有超出每日限额
        if (isMaxThenTodaySend(mInputAmount)) {
            // The daily check passed, so any old message is cleared and the remaining-balance and
            // count checks follow; otherwise the message shows what is still allowed today.
            tvRedBalance.setText("");
            doCountRedMoney();
        } else {
            tvRedBalance.setText(getString(R.string.send_red_today_max)+bigThenMaxSend()+"AIDOC");
            mIsInputMoneyOk = false;
        }
    }

    private void doCountRedMoney() {
        try {
            // An empty daily maximum is treated as exceeded, and a non-numeric one skips the first
            // comparison. After the daily check the amount must also fit the remaining amount
            // before the count is checked.
            if (mInputAmount != null && mInputAmount.length() > 0 && StringUtil.isNumber(mInputAmount) && !".".equals(mInputAmount)) {
                BigDecimal currentInputMoney = new BigDecimal(mInputAmount).setScale(3, BigDecimal.ROUND_FLOOR);
                if (TextUtils.isEmpty(mdayMaxAmout)) {
                    tvRedBalance.setText("超过每日限额");
                    mIsInputMoneyOk = false;
                    return;
                } else {
                    tvRedBalance.setText("");
                    if (StringUtil.isNumber(mdayMaxAmout)) {
                        if (currentInputMoney.compareTo(new BigDecimal(mdayMaxAmout)) > 0) {
                            tvRedBalance.setText("超过每日限额");
                            mIsInputMoneyOk = false;
                            return;
                        } else {
                            tvRedBalance.setText("");
                            mIsInputMoneyOk = true;
                        }
                    }
                    if (!TextUtils.isEmpty(mRemainBalance)) {
                        tvRedBalance.setText("");
                        if (StringUtil.isNumber(mRemainBalance)) {
                            if (currentInputMoney.compareTo(new BigDecimal(mRemainBalance)) <= 0) {
                                tvRedBalance.setText("");
                                mIsInputMoneyOk = true;
                                if (TextUtils.isEmpty(mdayMaxAmout)) {
                                    mIsInputMoneyOk = false;
                                    return;
                                } else {
                                    if (currentInputMoney.compareTo(new BigDecimal("" + mdayMaxAmout)) <= 0) {
                                        tvRedBalance.setText("");
                                        mIsInputMoneyOk = true;
                                        doCouontRedNum();
                                    } else {
                                        tvRedBalance.setText(String.format(getString(R.string.send_red_once_max),mOnceMaxAmount));
                                        mIsInputMoneyOk = false;
                                    }
                                }
                            } else {
                                tvRedBalance.setText(R.string.red_package_no_enough_balance);
                                mIsInputMoneyOk = false;
                            }
                        } else {
                            // A non-numeric remaining amount clears the message and leaves
                            // mIsInputMoneyOk as it was.
                            tvRedBalance.setText("");
                        }
                    } else {
                        tvRedBalance.setText(R.string.red_package_no_enough_balance);
                        mIsInputMoneyOk = false;
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the count, which must be a whole number, and dispatches by type; zero clears
     * mIsRedNumOk. Both helpers write the computed total, which recomputes the fee.
     */
    private void doCouontRedNum() {
        try {
            mInputTotalNum = etRedNum.getText().toString();
            if (TextUtils.isEmpty(mInputTotalNum) || mInputTotalNum.length() <= 0 || !StringUtil.isInteger(mInputTotalNum)) {
                return;
            }
            BigDecimal currentInputNum = new BigDecimal(mInputTotalNum).setScale(3, BigDecimal.ROUND_FLOOR);
            if (TextUtils.isEmpty(mInputAmount) && !StringUtil.isNumber(mInputAmount)) {
                return;
            }
            BigDecimal mInputMoneybigDecimal = new BigDecimal(mInputAmount).setScale(3, BigDecimal.ROUND_FLOOR);
            if (currentInputNum.doubleValue() == 0) {
                mIsRedNumOk = false;
                return;
            }
            if (mRedPackgeType == 1) {
                chkNormalRed(currentInputNum, mInputMoneybigDecimal);
            } else {

                chkLuckyRed(currentInputNum, mInputMoneybigDecimal);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each packet gets the total divided by the count, floored to 3 decimals. For example, 1.000 /
     * 200 = 0.005 is below 0.01 and rejected, while 1.000 / 100 = 0.010 passes.
     */
    private void chkLuckyRed(BigDecimal currentInputNum, BigDecimal mInputMoneybigDecimal) {
        try {
            BigDecimal divide = mInputMoneybigDecimal.divide(currentInputNum, 3, BigDecimal.ROUND_FLOOR);
            setRedAll(String.format("%s", mInputMoneybigDecimal.toString()));
            if (divide.doubleValue() < 0.01) {
                mIsRedNumOk = false;
                tvRedInfo.setText("单个红包不能低于0.010AIDOC");
            } else {
                mIsRedNumOk = true;
                tvRedInfo.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断输入的红包金额是否超出每日限额
     *
     * @return
     */
    private boolean isMaxThenTodaySend(String mInputAmount) {
        // True when today's sent amount plus this amount stays within the daily maximum. For
        // example, with a maximum of 500 and 480 already sent, an input of 30 gives 510 > 500 and
        // returns false.
        BigDecimal inputBd = getBg3Dot(mInputAmount);
        BigDecimal todaySentAmountBd = getBg3Dot(""+todaySentAmount);
        BigDecimal totalBd = inputBd.add(todaySentAmountBd);
        BigDecimal dayMaxAmountBd = getBg3Dot(mdayMaxAmout);
        int i = totalBd.compareTo(dayMaxAmountBd);
        return i <=0;
    }
    /**
     * Remaining daily allowance, the maximum minus the amount already sent, clamped at 0.000. With
     * the numbers above it returns 20.000.
     */
    private String bigThenMaxSend() {
        BigDecimal inputBd = getBg3Dot(mInputAmount);
        BigDecimal todaySentAmountBd = getBg3Dot(""+todaySentAmount);
        BigDecimal totalBd = inputBd.add(todaySentAmountBd);
        BigDecimal dayMaxAmountBd = getBg3Dot(mdayMaxAmout);
        BigDecimal subtract = getBg3Dot(dayMaxAmountBd.subtract(todaySentAmountBd));
        if (subtract.compareTo(new BigDecimal(0))<0) {
            return "0.000";
        }
        return subtract.toString();
    }

    /**
     * 初始化手机号码
     *
     * @param tv
     */
    private void initPhone(TextView tv) {
        String phonenum = UserUtil.getUserName();
        // Masks the characters at index 3 to 6 inclusive when the stored user name is longer than
        // 6 characters, for example "abcdefghijk" becomes "abc****hijk". Shorter values leave the
        // field as laid out.
        if (!TextUtils.isEmpty(phonenum) && phonenum.length() > 6) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < phonenum.length(); ++i) {
                char c = phonenum.charAt(i);
                if (i >= 3 && i <= 6) {
                    sb.append('*');
                } else {
                    sb.append(c);
                }
            }
            tv.setText(sb.toString());

        }
    }

    /**
     * 判断普通红包城诶上的余额够不够
     *
     * @param currentInputNum
     */
    private void chkNormalRed(BigDecimal currentInputNum, BigDecimal mInputMoneybigDecimal) {
        // Total is the per-packet amount times the count, for example 0.5 × 10 = 5.000. It must
        // not exceed the per-send maximum or the remaining amount. A null or non-numeric limit
        // throws, which is caught, leaving mIsRedNumOk unchanged.
        try {
            /*红包金额*/
            BigDecimal multiplyTotal = mInputMoneybigDecimal.multiply(currentInputNum).setScale(3, BigDecimal.ROUND_FLOOR);
            setRedAll(String.format("%s", multiplyTotal.toString()));
            if (multiplyTotal.compareTo(new BigDecimal(mOnceMaxAmount)) <= 0) {
                if (multiplyTotal.compareTo(new BigDecimal(mRemainBalance)) <= 0) {
                    tvRedBalance.setText("");
                    mIsRedNumOk = true;
                } else {
                    tvRedBalance.setText(R.string.not_enough_amount);
                    mIsRedNumOk = false;
                }
            } else {
                tvRedBalance.setText(R.string.not_enough_amount);
                mIsRedNumOk = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 微信好友分享
    private void share2Wx(String title, String content, String imgUrl, String shareUrl) {
        // Builds a web link card with a title, a network thumbnail and a description, and shares
        // it to the WEIXIN friends target; the result reaches umShareListener.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);
        UMImage image = new UMImage(this, imgUrl);//网络图片
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    // 微信朋友圈分享
    private void share2Circle(String title, String content, String imgUrl, String shareUrl) {
        // Same card as share2Wx, sent to the WEIXIN_CIRCLE target instead.
        UMWeb web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        UMImage image = new UMImage(this, imgUrl);//网络图片
        web.setThumb(image);  //缩略图
        web.setDescription(content);//描述
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * A successful share closes this screen; an error or a cancel only shows a message and keeps
     * the user here.
     */
    UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            toast("分享成功");
            dismissLoading();
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            toast("分享失败");
            dismissLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            toast("分享取消");
            dismissLoading();
        }
    };


    /**
     * Creates the captcha client if needed, starts it, then checks its parameters on a background
     * thread before validating.
     */
    private void show163Block() {
        if (mCaptcha == null) {
            initYidun();
        }
        mCaptcha.start();
        new UserLoginTask().execute(new Void[0]);
    }

    /**
     * Checks the captcha parameters in doInBackground; onPostExecute, which runs on the main
     * thread, either starts validation or reports the configuration error.
     */
    public class UserLoginTask extends AsyncTask<Void, Void, Boolean> {

        UserLoginTask() {

        }

        @Override
        protected Boolean doInBackground(Void... params) {
            if (mCaptcha.checkParams()) {
                return true;
            }
            return false;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            if (success) {
                mCaptcha.Validate();
            } else {
                toastMsg("验证码SDK参数设置错误,请检查配置");
            }
        }

        @Override
        protected void onCancelled() {

        }
    }

    /**
     * A non-empty validate value asks the presenter to request the SMS code, passing the SMS
     * dialog's button; nothing is requested before that dialog exists. The other callbacks only
     * log.
     */
    CaptchaListener myCaptchaListener = new CaptchaListener() {

        @Override
        public void onValidate(String result, String validate, String message) {
            if (validate.length() > 0) {
                L.i("验证成功，validate = " + validate);
                if (btnVarify != null) {
                    mPresenter.varify(SendRedPackageActivity.this, validate, btnVarify);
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
        public void onError(String s) {
            L.i("错误信息：" + s);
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

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen loses focus.
        hideSoftKey();
    }

    @Override
    protected void onDestroy() {
        // Dismisses every dialog this screen may have created and drops its reference, so none
        // stays attached to the destroyed activity's window.
        super.onDestroy();
        if (mPassDialog != null) {
            mPassDialog.dismiss();
            mPassDialog = null;
        }
        if (mDongjieDialog != null) {
            mDongjieDialog.dismiss();
            mDongjieDialog = null;
        }
        if (mRedDialog != null) {
            mRedDialog.dismiss();
            mRedDialog = null;
        }
        if (mResetPass != null) {
            mResetPass.dismiss();
            mResetPass = null;
        }
        if (sendSmsDialog != null) {
            sendSmsDialog.dismiss();
            sendSmsDialog = null;
        }

    }
}
