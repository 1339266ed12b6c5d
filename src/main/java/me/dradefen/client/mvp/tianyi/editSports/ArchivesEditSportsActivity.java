/*
 * Runs a multi-page sports profile questionnaire inside one screen. Nine RelativeLayout pages are
 * shown one at a time, and each page's Next button hides its page, shows the following one and
 * hands that page's answer to the presenter. Single-choice pages highlight the tapped chip and
 * store its option number in currentSel. The liked-sports and field pages instead toggle entries
 * in two string lists, which are sent as JSON arrays. Pages run in the order 1, 2, 3, 4, 5, 9, 8,
 * 6, 7, and the View callback saveWristLengthSuccess shows a toast and closes the screen.
 */
package me.dradefen.client.mvp.tianyi.editSports;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;

public class ArchivesEditSportsActivity extends BaseTitleActivity<ArchivesEditSportsPresenter> implements ArchivesEditSportsContract.View {
    @BindView(R.id.btn_1_next)
    Button btn1Next;
    @BindView(R.id.btn_2_next)
    Button btn2Next;
    @BindView(R.id.btn_3_next)
    Button btn3Next;
    @BindView(R.id.btn_4_next)
    Button btn4Next;
    @BindView(R.id.btn_5_next)
    Button btn5Next;
    @BindView(R.id.btn_6_next)
    Button btn6Next;
    @BindView(R.id.btn_7_next)
    Button btn7Next;
    @BindView(R.id.btn_8_next)
    Button btn8Next;
    @BindView(R.id.btn_9_next)
    Button btn9Next;
    /**
     * Page containers; onViewClicked hides one and shows the next on each Next tap.
     */
    @BindView(R.id.rlEdit1)
    RelativeLayout rlEdit1;
    @BindView(R.id.rlEdit2)
    RelativeLayout rlEdit2;
    @BindView(R.id.rlEdit3)
    RelativeLayout rlEdit3;
    @BindView(R.id.rlEdit4)
    RelativeLayout rlEdit4;
    @BindView(R.id.rlEdit5)
    RelativeLayout rlEdit5;
    @BindView(R.id.rlEdit6)
    RelativeLayout rlEdit6;
    @BindView(R.id.rlEdit7)
    RelativeLayout rlEdit7;
    @BindView(R.id.rlEdit8)
    RelativeLayout rlEdit8;
    @BindView(R.id.rlEdit9)
    RelativeLayout rlEdit9;
    /**
     * Answer chips named tv_<page>_<option>. Pages 3 and 4 are multi-select; on every other page
     * the option number is the value written into currentSel.
     */
    @BindView(R.id.tv_1_1)
    TextView tv_1_1;
    @BindView(R.id.tv_1_2)
    TextView tv_1_2;
    @BindView(R.id.tv_1_3)
    TextView tv_1_3;
    @BindView(R.id.tv_2_1)
    TextView tv_2_1;
    @BindView(R.id.tv_2_2)
    TextView tv_2_2;
    @BindView(R.id.tv_2_3)
    TextView tv_2_3;
    @BindView(R.id.tv_3_1)
    TextView tv_3_1;
    @BindView(R.id.tv_3_10)
    TextView tv_3_10;
    @BindView(R.id.tv_3_2)
    TextView tv_3_2;
    @BindView(R.id.tv_3_3)
    TextView tv_3_3;
    @BindView(R.id.tv_3_4)
    TextView tv_3_4;
    @BindView(R.id.tv_3_5)
    TextView tv_3_5;
    @BindView(R.id.tv_3_6)
    TextView tv_3_6;
    @BindView(R.id.tv_3_7)
    TextView tv_3_7;
    @BindView(R.id.tv_3_8)
    TextView tv_3_8;
    @BindView(R.id.tv_3_9)
    TextView tv_3_9;
    @BindView(R.id.tv_4_1)
    TextView tv_4_1;
    @BindView(R.id.tv_4_2)
    TextView tv_4_2;
    @BindView(R.id.tv_4_3)
    TextView tv_4_3;
    @BindView(R.id.tv_4_4)
    TextView tv_4_4;
    @BindView(R.id.tv_4_5)
    TextView tv_4_5;
    @BindView(R.id.tv_5_1)
    TextView tv_5_1;
    @BindView(R.id.tv_5_2)
    TextView tv_5_2;
    @BindView(R.id.tv_5_3)
    TextView tv_5_3;
    @BindView(R.id.tv_5_4)
    TextView tv_5_4;
    @BindView(R.id.tv_6_1)
    TextView tv_6_1;
    @BindView(R.id.tv_6_2)
    TextView tv_6_2;
    @BindView(R.id.tv_6_3)
    TextView tv_6_3;
    @BindView(R.id.tv_7_1)
    TextView tv_7_1;
    @BindView(R.id.tv_7_2)
    TextView tv_7_2;
    @BindView(R.id.tv_7_3)
    TextView tv_7_3;
    @BindView(R.id.tv_8_1)
    TextView tv_8_1;
    @BindView(R.id.tv_8_2)
    TextView tv_8_2;
    @BindView(R.id.tv_8_3)
    TextView tv_8_3;
    @BindView(R.id.tv_9_1)
    TextView tv_9_1;
    @BindView(R.id.tv_9_2)
    TextView tv_9_2;
    @BindView(R.id.tv_9_3)
    TextView tv_9_3;
    @BindView(R.id.tv_9_4)
    TextView tv_9_4;
    /**
     * Display names loaded from a string-array resource in init, paired one-to-one by index with
     * the flag objects in likedSportsArr.
     */
    private String[] likedSportsNameArr;
    private LikedSport likedSportsArr[];
    /**
     * Display names for the field page, paired by index with fieldArr in the same way.
     */
    private String[] fieldNameArr;
    private Field fieldArr[];

