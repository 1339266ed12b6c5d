/*
 * Shows the signed-in user's avatar, nickname, phone, balance and two token amounts, and routes
 * taps to detail screens, nickname editing and avatar upload. Profile text is first read from the
 * UserUtil cache and is read again on every resume. On resume the presenter is also asked for
 * three loads, and their success callbacks write results back to the cache and the views. Changing
 * the avatar is a chain: album pick, copy to a cache file, upload, then modifyNickAvatar with the
 * returned URL. The loading indicator stays up from the start of the upload until the last step
 * succeeds or either step fails. Several callbacks check that views are still bound, because
 * unbind nulls them in onDestroyView.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AccountIsInsureResp;
import me.dradefen.client.entity.resp.v2.AccountTokenInfoResp;
import me.dradefen.client.entity.resp.v2.AvatarAndBalanceResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MineResp;
import me.dradefen.client.entity.resp.v2.RpAuthStatusResp;
import me.dradefen.client.entity.resp.v2.UpdateResp;
import me.dradefen.client.entity.resp.v2.UserResp;
import me.dradefen.client.mvp.mine.version.VersionActivity;
import me.dradefen.client.mvp.v2.activity.v2_helper_feedback.HelperAndFeedBackActivity;
import me.dradefen.client.mvp.v2.activity.v2_invite.InviteActivity;
import me.dradefen.client.mvp.v2.activity.v2_real_person.RealPersonActivity;
import me.dradefen.client.mvp.v2.activity.v2_setting.SettingActivity;
import me.dradefen.client.mvp.v2.activity.v2_wallet_list.WalletListActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.exchange.ExchangeRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.RegRecordActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.TokenActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.util.CameraHelper;
import me.dradefen.client.util.UserUtil;

/**
 * 我的：头像、昵称、手机号和余额，以及钱包、令牌权益、兑换记录、挂号记录、邀请好友、
 * 实名认证、帮助与反馈、设置、版本信息的入口
 */
