/*
 * Edits a health archive passed in through the intent extra "data". It fills text fields and five
 * fixed-option grids from that record, and lets the user change sex, birthday and marriage/birth
 * status through pickers. On save it builds a BaseArchivesReq and hands it to the presenter. The
 * txtOps, txtFamily, txtDrug and txtFood fields each hold one chosen option label, personHabit
 * holds a comma-joined list, and marriage and birth hold display labels that saveData turns back
 * into numeric codes. initAdapter must run before the record is applied and before the listeners
 * are attached, because both use the adapters it creates.
 */
package me.dradefen.client.mvp.base_archives.edit_archives;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.AppApplication;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.BaseArchivesReq;
import me.dradefen.client.entity.resp.DetialsArchivesResp;
import me.dradefen.client.mvp.base_archives.archives_detials.DetialsArchivesActivity_v1;
import me.dradefen.client.ui.adapter.ArchivesAdapter;
import me.dradefen.client.util.TimeUtils;

/**
 * Function:编辑档案
 */
public class EditArchivesActivity extends BaseActivity<ArchivesEditPresenter> implements ArchivesEditContract.View {

    @BindView(R.id.iv_edit_back)
    ImageView ivEditBack;
    @BindView(R.id.tv_edit_title)
    TextView tvEditTitle;
    @BindView(R.id.tv_edit_save)
    TextView tvEditSave;
    @BindView(R.id.rv_edit_ops)
    RecyclerView rvEditOps;
    @BindView(R.id.rv_edit_family)
    RecyclerView rvEditFamily;
    @BindView(R.id.rv_edit_drug)
    RecyclerView rvEditDrug;
    @BindView(R.id.rv_edit_food)
    RecyclerView rvEditFood;
    @BindView(R.id.rv_edit_habit)
    RecyclerView rvEditHabit;
    @BindView(R.id.tv_edit_sex)
    TextView tvEditSex;
    @BindView(R.id.rl_edit_sex)
    RelativeLayout rlEditSex;
    @BindView(R.id.rl_edit_birthday)
    RelativeLayout rlEditBirthday;


    @BindView(R.id.rl_edit_history)
    RelativeLayout rlEditHistory;

    /**
     * One adapter per option grid, all created in initAdapter; initData's setShowContent calls and
     * initListener's registrations would fail on null if they ran before it.
     */
    private ArchivesAdapter opsAdapter, familyAdapter, drugAdapter, foodAdapter, habitAdapter;

    /**
     * Each array's order matters: the adapter is built from Arrays.asList of the array, so a
     * tapped adapter position indexes straight back into it to get the stored label.
     */
    private String[] ops = {"颅脑手术", "颈部手术", "胸部手术", "腹部手术", "背部手术", "四肢手术", "头部外伤", "烧伤", "烫伤", "肌腱损伤", "皮肤软组织损伤",
            "刀砍伤", "刀刺伤"};
    private String[] family = {"高血压", "糖尿病", "心脏病", "脑梗", "脑出血", "癌症", "过敏性疾病", "哮喘", "癫痫病", "白癜风", "近视"};
    private String[] drug = {"青霉素", "头孢类抗生素", "破伤风抗生素", "普鲁卡因", "迪卡因", "磺胺类药物", "维生B1", "泛影葡胺", "阿司匹林"};
    private String[] food = {"芒果", "牛奶", "海鲜", "笋", "香菇", "黄瓜", "花粉", "油漆", "皮毛", "化妆品"};
    private String[] habit = {"低头族", "久坐", "久站", "吸烟", "饮酒", "熬夜", "翘二郎腿", "强忍大小便", "饭后卧床", "如厕看书报", "不喜喝水"};
    /**
     * Index 0 is the label that saveData sends as sex code "1"; any other value of selectSex is
     * sent as "2".
     */
    private String[] sexs = {"男", "女"};

