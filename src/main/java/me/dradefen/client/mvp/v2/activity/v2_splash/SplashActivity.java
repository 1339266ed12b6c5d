/*
 * Full-screen launch screen that either shows a swipeable guide of three splash images with a
 * sliding dot indicator and a button to the login screen, or forwards straight to the main screen.
 * onCreate sets up the window, looks up views, builds one image page per drawable, and then picks
 * a path. On the guide path the dots are added, their spacing is measured after layout into
 * diatance, and page scrolling moves the highlight dot by that spacing. Either path starts the
 * next activity and finishes this one.
 */
package me.dradefen.client.mvp.v2.activity.v2_splash;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.mvp.account.login.LoginActivityV2;
import me.dradefen.client.mvp.v2.activity.v2_main.MainActivityV2;
import me.dradefen.client.ui.adapter.MyPagerAdapter;
import me.dradefen.client.util.DensityUtil;
import me.dradefen.client.util.L;
import me.dradefen.client.util.SPUtil;

/**
 * 欢迎界面
 */

public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract.View {

    private TextView tvNext;

    ViewPager viewPager;

    /**
     * Guide pages in display order; initData turns each drawable into one ImageView, and the
     * number of dots follows this length.
     */
    private int[] imgIds = {R.drawable.splash_1, R.drawable.splash_2, R.drawable.splash_3};
    List<ImageView> imgs = new ArrayList<>();
    private LinearLayout llGuide;
    private View vwDetailsDot;
    /**
     * Pixel gap between the left edges of the first two dots, filled in by the layout listener in
     * initEvent; it stays 0 until that first layout pass, so a scroll before then keeps the
     * highlight dot at margin 0.
     */
    private int diatance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.app_activity_splash);
        // Views are looked up first because every later step uses tvNext, viewPager, llGuide or
        // vwDetailsDot.
        initView();

        initData();
        String userIsFirst = (String) SPUtil.get(this, "IS_FIRST", "");
        if (TextUtils.isEmpty("notFirst")) {
            tvNext.setOnClickListener(v -> {
                SPUtil.put(this, "IS_FIRST", "NoFirst");                        // 版本第一次启动
                goLogin();
                finish();
            });
            // Dots are added before initEvent so that llGuide already has its children when the
            // layout listener reads child 0 and child 1.
            initDots(imgs);                //添加小原点
            viewPager.setAdapter(new MyPagerAdapter(imgs));
            initEvent(imgs);
            moveDots(imgs);
            tvNext.setVisibility(View.VISIBLE);
            vwDetailsDot.setVisibility(View.VISIBLE);
        } else {
            goMain();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String getTitleName() {
        return "欢迎页面";
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    /**
     * When the launch intent carries a URI with a non-empty "id" query parameter, such as
     * ...?id=42, the value "42" is passed on as the "id" extra; otherwise the main screen starts
     * without an extra.
     */
    private void goMain() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null && data.getPath() != null && !TextUtils.isEmpty(data.getQueryParameter("id"))) {
            String id = data.getQueryParameter("id");
            startActivity(new Intent(this, MainActivityV2.class).putExtra("id", id));
        } else {
            startActivity(new Intent(this, MainActivityV2.class));
        }
        L.i("跳转到首页");
        finish();
    }

    private void goLogin() {
        startActivity(new Intent(this, LoginActivityV2.class));
        L.i("跳转到登录");
        finish();
    }

    @Override
    public Resources getResources() {     // 需要禁止系统字体造成的界面变化
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }


    /**
     * Each page is a new ImageView with the drawable set as its background, appended to imgs; imgs
     * is not cleared first.
     */
    private void initData() {
        for (int i = 0; i < imgIds.length; i++) {    //存放图片
            ImageView img = new ImageView(this);
            img.setBackgroundResource(imgIds[i]);
            imgs.add(img);
        }
    }

    private void initView() {
        tvNext = (TextView) findViewById(R.id.tvNext);
        viewPager = (ViewPager) this.findViewById(R.id.vp_guide);
        llGuide = (LinearLayout) this.findViewById(R.id.ll_splash);
        vwDetailsDot = this.findViewById(R.id.vw_details_dot);
    }

    /**
     * Adds one 10dp square unfilled dot per page to llGuide. Every dot after the first gets a left
     * margin of 20, a raw pixel value that is not passed through dp2px.
     */
    private void initDots(List<ImageView> list) {
        for (int i = 0; i < list.size(); i++) {
            View v = new View(getApplicationContext());
            v.setBackgroundResource(R.drawable.splash_unfill_dot);
            LinearLayout.LayoutParams lp =
                    new LinearLayout.LayoutParams(DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 10));
            if (i != 0) {
                lp.leftMargin = 20;
            }
            v.setLayoutParams(lp);
            llGuide.addView(v);
        }
    }


    private void initEvent(List<ImageView> list) {
        // Measurement waits for a global layout callback because child positions read as 0 before
        // llGuide is laid out. The listener is never removed, so diatance is recomputed on every
        // later layout pass.
        ViewTreeObserver observer = vwDetailsDot.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (list.size() > 1) {   // 至少两个圆点时才计算间距
                    diatance = llGuide.getChildAt(1).getLeft() - llGuide.getChildAt(0).getLeft();//移动从第一个到第二个的距离
                }
            }
        });
    }

    /**
     * The highlight dot's left margin is diatance times the page index plus the scroll fraction;
     * with diatance 40px, scrolling halfway from page 1 toward page 2 gives 40 × (1 + 0.5) = 60px.
     */
    private void moveDots(List<ImageView> orderGoodsImgs) {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int i = position % orderGoodsImgs.size();       //生成轮回滚动动画
                float leftmargin = (diatance) * (i + positionOffset);
                // The cast requires vwDetailsDot to sit inside a RelativeLayout; any other parent
                // type would throw ClassCastException here.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) vwDetailsDot.getLayoutParams();
                lp.leftMargin = Math.round(leftmargin);
                vwDetailsDot.setLayoutParams(lp);
                Log.d("红点在这", leftmargin + "");
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


}
