/*
 * Shows a seven-bar step chart, today's step, energy and distance figures, and the full history
 * list once the presenter delivers a RecentStepResp. onCreate binds the views and calls
 * mPresenter.init(), and the presenter then calls back getStepSuccess or getStepErro.
 * getStepSuccess copies up to seven daily step counts into an array and reads the step target from
 * preferences. It then places the target line and its label and sets each bar's height. Bar
 * heights and the line position share the 150 dp chart height held in historyPluginHight, so
 * changing that value moves both.
 */
package me.dradefen.client.mvp.sports.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.RecentStepResp;
import me.dradefen.client.ui.adapter.SportsHistoryAdapter;
import me.dradefen.client.ui.custom.ListViewForScrollView;
import me.dradefen.client.util.DataUtil;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.MathUtil;
import me.dradefen.client.util.StepUtil;

public class HistoryActivityV2 extends BaseTitleActivity<HistoryPresenter> implements HistoryContract.View {
    /**
     * Chart bars. day7 shows the first list entry and day1 the seventh, so the bars run in the
     * opposite order to the list.
     */
    @BindView(R.id.day1)
    View day1;
    @BindView(R.id.day2)
    View day2;
    @BindView(R.id.day3)
    View day3;
    @BindView(R.id.day4)
    View day4;
    @BindView(R.id.day5)
    View day5;
    @BindView(R.id.day6)
    View day6;
    @BindView(R.id.day7)
    View day7;

    @BindView(R.id.targetLine)
    RelativeLayout targetLine;

    /**
     * Date labels under the bars, filled in the same reversed order as the bars.
     */
    @BindView(R.id.tvDay1)
    TextView tvDay1;
    @BindView(R.id.tvDay2)
    TextView tvDay2;
    @BindView(R.id.tvDay3)
    TextView tvDay3;
    @BindView(R.id.tvDay4)
    TextView tvDay4;
    @BindView(R.id.tvDay5)
    TextView tvDay5;
    @BindView(R.id.tvDay6)
    TextView tvDay6;
    @BindView(R.id.tvDay7)
    TextView tvDay7;
    @BindView(R.id.tvTipTarget)
    TextView tvTipTarget;
    @BindView(R.id.listView)
    ListViewForScrollView listView;
    @BindView(R.id.tvStepToday)
    TextView tvStepToday;
    @BindView(R.id.tvEnergyToday)
    TextView tvEnergyToday;
    @BindView(R.id.tvTotalMileage)
    TextView tvTotalMileage;
    @BindView(R.id.tvComplete)
    TextView tvComplete;