    /**
     * Starts empty so the first habit tap stores a bare label with no leading comma; initData
     * replaces it with the server value when a record is present.
     */
    private String personHabit = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_edit_archives);
        // Views must be bound after setContentView and before initData, which writes to them.
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.archives_base);
    }

    @BindView(R.id.et_edit_name)
    EditText etEditName;
    @BindView(R.id.et_edit_hight)
    EditText etEditHight;
    @BindView(R.id.et_edit_weight)
    EditText etEditWeight;
    @BindView(R.id.tv_edit_bithday)
    TextView tvEditBithday;
    @BindView(R.id.tv_edit_history)
    TextView tvEditHistory;
    @BindView(R.id.et_edit_ops)
    EditText etEditOps;
    @BindView(R.id.et_edit_family)
    EditText etEditFamily;
    @BindView(R.id.et_edit_drug)
    EditText etEditDrug;
    @BindView(R.id.et_edit_food)
    EditText etEditFood;
    @BindView(R.id.et_edit_habit)
    EditText etEditHabit;

    /**
     * Hold display labels, not codes; they are set from the record's codes in initData or from the
     * marriage picker, and mapped back to "0"–"4" in saveData.
     */
    private String marriage, birth;
    /**
     * selectSex is a label from sexs, and selectTime is the birthday text from the record or from
     * TimeUtils.mill2Day.
     */
    private String selectSex, selectTime;
    /**
     * Single-select values for four grids, set from the record and overwritten by each tap.
     */
    private String txtOps, txtFamily, txtDrug, txtFood;

    /**
     * The record being edited; it stays null when the intent carries no "data" extra, in which
     * case nothing is prefilled.
     */
    private DetialsArchivesResp data;

    private void initData() {
        initAdapter();
        data = (DetialsArchivesResp) getIntent().getSerializableExtra("data");
        if (data != null) {
            etEditName.setText(data.getName());
            // Sex code 1 maps to the first label and every other code maps to the second,
            // mirroring the reverse mapping in saveData.
            selectSex = 1 == data.getSex() ? "男" : "女";
            tvEditSex.setText(selectSex);
            selectTime = data.getBirthday();
            tvEditBithday.setText(selectTime);
            // Appending "" turns the value into its string form for the EditText.
            etEditHight.setText(data.getHeight() + "");
            etEditWeight.setText(data.getWeight() + "");
            // Codes 0–4 map to labels. Any other code leaves marriage as it was, which is null on
            // first load. Example: code 3 gives the third-married-state label, and saveData later
            // sends "3" back.
            switch (data.getMaritalSttus()) {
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
                default:
                    break;
            }
            // Same code-to-label mapping for birth status; an unmatched code leaves birth
            // unchanged.
            switch (data.getBirthStatus()) {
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
                default:
                    break;
            }
            // The history line shows the marriage label directly followed by the birth label.
            tvEditHistory.setText(marriage + birth);
            showEdContent();
            txtOps = data.getSurgicalTrauma();
            txtFamily = data.getMedicalHistory();
            txtDrug = data.getDrugAllergy();
            txtFood = data.getOtherAllergy();
            personHabit = data.getPersonalHabits();
            // Hands each stored selection to its adapter; appending "" means a null field reaches
            // the adapter as the text "null" rather than as null.
            opsAdapter.setShowContent(txtOps + "");
            familyAdapter.setShowContent(txtFamily + "");
            drugAdapter.setShowContent(txtDrug + "");
            foodAdapter.setShowContent(txtFood + "");
            // Habits go through setShowContent1 with the raw comma-joined string, unlike the
            // single-select grids.
            habitAdapter.setShowContent1(personHabit);
        }
    }

    private void showEdContent() {
        // TextUtils.isEmpty is true for null and "", so missing comments leave each field as
        // inflated.
        if (!TextUtils.isEmpty(data.getSurgicalTraumaComment())) {
            etEditOps.setText(data.getSurgicalTraumaComment());
            // Only the surgery comment field gets its cursor moved to the end of the prefilled
            // text.
            etEditOps.setSelection(data.getSurgicalTraumaComment().length());
        }
        if (!TextUtils.isEmpty(data.getPersonalHabitsComment())) {
            etEditHabit.setText(data.getPersonalHabitsComment());
        }
        if (!TextUtils.isEmpty(data.getMedicalHistoryComment())) {
            etEditFamily.setText(data.getMedicalHistoryComment());
        }
        if (!TextUtils.isEmpty(data.getDrugAllergyComment())) {
            etEditDrug.setText(data.getDrugAllergyComment());
        }
        if (!TextUtils.isEmpty(data.getOtherAllergyComment())) {
            etEditFood.setText(data.getOtherAllergyComment());
        }
    }

    private void initAdapter() {
        // Every grid uses a vertical four-column GridLayoutManager with the application context.
        rvEditOps.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4, RecyclerView.VERTICAL, false));
        opsAdapter = new ArchivesAdapter(R.layout.item_edit_archives, Arrays.asList(ops));
        rvEditOps.setAdapter(opsAdapter);

        rvEditFamily.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4, RecyclerView.VERTICAL, false));
        familyAdapter = new ArchivesAdapter(R.layout.item_edit_archives, Arrays.asList(family));
        rvEditFamily.setAdapter(familyAdapter);

        rvEditDrug.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4, RecyclerView.VERTICAL, false));
        drugAdapter = new ArchivesAdapter(R.layout.item_edit_archives, Arrays.asList(drug));
        rvEditDrug.setAdapter(drugAdapter);

        rvEditFood.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4, RecyclerView.VERTICAL, false));
        foodAdapter = new ArchivesAdapter(R.layout.item_edit_archives, Arrays.asList(food));
        rvEditFood.setAdapter(foodAdapter);

        rvEditHabit.setLayoutManager(new GridLayoutManager(AppApplication.getContext(), 4, RecyclerView.VERTICAL, false));
        habitAdapter = new ArchivesAdapter(R.layout.item_edit_archives, Arrays.asList(habit));
        rvEditHabit.setAdapter(habitAdapter);
    }

    private void initListener() {
        getTv();
        // Single-select pattern: reset the last highlighted TextView to its normal colour and no
        // background, highlight the tapped one, remember it, and store its label.
        opsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The ops and family listeners also set the background on the tapped item view
                // itself; the drug and food listeners style only the inner TextView.
                view.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                TextView tvContent = view.findViewById(R.id.tv_itemEdit_content);
                // tvOps may come from an earlier tap or from the adapter's callback registered in
                // getTv, so it can be set before the user taps anything.
                if (null != tvOps) {
                    tvOps.setBackground(null);
                    tvOps.setTextColor(getResources().getColor(R.color.black55));
                }
                tvOps = tvContent;
                tvContent.setTextColor(getResources().getColor(R.color.white));
                tvContent.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                // position indexes ops because the adapter's list is Arrays.asList(ops).
                txtOps = ops[position];
            }
        });
        familyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                TextView tvContent = view.findViewById(R.id.tv_itemEdit_content);
                if (null != tvFamily) {
                    tvFamily.setBackground(null);
                    tvFamily.setTextColor(getResources().getColor(R.color.black55));
                }
                tvFamily = tvContent;
                tvContent.setTextColor(getResources().getColor(R.color.white));
                tvContent.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                txtFamily = family[position];
            }
        });
        drugAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvContent = view.findViewById(R.id.tv_itemEdit_content);
                if (null != tvDrug) {
                    tvDrug.setBackground(null);
                    tvDrug.setTextColor(getResources().getColor(R.color.black55));
                }
                tvDrug = tvContent;
                tvContent.setTextColor(getResources().getColor(R.color.white));
                tvContent.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                txtDrug = drug[position];
            }
        });
        foodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvContent = view.findViewById(R.id.tv_itemEdit_content);
                if (null != tvFood) {
                    tvFood.setBackground(null);
                    tvFood.setTextColor(getResources().getColor(R.color.black55));
                }
                tvFood = tvContent;
                tvContent.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                tvContent.setTextColor(getResources().getColor(R.color.white));
                txtFood = food[position];
            }
        });
        // Habits are multi-select: nothing is unhighlighted, and each tap appends. Example: ""
        // then tapping index 1 gives its label alone, and tapping index 3 next gives
        // "label1,label3". Tapping the same item again appends it again.
        habitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                TextView tvContent = view.findViewById(R.id.tv_itemEdit_content);
                tvContent.setTextColor(getResources().getColor(R.color.white));
                tvContent.setBackground(getResources().getDrawable(R.drawable.rect_addr_10));
                if (TextUtils.isEmpty(personHabit)) {
                    personHabit = habit[position];
                } else {
                    personHabit = personHabit + "," + habit[position];
                }
            }
        });
    }

    /**
     * The currently highlighted TextView of each single-select grid, written by the click
     * listeners and by the adapter callbacks in getTv.
     */
    private TextView tvDrug;
    private TextView tvFood;
    private TextView tvFamily;
    private TextView tvOps;

    /**
     * Registers callbacks through which each single-select adapter reports a TextView, and stores
     * it as the view that grid's listener resets on its next tap. The habit grid gets none because
     * it never resets.
     */
    private void getTv() {
        foodAdapter.setTextViewCallBack(new ArchivesAdapter.TextViewCallBack() {
            @Override
            public void getTextView(TextView tv) {
                tvFood = tv;
            }
        });
        drugAdapter.setTextViewCallBack(new ArchivesAdapter.TextViewCallBack() {
            @Override
            public void getTextView(TextView tv) {
                tvDrug = tv;
            }
        });
        familyAdapter.setTextViewCallBack(new ArchivesAdapter.TextViewCallBack() {
            @Override
            public void getTextView(TextView tv) {
                tvFamily = tv;
            }
        });
        opsAdapter.setTextViewCallBack(new ArchivesAdapter.TextViewCallBack() {
            @Override
            public void getTextView(TextView tv) {
                tvOps = tv;
            }
        });
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * The sex, birthday and history rows hide the soft keyboard before opening their picker.
     */
    @OnClick({R.id.iv_edit_back, R.id.tv_edit_save, R.id.rl_edit_sex, R.id.rl_edit_birthday, R.id.rl_edit_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit_back:
                finish();
                break;
            case R.id.tv_edit_save:
                saveData();
                break;
            case R.id.rl_edit_sex:
                closeKey();
                showOtherPickerSex();
                break;

            case R.id.rl_edit_birthday:
                closeKey();
                showTimePicker();
                // The picker's show() returns before a date is chosen, so this writes the value
                // held so far; the picker's listener updates the label after selection.
                tvEditBithday.setText(selectTime);
                break;
            case R.id.rl_edit_history:
                closeKey();
                showMarriage();
                break;
        }
    }

    /**
     * 保存档案数据
     */
    private void saveData() {

        // Free text is read only at save time, while grid and picker selections come from the
        // fields filled earlier.
        String name = etEditName.getText().toString() + "";
        String drug = etEditDrug.getText().toString() + "";
        String family = etEditFamily.getText().toString() + "";
        String food = etEditFood.getText().toString() + "";
        String habit = etEditHabit.getText().toString() + "";
        String hight = etEditHight.getText().toString() + "";
        String ops = etEditOps.getText().toString() + "";
        String weight = etEditWeight.getText().toString() + "";
        BaseArchivesReq req = new BaseArchivesReq();
        req.setName(name);
        req.setHeight(hight);
        req.setWeight(weight);
        // Maps the label back to a code: the first sexs entry sends "1", and anything else, null
        // included, sends "2".
        req.setSex("男".equals(selectSex) ? "1" : "2");
        req.setBirthday(selectTime);

        // marriage is set in initData for codes 0–4 or by the marriage picker. A null or
        // unmatched label keeps the default "0".
        String marriageString = "0";
        switch (marriage == null ? "" : marriage) {
            case "未设置":
                marriageString = "0";
                break;
            case "已婚":
                marriageString = "1";
                break;
            case "未婚":
                marriageString = "2";
                break;
            case "离异":
                marriageString = "3";
                break;
            case "丧偶":
                marriageString = "4";
                break;
        }
        // Same label-to-code mapping for birth, with "0" as the default.
        String birthString = "0";
        switch (birth == null ? "" : birth) {
            case "未设置":
                birthString = "0";
                break;
            case "未生育":
                birthString = "1";
                break;
            case "备孕期":
                birthString = "2";
                break;
            case "怀孕期":
                birthString = "3";
                break;
            case "已生育":
                birthString = "4";
                break;
        }
        req.setMaritalSttus(marriageString);
        req.setBirthStatus(birthString);

        // Chosen option labels fill the main fields and typed text fills the matching *Comment
        // fields; OtherHabits is always sent empty.
        req.setSurgicalTrauma(txtOps);
        req.setMedicalHistory(txtFamily);
        req.setDrugAllergy(txtDrug);
        req.setOtherAllergy(txtFood);
        req.setPersonalHabits(personHabit);
        req.setOtherHabits("");
        req.setMedicalHistoryComment(family);
        req.setSurgicalTraumaComment(ops);
        req.setDrugAllergyComment(drug);
        req.setPersonalHabitsComment(habit);
        req.setOtherAllergyComment(food);
        // The save result arrives later through saveSuccess or saveErro, both of which dismiss the
        // loading indicator shown here.
        mPresenter.saveArchves(req);
        showLoading();

    }

    @Override
    public void saveSuccess() {
        dismissLoading();
        // On success the editor opens the details screen and finishes, so Back does not return to
        // it.
        Intent intent = new Intent(this, DetialsArchivesActivity_v1.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void saveErro(String msg) {
        // On failure the screen and its entered values stay, and only the message is shown.
        dismissLoading();
        toast(msg);
    }

    /**
     * 时间选择器
     */
    private void showTimePicker() {
        // The selectable range runs from 23 January 1900 to the current moment, and the initial
        // position is today rather than the stored birthday.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Converts the picked time in milliseconds to the day string used for both display
                // and the request.
                selectTime = TimeUtils.mill2Day(date.getTime());
                tvEditBithday.setText(selectTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.TRANSPARENT)
                .setContentSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        pvTime.show();
    }

    private void showOtherPickerSex() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes sexs because the picker was given Arrays.asList(sexs).
                selectSex = sexs[options1];
                tvEditSex.setText(selectSex);
            }
        })
                .build();

        pvOptions.setPicker(Arrays.asList(sexs));
        pvOptions.show();
    }

    private List<String> habits = new ArrayList<>();
    private List<String> twoContent = new ArrayList<>();
    private List<String> oneContent = new ArrayList<>();

    {
        // The instance initializer fills both lists before any method runs. Rows are listed from
        // code 4 down to code 1, so index 0 in each list maps to "4" in saveData, and the "not
        // set" label is never offered.
        oneContent.add("丧偶");
        oneContent.add("离异");
        oneContent.add("未婚");
        oneContent.add("已婚");

        twoContent.add("已生育");
        twoContent.add("怀孕期");
        twoContent.add("备孕期");
        twoContent.add("未生育");
    }

    private void showMarriage() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The two column indices are independent. Example: options1 = 1 and option2 = 3
                // pick the second marriage label and the fourth birth label, which saveData sends
                // as "3" and "1".
                tvEditHistory.setText(oneContent.get(options1) + twoContent.get(option2));
                marriage = oneContent.get(options1);
                birth = twoContent.get(option2);
            }
        })
                .build();
        // Passes two unlinked columns, so any marriage label can pair with any birth label.
        pvOptions.setNPicker(oneContent, twoContent, null);
        pvOptions.show();
    }

    private void closeKey() {
        //收起软键盘
        InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Hides the soft keyboard using the window token of the currently focused view, if any.
        View focus = getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

}
