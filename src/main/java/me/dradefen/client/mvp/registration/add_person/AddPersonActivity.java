/*
 * Form for adding a person or editing an existing one, chosen by the "status" intent extra, which
 * defaults to true for adding. In edit mode the form is prefilled from the "edit" extra. Every
 * field's text watcher calls judgeData, which greys the confirm button while any of sex, phone, ID
 * number, age or name is empty; address is optional. Confirm checks those fields again, validates
 * name, ID number and phone, sends the request with type "1" for adding or "2" for editing, and
 * shows a loading indicator that the presenter callbacks dismiss.
 */
package me.dradefen.client.mvp.registration.add_person;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.Arrays;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.AddaPersonRep;
import me.dradefen.client.entity.resp.AddaPersonResp;
import me.dradefen.client.entity.resp.CodeResp;
import me.dradefen.client.entity.resp.PayOrderResp;
import me.dradefen.client.entity.resp.SelectPersonResp;
import me.dradefen.client.pay.PayUtils;
import me.dradefen.client.ui.custom.MyTextWatcher;
import me.dradefen.client.util.ValidateUtil;

public class AddPersonActivity extends BaseTitleActivity<AddPersonPresenter> implements AddPersonContract.View {

    @BindView(R.id.tv_add_confirm)
    TextView tvAddConfirm;
    @BindView(R.id.ll_add_warn)
    LinearLayout llAddWarn;
    @BindView(R.id.et_case_people)
    EditText etCasePeople;
    @BindView(R.id.et_add_code)
    EditText etAddCode;
    @BindView(R.id.et_add_age)
    EditText etAddAge;
    @BindView(R.id.et_add_sex)
    EditText etAddSex;
    @BindView(R.id.et_add_phone)
    EditText etAddPhone;
    @BindView(R.id.et_add_addr)
    EditText etAddAddr;
    @BindView(R.id.tv_add_code)
    TextView tvAddCode;
    @BindView(R.id.tv_add_1)
    TextView tvAdd1;
    @BindView(R.id.tv_add_2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_3)
    TextView tvAdd3;
    @BindView(R.id.tv_add_4)
    TextView tvAdd4;
    @BindView(R.id.tv_add_5)
    TextView tvAdd5;
    @BindView(R.id.rl_add_sex)
    RelativeLayout rlAddSex;
    /**
     * Picker options; the picked position and, in edit mode, the stored sex value are used
     * directly as indexes into this array.
     */
    private String[] sexs = {"男", "女"};
    private String selectSex;
    /**
     * True when adding, false when editing; read from the "status" extra and decides the request
     * type.
     */
    private boolean joinStatus;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_add_person);
        ButterKnife.bind(this);
        // initData runs before initListener, so the prefilled text in edit mode does not fire
        // judgeData; the button background first updates on a later edit.
        initData();
        initListener();
    }

    private void initListener() {
        etAddAddr.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });
        etAddAge.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });
        etAddCode.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });
        etAddPhone.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });
        etCasePeople.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });
        etAddSex.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                judgeData();
            }
        });

    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        joinStatus = intent.getBooleanExtra("status", true);
        setTitle(title);
        // The sex field can't take focus or typing; its value comes only from the picker opened by
        // a click.
        etAddSex.setFocusable(false);
        if (!joinStatus) {
            SelectPersonResp.HealthPatientListBean healthPatientListBean = (SelectPersonResp.HealthPatientListBean) intent.getSerializableExtra("edit");
            // getSex() must be 0 or 1 here because it indexes sexs directly.
            selectSex = sexs[healthPatientListBean.getSex()];
            etAddSex.setText(selectSex);
            etCasePeople.setText(healthPatientListBean.getName());
            etAddCode.setText(healthPatientListBean.getIdCardNo());
            etAddAge.setText(healthPatientListBean.getAge() + "");
            etAddPhone.setText(healthPatientListBean.getMobile());
            etAddAddr.setText(healthPatientListBean.getAddress());
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.et_add_sex, R.id.rl_add_sex, R.id.tv_add_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_add_sex:
            case R.id.rl_add_sex:
                // The keyboard is hidden first so it does not cover the picker.
                closeKey();
                showOtherPickerSex();
                break;
            case R.id.tv_add_confirm:
                // Required fields are checked before format validation, so an incomplete form
                // shows the required-fields toast rather than a format message.
                boolean staute = judgeStaute();
                if (staute) {
                    toast("必填项不能为空！");
                    return;
                }
                if (isInputValidated()) {

                    if (joinStatus) {
                        addPeron("1");
                    } else {
                        addPeron("2");
                    }
                    // Loading is shown only after a request is sent; a validation failure leaves
                    // the screen idle with a toast.
                    showLoading();
                }
                break;
        }

    }

    private void showOtherPickerSex() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        selectSex = sexs[options1];
                        etAddSex.setText(selectSex);
                    }
                }).build();
        pvOptions.setPicker(Arrays.asList(sexs));
        pvOptions.show();
    }

    private void closeKey() {
        // getCurrentFocus() can return null when no view has focus; the catch keeps that from
        // stopping the picker from opening.
        try {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void judgeData() {
        boolean staute = judgeStaute();
        if (staute) {
            // Grey background while any required field is missing, the other drawable once all are
            // filled.
            tvAddConfirm.setBackground(getResources().getDrawable(R.drawable.rect_gray_eee));
        } else {
            tvAddConfirm.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
        }
    }

    /**
     * Returns true when any required field is empty, so true means the form is not ready; address
     * is left out of the check.
     */
    private boolean judgeStaute() {
        String sex = etAddSex.getText().toString();
        String phone = etAddPhone.getText().toString();
        String code = etAddCode.getText().toString();
        String age = etAddAge.getText().toString();
        String name = etCasePeople.getText().toString();

        return (TextUtils.isEmpty(sex) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(code) || TextUtils.isEmpty(age)
                || TextUtils.isEmpty(name));
    }

    private boolean isInputValidated() {
        String name = etCasePeople.getText().toString();
        String phone = etAddPhone.getText().toString();
        String code = etAddCode.getText().toString();

        // Checks run in the order name, ID number, phone, and only the first failure is toasted.
        if (!ValidateUtil.checkNameChese(name)) {
            toast("请输入正确的姓名");
            return false;
        }
        if (!ValidateUtil.validateIDCardNumber(code)) {
            toast("请输入正确的身份证号码");
            return false;
        }
        if (!ValidateUtil.validatePhoneNumber(phone)) {
            toast("请输入正确的手机号码");
            return false;
        }
        return true;
    }


    /**
     * Builds a fresh dialog on each call, replacing mDialog, and fills the shared dialog layout
     * with a fixed warning text.
     */
    public void showWarnning() {
        mDialog = new Dialog(this, R.style.mydialog);
        mDialog.getWindow();
        mDialog.setCanceledOnTouchOutside(true);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_reset_pass, null);
        mDialog.setContentView(contentView);
        TextView tvInfo = contentView.findViewById(R.id.tv_dialog_info);
        ImageView view = contentView.findViewById(R.id.iv_dialog_true);
        tvInfo.setText("姓名与身份证不符请重新输入");
        mDialog.show();
    }

    private void closeDilog() {
        // Dismisses only a dialog that exists and is showing, so calling it with no dialog does
        // nothing.
        if (null != mDialog && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void getCodeSuccess(CodeResp resp) {
        dismissLoading();
        // A false flag in the response opens the warning dialog; a true flag just ends the loading
        // state.
        if (!resp.isFlag()) {
            showWarnning();
        }
    }

    private void addPeron(String type) {
        String sex = etAddSex.getText().toString();
        String phone = etAddPhone.getText().toString();
        String code = etAddCode.getText().toString();
        String age = etAddAge.getText().toString();
        String name = etCasePeople.getText().toString();
        String addr = "" + etAddAddr.getText().toString();
        AddaPersonRep addaPersonRep = new AddaPersonRep();
        // Sex is sent as 1 for the first picker option and 2 for anything else, e.g. the second
        // option gives 2.
        addaPersonRep.setSex("男".equals(sex) ? 1 : 2);
        addaPersonRep.setMobile(phone);
        addaPersonRep.setIdCardNo(code);
        // Age must parse as an int; the required check only ensures it is not empty.
        addaPersonRep.setAge(Integer.parseInt(age));
        addaPersonRep.setName(name);
        addaPersonRep.setAddress(addr);
        addaPersonRep.setType(type);
        mPresenter.addAPerson(addaPersonRep);
    }

    @Override
    public void getCodeError(String msg) {
        dismissLoading();
    }

    /**
     * Both outcomes of the add request end the loading state; success closes this activity while
     * an error keeps the form open and toasts the message.
     */
    @Override
    public void getAddaPersonSuccess(AddaPersonResp resp) {
        dismissLoading();
        this.finish();
    }

    @Override
    public void getAddaPersonError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void payOrderSuccess(PayOrderResp resp) {
        // Passes the response's preStr to PayUtils' Alipay payment together with this activity and
        // an empty string.
        PayUtils.getIntence().payForAlipay(this, resp.getPreStr(), "");
    }

    @Override
    public void payOrderError(String msg) {

    }
}
