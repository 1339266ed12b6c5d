/*
 * Collects a registration request and submits it. Picker screens opened with
 * startActivityForResult return the patient, hospital, department and backup hospital into the
 * m-prefixed fields, and a date picker fills the start and end days. confirm checks these fields
 * in order, builds an AddRegistrationReq and calls the presenter while a loading indicator shows;
 * the presenter answers through addRegistrationSuccess, which opens the order screen and closes
 * this one, or through addRegistrationErrro. The department picker needs a chosen hospital, and
 * choosing a new hospital clears the department.
 */
package me.dradefen.client.mvp.registration.appoint_detials;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.AddRegistrationReq;
import me.dradefen.client.entity.resp.AddRegistrationResp;
import me.dradefen.client.entity.resp.RegistrationImgResp;
import me.dradefen.client.mvp.registration.appoint_order.AppointOrderActivity;
import me.dradefen.client.mvp.registration.select_clinic.SelectClinicActivity;
import me.dradefen.client.mvp.registration.select_hospital.SelectHospitalActivity;
import me.dradefen.client.mvp.registration.select_person.SelectPersonActivity;
import me.dradefen.client.util.DateUtil;

/**
 * 预约挂号详情：选择就诊人、医院、科室、备选医院和期望就诊时间段，填写病情描述后提交预约
 */
public class AppointDetialsActivtiy extends BaseTitleActivity<AppointPresenter> implements AppointContract.View {

    /**
     * Request codes let onActivityResult tell which picker returned; the two hospital pickers open
     * the same screen and differ only by code.
     */
    private static final int REQUEST_PERSON = 301;
    private static final int REQUEST_HOSPITAL = 302;
    private static final int REQUEST_OFFICE = 303;
    private static final int REQUEST_BACKUP = 304;

    @BindView(R.id.tv_case_5)
    TextView tvCase5;
    @BindView(R.id.iv_case_type)
    ImageView ivCaseType;
    @BindView(R.id.et_appoint_name)
    EditText etAppointName;
    @BindView(R.id.rl_appoint_name)
    RelativeLayout rlAppointName;
    @BindView(R.id.et_appoint_describe)
    EditText etAppointDescribe;
    @BindView(R.id.rv_appoint_phone)
    RecyclerView rvAppointPhone;
    @BindView(R.id.tv_appoint_1)
    TextView tvAppoint1;
    @BindView(R.id.iv_appoint_hospital)
    ImageView ivAppointHospital;
    @BindView(R.id.et_appoint_hospital)
    EditText etAppointHospital;
    @BindView(R.id.rl_appoint_hospital)
    RelativeLayout rlAppointHospital;
    @BindView(R.id.tv_appoint_2)
    TextView tvAppoint2;
    @BindView(R.id.iv_appoint_office)
    ImageView ivAppointOffice;
    @BindView(R.id.et_appoint_office)
    EditText etAppointOffice;
    @BindView(R.id.rl_appoint_office)
    RelativeLayout rlAppointOffice;
    @BindView(R.id.tv_appoint_3)
    TextView tvAppoint3;
    @BindView(R.id.iv_appoint_backup)
    ImageView ivAppointBackup;
    @BindView(R.id.et_appoint_backup)
    EditText etAppointBackup;
    @BindView(R.id.rl_appoint_backup)
    RelativeLayout rlAppointBackup;
    @BindView(R.id.tv_appoint_startT)
    TextView tvAppointStartT;
    @BindView(R.id.tv_appoint_startE)
    TextView tvAppointStartE;
    @BindView(R.id.iv_appoint_money)
    ImageView ivAppointMoney;
    @BindView(R.id.iv_appoint_aidoc)
    ImageView ivAppointAidoc;
    @BindView(R.id.tv_appoint_pay)
    TextView tvAppointPay;
    @BindView(R.id.tv_appoint_confirm)
    TextView tvAppointConfirm;

