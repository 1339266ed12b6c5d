/*
 * Red-packet management screen: it shows one of three panels chosen by an int extra and starts the
 * sending flow. initData reads the "isActive" and optional "resp" extras and shows the active
 * panel, the not-active panel with its limit lines, or the closed panel. The two send buttons
 * store the packet type in mRedType and ask the presenter whether certification is needed.
 * getNeedRpCertSuccess then either opens SendRedPackageActivity with that type or starts
 * certification through doRpCert, whose result comes back in doRpCertSuccess. mRedType carries the
 * chosen type from the click to the asynchronous callback.
 */
package me.dradefen.client.mvp.wallet.red_packet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.RedpackageActivedResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.mine.hand_red.SendRedPackageActivity;
import me.dradefen.client.mvp.wallet.record_red.RedRecordActivtiy_v1;
import me.dradefen.client.util.DialogUtil;

public class RedPacketActivity extends BaseActivity<RedPacketPresenter> implements RedPacketContract.View {
    @BindView(R.id.iv_red_back)
    ImageView ivRedBack;
    @BindView(R.id.tv_red_mine)
    TextView tvRedMine;
    @BindView(R.id.iv_red_1)
    ImageView ivRed1;
    @BindView(R.id.tv_red_hand)
    TextView tvRedHand;
    @BindView(R.id.tv_red_nomer)
    TextView tvRedNomer;
    private  boolean   isActive=false;
    @BindView(R.id.llActive)
    LinearLayout llActive;
    @BindView(R.id.llNoActive)
    LinearLayout llNoActive;
    @BindView(R.id.tvLimit)
    TextView tvLimit;
    @BindView(R.id.llRedClosed)
    LinearLayout llRedClosed;
    private ImmersionBar mImmersionBar;
    /**
     * Packet type set by the last send click, 0 from tv_red_hand and 1 from tv_red_nomer; read
     * when the certification check answers.
     */
    private int    mRedType=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_red_packet);
        initImmersionBar();
        // Binding must come before initData, which sets the visibility of the bound panels.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.red_manager);
    }

    private void initData() {
        Intent intent = getIntent();
        // Gives -1 when the extra is absent; -1 matches no case, so every panel keeps its layout
        // default visibility.
        int isActive = intent.getIntExtra("isActive", -1);
        // Used only by the not-active case, and may be null.
        RedpackageActivedResp resp= (RedpackageActivedResp) intent.getSerializableExtra("resp");
        switch (isActive){
            case 0:
                sendNoActive(resp);
                break;
            case 1:
                sendActive();
                break;
            case 2:
                sendRedClosed();
                break;
        }
    }

    /**
     * Each of the three show methods makes exactly one of the three panels visible.
     */
    private void sendActive() {
        llActive.setVisibility(View.VISIBLE);
        llNoActive.setVisibility(View.GONE);
        llRedClosed.setVisibility(View.GONE);
    }

    /**
     * Builds one line per limit. For example, limits "A" and "B" give "A\nB\n", and the trailing
     * newline is then removed to leave "A\nB". With resp null the text is left as is; with no
     * limits it is set to empty.
     */
    private void sendNoActive(RedpackageActivedResp resp) {
        llActive.setVisibility(View.GONE);
        llRedClosed.setVisibility(View.GONE);
        llNoActive.setVisibility(View.VISIBLE);
        if (resp!=null){
            List<RedpackageActivedResp.LimitsBean> limits = resp.getLimits();
            StringBuffer stringBuffer=new StringBuffer();
            if (limits!=null&&limits.size()>0){
                for (RedpackageActivedResp.LimitsBean   limitStr:limits) {
                    stringBuffer.append( limitStr.getLimit()+"\n");
                }
            }
            // Strips only when something was appended, since deleteCharAt(-1) on an empty buffer
            // would throw.
            if (stringBuffer.length()>0){
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
            }
            tvLimit.setText(""+stringBuffer.toString());
        }
    }

    private void sendRedClosed() {
        llActive.setVisibility(View.GONE);
        llRedClosed.setVisibility(View.VISIBLE);
        llNoActive.setVisibility(View.GONE);
    }

    private void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentBar().init();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Back finishes the screen and the records button opens the history activity directly; both
     * send buttons go through the certification check first.
     */
    @OnClick({R.id.iv_red_back, R.id.tv_red_mine, R.id.tv_red_hand, R.id.tv_red_nomer})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_red_back:
                finish();
                break;
            case R.id.tv_red_mine:
                intent.setClass(this, RedRecordActivtiy_v1.class);
                startActivity(intent);
                break;
            case R.id.tv_red_hand:
                // Set before the request so the asynchronous callback knows which type was asked
                // for.
                mRedType = 0;
                mPresenter.isNeedRpCert();
                break;
            case R.id.tv_red_nomer:
                mRedType = 1;
                mPresenter.isNeedRpCert();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up for this activity in onCreate.
        if (mImmersionBar!=null){
            mImmersionBar.destroy();
        }
    }

    /**
     * Code 0 means no certification is needed, and the presenter also sends code 0 when the check
     * is turned off. Any other code starts certification, and a null response shows the
     * network-failure text.
     */
    @Override
    public void getNeedRpCertSuccess(BaseResp resp) {
        if (resp != null) {
            if (resp.getCode() == 0) {
                Intent  intent = new Intent();
                // Any mRedType other than 0 opens the sender with type id 1.
                if (mRedType == 0) {
                    intent.setClass(this, SendRedPackageActivity.class);
                    intent.putExtra("title", "拼手气红包");
                    intent.putExtra("EXTRA_URL_TYPE_ID", 0);
                    startActivity(intent);
                } else {
                    intent.setClass(this, SendRedPackageActivity.class);
                    intent.putExtra("title", "普通等额红包");
                    intent.putExtra("EXTRA_URL_TYPE_ID", 1);
                    startActivity(intent);
                }
            } else {
                mPresenter.doRpCert(this);
            }
        } else {
            toast(getResources().getString(R.string.net_failed));
        }
    }

    @Override
    public void getNeedRpCertErro(String msg) {
        toast(msg);
    }

    @Override
    public void getRpTokenErro(String msg) {
        toast(msg);
    }

    /**
     * Code 0 shows the server message; any other code shows the error dialog.
     */
    @Override
    public void doRpCertSuccess(BaseResp resp) {
        if (resp != null) {
            if (resp.getCode() == 0) {
                toast(resp.getMsg());
            } else {
                DialogUtil.showRpErroDialog(this);
            }
        } else {
            toast(getResources().getString(R.string.net_failed));
        }
    }

    @Override
    public void doRpCertErro(String msg) {
        toast(msg);
    }

}
