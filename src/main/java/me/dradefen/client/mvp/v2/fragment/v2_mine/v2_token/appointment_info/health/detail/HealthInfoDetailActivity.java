/*
 * Shows one hospital's address, rest-day text and phone number taken from intent extras, and when
 * submit is pressed returns that hospital's name and ID to the launching screen under RESULT_CODE,
 * then closes. Its presenter and model add no behavior of their own.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

/**
 * 体检预约的二级页面
 */
public class HealthInfoDetailActivity extends BaseTitleActivity<HealthInfoDetailPresenter> implements HealthInfoDetailContract.View {


    /**
     * The launching screen checks for this result code before reading EXTRA_NAME and EXTRA_ID from
     * the returned intent.
     */
    public static final int RESULT_CODE = 0x222;
    public static final String EXTRA_PHONE = "预约电话";
    public static final String EXTRA_TIME = "休息日";
    public static final String EXTRA_ADDRESS = "医院地址";
    public static final String EXTRA_NAME = "哪个医院";
    public static final String EXTRA_ID = "医院ID";

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * These are kept only so the submit handler can send them back; id falls back to -1 when the
     * launching intent has no EXTRA_ID.
     */
    private String name;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aidx_health_detail);

        ButterKnife.bind(this);

        setTitle("地址");


        name = getIntent().getStringExtra(EXTRA_NAME);
        id = getIntent().getIntExtra(EXTRA_ID, -1);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        String time = getIntent().getStringExtra(EXTRA_TIME);
        String phone = getIntent().getStringExtra(EXTRA_PHONE);

        tvAddress.setText(address);
        tvTime.setText(time);
        tvPhone.setText(phone);


    }

    @OnClick(R.id.btn_submit)
    public void onClick() {
        // Only the name and ID are returned; the address, time and phone are for display only.
        setResult(RESULT_CODE, new Intent().putExtra(EXTRA_NAME, name).putExtra(EXTRA_ID, id));
        finish();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

}
