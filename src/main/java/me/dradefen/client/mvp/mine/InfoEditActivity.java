/*
 * Screen that edits a single text value chosen by intent extras: a nickname, a signature, or a
 * value handed back to the caller. onCreate reads the extras in initData before initView, because
 * initView depends on the number flag and length limit set there. The submit button validates the
 * text, then either sends a signed request through the shared HTTP helper or returns the text as
 * an activity result. Successful saves show a toast and close the screen, and nickname saves also
 * broadcast the new name on the event bus.
 */
package me.dradefen.client.mvp.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.NickReq;
import me.dradefen.client.entity.req.SignatureReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.common.CommonContract;
import me.dradefen.client.mvp.common.CommonPresenter;
import me.dradefen.client.util.CashierInputFilter;
import me.dradefen.client.util.NameLengthFilter;
import me.dradefen.client.util.SignatureUtil;
import me.dradefen.client.util.ValidateUtil;

import org.simple.eventbus.EventBus;

/**
 * 功能描述：编辑个人信息
 * 1修改昵称
 * 2修改签名
 * 3编辑达人详情
 */

public class InfoEditActivity extends BaseTitleActivity<CommonPresenter> implements CommonContract.View {

    @BindView(R.id.etAccount)
    EditText etInfo;
    @BindView(R.id.btnRegister)
    Button btnModify;
    /**
     * Chosen from the EXTRA_ID extra, default 0: 0 saves a nickname, 1 saves a signature, 2
     * returns the text to the caller; other values make the submit button do nothing after
     * validation.
     */
    int modifyType;
    /**
     * Character limit from the maxLength extra; 0 means no length filter and also turns off the
     * two-character minimum.
     */
    private int maxLength;
    boolean mIsInputNum = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_userinfo_edit);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        // setFilters replaces the whole array, so the number branch must add the length filter
        // again or the limit set in initData would be lost.
        if (mIsInputNum) {
            InputFilter filterCode = new CashierInputFilter();
            InputFilter[] filters = maxLength != 0
                    ? new InputFilter[]{filterCode, new NameLengthFilter(maxLength)}
                    : new InputFilter[]{filterCode};
            etInfo.setFilters(filters);
        }
    }

    private void initData() {
        maxLength = getIntent().getIntExtra("maxLength", 0);
        if (maxLength != 0) {
            InputFilter filterCode = new NameLengthFilter(maxLength);
            InputFilter[] filters = {filterCode};
            etInfo.setFilters(filters);
        }
        String title = getIntent().getStringExtra("EXTRA_TITLE");
        mIsInputNum = getIntent().getBooleanExtra("EXTRA_NEED_INPUT_NUMBER", false);

        modifyType = getIntent().getIntExtra("EXTRA_ID", 0);
        String content = getIntent().getStringExtra("content");
        int typeFlag = getIntent().getIntExtra("typeFlag", 1);
        // 当 typeFlag 为 3 时，显示数字键盘
        showContent(typeFlag, content);
        if (title != null) {
            setTitle(title);
        } else {
            setTitle(getString(R.string.modify_userinfo));
        }
        String updateInfo = getIntent().getStringExtra("updateInfo");
        // A non-empty updateInfo overwrites whatever showContent put in the field and places the
        // cursor after its last character.
        if (!TextUtils.isEmpty(updateInfo)) {
            etInfo.setText(updateInfo);
            etInfo.setSelection(updateInfo.length());
        }
    }

    private void showContent(int typeFlag, String content) {
        // Only an exactly empty content string shows the hint; a missing extra gives null, which
        // takes the setText branch.
        if (!"".equals(content)) {
            etInfo.setText(content);
        } else {
            etInfo.setHint(this.getString(R.string.doctor_edit_exmple));
        }
        if (typeFlag == 3) {
            etInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    private void modifyNick(final String nick) {
        NickReq req = new NickReq(nick);
        // Headers are computed from the request body, so the same req object must be the one sent.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().nick(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                toast(InfoEditActivity.this.
                        getString(R.string.txt_modify_success));
                // Posts the new nickname under this tag so any subscriber registered for it
                // receives the value; the screen then closes.
                EventBus.getDefault().post("" + nick, "TAG_MODIFY_NICKNAME_SUCCESS");
                finish();
            }

            @Override
            public void onError(Throwable error, String msg) {
                toast("" + msg);
            }
        });
    }

    private void modifySign(String sign) {
        SignatureReq req = new SignatureReq(sign);
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().signature(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp baseResp) {
                toast(InfoEditActivity.this.getString(R.string.modify_success));
                finish();
            }

            @Override
            public void onError(Throwable error, String msg) {
                toast("" + msg);
            }
        });
    }

    @OnClick({R.id.btnRegister})
    public void onViewClicked() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(btnModify.getWindowToken(), 0);
        }
        String etInfo = this.etInfo.getText().toString();
        if (TextUtils.isEmpty(etInfo)){
            toast("请输入内容");
            return;
        }
        // The two-character minimum applies only when a limit is set and the text has no Chinese
        // characters, e.g. with maxLength 10 the input "a" is rejected but a single Chinese
        // character passes.
        if (!ValidateUtil.isContainChinese(etInfo)){
            if (maxLength > 0 && etInfo.length() < 2){
                toast("字符长度必须大于2");
                return;
            }
        }
        if (modifyType == 0) {
            //修改昵称
            modifyNick(this.etInfo.getText().toString());
        } else if (modifyType == 1) {
            //修改签名
            modifySign(this.etInfo.getText().toString());
        } else if (modifyType == 2) {
            Intent intent = new Intent();
            // Returns the text under the DATA key with result code 1 instead of contacting the
            // server.
            intent.putExtra("DATA", this.etInfo.getText().toString());
            setResult(1,intent);
            finish();
        }
    }

    @Override
    protected void onBackward(View backwardView) {
        super.onBackward(backwardView);
        closeSoftKey();
    }

    private void closeSoftKey() {
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Nothing to hide when no view holds focus, so the method returns without calling the
        // input manager.
        if (im == null || focus == null) {
            return;
        }
        im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
