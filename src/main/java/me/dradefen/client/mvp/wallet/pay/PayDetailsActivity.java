/*
 * Shows the result of a wallet payment using only the extras in the launching Intent: address,
 * phone, amount, status and a millisecond timestamp. It makes no network calls, and its presenter
 * has no behaviour of its own. The extra keys must match what PayAidocActivity puts when it starts
 * this screen.
 */
package me.dradefen.client.mvp.wallet.pay;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.util.TimeUtils;

public class PayDetailsActivity extends BaseTitleActivity<PayDetialsPresenter> implements PayDetailsContract.View {


    @BindView(R.id.tv_payDetials_aidoc)
    TextView tvPayDetialsAidoc;
    @BindView(R.id.tv_payDetials_status)
    TextView tvPayDetialsStatus;
    @BindView(R.id.tv_payDetials_addr)
    TextView tvPayDetialsAddr;
    @BindView(R.id.tv_payDetials_code)
    TextView tvPayDetialsCode;
    @BindView(R.id.tv_payDetials_time)
    TextView tvPayDetialsTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_pay_detials);
        // The views must be bound before initData runs, because every TextView field is null until
        // ButterKnife.bind fills it.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {

        setTitle(getString(R.string.pay_detials));
        Intent intent = getIntent();
        String addr = intent.getStringExtra("addr");


        // A missing "month" extra defaults to 0, so the time shown would be the epoch. The value
        // is used as epoch milliseconds, not as a month number.
        long month = intent.getLongExtra("month", 0);

        String phone = intent.getStringExtra("phone");
        String aidoc = intent.getStringExtra("aidoc");
        String status = intent.getStringExtra("status");
        tvPayDetialsAddr.setText(addr);
        tvPayDetialsTime.setText(TimeUtils.date2String(new Date(month)));
        // The amount is shown with a leading minus, so "5" becomes "-5". A missing extra would
        // show "-null".
        tvPayDetialsAidoc.setText("-"+aidoc);
        tvPayDetialsCode.setText(phone);
        // Only the exact string "1" shows the "in progress" text. Null or any other value falls
        // through to the "completed" text.
        if ("1".equals(status)){
            tvPayDetialsStatus.setText("交易正在处理");
        }else {
            tvPayDetialsStatus.setText("交易已完成");
        }


    }


    @Override
    public BaseView getBaseView() {
        return this;
    }
}
