/*
 * Shows a pull-to-refresh list of patient entries loaded through the presenter, and lets the user
 * pick one, edit one or add a new one. onCreate binds the views, then initData builds the adapter
 * over allList and starts the first load, then initListener wires the taps. Tapping a row returns
 * that entry's details to the caller with result code 100 and closes the screen. A tapped child
 * view opens AddPersonActivity with the entry to edit, and the bottom button opens it empty.
 * Presenter callbacks refill allList in place, and the adapter renders from that shared list.
 */
package me.dradefen.client.mvp.registration.select_person;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import me.dradefen.client.entity.resp.SelectPersonResp;
import me.dradefen.client.entity.resp.SelectPersonResp.HealthPatientListBean;
import me.dradefen.client.mvp.registration.add_person.AddPersonActivity;
import me.dradefen.client.ui.adapter.SelectAdapter;

public class SelectPersonActivity extends BaseTitleActivity<SelectPersonPresenter> implements SelectPersonContract.View, OnRefreshListener {



  @BindView(R.id.tv_select_no)
  TextView          tvSelectNo;
  @BindView(R.id.rv_select_person)
  RecyclerView      rvSelectPerson;
  @BindView(R.id.tv_select_next)
  TextView          tvSelectNext;
  @BindView(R.id.swf_select)
  SwipeRefreshLayout swfSelect;
  /**
   * The adapter's backing list; it is only cleared and refilled, never replaced, so
   * notifyDataSetChanged shows the new contents.
   */
  private List<HealthPatientListBean> allList = new ArrayList<>();
  private SelectAdapter     selectAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.app_activity_select_person);
    // Must run before initData, which uses rvSelectPerson.
    ButterKnife.bind(this);
    // initData has to come first because initListener uses selectAdapter, which initData creates;
    // the other order would give a NullPointerException.
    initData();
    initListener();
  }

  private void initListener() {
    selectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes allList directly, which holds because the adapter displays that same
        // list.
        HealthPatientListBean healthPatientListBean = allList.get(position);
        Intent intent = new Intent();
        intent.putExtra("name", healthPatientListBean.getName());
        intent.putExtra("phone", healthPatientListBean.getMobile());
        intent.putExtra("card", healthPatientListBean.getIdCardNo());
        intent.putExtra("personId", healthPatientListBean.getId());
        // The caller gets the entry through the extras name, phone, card and personId; no activity
        // is opened from here.
        setResult(100, intent);
        finish();
      }
    });
    // Runs for child views that the adapter registers for clicks, not for taps on the row itself.
    selectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        HealthPatientListBean healthPatientListBean = allList.get(position);
        Intent intent = new Intent(SelectPersonActivity.this, AddPersonActivity.class);
        intent.putExtra("title", "修改就诊人");
        // status false here and true in onViewClicked lets AddPersonActivity tell editing from
        // adding; the whole entry goes under "edit", so the bean type must be one that an Intent
        // extra accepts.
        intent.putExtra("status", false);
        intent.putExtra("edit", healthPatientListBean);
        // Started without a result, and this screen has no reload on return, so changes appear
        // only after a pull-to-refresh or a new instance.
        startActivity(intent);
      }
    });
    swfSelect.setOnRefreshListener(this);
  }

  private void initData() {
    setTitle("选择就诊人");
    rvSelectPerson.setLayoutManager(new LinearLayoutManager(this));
    selectAdapter = new SelectAdapter(R.layout.item_select_person, allList);
    rvSelectPerson.setAdapter(selectAdapter);
    // The request starts before the loading indicator shows; both callbacks dismiss it.
    mPresenter.selectPerson();
    showLoading();
  }

  @Override
  public BaseView getBaseView() {
    return this;
  }

  @OnClick(R.id.tv_select_next)
  public void onViewClicked() {
    Intent intent = new Intent(this, AddPersonActivity.class);
    intent.putExtra("title", "新增就诊人");
    intent.putExtra("status", true);
    startActivity(intent);
  }

  @Override
  public void selectPersonSuccess(SelectPersonResp resp) {
    dismissLoading();
    // Stops the swipe spinner when the load came from onRefresh rather than from initData.
    if (swfSelect.isRefreshing()) {
      swfSelect.setRefreshing(false);
    }
    // Cleared before the check, so a null or empty response leaves an empty list and shows
    // tvSelectNo.
    allList.clear();
    List<HealthPatientListBean> healthPatientList = resp.getHealthPatientList();
    if (healthPatientList != null && healthPatientList.size() > 0) {
      tvSelectNo.setVisibility(View.GONE);
      allList.addAll(healthPatientList);
    } else {
      tvSelectNo.setVisibility(View.VISIBLE);
    }
    // A full refresh is used because the whole contents were replaced.
    selectAdapter.notifyDataSetChanged();

  }

  @Override
  public void selectPersonError(String msg) {
    // On failure allList keeps the previous entries; only the spinners stop and the message is
    // shown.
    if (swfSelect.isRefreshing()) {
      swfSelect.setRefreshing(false);
    }
    dismissLoading();
    toast(msg);
  }

  @Override
  public void onRefresh() {
    // No showLoading here; the swipe indicator already shows progress, and selectPersonSuccess or
    // selectPersonError stops it.
    mPresenter.selectPerson();
  }
}
