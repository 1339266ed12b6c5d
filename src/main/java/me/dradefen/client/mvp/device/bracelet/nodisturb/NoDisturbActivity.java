/*
 * Shows and changes the bracelet's do-not-disturb setting, which is an on/off switch plus a
 * start–end time window. Tapping the switch row, or coming back from TimeChkActivity with new
 * times, sends the full setting to the bracelet through NoDisturbPresenter. The UI changes only
 * when the reply arrives on the onDisturbeSettingResponse event. The current state lives in the
 * hour and minute fields and in manageStatusBean, which is loaded through CommonUtil and saved
 * back through DataUtil after each successful reply. isOnResult tells the reply handler whether
 * the request was a toggle or a time change.
 */
package me.dradefen.client.mvp.device.bracelet.nodisturb;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.suke.widget.SwitchButton;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.BraceletManageStatusBean;
import me.dradefen.client.entity.bean.TimeChkBean;
import me.dradefen.client.mvp.device.bracelet.time.TimeChkActivity;
import me.dradefen.client.util.CommonUtil;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.L;

import org.simple.eventbus.Subscriber;

public class NoDisturbActivity extends BaseTitleActivity<NoDisturbPresenter> implements NoDisturbContract.View, SwitchButton.OnCheckedChangeListener {

    @BindView(R.id.swith_button)
    SwitchButton swithButton;

    @BindView(R.id.llNoDisturb)
    LinearLayout  llNoDisturb;
    @BindView(R.id.begintxt)
    TextView      beginTv;

    @BindView(R.id.llSetTime)
    LinearLayout  llSetTime;
    @BindView(R.id.line)
    View          line;

    /**
     * Stored bracelet settings, loaded lazily from CommonUtil by whichever of initData,
     * setLocalTime or initLocalTime runs first.
     */
    private BraceletManageStatusBean manageStatusBean;
    /**
     * Request code for TimeChkActivity, checked in onActivityResult.
     */
    private final int REQUEST_TIME = 1001;

    /**
     * Current window in 24-hour values, reloaded from manageStatusBean by initLocalTime and
     * overwritten by a time pick.
     */
    private int mStartHour, mEndHour, mStartMinute = 0, mEndMinute = 0;
    TimeChkBean timeChkBean;

