/*
 * Shows the user's basic archive record read-only. Each onResume asks the presenter for the record
 * and shows a loading indicator. archivesSuccess fills the text views and keeps the response for
 * the edit screen. For each long-text section it also schedules a one-time check that hides the
 * expand arrow when the text is short. Tapping an arrow toggles its section between three and
 * twenty lines, and the title bar's forward image opens the edit screen with the stored record.
 */
package me.dradefen.client.mvp.base_archives.archives_detials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.DetialsArchivesResp;
import me.dradefen.client.mvp.base_archives.edit_archives.EditArchivesActivity;

public class DetialsArchivesActivity_v1 extends BaseTitleActivity<DetialsArchivesPresenter> implements DetialsArchivesContract.View {


    @BindView(R.id.tv_archives_name)
    TextView tvArchivesName;
    @BindView(R.id.tv_archives_sex)
    TextView tvArchivesSex;
    @BindView(R.id.tv_archives_bithday)
    TextView tvArchivesBithday;
    @BindView(R.id.tv_archives_high)
    TextView tvArchivesHigh;
    @BindView(R.id.tv_archives_weight)
    TextView tvArchivesWeight;
    @BindView(R.id.tv_archives_history)
    TextView tvArchivesHistory;
    @BindView(R.id.tv_itemArchives_name)
    TextView tvItemArchivesName;
    @BindView(R.id.tv_itemArchives_content)
    TextView tvItemArchivesContent;
    @BindView(R.id.iv_itemArchives_up)
    ImageView ivItemArchivesUp;
    @BindView(R.id.tv_archives_family)
    TextView tvArchivesFamily;
    @BindView(R.id.tv_archives_Fcontent)
    TextView tvArchivesFcontent;
    @BindView(R.id.iv_detials_Fup)
    ImageView ivDetialsFup;
    @BindView(R.id.tv_archives_drug)
    TextView tvArchivesDrug;
    @BindView(R.id.tv_archives_Dcontent)
    TextView tvArchivesDcontent;
    @BindView(R.id.iv_detials_Dup)
    ImageView ivDetialsDup;
    @BindView(R.id.tv_archives_food)
    TextView tvArchivesFood;
    @BindView(R.id.tv_archives_Ffood)
    TextView tvArchivesFfood;
    @BindView(R.id.iv_detials_Food)
    ImageView ivDetialsFood;
    @BindView(R.id.tv_archives_habit)
    TextView tvArchivesHabit;
    @BindView(R.id.tv_archives_HContent)
    TextView tvArchivesHContent;
    @BindView(R.id.iv_detials_habit)
    ImageView ivDetialsHabit;
    @BindView(R.id.tv_edit_opsFlag)
    TextView tvEditOpsFlag;
    @BindView(R.id.tv_edit_familyFlag)
    TextView tvEditFamilyFlag;
    @BindView(R.id.tv_edit_drugFlag)
    TextView tvEditDrugFlag;
    @BindView(R.id.tv_edit_foodFlag)
    TextView tvEditFoodFlag;
    @BindView(R.id.tv_edit_habitFlag)
    TextView tvEditHabitFlag;
    /**
     * Holds the last record received and is the value handed to the edit screen; it is null until
     * the first successful load.
     */
    private DetialsArchivesResp detialsArchivesResp;
    /**
     * Expanded state of the five collapsible sections, true after an odd number of taps; reloading
     * the record does not reset them.
     */
    private boolean opsOpen = false, familyOpen = false, drugOpen = false, foodOpen = false, habitOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_detials_archives_v1);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initListener() {


    }

    private void initData() {
        setTitle("基础档案");
        showForwardImage(R.drawable.icon_bj_1, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting here rather than in onCreate reloads the record every time the screen comes
        // back, for instance after editing. Both result callbacks dismiss the indicator shown on
        // the next line.
        mPresenter.getArchives();
        showLoading();
    }

    @Override
    public void archivesSuccess(DetialsArchivesResp resp) {
        dismissLoading();

        detialsArchivesResp = resp;
        tvArchivesName.setText(resp.getName());
        // Only a code of 1 shows 男; 0, 2 or any other value shows 女.
        tvArchivesSex.setText(1 == resp.getSex() ? "男" : "女");
        tvArchivesBithday.setText(resp.getBirthday());
        // Concatenation hands setText a string; a bare int would be taken as a resource id.
        tvArchivesHigh.setText("" + resp.getHeight());
        tvArchivesWeight.setText("" + resp.getWeight());
        setmarriage(resp);
        // An empty comment shows the placeholder 空; a null one fails the equals test and is passed
        // to setText as is.
        tvItemArchivesContent.setText("".equals(resp.getSurgicalTraumaComment()) ? "空" : resp.getSurgicalTraumaComment());
        tvArchivesFcontent.setText("".equals(resp.getMedicalHistoryComment()) ? "空" : resp.getMedicalHistoryComment());
        tvArchivesDcontent.setText("".equals(resp.getDrugAllergyComment()) ? "空" : resp.getDrugAllergyComment());
        tvArchivesFfood.setText("".equals(resp.getOtherAllergyComment()) ? "空" : resp.getOtherAllergyComment());
        tvArchivesHContent.setText("".equals(resp.getPersonalHabitsComment()) ? "空" : resp.getPersonalHabitsComment());
        // These checks run after the texts are set, so the pre-draw checks count lines of the new
        // content.
        getViewLines(ivItemArchivesUp, tvItemArchivesContent);
        getViewLines(ivDetialsHabit, tvArchivesHContent);
        getViewLines(ivDetialsFup, tvArchivesFcontent);
        getViewLines(ivDetialsFood, tvArchivesFfood);
        getViewLines(ivDetialsDup, tvArchivesDcontent);
        tvEditOpsFlag.setText(resp.getSurgicalTrauma());
        tvEditFamilyFlag.setText(resp.getMedicalHistory());
        tvEditDrugFlag.setText(resp.getDrugAllergy());
        tvEditFoodFlag.setText(resp.getOtherAllergy());
        tvEditHabitFlag.setText(resp.getPersonalHabits());

    }


    /**
     * Builds one label from two codes, marital status then birth status, joined with no separator:
     * marital 1 with birth 4 gives 已婚已生育. A code outside 0 to 4 leaves its half empty, so marital
     * 7 with birth 2 shows just 备孕期.
     */
    private void setmarriage(DetialsArchivesResp resp) {
        String marriage = "";
        int maritalStatus = resp.getMaritalSttus();
        switch (maritalStatus) {
            case 0:
                marriage = "未设置";
                break;
            case 1:
                marriage = "已婚";
                break;
            case 2:
                marriage = "未婚";
                break;
            case 3:
                marriage = "离异";
                break;
            case 4:
                marriage = "丧偶";
                break;
        }
        String birth = "";
        int birthStatus = resp.getBirthStatus();
        switch (birthStatus) {
            case 0:
                birth = "未设置";
                break;
            case 1:
                birth = "未生育";
                break;
            case 2:
                birth = "备孕期";
                break;
            case 3:
                birth = "怀孕期";
                break;
            case 4:
                birth = "已生育";
                break;
        }

        tvArchivesHistory.setText(marriage + birth);
    }

    // Once the text is laid out, hide the expand arrow when the text fits in fewer than 3 lines
    private void getViewLines(ImageView imageView, TextView textView) {
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int lines = textView.getLineCount();
                closeArrow(imageView, lines);
                // Removing the listener makes the check run once per call, and each successful
                // load registers a new one.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                // Returning false cancels this drawing pass, so the frame is drawn again with the
                // arrow visibility already set.
                return false;
            }
        });
    }

    private void closeArrow(ImageView arrow, int lines) {
        // Three lines is the collapsed limit used in onViewClicked, so 2 lines hides the arrow
        // while 3 or more shows it.
        if (lines < 3) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void archivesError(String msg) {
        // Hides the indicator shown in onResume before reporting the message.
        dismissLoading();
        toast(msg);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }


    @Override
    protected void onForwardImage(View imageView) {
        super.onForwardImage(imageView);

        // The record goes to the edit screen as the "data" extra, which requires
        // DetialsArchivesResp to be Parcelable or Serializable; before the first successful load
        // that extra is null.
        Intent intent = new Intent(this, EditArchivesActivity.class);
        intent.putExtra("data", detialsArchivesResp);
        startActivity(intent);

    }


    @OnClick({R.id.iv_detials_habit, R.id.iv_itemArchives_up, R.id.iv_detials_Fup, R.id.iv_detials_Dup, R.id.iv_detials_Food})
    public void onViewClicked(View view) {
        // Each arrow flips its section between a 3-line and a 20-line limit and then toggles its
        // flag. The flag is read before it flips, so false means the section is about to expand.
        switch (view.getId()) {
            case R.id.iv_itemArchives_up://手术页面更多
                // Only this section and the family section also swap the arrow icon between the
                // down and up images; the drug, food and habit sections change just the line
                // limit.
                if (opsOpen) {
                    ivItemArchivesUp.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_down_more));
                    tvItemArchivesContent.setMaxLines(3);
                } else {
                    ivItemArchivesUp.setImageDrawable(getResources().getDrawable(R.drawable.icon_up));
                    tvItemArchivesContent.setMaxLines(20);
                }
                opsOpen = !opsOpen;
                break;
            case R.id.iv_detials_Fup://家族更多
                if (familyOpen) {
                    tvArchivesFcontent.setMaxLines(3);
                    ivDetialsFup.setImageDrawable(getResources().getDrawable(R.drawable.icon_login_down_more));
                } else {
                    tvArchivesFcontent.setMaxLines(20);
                    ivDetialsFup.setImageDrawable(getResources().getDrawable(R.drawable.icon_up));
                }
                familyOpen = !familyOpen;
                break;

            case R.id.iv_detials_Dup://药物过敏更多
                if (drugOpen) {
                    tvArchivesDcontent.setMaxLines(3);
                } else {
                    tvArchivesDcontent.setMaxLines(20);
                }
                drugOpen = !drugOpen;
                break;
            case R.id.iv_detials_Food://食物过敏更多
                if (foodOpen) {
                    tvArchivesFfood.setMaxLines(3);
                } else {
                    tvArchivesFfood.setMaxLines(20);
                }
                foodOpen = !foodOpen;
                break;
            case R.id.iv_detials_habit://生活更多
                if (habitOpen) {
                    tvArchivesHContent.setMaxLines(3);
                } else {
                    tvArchivesHContent.setMaxLines(20);
                }
                habitOpen = !habitOpen;
                break;

        }
    }
}
