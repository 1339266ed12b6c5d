/*
 * Entry screen with two text buttons: one starts RegistrationChoiceActivity to begin a booking,
 * the other opens RegRecordActivity to list past ones. Clicks reach onViewClicked through the
 * ButterKnife binding made in onCreate, which must follow setContentView so the bound views exist.
 */
package me.dradefen.client.mvp.v2.fragment.v2_helth.reg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.choice.RegistrationChoiceActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.registration.RegRecordActivity;

/**
 * 预约挂号入口：开始挂号（选择地区、医院、科室）或查看挂号记录
 */
public class RegistrationActivity extends BaseTitleActivity<RegistrationPresenter> implements BaseView {

    @BindView(R.id.tv_reg_start)
    TextView tvRegStart;
    @BindView(R.id.tv_reg_record)
    TextView tvRegRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_registration);
        ButterKnife.bind(this);
        setTitle("预约挂号");
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Both ids share this handler and are told apart by view id, and any other id is ignored. Each
     * branch only starts an activity and leaves this screen on the back stack.
     */
    @OnClick({R.id.tv_reg_start, R.id.tv_reg_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reg_start:
                startActivity(new Intent(this, RegistrationChoiceActivity.class));
                break;
            case R.id.tv_reg_record:
                startActivity(new Intent(this, RegRecordActivity.class));
                break;
            default:
                break;
        }
    }
}
