/*
 * Collects a prize winner's delivery address and submits it for the prize id passed in the
 * launching intent. The area field is filled from a three-level province, city and district
 * picker. Its data is parsed from province_json.json, read through JsonFileReader each time the
 * field is tapped. The three option lists share indices, so picker positions map back to names.
 * The OK button checks the inputs, then asks the presenter to save. A response with code 1 shows
 * the success panel and sets isSaveSuccess, which turns the same button into a close action.
 */
package me.dradefen.client.mvp.v2.activity.v2_lottery_collection;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import java.util.ArrayList;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.JsonBean;
import me.dradefen.client.entity.bean.JsonFileReader;
import me.dradefen.client.entity.resp.v2.BaseResp;

import org.json.JSONArray;

public class LotterySaveAddrActivity extends BaseTitleActivity<LotterySaveAddrPresenter> implements LotterySaveAddrContract.View {

    /**
     * Intent extra key for the prize id; LotteryRecordActivity puts the tapped record's id under
     * it.
     */
    public static final String EXTRA_PRIZE_ID = "EXTRA_PRIZE_ID";
    @BindView(R.id.et_receive_name)
    EditText etReceiveName;
    @BindView(R.id.et_receive_mobile)
    EditText etReceiveMobile;
    @BindView(R.id.et_receive_street)
    EditText etReceiveStreet;
    @BindView(R.id.tv_receive_area)
    TextView tvReceiveArea;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Made visible only after a save returns code 1.
     */
    @BindView(R.id.rl_save_success)
    RelativeLayout rlSaveSuccess;

    //选择城市省市区
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options1Items holds provinces, options2Items.get(p) holds province p's cities, and
     * options3Items.get(p).get(c) holds the districts of city c. The picker and its listener rely
     * on the same indices across all three lists.
     */
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();
    /**
     * 是否保存地址成功过
     */
    private boolean isSaveSuccess;
    /**
     * Read from EXTRA_PRIZE_ID in initData and sent with the save request as the prize id.
     */
    String mPrizeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_v2_activity_lottery_collection);
        ButterKnife.bind(this);
        initData();


    }

    private void initData() {
        setTitle("奖品领取");
        mPrizeId = getIntent().getStringExtra(EXTRA_PRIZE_ID);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void putAddrSuccess(BaseResp baseResp) {
        // Only code 1 counts as saved; any other code leaves the form open and shows no message.
        if (baseResp.getCode() == 1) {
            isSaveSuccess = true;
            rlSaveSuccess.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void putAddrErro(String msg) {
        toast(msg);
    }


    @OnClick({R.id.tv_receive_area, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_receive_area:
                // 解析省市区的json数据
                initJsonData();
                // 准备选择省市区
                showPickerView();
                break;
            case R.id.tv_ok:
                // After a successful save the button closes the screen instead of sending the
                // address again.
                if (isSaveSuccess) {
                    finish();
                    return;
                }
                //保存地址
                String receiveName = etReceiveName.getText().toString();
                String receiveMobile = etReceiveMobile.getText().toString();
                String receiveArea = tvReceiveArea.getText().toString();
                String receiveStreet = etReceiveStreet.getText().toString();
                // Area text and street are joined with one space, e.g. "A-B-C" and "No. 5" give
                // "A-B-C No. 5".
                String receiveDetailAddr = receiveArea + " " + receiveStreet;

                // Any empty field blocks the request and shows the prompt in the else branch
                // instead.
                if (!(TextUtils.isEmpty(receiveName) ||
                        TextUtils.isEmpty(receiveMobile) ||
                        TextUtils.isEmpty(receiveArea) ||
                        TextUtils.isEmpty(receiveStreet) ||
                        TextUtils.isEmpty(receiveDetailAddr))) {
                    //不为空,保存
                    mPresenter.lotterySaveAddr(mPrizeId, receiveArea,
                            receiveMobile, receiveStreet,
                            receiveName, receiveDetailAddr);
                } else {
                    toast("请完善信息后提交");
                }
                break;
        }

    }


    /**
     * Builds the picker data from province_json.json. Provinces become options1Items. For each
     * province, one city list is appended to options2Items and one list of per-city district lists
     * is appended to options3Items.
     */
    private void initJsonData() {
        String JsonData = JsonFileReader.getJson(this, "province_json.json");

        /**
         * 添加省份数据
         */
        ArrayList<JsonBean> shengJson = parseData(JsonData);
        options1Items = shengJson;

        for (int i = 0; i < shengJson.size(); i++) {//遍历省份
            ArrayList<JsonBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < shengJson.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                cityList.add(shengJson.get(i).getChildren().get(c));//添加城市
                ArrayList<JsonBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时该城市的地区列表为空
                for (int d = 0; shengJson.get(i).getChildren().get(c).getChildren() != null
                        && d < shengJson.get(i).getChildren().get(c).getChildren()
                        .size(); d++) {
                    City_AreaList.add(shengJson.get(i).getChildren().get(c).getChildren().get(d));
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
        }

    }

    /**
     * Parses a JSON array of province objects one element at a time with Gson. If anything throws,
     * the stack trace is printed and the entries parsed before the failure are returned. Bad input
     * therefore yields an empty or partial list, not an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds a new picker on each call and fills it from the three lists that initJsonData
     * prepared; the listener turns the chosen indices back into names.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(LotterySaveAddrActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                ArrayList<JsonBean> options2List = options3Items.get(options1).get(options2);
                String tx;

                if (options2List.size() > 0) {
                    //该城市的区/县集合不为空,有3级地址
                    tx = options1Items.get(options1).getName() + "-"
                            + options2Items.get(options1).get(options2).getName() + "-"
                            + options3Items.get(options1).get(options2).get(options3).getName();
                    tvReceiveArea.setText(tx);
                    // Only the three-part branch changes the text color.
                    tvReceiveArea.setTextColor(getResources().getColor(R.color.black55));
                    options3Items.get(options1).get(options2).get(options3).getId();
                } else {
                    // City without districts: the text is just "province-city", two names joined
                    // by one dash.
                    tx = options1Items.get(options1).getName() + "-"
                            + options2Items.get(options1).get(options2).getName();
                    tvReceiveArea.setText(tx);
                    options2Items.get(options1).get(options2).getId();
                }
            }
        })
                .setTitleText("")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(Color.parseColor("#333333")) //设置选中项文字颜色
                .setContentTextSize(18)
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)
                .build();

        // Levels two and three are looked up by the chosen province and city, so they must stay
        // aligned with options1Items.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();

    }
}
