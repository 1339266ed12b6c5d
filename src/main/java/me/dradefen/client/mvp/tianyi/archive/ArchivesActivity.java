/*
 * Shows one of two read-only archive pages, basic profile or sports profile, chosen by the
 * EXTRA_ID intent extra. The title bar's forward image opens the editor for that page. The
 * selected page is held in selTab, which init sets once and which both onResume and onForwardImage
 * read. Because onResume fetches from the presenter, the data reloads each time the screen becomes
 * visible, including on return from an editor. The presenter answers through the
 * ArchivesContract.View callbacks; each one dismisses the loading indicator shown in onResume, and
 * the success callbacks turn coded response values into string resources.
 */
package me.dradefen.client.mvp.tianyi.archive;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.ArchivesResp;
import me.dradefen.client.entity.resp.NewsListResp;
import me.dradefen.client.entity.resp.SportsProposeResp;
import me.dradefen.client.mvp.tianyi.editBase.ArchivesEditBaseActivity;
import me.dradefen.client.mvp.tianyi.editSports.ArchivesEditSportsActivity;

public class ArchivesActivity extends BaseTitleActivity<ArchivesPresenter> implements ArchivesContract.View {

    /**
     * These views are assigned by ButterKnife in onCreate through ArchivesActivity_ViewBinding;
     * every id must be found in the inflated content, or binding fails before init runs.
     */
    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;
    @BindView(R.id.tvSex)
    TextView tvSex;
    @BindView(R.id.tvBirthday)
    TextView tvBirthday;
    @BindView(R.id.tvHeight)
    TextView tvHeight;
    @BindView(R.id.tvWeight)
    TextView tvWeight;
    @BindView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;
    @BindView(R.id.tvSurgicalTrauma)
    TextView tvSurgicalTrauma;
    @BindView(R.id.tvMedicalHistory)
    TextView tvMedicalHistory;
    @BindView(R.id.tvDrugAllergy)
    TextView tvDrugAllergy;
    @BindView(R.id.tvPersonalHabits)
    TextView tvPersonalHabits;
    @BindView(R.id.tvBaseInfo)
    TextView tvBaseInfo;
    @BindView(R.id.tvSportsPropose)
    TextView tvSportsPropose;
    @BindView(R.id.tvCaseCenter)
    TextView tvCaseCenter;
    @BindView(R.id.lineLeft)
    View lineLeft;
    @BindView(R.id.lineCenter)
    View lineCenter;
    @BindView(R.id.lineRight)
    View lineRight;
    @BindView(R.id.rlBaseInfo)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rlSportsInfo)
    RelativeLayout rlSportsInfo;
    @BindView(R.id.rlCaseCenter)
    RelativeLayout rlCaseCenter;
    /**
     * Selected page: 0 is the basic profile and 1 is the sports profile. It stays 0 when EXTRA_ID
     * is missing or holds any other value, so the basic fetch and the basic editor are the
     * defaults.
     */
    private int selTab = 0;
    @BindView(R.id.ivArrow)
    ImageView ivArrow;
    @BindView(R.id.tvSportsState)
    TextView tvSportsState;
    @BindView(R.id.tvSportsGoal)
    TextView tvSportsGoal;
    @BindView(R.id.tvSportsLiked)
    TextView tvSportsLiked;
    @BindView(R.id.tvSportsFieild)
    TextView tvSportsFieild;
    @BindView(R.id.tvSportDay)
    TextView tvSportDay;
    @BindView(R.id.tvSportsHour)
    TextView tvSportsHour;
    @BindView(R.id.tvWeightInfo)
    TextView tvWeightInfo;
    @BindView(R.id.tvShape)
    TextView tvShape;
    @BindView(R.id.tvWristLength)
    TextView tvWristLength;
    @BindView(R.id.tvOtherAllergy)
    TextView tvOtherAllergy;

    List<NewsListResp.ListBean> mList;


    /**
     * ButterKnife.bind has to come after setContentView, because it looks views up in the inflated
     * layout, and before init, which uses ivArrow and the three page layouts.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_archive_v2);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets the title and page visibility from EXTRA_ID: "0" shows only rlBaseInfo and "1" shows
     * only rlSportsInfo, and both branches hide rlCaseCenter. For a missing or unknown id, the
     * base title and selTab 0 remain, and visibility is left as the layout declares it.
     */
    private void init() {
        // 默认添加的是基本档案的状态，根据Id 切换
        setTitle(getString(R.string.archives_base));
        ivArrow.setVisibility(View.GONE);
        // The forward image acts as the edit button; its taps arrive in onForwardImage.
        showForwardImage(R.drawable.icon_bj_1, true);
        String id = getIntent().getStringExtra("EXTRA_ID");
        if (!TextUtils.isEmpty(id)) {
            if ("0".equals(id)) {
                selTab = 0;
                setTitle(getString(R.string.archives_base));
                rlBaseInfo.setVisibility(View.VISIBLE);
                rlSportsInfo.setVisibility(View.GONE);
                rlCaseCenter.setVisibility(View.GONE);
            } else if ("1".equals(id)) {
                selTab = 1;
                setTitle(getString(R.string.txt_tianyi_sports));
                rlSportsInfo.setVisibility(View.VISIBLE);
                rlBaseInfo.setVisibility(View.GONE);
                rlCaseCenter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the editor that matches selTab. The edited values show on return only because onResume
     * fetches the page data again.
     */
    @Override
    protected void onForwardImage(View v) {
        super.onForwardImage(v);
        // 跳转编辑页面
        if (selTab == 0) {
            startActivity(new Intent(this, ArchivesEditBaseActivity.class));
        } else if (selTab == 1) {
            startActivity(new Intent(this, ArchivesEditSportsActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A loading indicator is shown before every fetch, and each presenter callback, success or
        // error, dismisses it. selTab only ever holds 0 or 1, so the default branch does nothing.
        showLoading();
        switch (selTab) {
            case 0:
                // 基本信息
                mPresenter.getBaseInfoData();
                break;
            case 1:
                // 运动信息
                mPresenter.getSportsData();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Fills the basic-profile views from the response. For a null response, only the indicator is
     * hidden and the views keep their text. A coded field with no matching case leaves its view
     * unchanged rather than blank. An empty birthday, or a height or weight of 0, shows the txt_no
     * string instead of a value.
     */
    @Override
    public void getBaseInfoSuccess(ArchivesResp archivesResp) {
        dismissLoading();
        if (archivesResp == null) return;
        switch (archivesResp.getSex()) {
            case 0:
                //未知
                tvSex.setText(R.string.unknown);
                break;
            case 1:
                // 男
                tvSex.setText(R.string.male);
                break;
            case 2:
                // 女
                tvSex.setText(R.string.female);
                break;
            default:
                break;
        }
        // Marital and birth status share one view: the marital label is built first and the birth
        // label is appended to it. For example, maritalSttus 1 with birthStatus 3 shows the
        // married string followed by the pregnant string. If birthStatus has no matching case, the
        // view is not set at all, even when a marital label was found.
        StringBuffer sb = new StringBuffer();
        switch (archivesResp.getMaritalSttus()) {
            case 0:
                sb.append(getString(R.string.no_setting));
                break;
            case 1:
                sb.append(getString(R.string.married));
                break;
            case 2:
                sb.append(getString(R.string.unmarried));
                break;
            case 3:
                sb.append(getString(R.string.divorce));
                break;
            case 4:
                sb.append(getString(R.string.widowed));
                break;
            default:
                break;
        }
        switch (archivesResp.getBirthStatus()) {
            case 0:
                tvMaritalStatus.setText(sb.toString() + getString(R.string.notset));
                break;
            case 1:
                tvMaritalStatus.setText(sb.toString() + getString(R.string.childbearing));
                break;
            case 2:
                tvMaritalStatus.setText(sb.toString() + getString(R.string.pre_pregnant));
                break;
            case 3:
                tvMaritalStatus.setText(sb.toString() + getString(R.string.pregnant));
                break;
            case 4:
                tvMaritalStatus.setText(sb.toString() + getString(R.string.birth));
                break;
            default:
                break;
        }
        // 生日
        tvBirthday.setText(TextUtils.isEmpty(archivesResp.getBirthday()) ? getString(R.string.txt_no) : archivesResp.getBirthday());
        // 身高
        tvHeight.setText(archivesResp.getHeight() == 0 ? getString(R.string.txt_no) : archivesResp.getHeight() + "");
        // 体重
        tvWeight.setText(archivesResp.getWeight() == 0 ? getString(R.string.txt_no) : archivesResp.getWeight() + "");
        // 是否有外伤
        tvSurgicalTrauma.setText("暂无".equals(archivesResp.getSurgicalTrauma()) ? getString(R.string.txt_no) : archivesResp.getSurgicalTrauma());
        // 有无疾病
        tvMedicalHistory.setText("暂无".equals(archivesResp.getMedicalHistory()) ? getString(R.string.txt_no) : archivesResp.getMedicalHistory());
        // 药物过敏
        if (archivesResp.getDrugAllergy() != null){
            // This line runs only when a drug-allergy value is present; otherwise tvDrugAllergy
            // keeps its previous text.
            tvDrugAllergy.setText(archivesResp.getDrugAllergy() == null ? getString(R.string.txt_no) : archivesResp.getDrugAllergy());
        }
        // Other allergy, surgical trauma, medical history and personal habits map the exact
        // literal "暂无" to the shared txt_no string; any other value, null included, is passed to
        // setText as it is.
        tvOtherAllergy.setText("暂无".equals(archivesResp.getOtherAllergy()) ? getString(R.string.txt_no) : archivesResp.getOtherAllergy());
        // 个人习惯
        tvPersonalHabits.setText("暂无".equals(archivesResp.getPersonalHabits()) ? getString(R.string.txt_no) : archivesResp.getPersonalHabits());
        // 其他习惯
        if (!TextUtils.isEmpty(archivesResp.getOtherHabits())) {
            // Other habits are appended after the text already shown, joined by the ideographic
            // comma U+3001. For example, habits "A" plus other habits "B" read "A、B", and if
            // personal habits was "暂无" the result starts with the txt_no string.
            tvPersonalHabits.setText(tvPersonalHabits.getText() + "\u3001" + archivesResp.getOtherHabits());
        }
    }


    /**
     * Fills the sports-profile views. Each integer field is matched against fixed codes in which 0
     * shows the unfilled string, and a code with no case leaves its view unchanged.
     */
    @Override
    public void getSportsSuccess(SportsProposeResp sportsProposeResp) {
        dismissLoading();
        if (sportsProposeResp == null) return;
        // 运动状态
        switch (sportsProposeResp.getSportsState()) {
            case 0:
                tvSportsState.setText(R.string.unfilled);
                break;
            case 1:
                tvSportsState.setText(R.string.sport_state_1);
                break;
            case 2:
                tvSportsState.setText(R.string.sport_state_2);
                break;
            case 3:
                tvSportsState.setText(R.string.sport_state_3);
                break;
            default:
                break;
        }
        // 运动目标
        switch (sportsProposeResp.getSportsGoal()) {
            case 0:
                tvSportsGoal.setText((R.string.unfilled));
                break;
            case 1:
                tvSportsGoal.setText(R.string.sports_goal_1);
                break;
            case 2:
                tvSportsGoal.setText(R.string.sports_goal_2);
                break;
            case 3:
                tvSportsGoal.setText(R.string.sports_goal_3);
                break;
            default:
                break;
        }
        // 运动喜好
        String sportsLiked = sportsProposeResp.getSportsLiked();
        String sportsLike;
        // A null preference is switched as an empty string because a switch on a null String
        // throws NullPointerException. Codes "1" to "9" pick fixed labels, and any other value,
        // including an empty string, is shown as it is; only null shows the unfilled string. For
        // example, "3" picks the third label and "10" is shown literally.
        switch (sportsLiked == null ? "" : sportsLiked) {
            case "1":
                sportsLike = "无器材训练";
                break;
            case "2":
                sportsLike = "小器材训练";
                break;
            case "3":
                sportsLike = "跑步";
                break;
            case "4":
                sportsLike = "骑行";
                break;
            case "5":
                sportsLike = "瑜伽";
                break;
            case "6":
                sportsLike = "球类";
                break;
            case "7":
                sportsLike = "健身房举铁";
                break;
            case "8":
                sportsLike = "健身房有氧";
                break;
            case "9":
                sportsLike = "其他";
                break;
            default:
                sportsLike = sportsProposeResp.getSportsLiked() == null ? getString(R.string.unfilled) : sportsProposeResp.getSportsLiked();
                break;
        }
        tvSportsLiked.setText(sportsLike);

        // 运动场地
        String sportsField;
        String s = sportsProposeResp.getSportsFieild();
        // Venue codes "1" to "5" follow the same rule as the preference mapping: null shows the
        // unfilled string and any unlisted code is shown as it is.
        switch (s == null ? "" : s) {
            case "1":
                sportsField = "家里";
                break;
            case "2":
                sportsField = "健身房";
                break;
            case "3":
                sportsField = "其他运动场馆";
                break;
            case "4":
                sportsField = "户外";
                break;
            case "5":
                sportsField = "学校宿舍";
                break;
            default:
                sportsField = sportsProposeResp.getSportsFieild() == null ? getString(R.string.unfilled) : sportsProposeResp.getSportsFieild();
                break;
        }
        tvSportsFieild.setText(sportsField);
        // 每周几次
        switch (sportsProposeResp.getSportDay()) {
            case 0:
                tvSportDay.setText(R.string.unfilled);
                break;
            case 1:
                tvSportDay.setText(R.string.sport_day_1);
                break;
            case 2:
                tvSportDay.setText(R.string.sport_day_2);
                break;
            case 3:
                tvSportDay.setText(R.string.sport_day_3);
                break;
            case 4:
                tvSportDay.setText(R.string.sport_day_4);
                break;
            default:
                break;
        }

        // 运动时长
        switch (sportsProposeResp.getSportsHour()) {
            case 0:
                tvSportsHour.setText(R.string.unfilled);
                break;
            case 1:
                tvSportsHour.setText(R.string.sport_hour_1);
                break;
            case 2:
                tvSportsHour.setText(R.string.sport_hour_2);
                break;
            case 3:
                tvSportsHour.setText(R.string.sport_hour_3);
                break;
            case 4:
                tvSportsHour.setText(R.string.sport_hour_4);
                break;
            default:
                break;
        }

        // 体重管理
        switch (sportsProposeResp.getWeightInfo()) {
            case 0:
                tvWeightInfo.setText(R.string.unfilled);
                break;
            case 1:
                tvWeightInfo.setText(R.string.weight_info_1);
                break;
            case 2:
                tvWeightInfo.setText(R.string.weight_info_2);
                break;
            case 3:
                tvWeightInfo.setText(R.string.weight_info_3);
                break;
            default:
                break;
        }

        // 体形趋势
        switch (sportsProposeResp.getShape()) {
            case 0:
                tvShape.setText(R.string.unfilled);
                break;
            case 1:
                tvShape.setText(R.string.shape_1);
                break;
            case 2:
                tvShape.setText(R.string.shape_2);
                break;
            case 3:
                tvShape.setText(R.string.shape_3);
                break;
            default:
                break;
        }

        // 手腕围度
        switch (sportsProposeResp.getWristLength()) {
            case 0:
                tvWristLength.setText(R.string.unfilled);
                break;
            case 1:
                tvWristLength.setText(R.string.wrist_lenth_1);
                break;
            case 2:
                tvWristLength.setText(R.string.wrist_lenth_2);
                break;
            case 3:
                tvWristLength.setText(R.string.wrist_lenth_3);
                break;
            default:
                break;
        }
    }

    /**
     * Case-center data is not displayed; this callback only hides the loading indicator.
     */
    @Override
    public void getCaseCenterSuccess(NewsListResp newsListResp) {
        dismissLoading();
    }

    /**
     * On error, only the loading indicator is hidden: msg is not shown and the views keep whatever
     * they showed before.
     */
    @Override
    public void getDataErro(String msg) {
        dismissLoading();
    }
}
