/*
 * An Android screen for editing a user's basic health-archive profile: sex, birthday, height,
 * weight, marital and birth status, plus multi-choice tag rows for surgery and trauma, past
 * medical history, other allergies, personal habits and drug allergies. Taps on tag views go
 * through onViewClicked, which either stores a single-choice value in an int field or toggles a
 * string in one of five lists. Each toggle uses the tag view's background as its selected flag.
 * save() reads these fields, lists and free-text boxes into an ArchivesReq, serialising each list
 * as a JSON array, and hands it to the presenter. The presenter answers through saveSuccess or
 * saveErro.
 */
package me.dradefen.client.mvp.tianyi.editBase;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.google.gson.Gson;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.ArchivesReq;

import org.simple.eventbus.EventBus;

/**
 * 档案基础信息编辑界面
 */

public class ArchivesEditBaseActivity extends BaseActivity<ArchivesEditBasePresenter>
        implements ArchivesEditBaseContract.View {


    /**
     * Height box, parsed as a whole number in save(); its text is read only when saving.
     */
    @BindView(R.id.et2)
    EditText etHeight;
    @BindView(R.id.et3)
    EditText etWeight;
    @BindView(R.id.tvBirthday)
    TextView tvBirthDay;
    /**
     * Row 1 (sex) is single-choice: tv11 and tv12 are cleared together by setAllNormal1 before one
     * is highlighted.
     */
    @BindView(R.id.tv_1_1)
    TextView tv11;
    @BindView(R.id.tv_1_2)
    TextView tv12;
    @BindView(R.id.tv_4_1)
    TextView tv41;

    @BindView(R.id.tv_4_2)
    TextView tv42;
    @BindView(R.id.tv_4_3)
    TextView tv43;
    @BindView(R.id.tv_4_4)
    TextView tv44;
    /**
     * Row 5 tags are single-choice like rows 1 and 4; the chosen index 1..4 is written to
     * birthStatus.
     */
    @BindView(R.id.tv_5_1)
    TextView tv51;
    @BindView(R.id.tv_5_2)
    TextView tv52;
    @BindView(R.id.tv_5_3)
    TextView tv53;
    @BindView(R.id.tv_5_4)
    TextView tv54;
    /**
     * Free-text entry for row 6; save() appends its text to a copy of surgicalTraumaList when it
     * is non-empty.
     */
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.tv_6_1)
    TextView tv61;
    @BindView(R.id.tv_6_2)
    TextView tv62;
    @BindView(R.id.tv_6_3)
    TextView tv63;
    @BindView(R.id.tv_6_4)
    TextView tv64;
    @BindView(R.id.tv_6_5)
    TextView tv65;
    @BindView(R.id.tv_6_6)
    TextView tv66;
    @BindView(R.id.tv_6_7)
    TextView tv67;
    @BindView(R.id.tv_6_8)
    TextView tv68;
    @BindView(R.id.tv_6_9)
    TextView tv69;
    @BindView(R.id.tv_6_10)
    TextView tv610;
    @BindView(R.id.tv_6_11)
    TextView tv611;
    @BindView(R.id.tv_6_12)
    TextView tv612;
    @BindView(R.id.tv_6_13)
    TextView tv613;
    @BindView(R.id.tv_6_14)
    TextView tv614;
    @BindView(R.id.tv_6_15)
    TextView tv615;
    /**
     * Free-text entry for row 7; save() appends it to a copy of medicalHistoryList when non-empty.
     */
    @BindView(R.id.et7)
    EditText et7;
    @BindView(R.id.tv_7_1)
    TextView tv71;
    @BindView(R.id.tv_7_2)
    TextView tv72;
    @BindView(R.id.tv_7_3)
    TextView tv73;
    @BindView(R.id.tv_7_4)
    TextView tv74;
    @BindView(R.id.tv_7_5)
    TextView tv75;
    @BindView(R.id.tv_7_6)
    TextView tv76;
    @BindView(R.id.tv_7_7)
    TextView tv77;
    @BindView(R.id.tv_7_8)
    TextView tv78;
    @BindView(R.id.tv_7_9)
    TextView tv79;
    @BindView(R.id.tv_7_10)
    TextView tv710;
    @BindView(R.id.tv_7_11)
    TextView tv711;
    @BindView(R.id.tv_7_12)
    TextView tv712;
    @BindView(R.id.tv_8_1)
    TextView tv81;
    /**
     * Free-text entry for row 8; save() appends it to a copy of otherAllergyList when non-empty.
     */
    @BindView(R.id.et8)
    EditText et8;
    @BindView(R.id.tv_8_2)
    TextView tv82;
    @BindView(R.id.tv_8_3)
    TextView tv83;
    @BindView(R.id.tv_8_4)
    TextView tv84;
    @BindView(R.id.tv_8_5)
    TextView tv85;
    @BindView(R.id.tv_8_6)
    TextView tv86;
    @BindView(R.id.tv_8_7)
    TextView tv87;
    @BindView(R.id.tv_8_8)
    TextView tv88;
    @BindView(R.id.tv_8_9)
    TextView tv89;
    @BindView(R.id.tv_8_10)
    TextView tv810;
    @BindView(R.id.tv_8_11)
    TextView tv811;
    @BindView(R.id.tv_9_1)
    TextView tv91;
    /**
     * Free-text entry sent as otherHabits, not added to personalList; an empty box is sent as an
     * empty string.
     */
    @BindView(R.id.et9)
    EditText et9;
    @BindView(R.id.tv_9_2)
    TextView tv92;
    @BindView(R.id.tv_9_3)
    TextView tv93;
    @BindView(R.id.tv_9_4)
    TextView tv94;
    @BindView(R.id.tv_9_5)
    TextView tv95;
    @BindView(R.id.tv_9_6)
    TextView tv96;
    @BindView(R.id.tv_9_7)
    TextView tv97;
    @BindView(R.id.tv_9_8)
    TextView tv98;
    @BindView(R.id.tv_9_9)
    TextView tv99;
    @BindView(R.id.tv_9_10)
    TextView tv910;
    @BindView(R.id.tv_9_11)
    TextView tv911;
    @BindView(R.id.tv_10_1)
    TextView tv101;
    @BindView(R.id.tv_10_2)
    TextView tv102;
    @BindView(R.id.tv_10_3)
    TextView tv103;
    @BindView(R.id.tv_10_4)
    TextView tv104;
    @BindView(R.id.tv_10_5)
    TextView tv105;
    @BindView(R.id.tv_10_6)
    TextView tv106;
    @BindView(R.id.tv_10_7)
    TextView tv107;
    @BindView(R.id.tv_10_8)
    TextView tv108;
    @BindView(R.id.tv_10_9)
    TextView tv109;
    @BindView(R.id.tv_10_10)
    TextView tv1010;


    /**
     * Free-text entry for row 10; save() appends it to a copy of drugAllergyList when non-empty.
     */
    @BindView(R.id.et10)
    EditText et10;

    /**
     * Besides showing the title, this view is in the click list, and a tap on it closes the
     * screen.
     */
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_forward)
    TextView buttonForward;

    private Resources res;

    /**
     * Tag strings loaded by initRes(): entry i of each array is the value for tag i+1 of its row,
     * so an array shorter than its row's tag count throws on tap.
     */
    private String[] medicaArr;
    private String[] otherFoodArr;
    private String[] personalArr;
    private String[] drugArr;
    private String[] surgeryArr;

    /**
     * Selections per row, sent as JSON. For rows 6, 7, 8 and 10, the setSelect methods keep at
     * least one entry, falling back to the array's first element.
     */
    private ArrayList<String> surgicalTraumaList = new ArrayList<>();
    private ArrayList<String> medicalHistoryList = new ArrayList<>();
    private ArrayList<String> drugAllergyList = new ArrayList<>();
    private ArrayList<String> otherAllergyList = new ArrayList<>();
    private ArrayList<String> personalList = new ArrayList<>();

    /**
     * Written by the two-argument setSel only; no method shown here reads it.
     */
    int currentSel = 1;
    /**
     * Single-choice values start at 1, so saving without touching rows 1, 4 or 5 sends 1 for each.
     */
    private int sex = 1;
    private int height = 0;
    private int weight = 0;
    private int maritalStatus = 1;
    private int birthStatus = 1;

    /**
     * Order matters: ButterKnife.bind must run before init() touches any view, and initRes() must
     * run before init() reads the string arrays.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_archive_base_edit);
        ButterKnife.bind(this);
        initRes();
        init();
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.base_info_edit);
    }

    /**
     * Caches Resources and loads the five tag-value arrays that the click handlers and default
     * seeding index into.
     */
    private void initRes() {
        res = getResources();

        medicaArr = res.getStringArray(R.array.medicaArr);
        otherFoodArr = res.getStringArray(R.array.otherFoodArr);
        personalArr = res.getStringArray(R.array.personalArr);
        drugArr = res.getStringArray(R.array.drugArr);
        surgeryArr = res.getStringArray(R.array.surgeryArr);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Turns the toolbar's forward button into a Save button, seeds each list with its default, and
     * preloads today's date as the birthday.
     */
    private void init() {
        textTitle.setText(R.string.base_info_edit);
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText(R.string.save);
        buttonForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        // Each list starts with its array's first entry so that saving with no taps still sends a
        // one-element JSON array. personalList is seeded too, although row 9 has no fallback
        // logic.
        surgicalTraumaList.add(surgeryArr[0]);
        medicalHistoryList.add(medicaArr[0]);
        otherAllergyList.add(otherFoodArr[0]);
        personalList.add(personalArr[0]);
        drugAllergyList.add(drugArr[0]);

        // The label gets today's date in yyyy-MM-dd, e.g. 2000-01-31, so the birthday is never
        // blank unless the picker later changes it.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        tvBirthDay.setText(sf.format(c.getTime()));
        buttonForward.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
        buttonForward.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Builds the request from current state. The free-text boxes below are added to copies of the
     * list fields, so repeated calls do not accumulate them.
     */
    private void save() {
        ArchivesReq archivesReq = new ArchivesReq();

        archivesReq.setSex(sex);
        // If the label still shows the literal placeholder text, today's date in yyyy-MM-dd is
        // sent instead; any other label text is sent as is.
        if (!"选择日期".equals(tvBirthDay.getText().toString())) {
            archivesReq.setBirthday(tvBirthDay.getText().toString());
        } else {
            SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            archivesReq.setBirthday(sf.format(c.getTime()));
        }

        // An empty or non-numeric box makes parseInt throw. The exception is only printed, so
        // height keeps its previous value, 0 before any good parse; for example "170" gives 170
        // and "" leaves 0.
        try {
            height = Integer.parseInt(etHeight.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Same rule as height: a parse failure leaves weight at its last parsed value or 0.
        try {
            weight = Integer.parseInt(etWeight.getText().toString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        archivesReq.setHeight(height);
        archivesReq.setWeight(weight);
        archivesReq.setMaritalSttus(maritalStatus);
        archivesReq.setBirthStatus(birthStatus);


        // Free text is added as one extra list element next to the tag values, e.g. ["a"] plus box
        // text "b" gives ["a","b"]. Row 9's box is handled separately below.
        ArrayList<String> surgicalSend = new ArrayList<>(surgicalTraumaList);
        ArrayList<String> medicalSend = new ArrayList<>(medicalHistoryList);
        ArrayList<String> otherAllergySend = new ArrayList<>(otherAllergyList);
        ArrayList<String> drugSend = new ArrayList<>(drugAllergyList);
        if (!TextUtils.isEmpty(et6.getText().toString())) {
            surgicalSend.add(et6.getText().toString());
        }

        if (!TextUtils.isEmpty(et7.getText().toString())) {
            medicalSend.add(et7.getText().toString());
        }

        if (!TextUtils.isEmpty(et8.getText().toString())) {
            otherAllergySend.add(et8.getText().toString());
        }

        if (!TextUtils.isEmpty(et10.getText().toString())) {
            drugSend.add(et10.getText().toString());
        }

        // Gson turns each ArrayList<String> into a JSON array string such as ["x","y"], and that
        // string is what the request carries.
        String surgicalJson = new Gson().toJson(surgicalSend);
        String medicalJson = new Gson().toJson(medicalSend);
        String otherDrugJson = new Gson().toJson(otherAllergySend);
        String drugJson = new Gson().toJson(drugSend);
        String personaJson = new Gson().toJson(personalList);

        // otherDrugJson holds otherAllergyList (row 8 plus et8) and goes to setOtherAllergy;
        // drugJson holds row 10 plus et10.
        archivesReq.setSurgicalTrauma(surgicalJson);
        archivesReq.setMedicalHistory(medicalJson);
        archivesReq.setDrugAllergy(drugJson);
        archivesReq.setOtherAllergy(otherDrugJson);
        archivesReq.setPersonalHabits(personaJson);

        // Habits free text is a plain string field of its own, not merged into the personal-habits
        // JSON array.
        if (!TextUtils.isEmpty(et9.getText().toString())) {
            archivesReq.setOtherHabits(et9.getText().toString());
        } else {
            archivesReq.setOtherHabits("");
        }

        // The result arrives asynchronously through saveSuccess or saveErro.
        mPresenter.saveArchves(archivesReq);
    }

    @Override
    public void saveSuccess() {
        EventBus.getDefault().post("", "TAG_ARCHIVES_BASE_CHAGEED");
        toast(getString(R.string.save_success));
        finish();
    }

    @Override
    public void saveErro(String msg) {
        toast(msg);
    }

    @Override
    public TagFlowLayout[] getFlowLayout() {
        return new TagFlowLayout[0];
    }

    @Override
    public void medicaArr(String[] merryArr) {

    }

    /**
     * Only views whose ids appear in this annotation reach the handler, so a view named in a case
     * below but missing from the list never triggers that case.
     */
    @OnClick({R.id.iv_archive_back, R.id.text_title, R.id.tv_1_1, R.id.tv_1_2, R.id.tv_4_1, R.id.tv_4_2, R.id.tv_4_3,
            R.id.tv_4_4, R.id.tv_5_1, R.id.tv_5_2, R.id.tv_5_3, R.id.tv_5_4, R.id.tv_6_1, R.id.tv_6_2, R.id.tv_6_3,
            R.id.tv_6_4, R.id.tv_6_5, R.id.tv_6_6, R.id.tv_6_7, R.id.tv_7_1, R.id.tv_7_2, R.id.tv_7_3, R.id.tv_7_4,
            R.id.tv_7_5, R.id.tv_7_6, R.id.tv_7_7, R.id.tv_7_8, R.id.tv_7_9, R.id.tv_7_10, R.id.tv_7_11, R.id.tv_7_12,
            R.id.tv_8_1, R.id.tv_8_2, R.id.tv_8_3, R.id.tv_8_4, R.id.tv_8_5, R.id.tv_8_6, R.id.tv_8_7, R.id.tv_8_8,
            R.id.tv_8_9, R.id.tv_8_10, R.id.tv_8_11, R.id.tv_9_1, R.id.tv_9_2, R.id.tv_9_3, R.id.tv_9_4, R.id.tv_9_5,
            R.id.tv_9_6, R.id.tv_9_7, R.id.tv_9_8, R.id.tv_9_9, R.id.tv_9_10, R.id.tv_9_11, R.id.tv_10_1, R.id.tv_10_2,
            R.id.tv_10_3, R.id.tv_10_4, R.id.tv_10_5, R.id.tv_10_6, R.id.tv_10_7, R.id.tv_10_8, R.id.tv_10_9,
            R.id.tv_10_10, R.id.tvBirthday, R.id.tv_6_8, R.id.tv_6_9, R.id.tv_6_10, R.id.tv_6_11, R.id.tv_6_12,
            R.id.tv_6_13, R.id.tv_6_14, R.id.tv_6_15})
    public void onViewClicked(View view) {
        // Single-choice rows (1, 4, 5) reset their row and then highlight the tapped tag.
        // Multi-choice rows (6 to 10) toggle it, and each of rows 6, 7, 8 and 10 treats its first
        // tag as an exclusive default.
        switch (view.getId()) {
            case R.id.iv_archive_back:
            case R.id.text_title:
                finish();
                break;
            // Opens a date picker; the chosen date replaces the label text, which save() later
            // reads.
            case R.id.tvBirthday:
                initTimePicker();
                break;
            // 1.性别
            case R.id.tv_1_1:
                // Clearing first keeps exactly one sex tag highlighted; setSex stores the same
                // number passed to setSel.
                setAllNormal1();
                setSel(tv11, 1);
                setSex(1);
                break;
            case R.id.tv_1_2:
                setAllNormal1();
                setSel(tv12, 2);
                setSex(2);
                break;

            // 4.婚姻
            case R.id.tv_4_1:
                // Marital status uses values 1..4 in the order of tv41..tv44.
                setAllNormal4();
                setSel(tv41, 1);
                setMaritalSttus(1);
                break;
            case R.id.tv_4_2:
                setAllNormal4();
                setSel(tv42, 2);
                setMaritalSttus(2);
                break;
            case R.id.tv_4_3:
                setAllNormal4();
                setSel(tv43, 3);
                setMaritalSttus(3);
                break;
            case R.id.tv_4_4:
                setAllNormal4();
                setSel(tv44, 4);
                setMaritalSttus(4);
                break;
            // 5.生育情况
            case R.id.tv_5_1:
                setAllNormal5();
                setSel(tv51, 1);
                setBirthStatus(1);
                break;
            case R.id.tv_5_2:
                setAllNormal5();
                setSel(tv52, 2);
                setBirthStatus(2);
                break;
            case R.id.tv_5_3:
                setAllNormal5();
                setSel(tv53, 3);
                setBirthStatus(3);
                break;
            case R.id.tv_5_4:
                setAllNormal5();
                setSel(tv54, 4);
                setBirthStatus(4);
                break;
            // 6.手术外伤
            case R.id.tv_6_1:
                // Tapping the first tag un-highlights every row 6 tag and resets the list to
                // exactly [surgeryArr[0]], dropping all other picks.
                setAllNormal6();
                setSel(tv61, 1);
                surgicalTraumaList.clear();
                surgicalTraumaList.add(surgeryArr[0]);
                break;
            case R.id.tv_6_2:
                // Tags 2..15 map to surgeryArr[1..14]; setSelect6 toggles them and clears the
                // first tag.
                setSelect6(tv62, surgeryArr[1]);
                break;
            case R.id.tv_6_3:
                setSelect6(tv63, surgeryArr[2]);
                break;
            case R.id.tv_6_4:
                setSelect6(tv64, surgeryArr[3]);
                break;
            case R.id.tv_6_5:
                setSelect6(tv65, surgeryArr[4]);
                break;
            case R.id.tv_6_6:
                setSelect6(tv66, surgeryArr[5]);
                break;
            case R.id.tv_6_7:
                setSelect6(tv67, surgeryArr[6]);
                break;
            case R.id.tv_6_8:
                setSelect6(tv68, surgeryArr[7]);
                break;
            case R.id.tv_6_9:
                setSelect6(tv69, surgeryArr[8]);
                break;
            case R.id.tv_6_10:
                setSelect6(tv610, surgeryArr[9]);
                break;
            case R.id.tv_6_11:
                setSelect6(tv611, surgeryArr[10]);
                break;
            case R.id.tv_6_12:
                setSelect6(tv612, surgeryArr[11]);
                break;
            case R.id.tv_6_13:
                setSelect6(tv613, surgeryArr[12]);
                break;
            case R.id.tv_6_14:
                setSelect6(tv614, surgeryArr[13]);
                break;
            case R.id.tv_6_15:
                setSelect6(tv615, surgeryArr[14]);
                break;
            // 7.既往史
            case R.id.tv_7_1:
                // Same exclusive reset as row 6's first tag: the list becomes [medicaArr[0]].
                setAllNormal7();
                setSel(tv71, 1);
                medicalHistoryList.clear();
                medicalHistoryList.add(medicaArr[0]);
                break;
            case R.id.tv_7_2:
                setSelect7(tv72, medicaArr[1]);
                break;
            case R.id.tv_7_3:
                setSelect7(tv73, medicaArr[2]);
                break;
            case R.id.tv_7_4:
                setSelect7(tv74, medicaArr[3]);
                break;
            case R.id.tv_7_5:
                setSelect7(tv75, medicaArr[4]);
                break;
            case R.id.tv_7_6:
                setSelect7(tv76, medicaArr[5]);
                break;
            case R.id.tv_7_7:
                setSelect7(tv77, medicaArr[6]);
                break;
            case R.id.tv_7_8:
                setSelect7(tv78, medicaArr[7]);
                break;
            case R.id.tv_7_9:
                setSelect7(tv79, medicaArr[8]);
                break;
            case R.id.tv_7_10:
                setSelect7(tv710, medicaArr[9]);
                break;
            case R.id.tv_7_11:
                setSelect7(tv711, medicaArr[10]);
                break;
            case R.id.tv_7_12:
                setSelect7(tv712, medicaArr[11]);
                break;
            // 8.其他过敏
            case R.id.tv_8_1:
                // Exclusive reset for row 8: the list becomes [otherFoodArr[0]].
                setAllNormal8();
                setSel(tv81, 1);
                otherAllergyList.clear();
                otherAllergyList.add(otherFoodArr[0]);
                break;
            case R.id.tv_8_2:
                setSelect8(tv82, otherFoodArr[1]);
                break;
            case R.id.tv_8_3:
                setSelect8(tv83, otherFoodArr[2]);
                break;
            case R.id.tv_8_4:
                setSelect8(tv84, otherFoodArr[3]);
                break;
            case R.id.tv_8_5:
                setSelect8(tv85, otherFoodArr[4]);
                break;
            case R.id.tv_8_6:
                setSelect8(tv86, otherFoodArr[5]);
                break;
            case R.id.tv_8_7:
                setSelect8(tv87, otherFoodArr[6]);
                break;
            case R.id.tv_8_8:
                setSelect8(tv88, otherFoodArr[7]);
                break;
            case R.id.tv_8_9:
                setSelect8(tv89, otherFoodArr[8]);
                break;
            case R.id.tv_8_10:
                setSelect8(tv810, otherFoodArr[9]);
                break;
            case R.id.tv_8_11:
                setSelect8(tv811, otherFoodArr[10]);
                break;
            // 9.生活习惯
            case R.id.tv_9_1:
                // Row 9 has no exclusive tag: every tag, including the first, toggles
                // independently through setSelect9.
                setSelect9(tv91, personalArr[0]);
                break;
            case R.id.tv_9_2:
                setSelect9(tv92, personalArr[1]);
                break;
            case R.id.tv_9_3:
                setSelect9(tv93, personalArr[2]);
                break;
            case R.id.tv_9_4:
                setSelect9(tv94, personalArr[3]);
                break;
            case R.id.tv_9_5:
                setSelect9(tv95, personalArr[4]);
                break;
            case R.id.tv_9_6:
                setSelect9(tv96, personalArr[5]);
                break;
            case R.id.tv_9_7:
                setSelect9(tv97, personalArr[6]);
                break;
            case R.id.tv_9_8:
                setSelect9(tv98, personalArr[7]);
                break;
            case R.id.tv_9_9:
                setSelect9(tv99, personalArr[8]);
                break;
            case R.id.tv_9_10:
                setSelect9(tv910, personalArr[9]);
                break;
            case R.id.tv_9_11:
                setSelect9(tv911, personalArr[10]);
                break;
            // 10.药物过敏
            case R.id.tv_10_1:
                // Exclusive reset for row 10: the list becomes [drugArr[0]].
                setAllNormal10();
                setSel(tv101, 1);
                drugAllergyList.clear();
                drugAllergyList.add(drugArr[0]);
                break;
            case R.id.tv_10_2:
                setSelect10(tv102, drugArr[1]);
                break;
            case R.id.tv_10_3:
                setSelect10(tv103, drugArr[2]);
                break;
            case R.id.tv_10_4:
                setSelect10(tv104, drugArr[3]);
                break;
            case R.id.tv_10_5:
                setSelect10(tv105, drugArr[4]);
                break;
            case R.id.tv_10_6:
                setSelect10(tv106, drugArr[5]);
                break;
            case R.id.tv_10_7:
                setSelect10(tv107, drugArr[6]);
                break;
            case R.id.tv_10_8:
                setSelect10(tv108, drugArr[7]);
                break;
            case R.id.tv_10_9:
                setSelect10(tv109, drugArr[8]);
                break;
            case R.id.tv_10_10:
                setSelect10(tv1010, drugArr[9]);
                break;
            // Ids in the click list that match no case are ignored.
            default:
                break;
        }
    }

    /**
     * Toggles one row 6 tag. A non-null background means selected, because setSel gives it a
     * drawable and setUnSel sets it to null. Trace: with the list at [surgeryArr[0]], tapping tv62
     * gives [surgeryArr[1]]; tapping tv62 again empties the list, so the default is re-added and
     * tv61 re-highlighted.
     */
    private void setSelect6(TextView textView, String item) {
        // Any toggle first removes the exclusive default from both the view and the list, so it
        // never sits beside a specific pick.
        tv61.setBackground(null);
        tv61.setTextColor(getResources().getColor(R.color.gray));
        surgicalTraumaList.remove(surgeryArr[0]);
        // This check assumes unselected tags have no background in the layout; a tag with a layout
        // background would read as selected on its first tap.
        Drawable background = textView.getBackground();
        if (background != null) {
            setUnSel(textView);
            surgicalTraumaList.remove(item);

        } else {
            setSel(textView);
            // The contains check prevents duplicates when the item is already present.
            if (!surgicalTraumaList.contains(item)) {
                surgicalTraumaList.add(item);
            }
        }
        // The row is never left empty: the default entry comes back and tv61 gets the blue stroke
        // drawable. That drawable is non-null too, so it still counts as selected.
        if (surgicalTraumaList.size() == 0) {
            surgicalTraumaList.add(surgeryArr[0]);
            tv61.setBackground(getResources().getDrawable(R.drawable.rectangle_stroke_blue));
            tv61.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Row 7 counterpart of setSelect6, with tv71 and medicaArr[0] as the exclusive default.
     */
    private void setSelect7(TextView textView, String item) {
        tv71.setBackground(null);
        tv71.setTextColor(getResources().getColor(R.color.gray));
        medicalHistoryList.remove(medicaArr[0]);
        Drawable background = textView.getBackground();
        if (background != null) {
            setUnSel(textView);
            medicalHistoryList.remove(item);

        } else {
            setSel(textView);
            if (!medicalHistoryList.contains(item)) {
                medicalHistoryList.add(item);
            }

        }
        if (medicalHistoryList.size() == 0) {
            medicalHistoryList.add(medicaArr[0]);
            tv71.setBackground(getResources().getDrawable(R.drawable.rectangle_stroke_blue));
            tv71.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Row 8 counterpart of setSelect6, with tv81 and otherFoodArr[0] as the exclusive default.
     */
    private void setSelect8(TextView textView, String item) {
        tv81.setBackground(null);
        tv81.setTextColor(getResources().getColor(R.color.gray));
        otherAllergyList.remove(otherFoodArr[0]);
        Drawable background = textView.getBackground();
        if (background != null) {
            setUnSel(textView);
            otherAllergyList.remove(item);

        } else {
            setSel(textView);
            if (!otherAllergyList.contains(item)) {
                otherAllergyList.add(item);
            }

        }
        if (otherAllergyList.size() == 0) {
            otherAllergyList.add(otherFoodArr[0]);
            tv81.setBackground(getResources().getDrawable(R.drawable.rectangle_stroke_blue));
            tv81.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Plain toggle with no default or empty fallback, so personalList may become empty and is then
     * sent as []. Because init() seeds personalArr[0], the contains check stops the first tap on
     * tv91 from adding it twice.
     */
    private void setSelect9(TextView textView, String item) {
        Drawable background = textView.getBackground();
        if (background != null) {
            setUnSel(textView);
            personalList.remove(item);

        } else {
            setSel(textView);
            if (!personalList.contains(item)) {
                personalList.add(item);
            }

        }
    }

    /**
     * Row 10 counterpart of setSelect6, with tv101 and drugArr[0] as the exclusive default.
     */
    private void setSelect10(TextView textView, String item) {
        tv101.setBackground(null);
        tv101.setTextColor(getResources().getColor(R.color.gray));
        drugAllergyList.remove(drugArr[0]);
        Drawable background = textView.getBackground();
        if (background != null) {
            setUnSel(textView);
            drugAllergyList.remove(item);
        } else {
            setSel(textView);
            if (!drugAllergyList.contains(item)) {
                drugAllergyList.add(item);
            }
        }
        if (drugAllergyList.size() == 0) {
            drugAllergyList.add(drugArr[0]);
            tv101.setBackground(getResources().getDrawable(R.drawable.rectangle_stroke_blue));
            tv101.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Resets both sex tags to the unselected look: no background and gray text. The null
     * background is what the toggle logic reads as unselected.
     */
    private void setAllNormal1() {
        tv11.setBackground(null);
        tv12.setBackground(null);

        tv11.setTextColor(getResources().getColor(R.color.gray));
        tv12.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Same reset for the four marital-status tags before one is re-highlighted.
     */
    private void setAllNormal4() {
        tv41.setBackground(null);
        tv42.setBackground(null);
        tv43.setBackground(null);
        tv44.setBackground(null);

        tv41.setTextColor(getResources().getColor(R.color.gray));
        tv42.setTextColor(getResources().getColor(R.color.gray));
        tv43.setTextColor(getResources().getColor(R.color.gray));
        tv44.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setAllNormal5() {
        tv51.setBackground(null);
        tv52.setBackground(null);
        tv53.setBackground(null);
        tv54.setBackground(null);

        tv51.setTextColor(getResources().getColor(R.color.gray));
        tv52.setTextColor(getResources().getColor(R.color.gray));
        tv53.setTextColor(getResources().getColor(R.color.gray));
        tv54.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Clears every row 6 tag's look; the caller resets surgicalTraumaList separately, and the
     * views and list must be reset together.
     */
    private void setAllNormal6() {
        tv61.setBackground(null);
        tv62.setBackground(null);
        tv63.setBackground(null);
        tv64.setBackground(null);
        tv65.setBackground(null);
        tv66.setBackground(null);
        tv67.setBackground(null);
        tv68.setBackground(null);
        tv69.setBackground(null);
        tv610.setBackground(null);
        tv611.setBackground(null);
        tv612.setBackground(null);
        tv613.setBackground(null);
        tv614.setBackground(null);
        tv615.setBackground(null);

        tv61.setTextColor(getResources().getColor(R.color.gray));
        tv62.setTextColor(getResources().getColor(R.color.gray));
        tv63.setTextColor(getResources().getColor(R.color.gray));
        tv64.setTextColor(getResources().getColor(R.color.gray));
        tv65.setTextColor(getResources().getColor(R.color.gray));
        tv66.setTextColor(getResources().getColor(R.color.gray));
        tv67.setTextColor(getResources().getColor(R.color.gray));
        tv68.setTextColor(getResources().getColor(R.color.gray));
        tv69.setTextColor(getResources().getColor(R.color.gray));
        tv610.setTextColor(getResources().getColor(R.color.gray));
        tv611.setTextColor(getResources().getColor(R.color.gray));
        tv612.setTextColor(getResources().getColor(R.color.gray));
        tv613.setTextColor(getResources().getColor(R.color.gray));
        tv614.setTextColor(getResources().getColor(R.color.gray));
        tv615.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setAllNormal7() {
        tv71.setBackground(null);
        tv72.setBackground(null);
        tv73.setBackground(null);
        tv74.setBackground(null);
        tv75.setBackground(null);
        tv76.setBackground(null);
        tv77.setBackground(null);
        tv78.setBackground(null);
        tv79.setBackground(null);
        tv710.setBackground(null);
        tv711.setBackground(null);
        tv712.setBackground(null);

        tv71.setTextColor(getResources().getColor(R.color.gray));
        tv72.setTextColor(getResources().getColor(R.color.gray));
        tv73.setTextColor(getResources().getColor(R.color.gray));
        tv74.setTextColor(getResources().getColor(R.color.gray));
        tv75.setTextColor(getResources().getColor(R.color.gray));
        tv76.setTextColor(getResources().getColor(R.color.gray));
        tv77.setTextColor(getResources().getColor(R.color.gray));
        tv78.setTextColor(getResources().getColor(R.color.gray));
        tv79.setTextColor(getResources().getColor(R.color.gray));
        tv710.setTextColor(getResources().getColor(R.color.gray));
        tv711.setTextColor(getResources().getColor(R.color.gray));
        tv712.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setAllNormal8() {
        tv81.setBackground(null);
        tv82.setBackground(null);
        tv83.setBackground(null);
        tv84.setBackground(null);
        tv85.setBackground(null);
        tv86.setBackground(null);
        tv87.setBackground(null);
        tv88.setBackground(null);
        tv89.setBackground(null);
        tv810.setBackground(null);
        tv811.setBackground(null);

        tv81.setTextColor(getResources().getColor(R.color.gray));
        tv82.setTextColor(getResources().getColor(R.color.gray));
        tv83.setTextColor(getResources().getColor(R.color.gray));
        tv84.setTextColor(getResources().getColor(R.color.gray));
        tv85.setTextColor(getResources().getColor(R.color.gray));
        tv86.setTextColor(getResources().getColor(R.color.gray));
        tv87.setTextColor(getResources().getColor(R.color.gray));
        tv88.setTextColor(getResources().getColor(R.color.gray));
        tv89.setTextColor(getResources().getColor(R.color.gray));
        tv810.setTextColor(getResources().getColor(R.color.gray));
        tv811.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setAllNormal9() {
        tv91.setBackground(null);
        tv92.setBackground(null);
        tv93.setBackground(null);
        tv94.setBackground(null);
        tv95.setBackground(null);
        tv96.setBackground(null);
        tv97.setBackground(null);
        tv98.setBackground(null);
        tv99.setBackground(null);
        tv910.setBackground(null);
        tv911.setBackground(null);

        tv91.setTextColor(getResources().getColor(R.color.gray));
        tv92.setTextColor(getResources().getColor(R.color.gray));
        tv93.setTextColor(getResources().getColor(R.color.gray));
        tv94.setTextColor(getResources().getColor(R.color.gray));
        tv95.setTextColor(getResources().getColor(R.color.gray));
        tv96.setTextColor(getResources().getColor(R.color.gray));
        tv97.setTextColor(getResources().getColor(R.color.gray));
        tv98.setTextColor(getResources().getColor(R.color.gray));
        tv99.setTextColor(getResources().getColor(R.color.gray));
        tv910.setTextColor(getResources().getColor(R.color.gray));
        tv911.setTextColor(getResources().getColor(R.color.gray));
    }

    private void setAllNormal10() {
        tv101.setBackground(null);
        tv102.setBackground(null);
        tv103.setBackground(null);
        tv104.setBackground(null);
        tv105.setBackground(null);
        tv106.setBackground(null);
        tv107.setBackground(null);
        tv108.setBackground(null);
        tv109.setBackground(null);
        tv1010.setBackground(null);

        tv101.setTextColor(getResources().getColor(R.color.gray));
        tv102.setTextColor(getResources().getColor(R.color.gray));
        tv103.setTextColor(getResources().getColor(R.color.gray));
        tv104.setTextColor(getResources().getColor(R.color.gray));
        tv105.setTextColor(getResources().getColor(R.color.gray));
        tv106.setTextColor(getResources().getColor(R.color.gray));
        tv107.setTextColor(getResources().getColor(R.color.gray));
        tv108.setTextColor(getResources().getColor(R.color.gray));
        tv109.setTextColor(getResources().getColor(R.color.gray));
        tv1010.setTextColor(getResources().getColor(R.color.gray));
    }


    /**
     * Unselected look. The null background is the state flag the setSelect methods test, so it
     * must stay null rather than a transparent drawable.
     */
    private void setUnSel(TextView textView) {
        textView.setBackground(null);
        textView.setTextColor(getResources().getColor(R.color.gray));
    }

    /**
     * Selected look that also records the tag's index in currentSel; used by the single-choice
     * rows and the exclusive first tags.
     */
    private void setSel(TextView textView, int sel) {
        currentSel = sel;
        textView.setBackground(getResources().getDrawable(R.drawable.rect_basie_6));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Selected look without touching currentSel; used when toggling multi-choice tags.
     */
    private void setSel(TextView textView) {
        textView.setBackground(getResources().getDrawable(R.drawable.rect_basie_6));
        textView.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Builds a new picker on each tap, starting at today and limited from 23 January 1900
     * (Calendar months count from 0) to the current moment, so future birthdays cannot be picked.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();

        // The six type flags show year, month and day and hide hour, minute and second; labels are
        // blank and the divider is transparent.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvBirthDay.setText(getTime(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        // The picker only sets the label, and nothing is sent until save().
        pvTime.show();
    }

    /**
     * Formats as yyyy-MM-dd, the same pattern used for the default birthday, e.g. 1990-05-03.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Sex is stored as 1 or 2, the same index passed to setSel for tv11 or tv12.
     */
    private void setSex(int status) {

        this.sex = status;
    }

    private void setMaritalSttus(int status) {

        this.maritalStatus = status;
    }

    private void setBirthStatus(int status) {

        this.birthStatus = status;
    }
}
