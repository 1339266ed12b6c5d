/*
 * Lets the user search for a hospital by keyword and returns the chosen one to the calling screen.
 * While the search box is empty it shows the saved keyword history, and once the box has text it
 * shows the results list. Every request goes through mPresenter and is paired with showLoading,
 * and the matching view callback dismisses the indicator. historyList backs the history adapter
 * and allList backs the results adapter. Both lists are changed in place and then the adapter is
 * notified, because each adapter was built around that same list object.
 */
package me.dradefen.client.mvp.registration.search_hospital;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.DeleteHistoryResp;
import me.dradefen.client.entity.resp.HistoryDataResp;
import me.dradefen.client.entity.resp.SearchHospitalResp;
import me.dradefen.client.ui.adapter.SearchAdapter;
import me.dradefen.client.ui.adapter.SearchHospitalAdapter;
import me.dradefen.client.ui.custom.MyTextWatcher;

public class SearchHospitalActivity extends BaseTitleActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.iv_select_seach)
    ImageView ivSelectSeach;
    @BindView(R.id.et_select_search)
    EditText etSelectSearch;
    @BindView(R.id.ll_select_search)
    LinearLayout llSelectSearch;
    @BindView(R.id.rl_select_1)
    RelativeLayout rlSelect1;
    @BindView(R.id.tv_search_clear)
    TextView tvSearchClear;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.iv_search_delete)
    ImageView ivSearchDelete;
    @BindView(R.id.rl_search_histoty)
    RelativeLayout rlSearchHistoty;
    @BindView(R.id.tv_search_no)
    TextView tvSearchNo;
    @BindView(R.id.rv_search_hospital)
    RecyclerView rvSearchHospital;
    private SearchAdapter searchAdapter;
    /**
     * Saved keywords shown in rvSearch. The same list instance is given to SearchAdapter, so it is
     * cleared and refilled, never reassigned.
     */
    private List<HistoryDataResp.KeyWordListBean> historyList = new ArrayList<>();
    /**
     * Index of the history row whose delete was last requested. deleteHistorySuccess reads it to
     * remove that row once the server confirms.
     */
    private int clickPosition;
    private SearchHospitalAdapter hospitalAdapter;
    /**
     * Search results shown in rvSearchHospital. Item clicks index into this list, so it must stay
     * in step with hospitalAdapter.
     */
    private List<SearchHospitalResp.HealthPatientListBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_search_hospital);
        ButterKnife.bind(this);
        // initData must run first: initListener attaches listeners to the adapters that initData
        // creates, and they would otherwise still be null.
        initData();
        initListener();
    }

    private void initListener() {
        etSelectSearch.addTextChangedListener(new MyTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text switches to results mode. An empty box switches back to history mode,
                // reloads the history and clears the old results so they don't reappear on the
                // next keystroke. setText("") from the delete icon also lands in the empty branch.
                if (s.length() > 0){
                    ivSearchDelete.setVisibility(View.VISIBLE);
                    rlSearchHistoty.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.GONE);
                    rvSearchHospital.setVisibility(View.VISIBLE);
                }else {
                    rvSearchHospital.setVisibility(View.GONE);
                    ivSearchDelete.setVisibility(View.GONE);
                    tvSearchNo.setVisibility(View.GONE);
                    rvSearch.setVisibility(View.VISIBLE);
                    rlSearchHistoty.setVisibility(View.VISIBLE);

                    mPresenter.historyData();
                    showLoading();
                    allList.clear();
                    hospitalAdapter.notifyDataSetChanged();
                }
            }
        });
        hospitalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is an index into allList, because hospitalAdapter was built on that
                // list.
                SearchHospitalResp.HealthPatientListBean healthPatientListBean = allList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name",healthPatientListBean.getHospitalName());
                // The id is passed as a String built by concatenation, so 42 becomes "42". The
                // other extras keep the types their getters return.
                intent.putExtra("id",healthPatientListBean.getHospitalId()+"");
                intent.putExtra("level",healthPatientListBean.getLevel());
                intent.putExtra("cityName",healthPatientListBean.getCityName());
                intent.putExtra("cityId",healthPatientListBean.getCityId());
                intent.putExtra("provinceId",healthPatientListBean.getProvinceId());
                intent.putExtra("provinceName",healthPatientListBean.getProvinceName());
                // Result code 100 with these extras hands the chosen hospital back to the caller
                // before the screen closes.
                setResult(100,intent);
                finish();
            }
        });
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is removed only after the server replies, so its index is stored here
                // for deleteHistorySuccess.
                clickPosition = position;
                mPresenter.deleteHistory(historyList.get(position).getSearchComments());
                showLoading();
            }
        });
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Putting the keyword in the box fires the text watcher, which switches to results
                // mode. The cursor is then moved to the end of the text and the search runs.
                etSelectSearch.setText(historyList.get(position).getSearchComments());
                etSelectSearch.setSelection(historyList.get(position).getSearchComments().length());
                mPresenter.searchHospital(historyList.get(position).getSearchComments());
                showLoading();
            }
        });
        etSelectSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. It returns true to consume the
                // action even when the box is empty, which does nothing. Other actions return
                // false so the default handling applies.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    hideSoftKey();
                    String searchKeyStr = etSelectSearch.getText().toString();
                    if (TextUtils.isEmpty(searchKeyStr))
                        return true;
                    showLoading();
                    mPresenter.searchHospital(searchKeyStr);
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        setTitle("选择医院");

        // History is loaded as soon as the screen opens. historySuccess or historyError dismisses
        // the loading indicator.
        mPresenter.historyData();
        showLoading();
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new SearchAdapter(R.layout.item_select_hospital,historyList);
        rvSearch.setAdapter(searchAdapter);

        rvSearchHospital.setLayoutManager(new LinearLayoutManager(this));
        hospitalAdapter = new SearchHospitalAdapter(R.layout.item_search_hospital,allList);
        rvSearchHospital.setAdapter(hospitalAdapter);
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @Override
    public void searchSuccess(SearchHospitalResp resp) {
        dismissLoading();
        allList.clear();
        List<SearchHospitalResp.HealthPatientListBean> healthPatientList = resp.getHealthPatientList();
        if ( healthPatientList != null && healthPatientList.size() > 0){
            tvSearchNo.setVisibility(View.GONE);
            allList.addAll(healthPatientList);
        }else {
            tvSearchNo.setVisibility(View.VISIBLE);
        }
        hospitalAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void historySuccess(HistoryDataResp resp) {
        dismissLoading();
        historyList.clear();
        List<HistoryDataResp.KeyWordListBean> keyWordList = resp.getKeyWordList();
        if (keyWordList != null && keyWordList.size() > 0)
            historyList.addAll(keyWordList);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void historyError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void deleteHistorySuccess(DeleteHistoryResp resp) {
        // The row at clickPosition is removed only when the server reports isDelete true.
        // remove(int) removes by index, not by value.
        if (resp.isDelete()) {
            historyList.remove(clickPosition);
            searchAdapter.notifyDataSetChanged();
        }else{
            toast("删除失败！");
        }
        dismissLoading();
    }

    @Override
    public void deleteHistoryError(String msg) {
        dismissLoading();
        toast(msg);
    }

    @Override
    public void deleteAllSuccess(DeleteHistoryResp resp) {
        // The local history is emptied only when the server confirms the delete. Otherwise the
        // list stays as it is and a toast is shown.
        if (resp.isDelete()){
            historyList.clear();
            searchAdapter.notifyDataSetChanged();
        }else {
            toast("删除失败！");
        }
        dismissLoading();
    }

    @Override
    public void deleteAllError(String msg) {
        dismissLoading();
        toast(msg);
    }

    /**
     * Handles the three views bound to this method. The search icon needs non-empty text and shows
     * a toast otherwise. The clear label deletes all history on the server. The delete icon
     * empties the box, which through the text watcher returns to history mode and reloads the
     * history.
     */
    @OnClick({R.id.iv_select_seach, R.id.tv_search_clear, R.id.iv_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_select_seach:
                String content = etSelectSearch.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    toast("搜索内容不能为空！");
                    return;
                }
                mPresenter.searchHospital(content);
                showLoading();
                break;
            case R.id.tv_search_clear:
                mPresenter.deleteHistory();
                showLoading();
                break;
            case R.id.iv_search_delete:
                etSelectSearch.setText("");
                break;
        }
    }
}