    /**
     * Chart height in dp. When the week's maximum exceeds the target, the bar for that maximum
     * reaches exactly this height.
     */
    private float historyPluginHight = 150;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_history_v2);
        // Views must be bound before init, because the presenter callbacks write to these fields.
        ButterKnife.bind(this);
        setTitle(getString(R.string.history));

        // Loading is dismissed at the end of getStepSuccess or in getStepErro.
        showLoading();
        mPresenter.init();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    public void getStepSuccess(RecentStepResp resp) {
        if (resp == null) {
            return;
        }
        // List index i maps to dayArr[i], so the first entry lands on tvDay7 and the seventh on
        // tvDay1.
        TextView[] dayArr = {tvDay7, tvDay6, tvDay5, tvDay4, tvDay3, tvDay2, tvDay1};
        int[] arr = new int[7];

        List<RecentStepResp.DataBean.ListBean> list = resp.getData().getList();
        // Only the first seven entries feed the chart. With fewer, the remaining slots of arr stay
        // 0 and their labels keep their previous text.
        int endIndex = list.size();
        if (endIndex > 7) {
            endIndex = 7;
        }
        for (int i = 0; i < endIndex; i++) {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd");
            arr[i] = list.get(i).getDay_step();
            // getDay_date is taken as epoch milliseconds and shown as month and day separated by a
            // dot.
            String timeFormat = format.format(new Date(list.get(i).getDay_date()));

            dayArr[i].setText(timeFormat);
        }
        // The adapter receives the whole list, not just the seven charted entries.
        initAdapter(list);

        // arr[0], the first list entry, is treated as today's count, and energy, completion text
        // and distance all derive from it.
        tvStepToday.setText("" + arr[0]);
        String enengy = StepUtil.getEnengy(this, arr[0]);

        tvEnergyToday.setText("" + enengy);
        tvComplete.setText(MathUtil.getEnergyConsusStr(this, enengy));
        tvTotalMileage.setText(StepUtil.getDistance(arr[0]));

        // A missing, empty or non-numeric preference leaves the default of 6000. A stored "0"
        // gives target 0, which hides the target line.
        String targetStr = DataUtil.getInstance(this).getPreferences("TARGET_STEP");
        int target = 6000;
        if (targetStr != null && targetStr.length() > 0) {
            try {
                target = Integer.parseInt(targetStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        int lineMarginDp = DensityUtil.dp2px(this, 0);
        int tvHight = DensityUtil.dp2px(this, 22f);
        // getMax runs over all seven slots, including zero padding. When every slot is 0, the line
        // takes its fixed spot and getHeightOnLessTarget below gives every bar height 0.
        if (getMax(arr) == 0) {//七天都没有步数就显示最低线
            setStepMinThanTarget(lineMarginDp);

        } else if (target != 0) {//有目标就显示目标线
            if (getMax(arr) > target) {//数值超过目标就根据目标来这只高度
                // Example: max 12000 and target 6000 give half the chart height, 75 dp after
                // px2dp, so the line's top margin is 150 − 75 = 75 dp, level with where a
                // 6000-step bar ends.
                int targetHeight = getHeight(arr, target);
                // Converted back to dp so it can be subtracted from the dp chart height; dp2px
                // turns the margin into pixels again.
                int targetDp = DensityUtil.px2dp(this, targetHeight);
                int targetMarginTop = (int) historyPluginHight - targetDp;
                setMargins(targetLine, lineMarginDp, DensityUtil.dp2px(this, targetMarginTop), lineMarginDp, 0);

                // The label's top margin is the line's margin minus half the label height in dp,
                // which centres the label on the line.
                int tvHightDp = DensityUtil.px2dp(this, tvTipTarget.getLayoutParams().height);
                int tvMarginRight = DensityUtil.dp2px(this, 5f);
                if (targetMarginTop < 40) {
                    setMargins(tvTipTarget, 0, DensityUtil.dp2px(this, targetMarginTop - tvHightDp / 2), tvMarginRight, 0);
                } else {
                    setMargins(tvTipTarget, 0, DensityUtil.dp2px(this, targetMarginTop - tvHightDp / 2), tvMarginRight, 0);
                }

            } else {//数值未超过目标就把目标线显示在固定位置
                setStepMinThanTarget(lineMarginDp);

            }
        } else {//无目标就隐藏布局
            targetLine.setVisibility(View.GONE);
            tvTipTarget.setVisibility(View.GONE);
        }

        // The same comparison chooses the bar scale. Above the target, bars scale to the week's
        // maximum; otherwise they scale to the target, so bars and line agree. With target 0 and a
        // positive maximum, the first branch runs.
        if (getMax(arr) > target) {
            setViewHeight(day7, getHeight(arr, arr[0]));
            setViewHeight(day6, getHeight(arr, arr[1]));
            setViewHeight(day5, getHeight(arr, arr[2]));
            setViewHeight(day4, getHeight(arr, arr[3]));
            setViewHeight(day3, getHeight(arr, arr[4]));
            setViewHeight(day2, getHeight(arr, arr[5]));
            setViewHeight(day1, getHeight(arr, arr[6]));
        } else {
            setViewHeight(day7, getHeightOnLessTarget(arr, arr[0], target));
            setViewHeight(day6, getHeightOnLessTarget(arr, arr[1], target));
            setViewHeight(day5, getHeightOnLessTarget(arr, arr[2], target));
            setViewHeight(day4, getHeightOnLessTarget(arr, arr[3], target));
            setViewHeight(day3, getHeightOnLessTarget(arr, arr[4], target));
            setViewHeight(day2, getHeightOnLessTarget(arr, arr[5], target));
            setViewHeight(day1, getHeightOnLessTarget(arr, arr[6], target));
        }
        dismissLoading();
    }

    /**
     * Fixed layout used when no day exceeds the target or every day is zero: the line sits 70 dp
     * from the top, and the label sits 55 dp from the top and 5 dp from the right.
     */
    private void setStepMinThanTarget(int lineMarginDp) {
        setMargins(targetLine, lineMarginDp, DensityUtil.dp2px(this, historyPluginHight - 80), lineMarginDp, 0);
        setMargins(tvTipTarget, 0, DensityUtil.dp2px(this, 55f), DensityUtil.dp2px(this, 5f), 0);
    }

    /**
     * The error path shows a toast and dismisses the loading indicator.
     */
    @Override
    public void getStepErro(String msg) {
        toast("" + msg);
        dismissLoading();
    }


    /**
     * Scales step against the largest value in arr. Example: max 8000 and step 4000, with a 300 px
     * chart (150 dp at 2x density), give 150 px.
     */
    private int getHeight(int[] arr, int step) {
        int max = getMax(arr);
        return (int) (((float) step / max) * DensityUtil.dp2px(this, historyPluginHight));
    }

    /**
     * With a positive target, a count equal to the target gives 110 dp. At 2x density that is 220
     * px for 6000 of 6000 and 110 px for 3000. A target of 0 or less hides the line and label and
     * falls back to max scaling. If max is also 0, the float division gives NaN and the int cast
     * makes the height 0.
     */
    private int getHeightOnLessTarget(int[] arr, int step, int target) {
        int result;
        // This hide runs after setMargins, which always re-shows both views, so the hide wins.
        if (target <= 0) {
            targetLine.setVisibility(View.GONE);
            tvTipTarget.setVisibility(View.GONE);
            int max = getMax(arr);
            result = (int) (((float) step / max) * DensityUtil.dp2px(this, historyPluginHight));
        } else {
            result = DensityUtil.dp2px(this, 110) * step / target;
        }
        return result;
    }

    /**
     * Reuses the existing layout params and reassigns them so the view lays out again at the new
     * pixel height.
     */
    private void setViewHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /**
     * Returns Integer.MIN_VALUE for null. Otherwise it starts from the first element, so the array
     * needs at least one value.
     */
    public static int getMax(int[] values) {
        int max = Integer.MIN_VALUE;
        if (values != null) {
            max = values[0];
            for (int i = 0; i < values.length; i++) {
                if (max < values[i]) {
                    max = values[i];
                }
            }
        }
        return max;
    }


    /**
     * Every call makes the target line and its label visible, whichever view is passed. Margins
     * are applied only when the view's params are MarginLayoutParams; otherwise nothing moves.
     */
    public void setMargins(View view, int left, int top, int right, int bottom) {
        targetLine.setVisibility(View.VISIBLE);
        tvTipTarget.setVisibility(View.VISIBLE);
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }


    private void initAdapter(List<RecentStepResp.DataBean.ListBean> data) {
        listView.setAdapter(new SportsHistoryAdapter(this, data));
    }


}