    /**
     * Last single-choice value, 1-based. It starts at 1, is set by setSel(TextView, int) and goes
     * back to 1 once a Next button has sent it, so a page left untouched sends 1 rather than a
     * tap made on an earlier page.
     */
    int currentSel = 1;
    /**
     * Names of the currently selected liked sports, in the order they were selected.
     * setLikedSelect keeps it free of duplicates, and the page-3 Next button serializes it.
     */
    private List<String> likedSportsList = new ArrayList<>();
    /**
     * Names of the currently selected fields, kept by setFieldSelect and serialized by the page-4
     * Next button.
     */
    private List<String> fieldList = new ArrayList<>();

    /**
     * setContentView must come before ButterKnife.bind so the bound ids exist in the inflated
     * layout. init only touches data, not views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_activity_archives_edit);
        ButterKnife.bind(this);
        init();
        this.setTitle(getString(R.string.sport_info));
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Builds one unselected flag object per resource string, then preselects index 0 of both
     * lists. Each resource array needs at least one entry, or the index-0 access throws.
     * onViewClicked indexes up to likedSportsArr[9] and fieldArr[4], so the arrays need ten and
     * five entries for every chip to work.
     */
    private void init() {
        Resources res = getResources();
        likedSportsNameArr = res.getStringArray(R.array.likedSports);
        likedSportsArr = new LikedSport[likedSportsNameArr.length];
        for(int i = 0; i < likedSportsNameArr.length; i++){
            likedSportsArr[i] = new LikedSport(false, likedSportsNameArr[i]);
        }
        fieldNameArr = res.getStringArray(R.array.fieldArr);
        fieldArr = new Field[fieldNameArr.length];
        for(int i = 0; i < fieldNameArr.length; i++){
            fieldArr[i] = new Field(false, fieldNameArr[i]);
        }
        // the first entry of each multi-select list starts out selected
        likedSportsList.add(likedSportsArr[0].getContent());
        // Setting the flag as well keeps it in step with the list. The first tap on tv_3_1
        // therefore finds it selected and removes it, leaving the list empty, so the JSON sent on
        // Next is an empty array.
        likedSportsArr[0].setSelect(true);
        fieldList.add(fieldArr[0].getContent());
        fieldArr[0].setSelect(true);
    }

