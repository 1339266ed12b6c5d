/*
 * Shows a product passed in through intent extras and lets the user pick a quantity up to the
 * limit, with a running total. It collects a shipping address from AddressEditActivity and a
 * payment password from PayPwdActivity, both started for a result. onActivityResult stores and
 * displays the address. When the password arrives, it builds a ProductExchangeReq from the product
 * id, the quantity and the displayed consignee text and hands it to the presenter. The presenter
 * answers through commitSuccess, moneyNotEnough or onError.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.text.DecimalFormat;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.v2.ProductExchangeReq;
import me.dradefen.client.mvp.v2.fragment.v2_helth.reg.pay.PayPwdActivity;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.address.AddressEditActivity;
import me.dradefen.client.ui.custom.AddSubView;
import me.dradefen.client.util.ImageUtil;

public class ProductExchangeActivity extends BaseTitleActivity<ProductExchangePresenter> implements ProductExchangeContract.View {

    @BindView(R.id.iv_productPic)
    ImageView ivProductPic;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_productPrice)
    TextView tvProductPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_consigneeName)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tvConsigneeAddress;
    @BindView(R.id.addSubView)
    AddSubView addSubView;
    @BindView(R.id.tv_totalPrice)
    TextView tv_totalPrice;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.tv_none_address)
    TextView tvNoneAddress;
    @BindView(R.id.ll_success_holder)
    LinearLayout ll_success_holder;

    //接收传进来的数据
    private String mId; //商品ID
    private String productImg; //商品图片
    private String productName; //商品名称
    private String productPrice; //单价
    private String productMax; //最大兑换数量


    //收货地址相关的存储信息
    public static final String RESULT_ADDRESS = "地址";
    /**
     * The result_* fields hold the address last returned by AddressEditActivity; they are null
     * until one arrives and are sent back as prefill when the address section is tapped. Each
     * RESULT_* key equals the literal extra key AddressEditActivity sets on confirm.
     */
    private String result_address;
    public static final String RESULT_NAME = "收货人姓名";
    private String result_name;
    public static final String RESULT_PHONE = "联系电话";
    private String result_phone;
    public static final String RESULT_ADDRESS_DETAIL = "详细地址";
    private String result_address_detail;

    private String tmpPayPassWorld; //临时存储支付密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_exchange);
        ButterKnife.bind(this);
        setTitle("兑换详情");
        //获得传进来的数据
        Intent intent = getIntent();
        mId = intent.getStringExtra("商品ID");
        productImg = intent.getStringExtra("商品图片");
        productName = intent.getStringExtra("商品名称");
        productPrice = intent.getStringExtra("商品价格");
        // productMax is parsed as an int below and productPrice as a double in the quantity
        // listener, so a missing or non-numeric value throws.
        productMax = intent.getStringExtra("限购数量");
        //设置页面布局
        ImageUtil.show(ivProductPic, productImg);
        tvProductName.setText(productName);
        tvProductPrice.setText(productPrice);
        tvNum.setText("限兑" + productMax + "件");
        // Starts as the raw unit price text; the listener replaces it with the formatted total
        // once the quantity changes.
        tv_totalPrice.setText(productPrice);
        addSubView.setMaxValue(Integer.parseInt(productMax));
        // Six fixed decimals: quantity 3 at price "2.5" gives 7.5, shown as 7.500000.
        DecimalFormat df = new DecimalFormat("0.000000");
        addSubView.setOnNumberChangeListener(
                value -> {
                    double v = value * Double.parseDouble(productPrice);
                    tv_totalPrice.setText(String.valueOf(df.format(v)));
                }
        );
    }


    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick({R.id.tv_back, R.id.btn_confirm, R.id.fl_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.fl_address: {
                Intent intent;
                if (haveAddress()) {
                    intent = new Intent(this, AddressEditActivity.class);
                    intent.putExtra(AddressEditActivity.NAME, result_name);
                    intent.putExtra(AddressEditActivity.PHONE, result_phone);
                    intent.putExtra(AddressEditActivity.ADDRESS, result_address);
                    intent.putExtra(AddressEditActivity.ADDRESS_DETAIL, result_address_detail);
                } else {
                    intent = new Intent(this, AddressEditActivity.class);
                }
                // Request code 273 (7 * 39); the address branch of onActivityResult tests the
                // result code and non-null data, not this code.
                startActivityForResult(intent, 7 * 39);
            }
            break;
            case R.id.btn_confirm:
                if (haveAddress()) {
                    // Request code 546 (39 * 14), the same value the password branch of
                    // onActivityResult tests as 14 * 39.
                    startActivityForResult(new Intent(this, PayPwdActivity.class), 39 * 14);
                } else {
                    toast("请填写收货地址");
                }
                break;
            default:
                break;
        }
    }

    private boolean haveAddress() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //地址
        if (resultCode == AddressEditActivity.RESULT_CODE && null != data) {
            // Taken for any request code whenever the result code is
            // AddressEditActivity.RESULT_CODE and data is present; it reveals the address block
            // and hides the no-address text.
            rl_address.setVisibility(View.VISIBLE);
            tvNoneAddress.setVisibility(View.GONE);
            //保存地址相关数据
            result_address = data.getStringExtra(RESULT_ADDRESS);
            result_address_detail = data.getStringExtra(RESULT_ADDRESS_DETAIL);
            result_phone = data.getStringExtra(RESULT_PHONE);
            result_name = data.getStringExtra(RESULT_NAME);
            //设置布局
            tvConsigneeName.setText(result_name);
            // The three leading spaces are removed by trim() when the phone is copied into the
            // request.
            tvConsigneePhone.setText("   " + result_phone);
            // Region and detail are joined with no separator, and this combined text is what gets
            // submitted as the consignee address.
            tvConsigneeAddress.setText(result_address + "" + result_address_detail);
        }
        //支付密码的回调
        else if (requestCode == 14 * 39 && resultCode == PayPwdActivity.RESULT_CODE) {
            //保存支付密码
            tmpPayPassWorld = data.getStringExtra("支付密码");
            //访问服务器
            ProductExchangeReq req = new ProductExchangeReq();
            // Consignee fields come from the displayed views rather than the result_* fields, and
            // the amount is the current AddSubView value.
            req.setGoods_id(mId);
            req.setAmount(String.valueOf(addSubView.getValue()));
            req.setConsignee_name(tvConsigneeName.getText().toString().trim());
            req.setConsignee_mobile(tvConsigneePhone.getText().toString().trim());
            req.setConsignee_address(tvConsigneeAddress.getText().toString().trim());
            req.setPay_password(tmpPayPassWorld);
            mPresenter.commitInfo(req);
        }
    }

    @Override
    public void commitSuccess() {
        toast("兑换成功!");
        finish();
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @Override
    public void moneyNotEnough() {
        // Only shows a message; the screen stays open with its current quantity and address.
        toast("余额不足，请赚足GEM再来!");
    }
}
