/*
 * Shows one product's detail. It reads the product id from its intent and asks the presenter for
 * the detail. On success it fills price, name, image and three rule lines, reveals the exchange
 * button and loads a web page into the WebView. When that page finishes loading, the product
 * description is pushed into it through a JavaScript call. The exchange button forwards the
 * fetched name, price, image and purchase limit to the exchange screen under the same extra keys.
 */
package me.dradefen.client.mvp.v2.fragment.v2_home.product;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.JSONObject;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.v2.ProductDetailResp;
import me.dradefen.client.mvp.v2.fragment.v2_home.product.exchange.ProductExchangeActivity;
import me.dradefen.client.util.ImageUtil;

public class ProductDetailActivity extends BaseTitleActivity<ProductDetailPresenter> implements ProductDetailContract.View {
    /**
     * Public extra keys shared with the exchange screen. This screen itself reads only the product
     * id from its intent.
     */
    public static final String EXTRA_PRODUCT_ID = "商品ID";
    public static final String EXTRA_PRODUCT_IMG = "商品图片";
    public static final String EXTRA_PRODUCT_NAME = "商品名称";
    public static final String EXTRA_PRODUCT_PRICE = "商品价格";
    public static final String EXTRA_PRODUCT_MAX = "限购数量";
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_rule1)
    TextView tvRule1;
    @BindView(R.id.tv_rule2)
    TextView tvRule2;
    @BindView(R.id.tv_rule3)
    TextView tvRule3;
    @BindView(R.id.btn_exchange)
    Button btn_exchange;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * Filled in queryDetailSuccess. Until then they are null, and so would be the extras sent by
     * the exchange button.
     */
    private String mId, mProductName, mProductPrice, mProductImg, mProductMax;
    private ProductDetailResp.DataBean mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Views must be bound before the query is started, since the success callback writes into
        // them.
        ButterKnife.bind(this);
        setTitle("商品详情");
        mId = getIntent().getStringExtra(EXTRA_PRODUCT_ID);
        mPresenter.queryDetail(mId);
        initSettings();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.btn_exchange)
    public void onViewClicked() {
        startActivity(new Intent(this, ProductExchangeActivity.class)
                .putExtra(EXTRA_PRODUCT_ID, mId)
                .putExtra(EXTRA_PRODUCT_IMG, mProductImg)
                .putExtra(EXTRA_PRODUCT_NAME, mProductName)
                .putExtra(EXTRA_PRODUCT_PRICE, mProductPrice)
                .putExtra(EXTRA_PRODUCT_MAX, mProductMax)
        );
    }

    @Override
    public void queryDetailSuccess(ProductDetailResp resp) {
        // The exchange button becomes visible only once a detail has arrived.
        btn_exchange.setVisibility(View.VISIBLE);
        mData = resp.getData();
        mProductName = mData.getName();
        mProductPrice = mData.getPrice_aidoc();
        mProductMax = mData.getMax_buy();
        mProductImg = mData.getIcon_url();
        tvPrice.setText(resp.getData().getPrice_aidoc() + " GEM");
        ImageUtil.show(iv_image, mData.getPic_url());
        // mData is assigned above before this load starts, and onPageFinished relies on that when
        // it reads the description.
        webview.loadUrl("https://service.example/h5/#/goods-content");
        tvGoodsName.setText(mProductName);
        // Ids 1, 2 and 3 get fixed rule texts; any other id takes its rules from the description.
        if (resp.getData().getId() == 1) {
            tvRule1.setText("临时算力，有效期24小时。");
            tvRule2.setText("兑换后立即生效，可累加。");
            tvRule3.setText("算力越高，GEM产出越多。");
        } else if (resp.getData().getId() == 2) {
            tvRule1.setText("防护罩有效时间24小时。");
            tvRule2.setText("兑换后立即生效，可累加。");
            tvRule3.setText("使用防护罩可以防止他人来采矿。");
        } else if (resp.getData().getId() == 3) {
            tvRule1.setText("抵扣券由第三方平台提供。");
            tvRule2.setText("每张抵扣券仅可以使用一次，过期作废。");
            tvRule3.setText("使用详情请联系第三方平台客服。");
        } else {
            String desc = resp.getData().getDesc();
            if (!TextUtils.isEmpty(desc)) {
                // Rules are separated by '#'. Up to three pieces fill the three views and any
                // extra is ignored, so "a#b#c#d" shows a, b and c. split drops trailing empty
                // pieces, so "a##" yields one piece. An empty description leaves all three views
                // unchanged.
                String tmp[] = desc.split("#");
                if (tmp.length == 1) {
                    tvRule1.setText(tmp[0]);
                } else if (tmp.length == 2) {
                    tvRule1.setText(tmp[0]);
                    tvRule2.setText(tmp[1]);
                } else if (tmp.length >= 3) {
                    tvRule1.setText(tmp[0]);
                    tvRule2.setText(tmp[1]);
                    tvRule3.setText(tmp[2]);
                }
            }
        }
    }

    @Override
    public void onError(String msg) {
        toast(msg);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initSettings() {
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load rather than proceeding.
                handler.cancel();
            }

            // Runs after every finished page load. String.valueOf turns a null description into
            // the text "null" rather than failing.
            @Override
            public void onPageFinished(WebView view, String url) {
                // the description is passed as an escaped JS string literal
                webview.loadUrl("javascript:getContentDesc(" + JSONObject.quote(String.valueOf(mData.getDesc())) + ")");
            }
        });

        WebSettings webSettings = webview.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop on, hence the version check.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // JavaScript is needed for the getContentDesc call made after each page load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCachePath(getExternalCacheDir().getAbsolutePath());
        webSettings.setSaveFormData(false);
        // A wide viewport with overview mode fits the page to the screen width, and the
        // single-column layout wraps text to that width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置 JS支持自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Zoom is turned off completely: both gestures and on-screen controls.
        webSettings.setDisplayZoomControls(false);
        webSettings.setBuiltInZoomControls(false);
        //设置webview是否支持访问文件
        webSettings.setAllowFileAccess(true);
        //设置文本的缩放倍数，默认为 100
        webSettings.setTextZoom(100);
        webSettings.setLoadsImagesAutomatically(true);
    }
}
