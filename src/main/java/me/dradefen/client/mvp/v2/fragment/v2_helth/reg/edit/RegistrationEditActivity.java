/*
 * Confirms a registration before it is sent. onCreate fills area, hospital and department from the
 * choice screen's bundle, pickDate sets the visit date, and commit sends all three to
 * queryRegistrationBill. mHospital, mDepartment and mVisitingDate carry state between these steps,
 * and commit sends nothing until all three are non-empty. Success opens RegRecordActivity and
 * closes this screen; failure only shows the message, so the user can retry.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import io.reactivex.Single;

import java.util.Calendar;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.api.helper.HttpUtils;
import me.dradefen.client.api.helper.RetrofitHelper;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.entity.req.v2.RegistrantionBillReq;
import me.dradefen.client.entity.resp.v2.RegistrationBillResp;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice.RegistrationChoiceActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.RegRecordActivity;
import me.dradefen.client.util.DateUtil;
import me.dradefen.client.util.SignatureUtil;

/**
 * 挂号信息确认：显示所选的地区、医院、科室，选择就诊日期后生成挂号单，再到挂号记录中支付
 */
public class RegistrationEditActivity extends BaseTitleActivity<MvpPresenter> {

    @BindView(R.id.tv_reg_area)
    TextView tvRegArea;
    @BindView(R.id.tv_reg_hospital)
    TextView tvRegHospital;
    @BindView(R.id.tv_reg_department)
    TextView tvRegDepartment;
    @BindView(R.id.tv_reg_date)
    TextView tvRegDate;
    @BindView(R.id.tv_reg_commit)
    TextView tvRegCommit;

    private String mHospital;
    private String mDepartment;
    /**
     * Null until a date is picked. It then holds the output of DateUtil.date2Str_day, which is
     * also the text the date view shows.
     */
    private String mVisitingDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_registration_edit);
        ButterKnife.bind(this);
        setTitle("确认挂号信息");
        Bundle bundle = getIntent().getBundleExtra("bundle_choice");
        if (bundle != null) {
            // Province and city default to empty strings, so a missing key never prints "null" in
            // the area view; a bundle with only a city shows just the city. Hospital and
            // department have no default and stay null if their keys are absent.
            String province = bundle.getString(RegistrationChoiceActivity.EXTRA_PROVINCE, "");
            String city = bundle.getString(RegistrationChoiceActivity.EXTRA_CITY, "");
            mHospital = bundle.getString(RegistrationChoiceActivity.EXTRA_HOSPITAL);
            mDepartment = bundle.getString(RegistrationChoiceActivity.EXTRA_DEPARTMENT);
            tvRegArea.setText(province + city);
            tvRegHospital.setText(mHospital);
            tvRegDepartment.setText(mDepartment);
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.tv_reg_date, R.id.tv_reg_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reg_date:
                pickDate();
                break;
            case R.id.tv_reg_commit:
                commit();
                break;
            default:
                break;
        }
    }

    private void pickDate() {
        // The picker starts on today and allows dates from today through the same day next month,
        // for example from the 10th to the 10th. Starting from a 31st with a shorter next month,
        // Calendar clamps the end to that month's last day. Only the year, month and day wheels
        // are shown, and a selection both stores the date and displays it.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.MONTH, 1);
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            mVisitingDate = DateUtil.date2Str_day(date);
            tvRegDate.setText(mVisitingDate);
        }).setType(new boolean[]{true, true, true, false, false, false})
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

    private void commit() {
        // Hospital and department are checked before the date, so their prompt comes first. Any
        // failed check returns without sending a request.
        if (TextUtils.isEmpty(mHospital) || TextUtils.isEmpty(mDepartment)) {
            toast("请先选择医院和科室");
            return;
        }
        if (TextUtils.isEmpty(mVisitingDate)) {
            toast("请选择就诊日期");
            return;
        }
        RegistrantionBillReq req = new RegistrantionBillReq();
        req.setHospital_id(mHospital);
        req.setDepartment_id(mDepartment);
        req.setVisiting_date(mVisitingDate);
        // Headers are derived from the filled req and sent along with it.
        Map<String, String> headersMap = SignatureUtil.getHeadersMap(req);
        Single<RegistrationBillResp> observable = RetrofitHelper.getService().queryRegistrationBill(req, headersMap);
        // Both callbacks dismiss the loading indicator before doing anything else.
        showLoading();
        HttpUtils.request(observable, new HttpUtils.OnResultListener<RegistrationBillResp>() {
            @Override
            public void onSuccess(RegistrationBillResp resp) {
                dismissLoading();
                toast("挂号单已生成，请在挂号记录中支付");
                // Finishing after starting the record list means that pressing back from there
                // does not return to this submitted form.
                startActivity(new Intent(RegistrationEditActivity.this, RegRecordActivity.class));
                finish();
            }

            @Override
            public void onError(Throwable error, String msg) {
                // The fields are left as they were, so tapping commit again resends the same
                // values.
                dismissLoading();
                toast(msg);
            }
        });
    }
}
