/*
 * Lets the user fill in or review an airport VIP-room appointment: name, phone, a room picked in
 * AirportCityActivity, and a date from a picker. When opened with a bundle flagged as a record, it
 * asks the presenter for the saved detail and fills the form from it. The room id and the date
 * live in fields that the picker, the room result and the detail load all write. The commit button
 * reads those fields after validating the inputs.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.TokenRecordDetailResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.city.AirportCityActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.detail.AirportInfoDetailActivity;
import me.dradefen.client.util.DateUtil;

public class AirportInfoActivity extends BaseTitleActivity<AirportInfoPresenter> implements AirportInfoContract.View {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_vipRoom)
    TextView tvVipRoom;
    /**
     * -1 means no room has been picked yet; the commit check refuses to submit while it stays -1.
     */
    private int mAirportId = -1;
    /**
     * Use date as produced by DateUtil.date2Long from the picker, or copied from a loaded record.
     */
    private long mDate;
    private int mPrivilegeId;
    private int mCategory;

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aiport_info);
        ButterKnife.bind(this);
        setTitle("完善信息");
        mPrivilegeId = getIntent().getIntExtra("EXTRA_PRIVILEGE_ID", -1);
        mCategory = getIntent().getIntExtra("EXTRA_CATEGORY", -1);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Values in the bundle replace the intent extras read above; if the bundle lacks a key,
        // the field becomes -1 even when the extra was present.
        if (bundle != null) {
            int auditId = bundle.getInt("audit_id", -1);
            boolean isRecord = bundle.getBoolean("是否是预约记录", false);
            mPrivilegeId = bundle.getInt("EXTRA_PRIVILEGE_ID", -1);
            mCategory = bundle.getInt("EXTRA_CATEGORY", -1);
            // Only a record view loads detail; auditId stays -1 if the bundle has no audit_id.
            if (isRecord) {
                mPresenter.loadDetail(auditId);
            }
        }
        initListener();
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // throttleFirst passes the first tap and drops any further taps within the next 2 seconds,
        // so a quick double tap submits once.
        RxView.clicks(btnCommit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    String name = etName.getText().toString().trim();
                    String phone = etPhone.getText().toString().trim();
                    String date = tvDate.getText().toString().trim();
                    // All four must hold: non-blank name and phone after trimming, a room id other
                    // than -1, and a date label different from the fixed string it is compared
                    // with.
                    if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(phone) && mAirportId != -1 && !date.equals("请选择")) {
                        mPresenter.commitInfo(mPrivilegeId, mCategory,name, phone, mAirportId, mDate);
                    } else {
                        toast("请完善信息后再提交");
                    }
                });


    }

    @OnClick({R.id.ll_date, R.id.ll_vipRoom, R.id.tv_yes})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_yes:
                finish();
                break;
            case R.id.ll_date:
                pickDate();
                break;
            case R.id.ll_vipRoom:
                Intent intent = new Intent(this, AirportCityActivity.class);
                // Request code 222 must match the check in onActivityResult, or the chosen room is
                // ignored.
                startActivityForResult(intent, 222);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts the result only with non-null data, request code 222 and
        // AirportInfoDetailActivity.RESULT_CODE; the room id defaults to -1 when the extra is
        // missing, which keeps commit blocked.
        if (data != null && requestCode == 222 && resultCode == AirportInfoDetailActivity.RESULT_CODE) {
            mAirportId = data.getIntExtra("机场ID", -1);
            tvVipRoom.setText(data.getStringExtra("哪个机场"));
        }
    }

    private void pickDate() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so the range runs from now to 23 January 2100; the setType
        // array shows only year, month and day.
        endDate.set(2100, 0, 23);
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            mDate = DateUtil.date2Long(date);
            tvDate.setText(DateUtil.date2Str_day(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(0)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    public void loadDetailSuccess(TokenRecordDetailResp resp) {
        TokenRecordDetailResp.DataBean data = resp.getData();
        // Status 2 allows resubmission and shows the remark as the cause; any other status hides
        // the commit button, so the record cannot be submitted again from here.
        if (data.getStatus() == 2) {
            btnCommit.setText("重新预约");
            tvCause.setVisibility(View.VISIBLE);
            tvCause.setText(resp.getData().getRemark());
        } else {
            btnCommit.setVisibility(View.GONE);
        }
        etName.setText(data.getName());
        etPhone.setText(data.getMobile());
        tvDate.setText(DateUtil.getDay(resp.getData().getUse_date()));
        // Restoring mDate and mAirportId here lets a resubmission pass validation without picking
        // again.
        mDate = data.getUse_date();
        tvVipRoom.setText(data.getAirport_info().getName());
        mAirportId = data.getAirport_info().getId();
    }

    @Override
    public void commitInfoSuccess() {
        llSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void commitError(String msg) {
        toast(msg);
    }
}
