/*
 * Collects a name, phone number and date for a golf privilege booking and submits them through
 * GolfInfoPresenter, showing a success panel when the submit succeeds. The privilege id and
 * category come from the intent, or from a "bundle" extra that replaces them. When that bundle
 * marks the screen as a booking record, the saved booking is loaded and its fields are filled in.
 * The date is kept twice: as display text in tvDate, which the validity check reads, and as a long
 * in mDate, which is what gets submitted.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.golf;

import android.annotation.SuppressLint;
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
import me.dradefen.client.util.DateUtil;

public class GolfInfoActivity extends BaseTitleActivity<GolfInfoPresenter> implements GolfInfoContract.View {


    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.btn_commit)
    TextView btnCommit;
    @BindView(R.id.ll_success)
    LinearLayout llSuccess;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    /**
     * Holds -1 when neither the intent nor the bundle supplies a value, and is sent to the server
     * as it stands.
     */
    private int mPrivilegeId;
    private int mCategory;
    /**
     * Set by the picker or by a loaded record, and stays 0 until one of them runs.
     */
    private long mDate; // 预约时间


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_token_golf_info);
        ButterKnife.bind(this);
        setTitle("完善信息");
        mPrivilegeId = getIntent().getIntExtra("EXTRA_PRIVILEGE_ID", -1);
        mCategory = getIntent().getIntExtra("EXTRA_CATEGORY", -1);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // When the bundle is present, its values overwrite the intent extras, so a key missing
        // from the bundle becomes -1 even if the intent had it.
        if (bundle!=null){
            int auditId = bundle.getInt("audit_id", -1);
            boolean isRecord = bundle.getBoolean("是否是预约记录", false);
            mPrivilegeId = bundle.getInt("EXTRA_PRIVILEGE_ID", -1);
            mCategory = bundle.getInt("EXTRA_CATEGORY", -1);
            // Only a record opens with loaded data; without the flag the form starts empty.
            if (isRecord) {
                mPresenter.loadDetail(auditId);
            }
        }
        initListener();
    }

    @SuppressLint("CheckResult")
    private void initListener() {
        // throttleFirst lets the first click through and ignores further clicks for two seconds,
        // so a double tap sends one request.
        RxView.clicks(btnCommit).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            String name = etName.getText().toString().trim();
            String phone = etPhone.getText().toString().trim();
            String date = tvDate.getText().toString().trim();
            // The date check compares the label with a fixed literal; any other text, from the
            // picker or a loaded record, counts as a chosen date.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || date.equals("请选择")) {
                toast("请完善信息后再提交");
            } else {
                mPresenter.commitGolfInfo(mPrivilegeId, mCategory, name, phone, mDate);
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    @OnClick({R.id.ll_date, R.id.tv_yes})
    public void onClick(View view) {
        // super.onClick runs first for every click routed here.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_yes:
                finish();
                break;
            case R.id.ll_date:
                pickDate();
                break;
            default:
                break;
        }
    }

    private void pickDate() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months start at 0, so this upper bound falls in the first month of that year;
        // the picker range runs from now up to it.
        endDate.set(2100, 0, 23);
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {//选中事件回调
            // mDate and the label are set from the same Date, so the submitted value matches what
            // is shown.
            mDate = DateUtil.date2Long(date);
            tvDate.setText(DateUtil.date2Str_day(date));
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "") //年月日时分秒 的单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(0)
                .setContentSize(21)
                .setDate(selectedDate)// 当前日期
                .setRangDate(startDate, endDate)//起始日期 ~ 结束日期
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    @Override
    public void commitGolfInfoSuccess() {
        llSuccess.setVisibility(View.VISIBLE);
        toast("提交成功");
    }

    @Override
    public void loadDetailSuccess(TokenRecordDetailResp resp) {
        TokenRecordDetailResp.DataBean data = resp.getData();
        // Status 2 relabels the button and shows the server's remark; any other status hides the
        // submit button, leaving no way to submit.
        if (data.getStatus() == 2) {
            btnCommit.setText("重新预约");
            tvCause.setVisibility(View.VISIBLE);
            tvCause.setText(resp.getData().getRemark());
        }else{
            btnCommit.setVisibility(View.GONE);
        }
        etName.setText(resp.getData().getName());
        etPhone.setText(resp.getData().getMobile());
        // mDate takes the raw use_date, so a resubmit sends the same value the label was formatted
        // from.
        tvDate.setText(DateUtil.getDay(resp.getData().getUse_date()));
        mDate = resp.getData().getUse_date();
    }

    @Override
    public void commitError(String msg) {
        // Also receives record-load failures, because the presenter routes both kinds of error
        // here.
        toast(msg);
    }
}
