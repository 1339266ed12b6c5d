/*
 * Lists the user's booking records and opens the matching booking screen when a record is tapped.
 * On create and on each pull-to-refresh it asks the presenter for the list. The success callback
 * replaces the adapter's data and stops the refresh spinner; the error callback stops the spinner
 * and shows a toast. Tapping a row packs the record's audit ID, privilege ID and category into a
 * bundle, flags it as a record, and uses the category to choose the target screen. RecordAdapter
 * draws each row's image, title, formatted book time and a status badge.
 */
package me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_record;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.AidxRecordResp;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.accident_insurance.AccidentInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.airport.AirportInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.golf.GolfInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.health.HealthInfoActivity;
import me.dradefen.client.mvp.v2.fragment.v2_mine.v2_token.appointment_info.sickness_insurance.SicknessInfoActivity;
import me.dradefen.client.util.DateUtil;

/**
 * 预约记录的Activity
 */
public class TokenRecordActivity extends BaseTitleActivity<TokenRecordPresenter> implements TokenRecordContract.View {

    /**
     * These are keys for the bundle sent to the booking screens; the bundle travels inside the
     * intent under the key "bundle", so a receiver must read that first.
     */
    public static final String EXTRA_AUDIT_ID = "audit_id";
    public static final String EXTRA_PRIVILEGE_ID = "EXTRA_PRIVILEGE_ID";
    public static final String EXTRA_CATEGORY = "EXTRA_CATEGORY";
    public static final String EXTRA_IS_RECORD = "是否是预约记录";

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    /**
     * The adapter is created with no data; rows appear only when loadRecordListSuccess sets them.
     */
    private RecordAdapter recordAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aidxappointment_record);

        ButterKnife.bind(this);

        setTitle("预约记录");

        mPresenter.loadRecordList();

        // A refresh reloads the same first page; the spinner is turned off by either result
        // callback, not here.
        swipe_refresh.setOnRefreshListener(() -> {
            mPresenter.loadRecordList();
        });

        recordAdapter = new RecordAdapter(null);

        rvRecord.setAdapter(recordAdapter);


        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast holds because RecordAdapter is typed to ListBean items, and position is the
            // clicked adapter position.
            AidxRecordResp.DataBean.ListBean listBean = (AidxRecordResp.DataBean.ListBean) adapter.getData().get(position);

            int category = listBean.getPrivilege_category();
            int audit_id = listBean.getAudit_id();
            int privilege_id = listBean.getPrivilege_id();


            Bundle bundle = new Bundle();
            bundle.putInt(EXTRA_AUDIT_ID, audit_id);
            // This is set to true on every launch from this list.
            bundle.putBoolean(EXTRA_IS_RECORD, true);
            bundle.putInt(EXTRA_PRIVILEGE_ID, privilege_id);
            bundle.putInt(EXTRA_CATEGORY, category);


            // The category picks the screen: 0 golf, 1 airport, 2 accident insurance, 3 sickness
            // insurance, 4 health; any other value does nothing, so a tap on such a row is
            // ignored.
            switch (category) {
                case 0:
                    startActivity(new Intent(TokenRecordActivity.this, GolfInfoActivity.class).putExtra("bundle", bundle));
                    break;
                case 1:
                    startActivity(new Intent(TokenRecordActivity.this, AirportInfoActivity.class).putExtra("bundle", bundle));
                    break;
                case 2:
                    startActivity(new Intent(TokenRecordActivity.this, AccidentInfoActivity.class).putExtra("bundle", bundle));
                    break;
                case 3:
                    startActivity(new Intent(TokenRecordActivity.this, SicknessInfoActivity.class).putExtra("bundle", bundle));
                    break;
                case 4:
                    startActivity(new Intent(TokenRecordActivity.this, HealthInfoActivity.class).putExtra("bundle", bundle));
                    break;
                default:
                    break;
            }

        });


    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void loadRecordListSuccess(AidxRecordResp aidxRecordResp) {

        swipe_refresh.setRefreshing(false);
        // Replaces the whole list rather than appending to it, which matches the presenter's
        // single fixed page.
        recordAdapter.setNewData(aidxRecordResp.getData().getList());


    }

    @Override
    public void onError(String msg) {

        // Both callbacks stop the spinner, whether the load came from onCreate or from a
        // pull-to-refresh.
        swipe_refresh.setRefreshing(false);

        toast(msg);

    }


    private class RecordAdapter extends BaseQuickAdapter<AidxRecordResp.DataBean.ListBean, BaseViewHolder> {

        private RecordAdapter(@Nullable List<AidxRecordResp.DataBean.ListBean> data) {
            super(R.layout.app_v2_item_token_aidx_reservation, data);
        }

        /**
         * 0-待审核
         * 1-审核中
         * 2-拒绝
         * 3-已领取
         *
         * @param helper
         * @param item
         */
        @Override
        protected void convert(BaseViewHolder helper, AidxRecordResp.DataBean.ListBean item) {

            // Glide is tied to this activity, so image loads follow the activity's lifecycle.
            Glide.with(TokenRecordActivity.this).load(item.getDesc_url()).into((ImageView) helper.getView(R.id.iv_img));
            helper.setText(R.id.tv_title, item.getPrivilege_name());
            helper.setText(R.id.tv_time, DateUtil.getMillon(item.getBook_time()));

            TextView tvStatus = helper.getView(R.id.tv_status);
            // Statuses 0 and 1 both show the in-review badge on an orange fill; 2 shows a red
            // outline for not passed, and 3 shows a gray outline for claimed.
            switch (item.getStatus()) {
                case 0:
                case 1:
                    tvStatus.setText("审核中");
                    tvStatus.setTextColor(Color.parseColor("#ffffff"));
                    tvStatus.setBackground(ContextCompat.getDrawable(TokenRecordActivity.this, R.drawable.shape_fill_orange));
                    break;
                case 2:
                    tvStatus.setText("未通过");
                    tvStatus.setTextColor(Color.parseColor("#FF3636"));
                    tvStatus.setBackground(ContextCompat.getDrawable(TokenRecordActivity.this, R.drawable.shape_stroke_red));
                    break;
                case 3:
                    tvStatus.setText("已领取");
                    tvStatus.setTextColor(Color.parseColor("#999999"));
                    tvStatus.setBackground(ContextCompat.getDrawable(TokenRecordActivity.this, R.drawable.shape_stroke_gray));
                    break;
            }
        }
    }


}