    /**
     * -1 means no patient has been chosen; confirm and onActivityResult both rely on this value.
     */
    private int mPersonId = -1;
    private String mHospitalId;
    private String mDeptId;
    private String mBackupHospitalId;
    /**
     * Holds day strings from DateUtil.date2Str_day; confirm compares them as strings.
     */
    private String mTimeStart;
    private String mTimeEnd;
    private boolean mPayByAidoc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_appoint_detials);
        ButterKnife.bind(this);
        setTitle("预约挂号");
        rvAppointPhone.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Cash is the default payment, so both icons and the label start in a consistent state.
        selectPay(false);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.et_appoint_name, R.id.rl_appoint_name, R.id.et_appoint_hospital, R.id.rl_appoint_hospital,
            R.id.et_appoint_office, R.id.rl_appoint_office, R.id.et_appoint_backup, R.id.rl_appoint_backup,
            R.id.tv_appoint_startT, R.id.tv_appoint_startE, R.id.iv_appoint_money, R.id.iv_appoint_aidoc,
            R.id.tv_appoint_confirm})
    public void onViewClicked(View view) {
        // Each field's text box and its surrounding row open the same picker, so a tap on either
        // one works.
        switch (view.getId()) {
            case R.id.et_appoint_name:
            case R.id.rl_appoint_name:
                startActivityForResult(new Intent(this, SelectPersonActivity.class), REQUEST_PERSON);
                break;
            case R.id.et_appoint_hospital:
            case R.id.rl_appoint_hospital:
                startActivityForResult(new Intent(this, SelectHospitalActivity.class), REQUEST_HOSPITAL);
                break;
            case R.id.et_appoint_office:
            case R.id.rl_appoint_office:
                // The department list depends on the hospital: SelectClinicActivity receives the
                // hospital id under "id", so without one the user is told to pick a hospital
                // first.
                if (TextUtils.isEmpty(mHospitalId)) {
                    toast("请先选择医院");
                } else {
                    startActivityForResult(new Intent(this, SelectClinicActivity.class).putExtra("id", mHospitalId), REQUEST_OFFICE);
                }
                break;
            case R.id.et_appoint_backup:
            case R.id.rl_appoint_backup:
                startActivityForResult(new Intent(this, SelectHospitalActivity.class), REQUEST_BACKUP);
                break;
            case R.id.tv_appoint_startT:
                pickDate(true);
                break;
            case R.id.tv_appoint_startE:
                pickDate(false);
                break;
            case R.id.iv_appoint_money:
                selectPay(false);
                break;
            case R.id.iv_appoint_aidoc:
                selectPay(true);
                break;
            case R.id.tv_appoint_confirm:
                confirm();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the two payment icons mutually exclusive: exactly one is selected, and the label names
     * the chosen method.
     */
    private void selectPay(boolean aidoc) {
        mPayByAidoc = aidoc;
        ivAppointMoney.setSelected(!aidoc);
        ivAppointAidoc.setSelected(aidoc);
        tvAppointPay.setText(aidoc ? "支付方式：AIDOC" : "支付方式：现金");
    }

    private void pickDate(final boolean start) {
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The picker range runs from now to three months ahead. Calendar clamps the day, so a
        // start on the 31st ends on the last day of a shorter month.
        endDate.add(Calendar.MONTH, 3);
        // The same picker serves both ends of the range: start decides whether the chosen day goes
        // to mTimeStart or mTimeEnd and which text view shows it. Only the year, month and day
        // columns are shown, and the unit labels are blank.
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            String day = DateUtil.date2Str_day(date);
            if (start) {
                mTimeStart = day;
                tvAppointStartT.setText(day);
            } else {
                mTimeEnd = day;
                tvAppointStartE.setText(day);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(0)
                .setContentSize(21)
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    private void confirm() {
        // Checks run in a fixed order and stop at the first missing item, so the user sees one
        // message at a time.
        if (mPersonId == -1) {
            toast("请选择就诊人");
        } else if (TextUtils.isEmpty(mHospitalId)) {
            toast("请选择医院");
        } else if (TextUtils.isEmpty(mDeptId)) {
            toast("请选择科室");
        } else if (TextUtils.isEmpty(mTimeStart) || TextUtils.isEmpty(mTimeEnd)) {
            toast("请选择就诊时间段");
        } else if (mTimeStart.compareTo(mTimeEnd) > 0) {
            toast("开始时间不能晚于结束时间");
        } else {
            AddRegistrationReq req = new AddRegistrationReq();
            req.setPersonId(mPersonId);
            req.setHospitalId(mHospitalId);
            req.setDeptId(mDeptId);
            // The backup hospital is optional; if none is set, an empty string is sent rather than
            // null.
            req.setAlternativeHospitalId(mBackupHospitalId == null ? "" : mBackupHospitalId);
            req.setPatientDesc(etAppointDescribe.getText().toString().trim());
            req.setTimeStart(mTimeStart);
            req.setTimeEnd(mTimeEnd);
            req.setVisitReasonUrls("");
            // The loading indicator shown here is dismissed by whichever presenter callback
            // arrives, success or error.
            showLoading();
            mPresenter.addRegistration(req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without result data leaves the current choices untouched.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PERSON:
                // A result without personId yields -1, which confirm treats as no patient chosen.
                mPersonId = data.getIntExtra("personId", -1);
                etAppointName.setText(data.getStringExtra("name"));
                break;
            case REQUEST_HOSPITAL:
                mHospitalId = data.getStringExtra("id");
                etAppointHospital.setText(data.getStringExtra("hospital"));
                // The department came from the previous hospital's list, so it is cleared and must
                // be picked again.
                mDeptId = null;
                etAppointOffice.setText("");
                break;
            case REQUEST_OFFICE:
                // The clinic picker returns its choice under CLINIC_ID and CLINIC_NAME, unlike the
                // hospital pickers, which use the id and hospital keys.
                mDeptId = data.getStringExtra("CLINIC_ID");
                etAppointOffice.setText(data.getStringExtra("CLINIC_NAME"));
                break;
            case REQUEST_BACKUP:
                mBackupHospitalId = data.getStringExtra("id");
                etAppointBackup.setText(data.getStringExtra("hospital"));
                break;
            default:
                break;
        }
    }

    @Override
    public void getUpdateSuccess(RegistrationImgResp resp) {
    }

    @Override
    public void getUpdateError(Throwable error, String msg) {
        toast(msg);
    }

    @Override
    public void addRegistrationSuccess(AddRegistrationResp resp) {
        dismissLoading();
        // The order screen receives the new reservation's detail id as orderId; finishing removes
        // this form, so pressing back does not return to it.
        Intent intent = new Intent(this, AppointOrderActivity.class);
        intent.putExtra("orderId", resp.getReservateDetailId());
        startActivity(intent);
        finish();
    }

    @Override
    public void addRegistrationErrro(String msg) {
        // Stops the loading indicator started in confirm before showing the server message.
        dismissLoading();
        toast(msg);
    }
}