    /**
     * One handler for every Next button and every chip. An id must appear both in this list and as
     * a case below to have any effect.
     */
    @OnClick({R.id.btn_1_next, R.id.btn_2_next, R.id.btn_3_next, R.id.btn_4_next, R.id.btn_5_next, R.id.btn_6_next, R.id.btn_7_next, R.id.btn_8_next, R.id.btn_9_next, R.id.tv_1_1, R.id.tv_1_2, R.id.tv_1_3, R.id.tv_2_1, R.id.tv_2_2, R.id.tv_2_3, R.id.tv_3_1, R.id.tv_3_2, R.id.tv_3_3, R.id.tv_3_4, R.id.tv_3_5, R.id.tv_3_6, R.id.tv_3_7, R.id.tv_3_8, R.id.tv_3_9, R.id.tv_6_1, R.id.tv_3_10, R.id.tv_4_1, R.id.tv_4_2, R.id.tv_4_3, R.id.tv_4_4, R.id.tv_4_5, R.id.tv_5_1, R.id.tv_5_2, R.id.tv_5_3, R.id.tv_5_4, R.id.tv_6_2, R.id.tv_6_3, R.id.tv_7_1, R.id.tv_7_2, R.id.tv_7_3, R.id.tv_8_1, R.id.tv_8_2, R.id.tv_8_3, R.id.tv_9_1, R.id.tv_9_2, R.id.tv_9_3, R.id.tv_9_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Next cases swap page visibility before calling the presenter, so the page change
            // happens regardless of the presenter's result.
            case R.id.btn_1_next:
                rlEdit1.setVisibility(View.GONE);
                rlEdit2.setVisibility(View.VISIBLE);
                // Sends currentSel as the page-1 answer. For example, tapping tv_1_3 sets it to 3,
                // so sportsState(3) is called.
                mPresenter.sportsState(currentSel);
                currentSel = 1;
                break;
            case R.id.btn_2_next:
                rlEdit2.setVisibility(View.GONE);
                rlEdit3.setVisibility(View.VISIBLE);
                mPresenter.sportsGoal(currentSel);
                currentSel = 1;
                break;
            case R.id.btn_3_next:
                rlEdit3.setVisibility(View.GONE);
                rlEdit4.setVisibility(View.VISIBLE);
                // Gson turns the selected names into a JSON array string. If the user never
                // touches page 3, the array holds only the preselected first name.
                String likedJson = new Gson().toJson(likedSportsList);
                mPresenter.sportsLiked(likedJson);
                break;
            case R.id.btn_4_next:
                rlEdit4.setVisibility(View.GONE);
                rlEdit5.setVisibility(View.VISIBLE);
                String fieldJson = new Gson().toJson(fieldList);
                // Sends the field selections as a JSON array string built the same way.
                mPresenter.sportsFieild(fieldJson);
                break;
            case R.id.btn_5_next:
                rlEdit5.setVisibility(View.GONE);
                // Page 5 advances to page 9, not page 6; the remaining order is 9, 8, 6, 7.
                rlEdit9.setVisibility(View.VISIBLE);
                mPresenter.sportDay(currentSel);
                currentSel = 1;
                break;
            case R.id.btn_6_next:
                rlEdit6.setVisibility(View.GONE);
                rlEdit7.setVisibility(View.VISIBLE);
                mPresenter.weightInfo(currentSel);
                currentSel = 1;
                break;
            case R.id.btn_7_next:
                // This Next case changes no visibility, so page 7 stays shown;
                // saveWristLengthSuccess is the callback that closes the screen.
                mPresenter.wristLength(currentSel);
                break;
            case R.id.btn_8_next:
                rlEdit8.setVisibility(View.GONE);
                rlEdit6.setVisibility(View.VISIBLE);
                mPresenter.postshape(currentSel);
                currentSel = 1;
                break;
            case R.id.btn_9_next:
                rlEdit9.setVisibility(View.GONE);
                rlEdit8.setVisibility(View.VISIBLE);
                mPresenter.sportsHour(currentSel);
                currentSel = 1;
                break;
            // Single-choice pattern: reset every chip on the page to the unselected style, then
            // highlight the tapped one and record its option number.
            case R.id.tv_1_1:
                setAllNormal1();
                setSel(tv_1_1, 1);
                break;
            case R.id.tv_1_2:
                setAllNormal1();
                setSel(tv_1_2, 2);
                break;
            case R.id.tv_1_3:
                setAllNormal1();
                setSel(tv_1_3, 3);
                break;
            case R.id.tv_2_1:
                setAllNormal2();
                setSel(tv_2_1, 1);
                break;
            case R.id.tv_2_2:
                setAllNormal2();
                setSel(tv_2_2, 2);
                break;
            case R.id.tv_2_3:
                setAllNormal2();
                setSel(tv_2_3, 3);
                break;
            // Multi-select pattern: the tapped chip toggles only its own flag and list membership,
            // without touching the other chips or currentSel.
            case R.id.tv_3_1:
                setLikedSelect(tv_3_1, likedSportsArr[0]);
                break;
            case R.id.tv_3_2:
                setLikedSelect(tv_3_2, likedSportsArr[1]);
                break;
            // Field chip tv_4_n maps to fieldArr[n-1]. fieldArr[0] starts selected in data, so the
            // first tap on tv_4_1 removes it from fieldList.
            case R.id.tv_4_1:
                setFieldSelect(tv_4_1, fieldArr[0]);
                break;
            case R.id.tv_4_2:
                setFieldSelect(tv_4_2, fieldArr[1]);
                break;
            case R.id.tv_4_3:
                setFieldSelect(tv_4_3, fieldArr[2]);
                break;
            case R.id.tv_4_4:
                setFieldSelect(tv_4_4, fieldArr[3]);
                break;
            case R.id.tv_4_5:
                setFieldSelect(tv_4_5, fieldArr[4]);
                break;
            case R.id.tv_5_1:
                setAllNormal5();
                setSel(tv_5_1, 1);
                break;
            case R.id.tv_5_2:
                setAllNormal5();
                setSel(tv_5_2, 2);
                break;
            case R.id.tv_5_3:
                setAllNormal5();
                setSel(tv_5_3, 3);
                break;
            case R.id.tv_5_4:
                setAllNormal5();
                setSel(tv_5_4, 4);
                break;
            case R.id.tv_6_1:
                setAllNormal6();
                setSel(tv_6_1, 1);
                break;
            case R.id.tv_6_2:
                setAllNormal6();
                setSel(tv_6_2, 2);
                break;
            case R.id.tv_6_3:
                setAllNormal6();
                setSel(tv_6_3, 3);
                break;
            case R.id.tv_7_1:
                setAllNormal7();
                setSel(tv_7_1, 1);
                break;
            case R.id.tv_7_2:
                setAllNormal7();
                setSel(tv_7_2, 2);
                break;
            case R.id.tv_7_3:
                setAllNormal7();
                setSel(tv_7_3, 3);
                break;
            case R.id.tv_8_1:
                setAllNormal8();
                setSel(tv_8_1, 1);
                break;
            case R.id.tv_8_2:
                setAllNormal8();
                setSel(tv_8_2, 2);
                break;
            case R.id.tv_8_3:
                setAllNormal8();
                setSel(tv_8_3, 3);
                break;
            case R.id.tv_9_1:
                setAllNormal9();
                setSel(tv_9_1, 1);
                break;
            case R.id.tv_9_2:
                setAllNormal9();
                setSel(tv_9_2, 2);
                break;
            case R.id.tv_9_3:
                setAllNormal9();
                setSel(tv_9_3, 3);
                break;
            case R.id.tv_9_4:
                setAllNormal9();
                setSel(tv_9_4, 4);
                break;
            // Remaining liked-sport chips; chip tv_3_n maps to likedSportsArr[n-1].
            case R.id.tv_3_3:
                setLikedSelect(tv_3_3, likedSportsArr[2]);
                break;
            case R.id.tv_3_4:
                setLikedSelect(tv_3_4, likedSportsArr[3]);
                break;
            case R.id.tv_3_5:
                setLikedSelect(tv_3_5, likedSportsArr[4]);
                break;
            case R.id.tv_3_6:
                setLikedSelect(tv_3_6, likedSportsArr[5]);
                break;
            case R.id.tv_3_7:
                setLikedSelect(tv_3_7, likedSportsArr[6]);
                break;
            case R.id.tv_3_8:
                setLikedSelect(tv_3_8, likedSportsArr[7]);
                break;
            case R.id.tv_3_9:
                setLikedSelect(tv_3_9, likedSportsArr[8]);
                break;
            case R.id.tv_3_10:
                setLikedSelect(tv_3_10, likedSportsArr[9]);
                break;
        }
    }

