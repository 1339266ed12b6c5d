/*
 * Lets the user switch mining off for 24 hours and shows a countdown until it turns back on. On
 * creation it asks the server for the remaining off time. Zero means mining is on; any other value
 * locks the switch off and starts a CountDownTimer for that many milliseconds. The change listener
 * is attached only after that query returns, so setting the switch from the server result opens no
 * dialog. Turning the switch off asks for confirmation. Confirming calls the close endpoint, and
 * success starts a fresh 24-hour countdown.
 */
package me.dradefen.client.mvp.v2.activity.v2_setting;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import io.reactivex.Single;

import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.entity.resp.v2.MiningSettingResp;
import me.dradefen.client.ui.dialog.common.AlertDialog;
import me.dradefen.client.util.SignatureUtil;

public class SettingMiningActivity extends BaseTitleActivity<SettingPresenter> {
    private TextView tv_lastTime;
    private SwitchCompat btnSwitch;
    /**
     * Holds at most one countdown. Each path that starts a new one cancels and clears the old one
     * first, and onDestroy cancels it so no tick touches views after destruction.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_setting_mining);
        ButterKnife.bind(this);
        setTitle("采矿设置");
        btnSwitch = (SwitchCompat) findViewById(R.id.btn_switch);
        tv_lastTime = (TextView) findViewById(R.id.tv_lastTime);

        loadData();

    }

    /**
     * Signs headers with a null body and calls the close endpoint; the switch is already off when
     * this runs.
     */
    private void closeMining() {
        //调用关闭采矿接口
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<BaseResp> loginObservable = RetrofitHelper.getService().closeMining(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<BaseResp>() {
            @Override
            public void onSuccess(BaseResp resp) {
                // The switch is disabled so it cannot be turned back on before the countdown ends.
                btnSwitch.setEnabled(false);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }

                // 1000*60*60*24 is 86,400,000 ms, which fits in an int, and the timer ticks once a
                // second.
                countDownTimer = new CountDownTimer(1000 * 60 * 60 * 24, 1000) {
                    @Override
                    public void onTick(long l) {
                        tv_lastTime.setText("自动开启倒计时:" + timeFormat(l));
                    }

                    @Override
                    public void onFinish() {
                        // setChecked(true) reaches changeListener with true, which takes no
                        // action, so re-enabling opens no dialog.
                        btnSwitch.setEnabled(true);
                        btnSwitch.setChecked(true);
                        tv_lastTime.setVisibility(View.GONE);
                    }
                };
                tv_lastTime.setVisibility(View.VISIBLE);
                countDownTimer.start();


            }

            @Override
            public void onError(Throwable error, String msg) {
                error.printStackTrace();
                // After a failed close the switch goes back on; the listener ignores true, so the
                // dialog does not reappear.
                btnSwitch.setChecked(true);
                Toast.makeText(SettingMiningActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reacts only when the switch turns off, and asks for confirmation before anything is sent.
     */
    private CompoundButton.OnCheckedChangeListener changeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            //如果要关闭采矿就弹框提醒
            if (!b) {
                String msg = "关闭后无法到他人主页采矿，同时也可避免被采矿，有效期24小时，24小时结束后自动开启。\n\n须知：每关闭一次消耗10算力。";
                String leftStr = "取消";
                String rightStr = "确定";
                final AlertDialog dialog = new AlertDialog.Builder(SettingMiningActivity.this)
                        .fullWidth()
                        .setContentView(R.layout.app_dialog_bluetooth_isclosed)
                        .show();

                TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
                TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
                TextView tvPositive = (TextView) dialog.findViewById(R.id.tv_dialog_positive);
                tvMsg.setText(msg);
                tvCancel.setText(leftStr);
                tvPositive.setText(rightStr);
                // Cancel flips the switch back: it was just turned off, so it becomes checked, and
                // the listener ignores that change.
                dialog.setOnClickListener(R.id.tv_dialog_cancel, v -> {
                    btnSwitch.setChecked(!btnSwitch.isChecked());
                    dialog.dismiss();
                });

                // On confirm the switch stays off while the close request runs; success or error
                // then sets its final state.
                dialog.setOnClickListener(R.id.tv_dialog_positive, v -> {
                    dialog.dismiss();
                    //调用关闭采矿接口
                    closeMining();
                });

            }
        }
    };

    private void loadData() {
        //调用查询采矿设置接口
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(null);
        Single<MiningSettingResp> loginObservable = RetrofitHelper.getService().queryMiningSetting(headersMap);
        HttpUtils.request(loginObservable, new HttpUtils.OnResultListener<MiningSettingResp>() {
            @Override
            public void onSuccess(MiningSettingResp resp) {
                // The server gives the remaining off time in milliseconds; 0 means mining is
                // currently on.
                long lastTime = resp.getData().getOpen_steal_millis();
                if (lastTime == 0) {
                    btnSwitch.setEnabled(true);
                    btnSwitch.setChecked(true);
                } else {

                    // These setChecked calls run before the listener is attached on first load, so
                    // they trigger no dialog.
                    btnSwitch.setChecked(false);
                    btnSwitch.setEnabled(false);

                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                    // Counts down from the server value. For example, 3,725,000 ms first shows as
                    // "01:02:05", and the timer re-enables the switch when it ends.
                    countDownTimer = new CountDownTimer(lastTime, 1000) {
                        @Override
                        public void onTick(long l) {
                            tv_lastTime.setText("自动开启倒计时:" + timeFormat(l));
                        }

                        @Override
                        public void onFinish() {
                            btnSwitch.setEnabled(true);
                            btnSwitch.setChecked(true);
                            tv_lastTime.setVisibility(View.GONE);
                        }
                    };
                    countDownTimer.start();
                }

                // Attaching the listener only here keeps the initial setChecked calls from firing
                // it.
                btnSwitch.setOnCheckedChangeListener(changeListener);
            }

            @Override
            public void onError(Throwable error, String msg) {
                error.printStackTrace();
                Toast.makeText(SettingMiningActivity.this, msg, Toast.LENGTH_SHORT).show();
                // On error the listener is still attached, so the switch stays usable from its
                // layout state.
                btnSwitch.setOnCheckedChangeListener(changeListener);
            }
        });


    }

    /**
     * Formats milliseconds as HH:MM:SS from whole seconds. Hours are not wrapped: 90,061,000 ms
     * gives 90061 s, hour 25, minute 1501 % 60 = 1, second 1, which is "25:01:01".
     */
    private String timeFormat(long l) {
        StringBuilder result = new StringBuilder();
        long tmp = l / 1000;
        long hour = tmp / 3600;
        long minute = tmp / 60 % 60;
        long second = tmp % 60 % 60;
        // Each part under 10 gets a leading zero, so every part has at least two digits.
        if (hour < 10) {
            result.append("0");
        }
        result.append(hour);
        result.append(":");
        if (minute < 10) {
            result.append("0");
        }
        result.append(minute);
        result.append(":");

        if (second < 10) {
            result.append("0");
        }
        result.append(second);
        return result.toString();
    }

    @Override
    public BaseView getBaseView() {
        return null;
    }

    /**
     * Cancelling here stops ticks from updating views after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