public class MineFragment extends BaseFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_mine_avatar)
    ImageView ivMineAvatar;
    @BindView(R.id.tv_mine_nickname)
    TextView tvMineNickname;
    @BindView(R.id.tv_mine_phone)
    TextView tvMinePhone;
    @BindView(R.id.tv_mine_balance)
    TextView tvMineBalance;
    @BindView(R.id.tv_mine_aidx)
    TextView tvMineAidx;
    @BindView(R.id.tv_mine_aidh)
    TextView tvMineAidh;

    /**
     * Holds the binding made in onCreateView. onDestroyView calls unbind on it, which nulls the
     * view fields, so it must be called exactly once for each created view.
     */
    Unbinder unbinder;

    /**
     * Keeps the nickname entered in the dialog until modifyNickNameSuccess, which stores this
     * value rather than its own argument.
     */
    private String mPendingNickname;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.app_v2_fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, root);
        // Fills the header from cached user data straight away, before any network result arrives.
        showUser();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cache each time the fragment returns to the foreground, then asks the
        // presenter for profile, level and token data.
        showUser();
        mPresenter.loadMineData();
        mPresenter.queryLevel();
        mPresenter.loadAccountToken(0);
    }

    private void showUser() {
        // Covers calls made before binding or after onDestroyView has cleared the fields.
        // tvMinePhone and ivMineAvatar are bound and cleared together with this view, so one check
        // protects all three.
        if (tvMineNickname == null) {
            return;
        }
        String nickname = UserUtil.getNickname();
        // A null or empty nickname shows the prompt text instead. Tapping that text opens the
        // nickname dialog.
        tvMineNickname.setText(TextUtils.isEmpty(nickname) ? "点击设置昵称" : nickname);
        tvMinePhone.setText(UserUtil.getMobile());
        loadAvatar(UserUtil.getAvatar());
    }

    private void loadAvatar(String url) {
        // Skips an empty URL and keeps whatever image is already shown. Also skips when the
        // fragment has no activity.
        if (!TextUtils.isEmpty(url) && getActivity() != null) {
            Glide.with(this).load(url).into(ivMineAvatar);
        }
    }

    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    protected String getTitleName() {
        return "我的";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView. Calling it again without binding again throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_mine_avatar, R.id.tv_mine_nickname, R.id.rl_mine_wallet, R.id.rl_mine_aidx, R.id.rl_mine_aidh,
            R.id.rl_mine_exchange, R.id.rl_mine_registration, R.id.rl_mine_invite, R.id.rl_mine_real_person,
            R.id.rl_mine_feedback, R.id.rl_mine_setting, R.id.rl_mine_version})
    public void onViewClicked(View view) {
        // Handles all twelve bound click ids. Most of them only start an activity, while the
        // avatar, nickname and wallet ids start flows with several steps.
        switch (view.getId()) {
            case R.id.iv_mine_avatar:
                // The picked image comes back through onActivityResult with
                // CameraHelper.REQUEST_ALBUM.
                CameraHelper.openAlbum(this);
                break;
            case R.id.tv_mine_nickname:
                showNicknameDialog();
                break;
            case R.id.rl_mine_wallet:
                // Asks the presenter whether a wallet password exists. The view methods
                // walletPwdNotSet and walletPwdIsSet below open the set-password screen or the
                // wallet list.
                mPresenter.walletPwdIsSet();
                break;
            case R.id.rl_mine_aidx:
                // Both token rows open the same TokenActivity and differ only in the EXTRA_TOKEN
                // value.
                startActivity(new Intent(getActivity(), TokenActivity.class)
                        .putExtra(TokenActivity.EXTRA_TOKEN, TokenActivity.EXTRA_AIDX));
                break;
            case R.id.rl_mine_aidh:
                startActivity(new Intent(getActivity(), TokenActivity.class)
                        .putExtra(TokenActivity.EXTRA_TOKEN, TokenActivity.EXTRA_AIDH));
                break;
            case R.id.rl_mine_exchange:
                startActivity(new Intent(getActivity(), ExchangeRecordActivity.class));
                break;
            case R.id.rl_mine_registration:
                startActivity(new Intent(getActivity(), RegRecordActivity.class));
                break;
            case R.id.rl_mine_invite:
                startActivity(new Intent(getActivity(), InviteActivity.class));
                break;
            case R.id.rl_mine_real_person:
                startActivity(new Intent(getActivity(), RealPersonActivity.class));
                break;
            case R.id.rl_mine_feedback:
                startActivity(new Intent(getActivity(), HelperAndFeedBackActivity.class));
                break;
            case R.id.rl_mine_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.rl_mine_version:
                startActivity(new Intent(getActivity(), VersionActivity.class));
                break;
            default:
                break;
        }
    }

    private void showNicknameDialog() {
        final EditText editText = new EditText(getActivity());
        editText.setHint("请输入昵称");
        // Starts the field with the cached nickname, so the user edits it rather than typing it
        // again.
        editText.setText(UserUtil.getNickname());
        new AlertDialog.Builder(getActivity())
                .setTitle("修改昵称")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    String nickName = editText.getText().toString().trim();
                    // Input is trimmed, so a whitespace-only name is refused here and never sent.
                    // For example, "  " trims to "" and shows the empty-name toast.
                    if (TextUtils.isEmpty(nickName)) {
                        toast("昵称不能为空");
                    } else {
                        // Stored before the request so that modifyNickNameSuccess can write this
                        // exact value into the cache.
                        mPendingNickname = nickName;
                        mPresenter.modifyNickName(nickName);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues only after a successful pick that carries a URI. A cancelled pick or missing
        // data is ignored without any message.
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null) {
            // The picked URI is copied to a real file because uploadPhoto takes a File.
            File file = copyToCache(data.getData());
            if (file == null) {
                toast("读取图片失败");
            } else {
                // The indicator stays up through the upload and the modifyNickAvatar call that
                // follows it. Only uploadPicErro, modifyNickAvatarErro and modifyNickAvatarSuccess
                // dismiss it.
                showLoading();
                mPresenter.uploadPhoto(file);
            }
        }
    }

    /**
     * Streams the content behind uri into avatar.jpg in the cache directory, overwriting any
     * earlier pick, and returns that file. Returns null when the fragment has no activity, the
     * resolver gives no stream, or any read or write throws. The 8192-byte buffer is refilled
     * until read returns -1, so a 20000-byte image is written as 8192, 8192 and 3616 bytes. Both
     * streams close when the try block exits.
     */
    private File copyToCache(Uri uri) {
        if (getActivity() == null) {
            return null;
        }
        File file = new File(getActivity().getCacheDir(), "avatar.jpg");
        try (InputStream in = getActivity().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public void loadMineDataSuccess(MineResp resp) {
        MineResp.DataBean data = resp.getData();
        UserResp user = UserUtil.getUser();
        // Copies only the nickname, mobile, avatar URL and WeChat binding into the cached user,
        // then saves it. Nothing is saved if the response data or the cached user is missing, but
        // the views are still refreshed from the cache.
        if (data != null && user != null && user.getData() != null) {
            user.getData().setNickname(data.getNickname());
            user.getData().setMobile(data.getMobile());
            user.getData().setAvatar_url(data.getAvatar_url());
            user.getData().setBind_wechat(data.isBind_wechat());
            UserUtil.saveUser(user);
        }
        showUser();
    }

    @Override
    public void queryLevelSuccess(AvatarAndBalanceResp resp) {
        if (resp.getData() == null || tvMineBalance == null) {
            return;
        }
        // An empty balance shows as 0, so "" becomes "余额：0". Any other text is shown unchanged.
        tvMineBalance.setText("余额：" + (TextUtils.isEmpty(resp.getData().getBalance()) ? "0" : resp.getData().getBalance()));
        // This response also carries an avatar URL, so the avatar can be loaded here as well as in
        // showUser.
        loadAvatar(resp.getData().getAvatar_url());
    }

    @Override
    public void loadAccountTokenSuccess(AccountTokenInfoResp resp, int type) {
        // One check covers both token views, because they are bound and unbound together. The type
        // argument is not used here.
        if (resp.getData() == null || tvMineAidx == null) {
            return;
        }
        tvMineAidx.setText(resp.getData().getAidx_amount());
        tvMineAidh.setText(resp.getData().getAidh_amount());
    }

    @Override
    public void loadActiveTokenSuccess(BaseResp resp, int type) {
        toast(resp.getMsg());
    }

    @Override
    public void loadAccountIsInsure(AccountIsInsureResp resp) {
    }

    @Override
    public void getRpAuthStatusSuccess(RpAuthStatusResp resp, int type) {
    }

    @Override
    public void getRpAuthStatusErro(String result) {
        toast(result);
    }

    @Override
    public void walletPwdNotSet() {
        // Opens ResetTranPassActivity with the extras title, status false and isInit true. That
        // activity decides what these values mean.
        startActivity(new Intent(getActivity(), ResetTranPassActivity.class)
                .putExtra("title", "设置密码")
                .putExtra("status", false)
                .putExtra("isInit", true));
    }

    @Override
    public void walletPwdIsSet() {
        startActivity(new Intent(getActivity(), WalletListActivity.class));
    }

    @Override
    public void modifyNickNameSuccess(String nickName) {
        toast("修改成功");
        UserResp user = UserUtil.getUser();
        // Updates the cache only when a cached user and a pending nickname both exist. The header
        // is then re-read from the cache either way.
        if (user != null && user.getData() != null && mPendingNickname != null) {
            user.getData().setNickname(mPendingNickname);
            UserUtil.saveUser(user);
        }
        showUser();
    }

    @Override
    public void modifyNickAvatarErro(String result) {
        dismissLoading();
        toast(result);
    }

    @Override
    public void modifyNickAvatarSuccess(String imgUrl1) {
        dismissLoading();
        UserResp user = UserUtil.getUser();
        // The last step of the avatar chain. The new URL is saved into the cached user first, so
        // later showUser calls show the same picture.
        if (user != null && user.getData() != null) {
            user.getData().setAvatar_url(imgUrl1);
            UserUtil.saveUser(user);
        }
        loadAvatar(imgUrl1);
        toast("头像已更新");
    }

    @Override
    public void modifyNickNameErro(String result) {
        toast(result);
    }

    @Override
    public void uploadPicErro(String result) {
        dismissLoading();
        toast(result);
    }

    @Override
    public void uploadPicSuccess(String imgUrl) {
        // The upload has succeeded but the profile is not changed yet. The indicator stays up
        // until modifyNickAvatar reports back.
        mPresenter.modifyNickAvatar(imgUrl);
    }

    @Override
    public void loadError(String msg) {
        toast(msg);
    }

    @Override
    public void loadUpdateError(String error, boolean showDialog) {
        // Update errors are shown only when showDialog is true, so checks that do not show a
        // dialog fail without a message.
        if (showDialog) {
            toast(error);
        }
    }

    @Override
    public void loadUpdateInfoSuccess(UpdateResp resp, boolean showDialog) {
    }
}
