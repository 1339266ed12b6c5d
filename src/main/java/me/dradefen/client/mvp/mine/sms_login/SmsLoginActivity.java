/*
 * Handles SMS-code login for a phone number and country code taken from the Intent extras "phone"
 * and "country_code". Opening the screen asks the presenter for a code (type 1), and tapping the
 * next row asks again (type 2). The presenter then calls loginTime and loginTimeOK to show the
 * countdown and to lock or unlock that row. Every change to etSmsCode is split into the six
 * single-character boxes through the texts array, and a paste from the copy pop-up feeds the same
 * path. Login builds a LoginCode and goes to the presenter only if no emulator or Xposed
 * environment is detected; on success it opens MainActivityV2 and closes this screen.
 */
package me.dradefen.client.mvp.mine.sms_login;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.LoginCode;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.L;

/**
 *   短信登录页面
 */
public class SmsLoginActivity extends BaseTitleActivity<SmsLoginPresenter> implements SmsLoginContract.View, TextWatcher {

    @BindView(R.id.tv_sms_info)
    TextView tvSmsInfo;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;
    @BindView(R.id.tv_sms_1)
    TextView tvSms1;
    @BindView(R.id.tv_sms_2)
    TextView tvSms2;
    @BindView(R.id.tv_sms_3)
    TextView tvSms3;
    @BindView(R.id.tv_sms_4)
    TextView tvSms4;
    @BindView(R.id.ll_sms_next)
    LinearLayout llSmsNext;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_sms_time)
    TextView tvSmsTime;
    @BindView(R.id.tv_sms_5)
    TextView tvSms5;
    @BindView(R.id.tv_sms_6)
    TextView tvSms6;

    /**
     * Read once from the Intent in initData; each is null if its extra is absent, and both are
     * passed unchanged to every presenter call.
     */
    private String phone, country_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_sms_login);
        // Binding must follow setContentView and precede initData and initListener, which both use
        // the bound fields.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {
        etSmsCode.addTextChangedListener(this);
        etSmsCode.setOnLongClickListener(onLongClickListener);
        // Tapping the field routes to onClick's et_sms_code case, which moves the cursor to the
        // end.
        etSmsCode.setOnClickListener(this);
    }

    private void initData() {
        setTitle(getString(R.string.sms_login_title));
        Intent intent = getIntent();
        phone = intent.getStringExtra("phone");
        country_code = intent.getStringExtra("country_code");

        // The first code is requested as soon as the screen opens; the resend row uses type 2 for
        // later requests.
        mPresenter.varify(1, phone, country_code, tvSmsTime, llSmsNext);

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @OnClick({R.id.btn_login, R.id.ll_sms_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // The entered code is sent as typed; its length and digits are not checked here.
                String sms_code=etSmsCode.getText().toString();
                LoginCode loginCode=new LoginCode();
                loginCode.setCountry_code(country_code);
                loginCode.setPhone(phone);

                loginCode.setPhone_verify(sms_code);
                // This screen always sends an empty invitation code.
                loginCode.setInvitation_code("");

                // The request is built first, but if isLoginEnable returns false it only shows a
                // toast and nothing is sent.
                if (isLoginEnable()){
                    mPresenter.loginCodeP(loginCode);
                }
                break;
            case R.id.ll_sms_next:
                mPresenter.varify(2, phone, country_code, tvSmsTime, llSmsNext);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        L.i("onTextChanged===="+charSequence.toString());
        // Each edit re-splits the whole current text, so deleting a character also updates the
        // boxes.
        splitData(charSequence);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     *  分割复制内容
     * @param charSequence
     */
    private void splitData(CharSequence charSequence) {
        // Text of up to six characters fills the boxes from the left. For example, "1234" gives
        // texts = ["1","2","3","4","",""] and leaves the last two boxes blank; longer text only
        // shows a toast and leaves the boxes as they were.
        if (charSequence.length()<=6 && charSequence.length()>=0){
            // Clearing first blanks boxes that held characters from a longer earlier input, for
            // example after a deletion.
            clearData();
            char[] chars=charSequence.toString().toCharArray();
            for (int i = 0; i < charSequence.length(); i++) {
                texts[i]=chars[i]+"";
            }
            showCode();
        }else{
            toast("复制内容有误!");
        }
    }
    /**
     * One slot for each box tvSms1 to tvSms6, where index i holds character i of the input; an
     * empty string means a blank box.
     */
    String[] texts=new String[]{"","","","","",""};

    private void clearData() {
        for (int i = 0; i < texts.length; i++) {
            texts[i]="";
        }
    }

    private void showCode() {
        tvSms1.setText(texts[0]);
        tvSms2.setText(texts[1]);
        tvSms3.setText(texts[2]);
        tvSms4.setText(texts[3]);
        tvSms5.setText(texts[4]);
        tvSms6.setText(texts[5]);
    }

    private void changeTextSize() {
        setTextSize(tvSms1, texts[0]);
        setTextSize(tvSms2, texts[1]);
        setTextSize(tvSms3, texts[2]);
        setTextSize(tvSms4, texts[3]);
        setTextSize(tvSms5, texts[4]);
        setTextSize(tvSms6, texts[5]);
    }

    /**
     * setTextSize(float) uses scaled pixels, so an empty box shows at 36 sp and a filled one at 14
     * sp.
     */
    private void setTextSize(TextView tvSms1, String content) {
        if (("").equals(content)) {
            tvSms1.setTextSize(36);
        } else {
            tvSms1.setTextSize(14);
        }
    }

    /**
     * 登录成功
     */
    @Override
    public void loginCodeSuccessP(UserResp loginCodeBean) {

        // The user was already saved by the model before this callback; finishing keeps Back from
        // returning to the login screen.
        Intent intent = new Intent(this, MainActivityV2.class);
        startActivity(intent);
        finish();

    }

    /**
     * 登录失败
     */
    @Override
    public void loginCodeErrorP(Throwable t, String msg) {
        toast(msg);
    }

    @Override
    public void loginTime(long time) {
        // time is in milliseconds; for example, 45000 shows "已发送，45s". The resend row is locked so
        // no new code can be requested during the countdown.
        tvSmsTime.setText("已发送，" + time / 1000 + "s");
        llSmsNext.setClickable(false);
    }

    @Override
    public void loginTimeOK() {
        // The countdown is over, so the resend row accepts clicks again.
        tvSmsTime.setText("请输入验证码");
        llSmsNext.setClickable(true);
    }

    private int[] location;
    private PopupWindow popupWindow;
    /**
     * Returning false leaves the long press unconsumed, so the EditText's own long-press handling
     * still runs.
     */
    View.OnLongClickListener onLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View view) {
            return false;
        }
    };


    private void showPopWindow() {
        View popup_view = getLayoutInflater().inflate(R.layout.pop_copy, null);
        popupWindow = new PopupWindow(popup_view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A non-null background together with setOutsideTouchable lets a touch outside the pop-up
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // location is filled in onWindowFocusChanged, so that must have run before this call. The
        // offsets place the pop-up 30 px left of and 20 px above tvSms1's top-left corner in
        // window coordinates.
        popupWindow.showAtLocation(tvSms1, Gravity.LEFT | Gravity.TOP, location[0] - 30, location[1] - 20);
        TextView tvCopy = (TextView) popup_view.findViewById(R.id.tv_pop_copy);
        // Taps on the copy item reach this activity's onClick under tv_pop_copy.
        tvCopy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click before this switch handles this screen's ids.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_pop_copy:
                closePop();
                closeSoftKey();
                ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                //如果复制的是纯文本
                CharSequence text = cbm.getText();
                if (text != null) {
                    // Only all-digit clipboard text is accepted; "12 34" is rejected. Setting
                    // etSmsCode's text also fires onTextChanged, so splitData runs again with the
                    // same text, which gives the same boxes because it clears first.
                    if (isNumeric(text.toString())) {
                        etSmsCode.setText(text);
                        splitData(text);
                    } else {
                        toast("复制数据有误！");
                    }
                } else {

                    toast("内容为空！");
                }

                break;
            case R.id.et_sms_code:
                int length = etSmsCode.getText().length();
                // Keeps the cursor at the end so that new typing appends to the code.
                etSmsCode.setSelection(length);
                break;

        }
    }

    /**
     * 正则判断是否为数字
     */
    public static boolean isNumeric(String str) {
        // matches() needs the whole string to be digits, and the * also accepts an empty string:
        // "" and "123" return true, while "12a" returns false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    private void closePop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshed on each focus change, so showPopWindow uses tvSms1's latest position in the
        // window.
        location = new int[2];
        tvSms1.getLocationInWindow(location);
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        // The keyboard is hidden when the user leaves through the title bar's back control.
        closeSoftKey();
    }

    private void closeSoftKey() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window of the view that currently holds focus.
        im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     *  是否允许登录（模拟器或Xposed环境下不允许）
     */
    private boolean isLoginEnable() {
        // Shows the environment-error toast when the check is true, and returns the opposite, so
        // login goes ahead only when it is false.
        boolean isEmulatorOrXposedExist= CommonUtil.isEmulatorOrXposedExist();
        if(isEmulatorOrXposedExist){
            toast(getResources().getString(R.string.erro_envronment));
        }
        return !isEmulatorOrXposedExist;
    }
}