    /**
     * True after a time-change request, so the next success reply keeps the switch as it is
     * instead of flipping it.
     */
    boolean isOnResult = false;
    /**
     * Label for the window, built as "开始" + HH:MM-HH:MM; for example 7:05 to 22:30 gives
     * "开始07:05-22:30".
     */
    String mStartTime = "开始00:00-00:00";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_barcelet_nodisturb);
        ButterKnife.bind(this);
        setTitle("勿扰设置");
        init();
    }

    /**
     * The listener is attached before initData so that restoring the stored state also drives the
     * row visibility. The switch is then left disabled and is enabled only around each
     * programmatic setChecked, so the user changes it only through the llNoDisturb row.
     */
    private void init() {
        swithButton.setEnabled(true);
        swithButton.setOnCheckedChangeListener(this);
        swithButton.setEnabled(false);
        initData();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Reply to a write. Loading is dismissed either way; "0" means success, and any other value is
     * only logged and leaves the UI unchanged.
     */
    @Subscriber(tag = "onDisturbeSettingResponse")
    public void onDisturbeSettingResponse(String ret) {
        dismissLoading();
        if ("0".equals(ret)) {
            L.i("设置勿扰模式成功");
            swithButton.setEnabled(true);
            // A toggle request asked for the opposite of the displayed state, so success flips the
            // switch and the stored flag to match. After a time change the state was resent
            // unchanged and is left alone.
            if (!isOnResult) {
                boolean isOpen = swithButton.isChecked();
                swithButton.setChecked(!isOpen);
                manageStatusBean.setbNoDisturb(!isOpen);
            }
            // Copies the window fields and the label into manageStatusBean before it is saved.
            setLocalTime();
            manageStatusBean.setNoDisturbTime(mStartTime + "");
            if (manageStatusBean == null) {
                manageStatusBean = CommonUtil.getManageStatusBean(this);
            }
            swithButton.setEnabled(false);
            save2Db();
        } else {
            L.i("设置勿扰模式失败" + ret);
        }
    }

    private void save2Db() {
        DataUtil.getInstance(this).saveOrUpdate(manageStatusBean);//更新
    }

    /**
     * Shows the time row and its divider only while do-not-disturb is on.
     */
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        if (isChecked) {
            llSetTime.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);

        } else {
            llSetTime.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

    }


    @OnClick({R.id.llNoDisturb, R.id.llSetTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the inverted switch state (1 when currently off, 0 when on) with the current
            // window; the switch itself changes only after a success reply.
            case R.id.llNoDisturb:
                isOnResult = false;
                showLoading();
                int isOpen = !swithButton.isChecked() ? 1 : 0;
                mPresenter.writeForDonotDisturbe(isOpen, mStartHour, mStartMinute, mEndHour, mEndMinute);
                break;
            // Passes the current window to the picker, which returns a TimeChkBean under "time".
            case R.id.llSetTime:
                Bundle bundle = new Bundle();
                bundle.putInt("startHour", mStartHour);
                bundle.putInt("endHour", mEndHour);
                bundle.putInt("startMinute", mStartMinute);
                bundle.putInt("endMinute", mEndMinute);
                startActivityForResult(new Intent(this, TimeChkActivity.class).putExtras(bundle), REQUEST_TIME);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TIME) {
            //时间选择
            if (data != null) {
                timeChkBean = (TimeChkBean) data.getSerializableExtra("time");
                mStartHour = timeChkBean.getStartHour();
                mStartMinute = timeChkBean.getStartMinute();
                mEndHour = timeChkBean.getEndHour();
                mEndMinute = timeChkBean.getEndMinute();
                mStartTime = "开始" +
                        parseTime(mStartHour) + ":" + parseTime(mStartMinute) + "-"
                        + parseTime(mEndHour) + ":" + parseTime(mEndMinute);
                // Resends the current on/off state with the new window. The label updates at once,
                // while the fields reach manageStatusBean only on a success reply.
                showLoading();
                int isOpen = swithButton.isChecked() ? 1 : 0;
                mPresenter.writeForDonotDisturbe(isOpen, mStartHour, mStartMinute, mEndHour, mEndMinute);
                beginTv.setText(mStartTime);
                isOnResult = true;
            }
        }
    }

    /**
     * Copies the in-memory window into manageStatusBean without saving it; save2Db does the
     * saving.
     */
    private void setLocalTime() {
        if (manageStatusBean == null) {
            manageStatusBean = CommonUtil.getManageStatusBean(this);
        }
        manageStatusBean.setNoDisturbStartHour(mStartHour);
        manageStatusBean.setNoDisturbEndHour(mEndHour);
        manageStatusBean.setNoDisturbStartMinute(mStartMinute);
        manageStatusBean.setNoDisturbEndMinute(mEndMinute);
    }

    /**
     * Reverse of setLocalTime: loads the window from manageStatusBean and rebuilds mStartTime from
     * it.
     */
    private void initLocalTime() {
        if (manageStatusBean == null) {
            manageStatusBean = CommonUtil.getManageStatusBean(this);
        }
        mStartHour = manageStatusBean.getNoDisturbStartHour();
        mStartMinute = manageStatusBean.getNoDisturbStartMinute();
        mEndHour = manageStatusBean.getNoDisturbEndHour();
        mEndMinute = manageStatusBean.getNoDisturbEndMinute();
        mStartTime = "开始" +
                parseTime(mStartHour) + ":" + parseTime(mStartMinute) + "-"
                + parseTime(mEndHour) + ":" + parseTime(mEndMinute);
    }

    /**
     * Pads to two digits, so 5 becomes "05" and 12 stays "12".
     */
    private String parseTime(int time) {
        if (time < 10)
            return "0" + time;
        return time + "";
    }

    private void initData() {
        if (manageStatusBean == null) {
            manageStatusBean = CommonUtil.getManageStatusBean(this);
        }

        swithButton.setEnabled(true);
        swithButton.setChecked(manageStatusBean.isbNoDisturb());
        swithButton.setEnabled(false);
        // The label comes from the stored text, not from the window fields that initLocalTime
        // loads next.
        beginTv.setText(manageStatusBean.getNoDisturbTime() + "");
        initLocalTime();

        // Also sets the rows directly, so the layout matches the stored state whatever the
        // listener did.
        if (!swithButton.isChecked()) {
            llSetTime.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        } else {
            llSetTime.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

    }
}
