/*
 * Screen for the bracelet's dangerous-heart-rate alarm: an on/off switch and a threshold value.
 * The saved status is loaded once, and the switch is kept disabled, so its state changes only when
 * the device confirms a command. Tapping the switch row or confirming a new threshold in the
 * dialog sends a command through the presenter. A reply of "0" sets the switch to the sent state and saves the
 * threshold and flag to the local database.
 */
package me.dradefen.client.mvp.device.bracelet.hrdanger;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

public class HrWarningActivity extends BaseTitleActivity<HrWarningPresenter> implements HrWarningContract.View {

    @BindView(R.id.swith_button)
    SwitchButton swithButton;
    @BindView(R.id.llWarningSwitch)
    LinearLayout llWarningSwitch;
    @BindView(R.id.rlWaningTime)
    RelativeLayout rlWaningTime;
    @BindView(R.id.tvWaningHr)
    TextView tvWaningHr;

    /**
     * Loaded in init, then updated and saved after every confirmed reply.
     */
    BraceletManageStatusBean mBraceletManageStatus;
    /**
     * Starts at 150 and is replaced in init by the stored threshold, which the label also shows.
     */
    int defaultMaxWaningHr = 150;
    /**
     * On/off state carried by the last command sent.
     */
    private boolean mPendingAlarmOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_heartrate_warning);
        ButterKnife.bind(this);
        setTitle("危险心率告警");
        init();
    }

    /**
     * 保存设置状态
     */
    private void saveToDb() {
        DataUtil.getInstance(this).saveOrUpdate(mBraceletManageStatus);
    }

    private void init() {
        mBraceletManageStatus = CommonUtil.getManageStatusBean(this);
        swithButton.setChecked(mBraceletManageStatus.isBdangerHeart());
        //屏蔽手动切换事件
        swithButton.setEnabled(false);
        defaultMaxWaningHr = mBraceletManageStatus.getDangerHeart();
        tvWaningHr.setText(mBraceletManageStatus.getDangerHeart() + "");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.llWarningSwitch, R.id.rlWaningTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llWarningSwitch://设置开关状态
                // Sends the toggled checked state with the current threshold; nothing on
                // screen changes until the device answers.
                mPendingAlarmOn = !swithButton.isChecked();
                mPresenter.writeForHeartRateAlarm(mPendingAlarmOn, defaultMaxWaningHr);
                break;
            case R.id.rlWaningTime://设置报警的心率多少
                AlertDialog dialog = new AlertDialog.Builder(this)
                        .fullWidth()
                        .setContentView(R.layout.app_dialog_blue_input).show();
                TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
                TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
                TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);
                final EditText etDialog = (EditText) dialog.findViewById(R.id.et_dialog_pass);
                // The numeric input type limits the keyboard to digits.
                etDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
                etDialog.setHint("请输入危险心率告警数值");
                etDialog.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                tvMsg.setText("危险心率数值设置");
                tvCancel.setText("稍后输入");
                tvPositive.setText("确定");
                dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
                    dialog.dismiss();
                });
                dialog.setOnClickListener(R.id.tv_dialog_positive, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String inputStr = etDialog.getText().toString();
                        // Empty input sends nothing and just closes the dialog.
                        if (!TextUtils.isEmpty(inputStr)) {
                            defaultMaxWaningHr = Integer.parseInt(etDialog.getText().toString());
                            // The label and field change at once, before the device confirms; a
                            // failed reply does not restore them.
                            tvWaningHr.setText("" + defaultMaxWaningHr);
                            mPendingAlarmOn = swithButton.isChecked();
                            mPresenter.writeForHeartRateAlarm(mPendingAlarmOn, defaultMaxWaningHr);
                        }
                        dialog.dismiss();
                    }
                });
                break;
        }

    }

    @Subscriber(tag = "onHeartRateAlarmSettingResponse")
    public void onHeartRateAlarmSettingResponse(String status) {
        // Only "0" counts as success; any other status is just logged and leaves the switch and
        // stored values untouched.
        if ("0".equals(status)) {
            L.i("设置危险心率返回值成功");
            // The switch is enabled only around the programmatic update and disabled again after
            // saving.
            swithButton.setEnabled(true);
            swithButton.setChecked(mPendingAlarmOn);
            // The threshold saved here is whatever defaultMaxWaningHr holds when the reply
            // arrives, so it is the last value sent.
            mBraceletManageStatus.setDangerHeart(defaultMaxWaningHr);
            mBraceletManageStatus.setBdangerHeart(mPendingAlarmOn);
            saveToDb();
            swithButton.setEnabled(false);
        } else {
            L.i("设置危险心率返回值失败");
        }
    }
}
