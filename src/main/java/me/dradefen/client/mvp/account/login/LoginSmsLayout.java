/*
 * Compound view for SMS login that inflates its own layout and handles every click itself. The
 * country row opens a picker, and the code button starts a countdown. The login, code, forget and
 * register clicks are forwarded to a single OnSmsViewClickListener. The host reads the phone,
 * country code and verification code through the getters, and must call setActivity before the
 * country row is tapped, because the picker is shown through that activity's fragment manager.
 */
package me.dradefen.client.mvp.account.login;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;
import me.dradefen.client.util.MyCountDownTimer;
import me.dradefen.client.util.ToastUtil;

public class LoginSmsLayout extends LinearLayout implements View.OnClickListener {
    private AppCompatActivity mActivity;
    private final Context mContext;
    private View view;
    private LinearLayout llCountryCode;
    private TextView tvCountryCode;
    private EditText etSmsPhone;
    private EditText etVerifiCode;
    private Button btnLogin;
    private TextView tvBindCode;
    private TextView tvRegister;
    private TextView tvForget;
    private MyCountDownTimer mMyCountDownTimer;

    public LoginSmsLayout(Context context) {
        this(context, null);
    }

    public LoginSmsLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors delegate here with a null AttributeSet and a 0 style, so all
     * view lookup and listener wiring happens only once, here.
     */
    public LoginSmsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        view = inflate(context, R.layout.layout_v2_login_sms, this);
        llCountryCode = (LinearLayout) view.findViewById(R.id.ll_countryCode);
        tvCountryCode = (TextView) view.findViewById(R.id.tv_countryCode);
        etSmsPhone = (EditText) view.findViewById(R.id.etSmsPhone);
        etVerifiCode = (EditText) view.findViewById(R.id.etVerifiCode);
        btnLogin = (Button) view.findViewById(R.id.btnLogin);
        tvBindCode = (TextView) view.findViewById(R.id.tvBindCode);
        tvRegister = (TextView) view.findViewById(R.id.tvRegister);
        tvForget = (TextView) view.findViewById(R.id.tvForget);
        llCountryCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        tvBindCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        // A default code is shown until the picker replaces it, so getCountryCode never returns
        // empty text on a fresh view.
        tvCountryCode.setText("86");
        // The timer is bound to the code button; it is started on a code request and cancelled in
        // onDetachedFromWindow.
        mMyCountDownTimer = new MyCountDownTimer(60000, 1000, tvBindCode);

    }

    /**
     * The activity is stored only to reach getSupportFragmentManager when the country picker is
     * shown.
     */
    public void setActivity(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    public String getPhone() {
        // All spaces are stripped, so "138 0000 0000" becomes "13800000000"; input made only of
        // spaces becomes empty.
        return etSmsPhone.getText().toString().replaceAll(" ", "");
    }

    public String getCountryCode() {
        // Returns the displayed text: the default until a country is picked, then the picked code.
        return tvCountryCode.getText().toString();
    }


    public String getVerifiCode() {
        return etVerifiCode.getText().toString();
    }
    /**
     * This listener is package-visible and may be null; every forward in onClick checks it first.
     */
    OnSmsViewClickListener onViewClickListener;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                if(onViewClickListener!=null)
                    onViewClickListener.onClick(btnLogin);
                break;
            case R.id.ll_countryCode:
                // The picker callback writes the chosen country's code into the label through "" +
                // concatenation, which turns a numeric code into text.
                CountryPicker picker = CountryPicker.newInstance(null, country -> tvCountryCode.setText("" + country.code));
                picker.show(mActivity.getSupportFragmentManager(), "country");
                break;
            case R.id.tvBindCode:
                // An empty phone shows a toast and returns before the countdown starts or the
                // listener is told.
                if (TextUtils.isEmpty(getPhone())) {
                    ToastUtil.toast(getContext(), "请输入手机号!");
                    return;
                }
                // The countdown starts before the listener sends any request, so it runs whether
                // or not the request later succeeds.
                mMyCountDownTimer.start();
                if(onViewClickListener!=null)
                    onViewClickListener.onClick(tvBindCode);
                break;
            case R.id.tvForget:
                if(onViewClickListener!=null)
                    onViewClickListener.onClick(tvForget);
                break;
            case R.id.tvRegister:
                if(onViewClickListener!=null)
                    onViewClickListener.onClick(tvRegister);
                break;

        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the countdown from updating the code button after this view has
        // left the window.
        mMyCountDownTimer.cancel();
    }

    public void setOnViewClickListener(OnSmsViewClickListener onViewClickListener){
        this.onViewClickListener = onViewClickListener;

    }
    /**
     * The listener receives the clicked child view itself, so the host tells the actions apart by
     * which view it is given.
     */
    public interface OnSmsViewClickListener{
        public void onClick(View view);

    }
}
