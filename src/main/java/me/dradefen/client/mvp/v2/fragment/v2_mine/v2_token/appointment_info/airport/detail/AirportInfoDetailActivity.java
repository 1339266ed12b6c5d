/*
 * Shows one lounge's address, opening time and in/out value, taken from the extras
 * AirportCityActivity sends. On confirm it returns RESULT_CODE with the lounge name and id to that
 * caller. The EXTRA_ constants serve as keys in both directions.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.detail;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

public class AirportInfoDetailActivity extends BaseTitleActivity<AirportInfoDetailPresenter> implements AirportInfoDetailContract.View {


    public static final String EXTRA_NAME = "哪个机场";
    public static final String EXTRA_ADDRESS = "贵宾厅地址";
    public static final String EXTRA_TIME = "营业时间";
    public static final String EXTRA_IN_OR_OUT = "安检内外";
    public static final String EXTRA_ID = "机场ID";
    /**
     * Must equal the case AirportCityActivity checks, because that screen forwards the result only
     * for this code.
     */
    public static final int RESULT_CODE = 546;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_inOrOut)
    TextView tvInOrOut;
    private int id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_aidx_airport);
        ButterKnife.bind(this);
        setTitle("机场贵宾厅");
        name = getIntent().getStringExtra(EXTRA_NAME);
        // A missing id reads as -1, and that value is still returned on confirm.
        id = getIntent().getIntExtra(EXTRA_ID, -1);
        String address = getIntent().getStringExtra(EXTRA_ADDRESS);
        String time = getIntent().getStringExtra(EXTRA_TIME);
        String inOrOut = getIntent().getStringExtra(EXTRA_IN_OR_OUT);
        tvAddress.setText(address);
        tvTime.setText(time);
        tvInOrOut.setText(inOrOut);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_confirm)
    public void onClick() {
        // Only name and id go back; address, time and in/out are used for display only.
        setResult(RESULT_CODE, new Intent().putExtra(EXTRA_NAME,name).putExtra(EXTRA_ID,id));
        finish();
    }
}
