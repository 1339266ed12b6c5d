/*
 * Runs the account settings screen. On creation it reads the cached user from UserUtil to show the
 * WeChat bind state and a masked phone number. Row clicks open the mining settings screen, show a
 * password notice, start WeChat binding or ask to confirm logout. Binding fetches WeChat profile
 * data through UMShareAPI, packs it into a ThreeRegisterReq and passes it to the presenter, which
 * reports back through loadBindSuccess or loadBindError. Logout goes through the presenter, and
 * logoutResult clears the local user and returns to login.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ThreeRegisterReq;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.util.MyUMAuthListener;
import me.dradefen.client.util.UserUtil;

/**
 * Serves as the SettingContract.View for SettingPresenter; requests reach the presenter through
 * the inherited mPresenter.
 */
public class SettingActivity extends BaseTitleActivity<SettingPresenter>  implements SettingContract.View{


    @BindView(R.id.rl_mining_setting)
    RelativeLayout rlMiningSetting;
    @BindView(R.id.rl_wechat_bind)
    RelativeLayout rlWechatBind;
    @BindView(R.id.tv_wechat_bind_status)
    TextView tvWechatBindStatus;
    @BindView(R.id.tv_account_exit)
    TextView tvAccountExit;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.rl_current_account)
    RelativeLayout rlCurrentAccount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_setting);
        // Binding must come after setContentView so the annotated fields and click handler attach
        // to the inflated layout, which initData then relies on.
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {
        setTitle("账号设置");
        UserResp user = UserUtil.getUser();
        // Without a cached user or its data, every row keeps the text from the layout.
        if (user == null || user.getData() == null) {
            return;
        }
        boolean isBindWechat = user.getData().isBind_wechat();
        // Only the bound case changes the row; clearing the compound drawables removes the row's
        // trailing icon once bound.
        if (isBindWechat) {
            tvWechatBindStatus.setText("已绑定");
            tvWechatBindStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        String mobile = user.getData().getMobile();
        // Keeps the first three and last four characters, so "13812345678" becomes "138****5678";
        // shorter numbers leave the layout text in place.
        if (!TextUtils.isEmpty(mobile) && mobile.length() >= 11) {
            String phoneNum = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4, mobile.length());
            tvPhoneNum.setText("" + phoneNum);
        }

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.rl_mining_setting, R.id.rl_modify_pwd, R.id.rl_wechat_bind, R.id.tv_account_exit})
    public void onViewClicked(View view) {
        // One handler serves four rows, chosen by view id.
        switch (view.getId()) {
            case R.id.rl_mining_setting:
                startActivity(new Intent(this, SettingMiningActivity.class));
                break;
            case R.id.rl_modify_pwd:
                // The password row only shows a notice; its button has no action beyond closing
                // the dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("友情提示");
                builder.setMessage("请登录 https://account.example 进行重置密码操作");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                break;
            case R.id.rl_wechat_bind:
                // The cached user is read again at click time; if it is missing, the click ends
                // with no feedback.
                UserResp user = UserUtil.getUser();
                if (user == null || user.getData() == null) {
                    return;
                }
                boolean isBindWechat = user.getData().isBind_wechat();
                // An already bound account gets a toast and a refreshed label, and no WeChat
                // authorization is started.
                if (isBindWechat) {
                    toast("您已经绑定微信");
                    tvWechatBindStatus.setText("已绑定");
                 return;
                }

                loginWx();


                break;
            case R.id.tv_account_exit:
                showExitDialog();
                break;

        }
    }


    /**
     * Only onComplete is overridden, so cancel and error outcomes follow MyUMAuthListener's own
     * handling.
     */
    private void loginWx() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new MyUMAuthListener() {
            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {

                ThreeRegisterReq threeRegister = getWXInfo(map);
                // The mobile number comes from UserUtil, and the country code and verification
                // code are sent as empty strings.
                threeRegister.setMobile(UserUtil.getMobile());
                threeRegister.setCountryCode("");
                threeRegister.setVerifiCode("");

                mPresenter.loadPhoneBindWX(threeRegister);
            }
        });
    }

    /**
     * Copies the platform-info map into the request constructor; a key the SDK did not return
     * becomes null in that field.
     */
    private ThreeRegisterReq getWXInfo(Map<String, String> map) {
        String unionid = map.get("unionid");
        String sreen_name = map.get("screen_name");
        String city = map.get("city");
        String accessToken = map.get("accessToken");
        String refreshToken = map.get("refreshToken");
        String gender = map.get("gender");
        String province = map.get("province");
        String openid = map.get("openid");
        String profile_image_url = map.get("profile_image_url");
        String country = map.get("country");
        String iconurl = map.get("iconurl");
        String name = map.get("name");
        String uid = map.get("uid");
        String language = map.get("language");
        String expiration = map.get("expiration");

        return new ThreeRegisterReq("", "", "", unionid, sreen_name, city, accessToken, refreshToken, gender, province, openid, profile_image_url, country, iconurl, name, uid, expiration, language, expiration);
    }

    /**
     * 退出登录
     */
    private void showExitDialog() {
        // Builds a full-width dialog that slides in from the bottom; the OK button dismisses it
        // and starts logout, while Cancel only dismisses it.
        final me.dradefen.client.ui.dialog.common.AlertDialog dialog = new me.dradefen.client.ui.dialog.common.AlertDialog.Builder(this)
                .fullWidth()
                .fromBottom(true)
                .setContentView(R.layout.app_v2_dialog_exit)
                .create();
        // 0.8 darkens the screen behind the dialog more than the usual dim.
        dialog.getWindow().setDimAmount(.8f);
        dialog.show();
        dialog.setOnClickListener(R.id.tv_ok, v -> {
            dialog.dismiss();
            //网络请求，退出登录
            accountExit();
        });
        dialog.setOnClickListener(R.id.tv_cancel, v -> {
            dialog.dismiss();
        });

    }

    private void accountExit() {
        mPresenter.logout();
    }

    /**
     * The presenter calls this on both success and failure, so the local logout and return to
     * login happen even when the request fails.
     */
    @Override
    public void logoutResult(String msg) {
        toast(msg);
        UserUtil.logout(this);
        AppApplication.goLogin();
    }

    /**
     * Applies the same bound display that initData shows for an already bound account.
     */
    @Override
    public void loadBindSuccess() {
        tvWechatBindStatus.setText("已绑定");
        tvWechatBindStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * On failure only the message is shown; the label keeps its unbound text.
     */
    @Override
    public void loadBindError(String msg) {
        toast(msg);

    }
}
