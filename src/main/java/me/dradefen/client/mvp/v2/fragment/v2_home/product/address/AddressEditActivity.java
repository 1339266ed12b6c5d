/*
 * Lets the user enter a consignee name, phone, region and detailed address and returns them to the
 * caller. Intent extras NAME, PHONE, ADDRESS and ADDRESS_DETAIL prefill the form. Tapping the
 * region field parses a province, city and district JSON asset into three parallel lists and shows
 * a linked three-column picker that writes the chosen names into the region field. Confirm
 * validates the fields, then returns the trimmed values under result code RESULT_CODE and
 * finishes.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.address;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import org.json.JSONArray;

public class AddressEditActivity extends BaseTitleActivity<AddressEditPresenter> {
    //返回码
    public static final int RESULT_CODE = 222;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * Entry i holds the city list of province i in options1Items.
     */
    private ArrayList<ArrayList<JsonBean>> options2Items = new ArrayList<>();
    /**
     * Entry i, then c, holds the district list of city c of province i; a city without districts
     * gets an empty list, never null.
     */
    private ArrayList<ArrayList<ArrayList<JsonBean>>> options3Items = new ArrayList<>();

    //区域
    public static final String ADDRESS = "所在地区";
    //收货人
    public static final String NAME = "收货人";
    //电话
    public static final String PHONE = "电话";
    //详细地址
    public static final String ADDRESS_DETAIL = "详细地址";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        ButterKnife.bind(this);
        setTitle("收货地址");
        //获得Intent
        if (getIntent() != null) {
            Intent intent = getIntent();
            // An extra that was not supplied reads as null, and TextView.setText(null) shows empty
            // text.
            String name = intent.getStringExtra(NAME);
            String phone = intent.getStringExtra(PHONE);
            String address = intent.getStringExtra(ADDRESS);
            String addressDetail = intent.getStringExtra(ADDRESS_DETAIL);
            //设置视图
            etName.setText(name);
            etPhone.setText(phone);
            tvArea.setText(address);
            etDetailAddress.setText(addressDetail);
        }
        initView();
        initData();
    }

    private void initView() {

    }

    private void initData() {

    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * Builds the three picker levels from province_json.json so that picker indices map straight
     * back into the lists: province i's children become options2Items entry i, and each city's
     * children become one district list inside options3Items entry i.
     */
    private void initJsonData() {//解析数据
        String JsonData = JsonFileReader.getJson(this, "province_json.json");//获取assets目录下的json文件数据
        ArrayList<JsonBean> shengJson = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        for (int i = 0; i < shengJson.size(); i++) {//遍历省份
            ArrayList<JsonBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < shengJson.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                cityList.add(shengJson.get(i).getChildren().get(c));//添加城市
                ArrayList<JsonBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The null check comes first in the condition, so size() is never called on a city
                // that has no district array.
                for (int d = 0; shengJson.get(i).getChildren().get(c).getChildren() != null && d < shengJson.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                    City_AreaList.add(shengJson.get(i).getChildren().get(c).getChildren().get(d));//添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            // The same parsed list is assigned on every pass; if the file holds no provinces the
            // body never runs and options1Items keeps its previous value.
            options1Items = shengJson;
            options2Items.add(cityList);
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson, via the element's
     * JSONObject text. Any exception is printed and ends parsing. This includes malformed JSON, or
     * a non-object element, where optJSONObject returns null and toString throws. The entries
     * added before that are returned, so the result may be empty but is never null.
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
     * Rebuilds the region data on each tap. The callback joins the selected names with no
     * separator. For options1 0 and options2 1, where city 1 has an empty district list, the text
     * is province 0's name followed by city 1's name. Otherwise the district at options3 is
     * appended.
     */
    private void showPickerView() {// 弹出选择器

        initJsonData();
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            ArrayList<JsonBean> options2List = options3Items.get(options1).get(options2);
            if (options2List.size() > 0) {
                String tx = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName()
                        + options3Items.get(options1).get(options2).get(options3).getName();
                tvArea.setText(tx);
            } else {
                String tx = options1Items.get(options1).getName() + options2Items.get(options1).get(options2).getName();
                tvArea.setText(tx);
            }
        })
                .setTitleText("")
                .setDividerColor(0x00000000)
                .setTextColorCenter(Color.parseColor("#333333"))
                .setContentTextSize(18)
                .setLineSpacingMultiplier((float) 2.0)
                .setOutSideCancelable(true)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @OnClick({R.id.tv_area, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                //返回收货地址，在可用的情况下，一定要保证下面四种信息存在
                //1.姓名 2.电话 3.区域 4.详细地址
                if (checkInput()) {
                    // These literal keys equal ProductExchangeActivity's RESULT_NAME, RESULT_PHONE
                    // and RESULT_ADDRESS, and ADDRESS_DETAIL equals RESULT_ADDRESS_DETAIL, so
                    // renaming either side breaks the hand-off.
                    setResult(RESULT_CODE, new Intent().putExtra("收货人姓名", etName.getText().toString().trim())
                            .putExtra("联系电话", etPhone.getText().toString().trim())
                            .putExtra("地址", tvArea.getText().toString().trim())
                            .putExtra(ADDRESS_DETAIL, etDetailAddress.getText().toString().trim()));
                    finish();
                } else {
                    toast("请完善信息");
                }
                break;
            case R.id.tv_area:
                showPickerView();
                break;
            default:
                break;
        }
    }

    /**
     * True only when name, phone and detailed address are non-blank after trimming and the region
     * text, compared untrimmed, is not exactly 请选择.
     */
    private boolean checkInput() {
        return (!TextUtils.isEmpty(etName.getText().toString().trim())) && (!TextUtils.isEmpty(etPhone.getText().toString().trim()))
                && (!TextUtils.isEmpty(etDetailAddress.getText().toString().trim()) && !"请选择".equals(tvArea.getText().toString()));
    }

}