    /**
     * Restores the unselected background and text color on every page-1 chip, so that after setSel
     * only one chip looks chosen.
     */
    private void setAllNormal1() {
        tv_1_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_1_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_1_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_1_1.setTextColor(getResources().getColor(R.color.black55));
        tv_1_2.setTextColor(getResources().getColor(R.color.black55));
        tv_1_3.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal2() {
        tv_2_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_2_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_2_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_2_1.setTextColor(getResources().getColor(R.color.black55));
        tv_2_2.setTextColor(getResources().getColor(R.color.black55));
        tv_2_3.setTextColor(getResources().getColor(R.color.black55));
    }


    private void setAllNormal4() {
        tv_4_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_4_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_4_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_4_4.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_4_5.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_4_1.setTextColor(getResources().getColor(R.color.black55));
        tv_4_2.setTextColor(getResources().getColor(R.color.black55));
        tv_4_3.setTextColor(getResources().getColor(R.color.black55));
        tv_4_4.setTextColor(getResources().getColor(R.color.black55));
        tv_4_5.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal5() {
        tv_5_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_5_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_5_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_5_4.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_5_1.setTextColor(getResources().getColor(R.color.black55));
        tv_5_2.setTextColor(getResources().getColor(R.color.black55));
        tv_5_3.setTextColor(getResources().getColor(R.color.black55));
        tv_5_4.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal6() {
        tv_6_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_6_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_6_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_6_1.setTextColor(getResources().getColor(R.color.black55));
        tv_6_2.setTextColor(getResources().getColor(R.color.black55));
        tv_6_3.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal7() {
        tv_7_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_7_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_7_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_7_1.setTextColor(getResources().getColor(R.color.black55));
        tv_7_2.setTextColor(getResources().getColor(R.color.black55));
        tv_7_3.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal8() {
        tv_8_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_8_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_8_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_8_1.setTextColor(getResources().getColor(R.color.black55));
        tv_8_2.setTextColor(getResources().getColor(R.color.black55));
        tv_8_3.setTextColor(getResources().getColor(R.color.black55));
    }

    private void setAllNormal9() {
        tv_9_1.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_9_2.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_9_3.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_9_4.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        tv_9_1.setTextColor(getResources().getColor(R.color.black55));
        tv_9_2.setTextColor(getResources().getColor(R.color.black55));
        tv_9_3.setTextColor(getResources().getColor(R.color.black55));
        tv_9_4.setTextColor(getResources().getColor(R.color.black55));
    }

    /**
     * Highlights a single-choice chip and stores sel in currentSel. Call it after the page's
     * reset, or the reset would overwrite the highlight.
     */
    private void setSel(TextView textView, int sel) {
        currentSel = sel;
        textView.setBackground(getResources().getDrawable(R.drawable.rect_basie_6));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Highlight-only overload for multi-select chips, which must not alter currentSel.
     */
    private void setSel(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.rect_basie_6));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Toggles one liked sport. A selected entry is unflagged, restyled and removed from
     * likedSportsList; an unselected one is flagged, highlighted and appended. The flag decides
     * the branch, not the chip's appearance.
     */
    private void setLikedSelect(TextView textView, LikedSport likedSport) {
        if (likedSport.isSelect()) {
            likedSport.setSelect(false);
            setUnSel(textView);
            likedSportsList.remove(likedSport.getContent());
        } else {
            likedSport.setSelect(true);
            setSel(textView);
            // The contains check keeps each name in the list only once, even if the flag and the
            // list ever disagree.
            if(!likedSportsList.contains(likedSport.getContent())){
                likedSportsList.add(likedSport.getContent());
            }
        }
    }

    /**
     * Same toggle as setLikedSelect, applied to the field flags and fieldList.
     */
    private void setFieldSelect(TextView textView, Field field) {
        if (field.isSelect()) {
            field.setSelect(false);
            setUnSel(textView);
            fieldList.remove(field.getContent());
        } else {
            field.setSelect(true);
            setSel(textView);
            if(!fieldList.contains(field.getContent())){
                fieldList.add(field.getContent());
            }
        }
    }

    /**
     * Unselected style used by the toggle methods; it matches the reset applied by the
     * setAllNormal methods.
     */
    private void setUnSel(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.rectangle_empty_ee));
        textView.setTextColor(getResources().getColor(R.color.black55));
    }

    /**
     * View callback: confirms the save with a toast and finishes the activity, ending the
     * questionnaire.
     */
    @Override
    public void saveWristLengthSuccess() {
        toast(getString(R.string.save_success));
        finish();
    }

    /**
     * Pairs a field name with its selected flag. fieldArr holds one per resource entry, in the
     * same order as fieldNameArr.
     */
    private class Field{
        boolean select;
        String content;

        public Field(boolean select, String content) {
            this.select = select;
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Same shape as Field, holding the liked sports in likedSportsArr.
     */
    private class LikedSport{
        boolean select;
        String content;

        public LikedSport(boolean select, String content) {
            this.select = select;
            this.content = content;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
