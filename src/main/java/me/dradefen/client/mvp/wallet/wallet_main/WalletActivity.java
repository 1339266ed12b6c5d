/*
 * Shows a wallet screen with a balance that can be masked, frozen and available amounts, and a
 * paged transaction list filtered by month and business type, plus buttons leading to receive,
 * transfer-out, password and frozen-detail screens. Each reload (resume, month pick, type pick)
 * resets page and allList, then uploadAll packs selectTime, page, pageSize and mOrderBussType into
 * a WalletReq for the presenter. Replies arrive in getWalletSuccess or getWalletError, which
 * append to allList, the same list WalletAdapter renders. Scrolling to the end posts runnable
 * after one second to fetch the next page. A TextWatcher drives a six-character password entry
 * that must be typed twice and match.
 */
package me.dradefen.client.mvp.wallet.wallet_main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.req.WalletReq;
import me.dradefen.client.entity.resp.WalletData;
import me.dradefen.client.entity.resp.WalletPassResp;
import me.dradefen.client.entity.resp.v2.BaseResp;
import me.dradefen.client.mvp.wallet.frezen.FrezenDetialsActivity;
import me.dradefen.client.mvp.wallet.phone_pass.PhonePassActivity;
import me.dradefen.client.mvp.wallet.reset_pass.ResetTranPassActivity;
import me.dradefen.client.mvp.wallet.roll_detials.RollDetialsActivity;
import me.dradefen.client.mvp.wallet.roll_out.RollOutActivity_v1;
import me.dradefen.client.mvp.wallet.wallet_get.WalletGetActivity;
import me.dradefen.client.ui.adapter.WalletAdapter;
import me.dradefen.client.util.DialogUtil;
import me.dradefen.client.util.SPUtil;

