/*
 * Login form view that inflates its layout into itself, looks up the account, password,
 * country-code and auth-code widgets, and routes their clicks. Taps on login, the auth-code image
 * and register are passed to a listener supplied by the host. The country row opens a
 * CountryPicker that writes the chosen code back into the label, and the forget link shows a
 * notice dialog. Hosts read the entered values through the getters when handling a forwarded
 * click. setActivity must be called before the country row is tapped, because the picker is shown
 * with that activity's fragment manager.
 */
package me.dradefen.client.mvp.account.login;

import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import me.dradefen.client.R;
import me.dradefen.client.ui.custom.country_region_picker.Country;
import me.dradefen.client.ui.custom.country_region_picker.CountryPicker;

public class LoginAccountLayout extends LinearLayout implements View.OnClickListener {

    private final Context mContext;
    private View view;
    private LinearLayout llCountryCode;
    private TextView tvCountryCode;
    private AppCompatActivity mActivity;
    private EditText etAccount;
    private EditText etPwd;
    private Button btnLogin;
    private TextView tvRegister;
    private TextView tvForget;
    private EditText etAuthCode;
    private ImageView ivAuthCode;

    public LoginAccountLayout(Context context) {
        this(context, null);
    }

    public LoginAccountLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginAccountLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Passing this as the root attaches the inflated layout to this LinearLayout, so each
        // findViewById below searches this view's own children.
        view = inflate(context, R.layout.layout_v2_login_account, this);
        llCountryCode = view.findViewById(R.id.ll_countryCode);
        tvCountryCode = view.findViewById(R.id.tv_countryCodeByAccount);
        etAccount = view.findViewById(R.id.etAccount);
        etPwd = view.findViewById(R.id.etPwd);
        btnLogin = view.findViewById(R.id.btnLogin);
        tvRegister = view.findViewById(R.id.tvRegister);
        tvForget = view.findViewById(R.id.tvForget);
        etAuthCode = view.findViewById(R.id.et_authCode);
        ivAuthCode = view.findViewById(R.id.iv_authCode);

        llCountryCode.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvForget.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        ivAuthCode.setOnClickListener(this);
        // Starts with 86 as the country code until the picker replaces it.
        tvCountryCode.setText("86");
    }

    public void setActivity(AppCompatActivity activity) {
        mActivity = activity;
    }


    public String getPhone() {
        // Removes only spaces, so "12 34 56" becomes "123456"; other characters such as dashes are
        // kept.
        return etAccount.getText().toString().replaceAll(" ", "");
    }

    public String getPassword() {
        // Returned exactly as typed, with no trimming.
        return etPwd.getText().toString();
    }

    public String getCountryCode() {
        // Returns the label text, which is "86" unless the picker changed it.
        return tvCountryCode.getText().toString();
    }

    public String getAuthCode() {
        return etAuthCode.getText().toString();
    }

    public ImageView getIvAuthCode() {
        return ivAuthCode;
    }

    @Override
    public void onClick(View v) {
        // The forwarded views are the field instances, so the listener can tell them apart by
        // identity or by id. When no listener is set, those taps do nothing.
        switch (v.getId()) {
            case R.id.btnLogin:
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(btnLogin);
                }
                break;
            case R.id.iv_authCode:
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(ivAuthCode);
                }
                break;
            case R.id.ll_countryCode:
                // The callback converts the picked code to text and replaces the label with it.
                CountryPicker countryPicker = CountryPicker.newInstance(null, (Country country) -> {
                    tvCountryCode.setText(country.code + "");
                });
                countryPicker.show(mActivity.getSupportFragmentManager(), "country");
                break;
            case R.id.tvForget:
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("友情提示");
                builder.setMessage("请登录 https://account.example 进行重置密码操作");
                // The handler is empty, but the dialog's positive button still closes it, because
                // AlertDialog dismisses itself on button clicks.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.tvRegister:
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(tvRegister);
                }
                break;
        }
    }

    /**
     * Package-private and null until setOnViewClickListener is called.
     */
    OnAccountViewClickListener onViewClickListener;

    public void setOnViewClickListener(OnAccountViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }


    public interface OnAccountViewClickListener {
        void onClick(View view);


    }
}
