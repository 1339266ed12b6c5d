/*
 * Collects the password for a withdrawal whose address, amount and SMS code arrive as intent
 * extras, then sends it to the server. When the WhitePasswordView reports a finished entry, the
 * listener stores it and calls doDrawing. doDrawing wraps the four values in a DrawingsReq and
 * hands it to doDrawings, which makes the Retrofit call through HttpUtils. A reply with code 1
 * returns RESULT_OK to the caller with a "result" extra of "ok" and closes the screen. Any other
 * code, or a transport error, shows the message in tvTip, which is hidden again as soon as the
 * user types.
 */
package me.dradefen.client.mvp.v2.activity.v2_tran_pwd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.entity.req.v2.DrawingsReq;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.ui.WhitePasswordView;
import me.dradefen.client.util.SignatureUtil;

public class TranPwdActivity extends Activity
{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.password_view)
    WhitePasswordView passwordView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Holds the most recently completed password; it starts empty and is set only in onComplete.
     */
    private String lastInputWord="";
    /**
     * These three are read from the launching intent in initData and passed on unchanged, so a
     * missing extra travels into the request as null.
     */
    private String mAddr;
    private String mNum;
    private String mSmsCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this and the fullscreen flag
        // have to stay above the layout call.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.app_v2_activity_tranpwd);
        // Binding has to follow setContentView so the annotated views exist before initData
        // attaches the listener.
        ButterKnife.bind(this);
        initData();
    }


    private void initData() {
        Intent intent = getIntent();
        mAddr = intent.getStringExtra("addr");
        mNum = intent.getStringExtra("num");
        mSmsCode = intent.getStringExtra("smsCode");

        // The listener is attached only after the extras are read, so onComplete always sees the
        // final values.
        initListener();
    }

    private void initListener() {
        passwordView.setOnPasswordViewListener(new WhitePasswordView.OnPasswordViewListener() {

            @Override
            public void onInput() {
                // Any error shown from an earlier attempt disappears as soon as the user edits the
                // entry.
                tvTip.setVisibility(View.GONE);
            }

            @Override
            public void onComplete(String word) {
                tvTip.setVisibility(View.GONE);
                lastInputWord = word;
                // Every completed entry sends a request at once; nothing in this class checks the
                // password first.
                doDrawing(mAddr,mNum,mSmsCode,lastInputWord);
            }

        });
    }

    @OnClick({R.id.iv_back,  R.id.tv_tip})
    public void onViewClicked(View view) {
        // Only the back button is handled here; a tap on tvTip passes through with no effect.
        if (view.getId() == R.id.iv_back) {
                finish();
        }
    }



    private void doDrawing(String addr, String amount, String smsCode, String pwdStr) {
        // The constructor takes the password before the SMS code, which is the reverse of
        // doDrawing's parameter order.
        DrawingsReq rechargeReq = new DrawingsReq(addr, amount,pwdStr, smsCode);
        doDrawings(rechargeReq);
    }
    public void doDrawings(DrawingsReq req) {
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().doDrawings(req, headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp levelMap) {
                doDrawingsSuccess(levelMap);
            }

            @Override
            public void onError(Throwable error, String msg) {
                doDrawingsErro(msg);
            }
        });
    }


    private void doDrawingsErro(String msg) {
        tvTip.setVisibility(View.VISIBLE);
        tvTip.setText(msg);
    }

    private void doDrawingsSuccess(BaseResp resp) {
        // A null body is ignored: no tip appears and the screen stays open.
        if (resp != null) {
            // Only code 1 counts as success; a code of 0, for example, puts resp.getMsg() into
            // tvTip and leaves the user free to enter the password again.
            if (resp.getCode() == 1) {
                Intent intent = new Intent();
                intent.putExtra("result", "ok");
                setResult(RESULT_OK, intent);
                finish();
            } else {
                doDrawingsErro(resp.getMsg());
            }
        }
    }
}