@Deprecated
public class WalletActivity extends BaseActivity<WalletPresenter> implements WalletContract.View, TextWatcher {
    @BindView(R.id.iv_wallet_back)
    ImageView ivWalletBack;
    ImmersionBar mImmersionBar;
    @BindView(R.id.rl_wallet_title)
    RelativeLayout rlWalletTitle;
    @BindView(R.id.tv_wallet_all)
    TextView tvWalletAll;
    @BindView(R.id.tv_wallet_freeze)
    TextView tvWalletFreeze;
    @BindView(R.id.iv_wallet_look)
    ImageView ivWalletLook;
    @BindView(R.id.tv_wallet_no)
    TextView tvWalletNo;
    @BindView(R.id.rv_wallet_content)
    RecyclerView rvWalletContent;
    @BindView(R.id.ll_wallet_get)
    LinearLayout llWalletGet;
    @BindView(R.id.ll_wallet_pay)
    LinearLayout llWalletPay;
    @BindView(R.id.ll_wallet_1)
    LinearLayout llWallet1;
    @BindView(R.id.tv_wallet_2)
    TextView tvWallet2;
    @BindView(R.id.tv_wallet_time)
    TextView tvWalletTime;
    @BindView(R.id.tv_wallet_allOrder)
    TextView tvWalletAllOrder;
    @BindView(R.id.ll_wallet_time)
    RelativeLayout llWalletTime;
    @BindView(R.id.tv_wallet_password)
    TextView tvWalletPassword;
    @BindView(R.id.tv_wallet_use)
    TextView tvWalletUse;
    @BindView(R.id.rl_wallet_time)
    RelativeLayout rlWalletTime;
    @BindView(R.id.iv_wallet_time)
    ImageView ivWalletTime;
    /**
     * Month the list is filtered by; sent as epoch milliseconds, while only year and month are
     * shown or pickable.
     */
    private Date selectTime;
    /**
     * Last balance from the server, kept so swithStatus can restore the real figure after masking.
     */
    private String balance = "";//余额
    private WalletAdapter walletAdapter;
    private List<String> bussTypeList;
    /**
     * Total page count reported by the server; runnable stops loading more once page reaches it.
     */
    private int pages;
    /**
     * Index of the chosen entry in R.array.bussArr, sent as the business type filter; 0 is the
     * first entry and the starting value.
     */
    private int mOrderBussType = 0;
    private WalletData.DetailListBean detail_list;
    /**
     * page is overwritten with the server's page in getWalletSuccess, so the next load-more
     * continues from what the server actually returned.
     */
    private int page = 1,pageSize = 10;
    BaseQuickAdapter.OnItemClickListener onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // position indexes allList directly, which works because the adapter was built on
            // allList and setNewData passes the same list back.
            long transactionId = allList.get(position).getTransactionId();
            Intent intent = new Intent(WalletActivity.this, RollDetialsActivity.class);
            intent.putExtra("id", transactionId);
            startActivity(intent);

        }
    };
    /**
     * Holds the state reached after the last swithStatus call: true means the balance is currently
     * shown, false means it is masked. getWalletSuccess reads it the same way.
     */
    private boolean earFlage = true;//是否已经显示
    /**
     * Set true on a month click and false on a type pick; both runnable branches run uploadAll, so
     * it does not change what is loaded.
     */
    private boolean loadStatus = true;
    private BaseQuickAdapter.RequestLoadMoreListener moreListener = new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override
        public void onLoadMoreRequested() {
            // The one-second delay is cancelled in onDestroy by removing runnable from the same
            // view.
            rvWalletContent.postDelayed(runnable, 1000);
        }
    };
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: with pages = 3 and page = 3 the adapter is told there is no more; with page
            // = 2 it becomes 3 and that page is requested.
            if (page >= pages) {
                walletAdapter.loadMoreEnd();
            } else {
                page++;
                if (loadStatus) {
                    uploadAll();
                } else {
                    uploadAll();
                }
            }
        }
    };
    /**
     * Accumulates every loaded page; cleared before any reload so pages from different filters
     * never mix.
     */
    private List<WalletData.DetailListBean.ListBean> allList = new ArrayList<>();
    private Dialog mDialog;
    private TextView tvDialogTitle;
    private TextView tvPop1;
    private TextView tvPop2;
    private TextView tvPop3;
    private TextView tvPop4;
    private TextView tvPop5;
    private TextView tvPop6;
    /**
     * One slot per password character, six in total; an empty string means the slot is not filled
     * yet.
     */
    String[] texts = new String[]{"","","","","",""};
    private EditText etPasswordview;
    private PopupWindow popupWindow;
    /**
     * First complete password entry, kept to compare against the confirmation entry; empty means
     * the first entry is still being typed.
     */
    private String firstInfo = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_wallet_v1);
        ButterKnife.bind(this);
        initTitleBar();
        initData();
        initListener();
    }

    private void initListener() {
        walletAdapter.setOnItemClickListener(onItemClickListener);
        walletAdapter.setOnLoadMoreListener(moreListener, rvWalletContent);
    }

    @Override
    protected String getTitleName() {
        return getResources().getString(R.string.wallet_money);
    }

    private void initTitleBar() {
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .navigationBarEnable(false)
                .statusBarColor(R.color.wallet_end)     //状态栏颜色，不写默认透明色
                .statusBarDarkFont(true, 0.2f);   //状态栏字体是深色，不写默认为亮色

        mImmersionBar.keyboardEnable(true).navigationBarWithKitkatEnable(false).init();  //必须调用方可沉浸式

    }

    private void initData() {
        selectTime = new Date();
        tvWalletTime.setText(getTime(selectTime));

        rvWalletContent.setLayoutManager(new LinearLayoutManager(this));
        walletAdapter = new WalletAdapter(this, R.layout.item_wallet, allList);
        rvWalletContent.setAdapter(walletAdapter);
        // The stored flag is inverted here because swithStatus inverts it again, so the screen
        // opens in the stored state. Example: stored true becomes false, swithStatus shows the
        // balance, then flips back to true and stores true.
        earFlage = (boolean) SPUtil.get(this, "earFlage", true);
        earFlage = !earFlage;
        swithStatus();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1 so balances and the list reflect changes
        // made on the transfer or receive screens.
        allList.clear();
        notifyData();
        // Load-more is re-enabled only when paging had advanced, since getWalletSuccess calls
        // setNewData only while load-more is enabled.
        if (walletAdapter != null && page != 1) {
            page = 1;
            walletAdapter.setEnableLoadMore(true);
        }
        uploadAll();
        showLoading();
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        // Stops a pending load-more request from running after the views are gone.
        rvWalletContent.removeCallbacks(runnable);
    }

    @OnClick({R.id.iv_wallet_back, R.id.iv_wallet_look, R.id.ll_wallet_get, R.id.tv_wallet_allOrder, R.id.ll_wallet_pay, R.id.rl_wallet_time
            , R.id.tv_wallet_password, R.id.tv_wallet_freeze})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_wallet_back:
                finish();
                break;
            case R.id.iv_wallet_look:
                swithStatus();
                break;
            case R.id.ll_wallet_get:
                intent.setClass(this, WalletGetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_wallet_pay:
                // The presenter answers through onNeedNotRpCert, onRpCertSuccess or onRpCertErro,
                // and only the first two open the transfer-out screen.
                mPresenter.isNeedRpCert(this);
                break;
            case R.id.tv_wallet_allOrder:
                showBussTypePicker();
                break;
            case R.id.rl_wallet_time:
                loadStatus = true;
                showTimePicker();
                break;
            case R.id.tv_wallet_password:
                intent.setClass(this, PhonePassActivity.class);
                intent.putExtra("title","重置密码");
                startActivity(intent);
                break;
            case R.id.tv_wallet_freeze:
                intent.setClass(this, FrezenDetialsActivity.class);
                startActivity(intent);
                break;
        }
    }

    //获取全部订单
    private void getAllOrder() {
        // Resets the list, the paging and load-more before requesting page 1 with the newly chosen
        // business type.
        loadStatus = false;
        rvWalletContent.removeCallbacks(runnable);
        allList.clear();
        notifyData();
        page = 1;
        walletAdapter.setEnableLoadMore(true);
        uploadAll();
        showLoading();
    }

    private void uploadAll() {
        WalletReq walletReq = new WalletReq();
        // The month filter is sent as a millisecond timestamp string of the picked date, not as a
        // formatted month.
        walletReq.setMonth("" + selectTime.getTime());
        walletReq.setPage(page);
        walletReq.setSize(pageSize);
        walletReq.setBussType(String.valueOf(mOrderBussType));
        mPresenter.getWalletData_v1(walletReq);
    }

    /**
     * Toggles between masked and real balance, updates the eye icon and the adapter's amount
     * display, then flips earFlage and saves it so the choice survives restarts.
     */
    private void swithStatus() {
        if (earFlage) {
            tvWalletAll.setText("*****");
            ivWalletLook.setImageDrawable(getResources().getDrawable(R.drawable.icon_close_ear));
        } else {
            tvWalletAll.setText("" + balance);
            ivWalletLook.setImageDrawable(getResources().getDrawable(R.drawable.icon_look));
        }
        // The adapter gets the opposite of earFlage: masking the balance also hides the amounts in
        // list rows.
        walletAdapter.setStatus(!earFlage);
        walletAdapter.notifyDataSetChanged();
        earFlage = !earFlage;
        SPUtil.put(this, "earFlage", earFlage);
    }

    //时间选择器
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        if (selectTime != null)
            selectedDate.setTime(selectTime);
        Calendar startDate = Calendar.getInstance();
        // Picker range runs from 23 January 1900 up to the current moment; Calendar months are
        // zero-based, so 0 is January.
        startDate.set(1900, 0, 23);
        Calendar endDate = Calendar.getInstance();

        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A new month clears the list and restarts at page 1 without changing the business
                // type filter.
                selectTime = date;
                tvWalletTime.setText(getTime(date));
                rvWalletContent.removeCallbacks(runnable);
                allList.clear();
                notifyData();
                page = 1;
                uploadAll();
                showLoading();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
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

    //交易类型的选择获取
    private void showBussTypePicker() {
        // The picker's selected position becomes the business type code, so the order of
        // R.array.bussArr sets the codes sent to the server.
        bussTypeList = Arrays.asList(getResources().getStringArray(R.array.bussArr));
        //条件选择器初始化
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                getBussTypeWalletData(options1);
            }
        })

                .setContentTextSize(16)
                .setLineSpacingMultiplier(2)
                .build();
        pvOptions.setPicker(bussTypeList);
        pvOptions.show();   //弹出选择器
    }

    private void getBussTypeWalletData(int type) {
        // bussTypeList must still be the list given to the picker, since the same index selects
        // the label shown here.
        tvWalletAllOrder.setText(bussTypeList.get(type));
        this.mOrderBussType = type;
        getAllOrder();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Formats as year and month with Chinese unit characters, matching the picker that selects
        // only year and month.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    @Override
    public void getWalletSuccess(WalletData walletData) {
        walletAdapter.loadMoreComplete();
        dismissLoading();

        balance = walletData.getBalance();
        // earFlage true means shown, so the fresh balance replaces the text; otherwise the mask
        // stays.
        if (earFlage) {
            tvWalletAll.setText("" + balance);
        } else {
            tvWalletAll.setText("*****");
        }
        // An empty or null freeze amount is shown as 0; the available balance is shown as
        // returned.
        tvWalletFreeze.setText("冻结AIDOC: " + ((TextUtils.isEmpty(walletData.getFreezeAmount()))?"0":walletData.getFreezeAmount()));
        tvWalletUse.setText("可用AIDOC: " + walletData.getValid_balance());

        WalletData.DetailListBean detail_list = walletData.getDetail_list();

        pages = detail_list.getPages();
        // Taking page from the response keeps the local counter in step with the server if they
        // differ.
        page = detail_list.getPage();
        List<WalletData.DetailListBean.ListBean> list = detail_list.getList();
        // An empty page shows the "no data" view even when earlier pages are already in allList.
        if (null != list && list.size() > 0) {
            tvWalletNo.setVisibility(View.GONE);
            allList.addAll(list);
        } else {
            tvWalletNo.setVisibility(View.VISIBLE);
        }
        // Re-attaches allList only while load-more is enabled, then notifyData redraws in both
        // cases.
        if (walletAdapter.isLoadMoreEnable()) {
            walletAdapter.setNewData(allList);
        }
        notifyData();

    }

    @Override
    public void getWalletError(Throwable error, String msg) {
        // The empty view is shown only when nothing was loaded before, so a failed later page
        // keeps the earlier rows visible.
        if (allList.size() <= 0) {
            tvWalletNo.setVisibility(View.VISIBLE);
        }
        if (page > 1) {
            page--;
        }
        walletAdapter.loadMoreFail();
        toast(msg);
        dismissLoading();
    }

    @Override
    public void getWalletPassSucess(WalletPassResp passResp) {
        dismissLoading();
        // Account type "0" sends the user to set a transaction password and closes this screen;
        // any other value reloads the wallet data.
        if ("0".equals(passResp.getAccountType())) {
            Intent intent = new Intent(this, ResetTranPassActivity.class);
            intent.putExtra("title","设置密码");
            intent.putExtra("status",false);
            startActivity(intent);
            finish();
        } else {
            uploadAll();
            showLoading();
        }

    }

    @Override
    public void getWalletPassError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void onRpCertSuccess(BaseResp resp) {

        // A null response does nothing; code 0 shows the message and opens the transfer-out
        // screen, any other code shows an error dialog.
        if (resp != null) {
            if (resp.getCode() == 0) {
                toast(resp.getMsg());
                Intent intent = new Intent();
                intent.setClass(this, RollOutActivity_v1.class);
                startActivity(intent);

            } else {
                DialogUtil.showRpErroDialog(this);
            }
        }
    }

    @Override
    public void onRpCertErro(String msg) {
        toast(msg);
    }

    @Override
    public void onNeedNotRpCert() {
        Intent intent = new Intent();
        intent.setClass(this, RollOutActivity_v1.class);
        startActivity(intent);
    }

    /**
     * Guards the calls made before initData creates the adapter.
     */
    private void notifyData() {
        if (null != walletAdapter) {
            walletAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Each change re-splits the whole current text into the six slots, so pasted text is
        // handled the same as typing.
        splitData(text);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    private void splitData(CharSequence text) {
        // Text longer than six characters is rejected before touching texts, which keeps the loop
        // inside the six-slot array.
        if(text.length() > 6 || text.length() < 0) {
            toast("复制内容有误!");
            return;
        }
        clearData();
        char[] chars = text.toString().toCharArray();
        // Example: text "123" fills slots 0 to 2 with "1", "2", "3" and leaves slots 3 to 5 empty
        // from clearData.
        for (int i = 0;i < text.length();i++) {
            texts[i] = "" + chars[i];
        }
        showCode();
    }

    private void clearData() {
        for (int i = 0;i < texts.length;i++) {
            texts[i] = "";
        }
    }

    private void showCode() {
        // Filled slots show an asterisk and empty slots stay blank, so the characters themselves
        // are never displayed.
        tvPop1.setText("".equals(texts[0]) ? texts[0] : "*");
        tvPop2.setText("".equals(texts[1]) ? texts[1] : "*");
        tvPop3.setText("".equals(texts[2]) ? texts[2] : "*");
        tvPop4.setText("".equals(texts[3]) ? texts[3] : "*");
        tvPop5.setText("".equals(texts[4]) ? texts[4] : "*");
        tvPop6.setText("".equals(texts[5]) ? texts[5] : "*");

        // The sixth slot being filled marks a complete entry; before that nothing is compared or
        // stored.
        if (!"".equals(firstInfo)) {
            if ("".equals(texts[5])) {
            } else {
                // Compares the whole EditText text, not the slots, against the first entry; a
                // match closes the popup, a mismatch only shows a toast.
                if (firstInfo.equals(etPasswordview.getText().toString())) {
                    closePop();
                } else {
                    toast("两次密码不一致，请重新输入！");
                }
            }
        } else {
            // First complete entry: keep it, ask for confirmation and blank the boxes and field
            // for the second entry.
            if (!"".equals(texts[5])) {
                tvDialogTitle.setText("请再次确认交易密码");
                firstInfo = etPasswordview.getText().toString();
                clearContent();
            }
        }


    }

    /**
     * Clears both the displayed boxes and the backing slots, then empties the input field for the
     * next entry.
     */
    private void clearContent() {
        tvPop1.setText("");
        tvPop2.setText("");
        tvPop3.setText("");
        tvPop4.setText("");
        tvPop5.setText("");
        tvPop6.setText("");
        for (int i = 0;i < 6;i++) {
            texts[i] = "";
        }
        etPasswordview.setText("");
    }

    /**
     * Dismisses only a popup that exists and is showing, so calling it at other times does
     * nothing.
     */
    private void closePop() {
        if(popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
