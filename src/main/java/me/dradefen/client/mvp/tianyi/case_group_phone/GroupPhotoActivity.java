/*
 * Edits one photo group of a case. It shows the group's image URLs in a three-column grid whose
 * trailing empty entry acts as the add button, and lets the user rename the group, add photos by
 * camera or gallery, and delete single photos or the whole group. The outcome goes back to the
 * caller with result code 100. Intent extras seed the state in showData; picked images flow from
 * takeSuccess through locationPath to the presenter's upload, and getUpdateSuccess prepends the
 * returned URLs. listNum tracks how many photos may still be added, clickTime switches the grid
 * between viewing and deleting, and the TakePhoto helper needs onCreate, onSaveInstanceState and
 * onActivityResult forwarded to it.
 */
package me.dradefen.client.mvp.tianyi.case_group_phone;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.resp.CaseDetialsResp;
import me.dradefen.client.entity.resp.DeleteGroupResp;
import me.dradefen.client.entity.resp.UpdateGroupResp;
import me.dradefen.client.entity.resp.UpdateImgResp;
import me.dradefen.client.mvp.tianyi.case_photo.CasePhotoActivity;
import me.dradefen.client.ui.adapter.GroupAdapter;
import me.dradefen.client.util.L;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@SuppressWarnings("unchecked") public class GroupPhotoActivity extends BaseTitleActivity<GroupPresenter> implements
        TakePhoto.TakeResultListener, InvokeListener, GroupContract.View {
    @BindView(R.id.et_reason_advice) EditText etReasonAdvice;
    @BindView(R.id.tv_case_next) TextView tvCaseNext;
    @BindView(R.id.rv_group_photo) RecyclerView rvGroupPhoto;

    private GroupAdapter groupAdapter;
    /**
     * Image URLs shown in the grid; while editing, the last element is the empty add-photo cell,
     * so new URLs go in at index 0 and removals must leave it last.
     */
    private List<String> urlList = new ArrayList<>();
    private List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean> userCaseUrlDtos;
    /**
     * Index of this group in allList that is sent back to the caller; checkName and checkName1
     * overwrite it with the index of a group whose name equals the typed text.
     */
    private int position;
    /**
     * When true, confirming a group delete just closes the screen without setting a result.
     */
    private boolean status;
    private List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean> allList;
    /**
     * True when the incoming group had no name, which changes how the name is checked on save.
     */
    private boolean isDefault = false;
    /**
     * deleteImg is the grid index awaiting delete confirmation; listNum is how many photos may
     * still be added against a cap of 36.
     */
    private int deleteImg,listNum;
    private CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean userCaseGroupingDtosBean;
    /**
     * When true, the gallery picker is capped at exactly listNum images instead of maxLimit minus
     * the pending picks.
     */
    private boolean limit=false;

    @Override protected void onCreate(Bundle savedInstanceState) {
        // Hands the saved state to the photo helper, paired with onSaveInstanceState below.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.app_activtiy_group_photo);

        ButterKnife.bind(this);

        initData();
        initListener();

    }

    private void initListener() {
        groupAdapter.setOnItemChildClickListener(listener);
        groupAdapter.setOnItemClickListener(clickListener);
    }

    private void initData() {
        // Seeds the add-photo cell before the adapter is built so that it stays the last item.
        urlList.add("");
        showForwardView(R.string.edit, true);

        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rvGroupPhoto.setLayoutManager(layoutManager);

        groupAdapter = new GroupAdapter(R.layout.item_case_doctor, urlList);
        rvGroupPhoto.setAdapter(groupAdapter);

        showData();

    }

    /**
     * Reads position, status, imgStatus, the full group list and the group stored under "imgUrl";
     * when imgStatus is set, the images under "imgList" are uploaded right away.
     */
    private void showData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        status = intent.getBooleanExtra("status", false);
        boolean imgStatus = intent.getBooleanExtra("imgStatus", false);
        allList = (List<CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean>) intent.getSerializableExtra("allList");
        if (imgStatus) {
            ArrayList<TImage> images = (ArrayList<TImage>) intent.getSerializableExtra("imgList");
            locationPath(images);
        }
        userCaseGroupingDtosBean =
                (CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean) intent.getSerializableExtra("imgUrl");

        // The group's URL list carries one extra trailing entry, so the photo count is size minus
        // one; with 4 entries, listNum is 36 - 3 = 33 free slots.
        listNum = 36-(userCaseGroupingDtosBean.getUserCaseUrlDtos().size()-1);

        if (TextUtils.isEmpty(userCaseGroupingDtosBean.getCaseName())) {
            isDefault = true;
        }

        userCaseUrlDtos = userCaseGroupingDtosBean.getUserCaseUrlDtos();

        // Copies every entry except that trailing one, each inserted at the front, so entries a,
        // b, c, x give urlList c, b, a, "" with the add cell last.
        for (int i = 0; i < userCaseUrlDtos.size() - 1; i++) {
            CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean.UserCaseUrlDtosBean userCaseUrlDtosBean =
                    userCaseUrlDtos.get(i);
            urlList.add(0, userCaseUrlDtosBean.getUrl());
        }

        notifyData();
        String caseName = userCaseGroupingDtosBean.getCaseName();

        etReasonAdvice.setText(TextUtils.isEmpty(caseName) ? "" : caseName);
    }

    /**
     * For a group that had no name, returns true and records the index when the typed name already
     * belongs to a group in allList; for a named group it returns true without searching.
     */
    private boolean checkName() {
        if (isDefault) {
            String title = etReasonAdvice.getText().toString();
            if (allList != null && allList.size() > 0) {
                for (int i = 0; i < allList.size(); i++) {
                    CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean dtosBean = allList.get(i);
                    if (title.equals(dtosBean.getCaseName())) {
                        position = i;
                        return true;
                    }
                }
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Same search as checkName but without the isDefault guard; deleteGroup uses it so the result
     * carries the matching group's index.
     */
    private boolean checkName1() {
        String title = etReasonAdvice.getText().toString();
        if (allList != null && allList.size() > 0) {
            for (int i = 0; i < allList.size(); i++) {
                CaseDetialsResp.UserCaseVoBean.UserCaseGroupingDtosBean dtosBean = allList.get(i);
                if (title.equals(dtosBean.getCaseName())) {
                    position = i;
                    return true;
                }
            }
        }
        return false;
    }

    BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // Acts only in delete mode; the last cell is the add button, so it is skipped unless
            // urlList already holds listNum + 1 or more entries.
            if (clickTime == 1&& (position!=urlList.size()-1||urlList.size()>=listNum+1)) {
                deleteImg = position;
                showDongjie("确认要删除此图片",false);
            }
        }
    };

    private BaseQuickAdapter.OnItemClickListener clickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The last cell is the add button; any other cell opens the whole URL list in the
            // photo viewer.
            if (position == urlList.size() - 1) {
                // With 9 or fewer free slots the gallery is capped at listNum; with more, at
                // maxLimit minus the pending picks. For example, listNum 33 sets limit false and
                // gives a cap of 9 - 0 = 9.
                if(listNum>9){
                    limit=false;
                }else{
                    limit=true;
                }
                if(listNum>0){
                    showPopWindow();
                }else{
                    toast("已经到达最大的上传图片限度!");
                }
            } else {
                Intent intent = new Intent(GroupPhotoActivity.this, CasePhotoActivity.class);
                intent.putExtra("imgList", (Serializable) urlList);
                intent.putExtra("content", "病历图片");
                startActivity(intent);
            }
        }
    };

    /**
     * The first press relabels the header button and makes the adapter show delete markers, then
     * sets clickTime to 1; a later press asks to confirm deleting the whole group.
     */
    @Override protected void onForward(View forwardView) {
        super.onForward(forwardView);
        if (clickTime == 0) {
            showForwardView(R.string.case_n_delete, true);
            groupAdapter.setDisplay(true);
            notifyData();
            clickTime = 1;
        } else if (clickTime == 1) {
            showDongjie("确认要删除该分组吗？删除后该组所属图片也会随之删除",true);
        }

    }

    @Override public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_case_next) public void onViewClicked() {
        String name = etReasonAdvice.getText().toString();
        // checkName is reassigned below: a nameless group left empty, or a named group, reports
        // true; a nameless group given a new name reports false; a duplicate name aborts before
        // anything changes.
        boolean checkName = checkName();
        if (isDefault) {
            if (TextUtils.isEmpty(name)) {
                checkName = true;
            } else {
                if (checkName) {
                    toast("当前分组中已将存在相同的名字，请重新输入");
                    etReasonAdvice.setText("");
                    return;
                }
                checkName = false;
            }
        } else {
            checkName = true;
        }
        // Drops the add cell so that only real URLs go into the result.
        urlList.remove(urlList.size()-1);
        if (!isDefault) {
            if (TextUtils.isEmpty(name)) {
                // restore the "add" placeholder removed above
                urlList.add("");
                toast("分组名字不能为空!");
                return;
            }
        } else {
            if (!TextUtils.isEmpty(name)) {  //新建名字
                // A nameless group that gets a name posts TAG_DELETE_DEFAULT on the default bus
                // before returning.
                EventBus.getDefault().post("","TAG_DELETE_DEFAULT");
            }
        }
        // Result code 100 carries the URL list, position, name, checkName and isDefault back to
        // the caller.
        Intent intent = new Intent();
        intent.putExtra("list", (Serializable) urlList);
        intent.putExtra("position", position);
        intent.putExtra("name", TextUtils.isEmpty(name) ? "" : name);
        intent.putExtra("checkName", checkName);
        intent.putExtra("isDefault",isDefault);
        setResult(100, intent);
        finish();
    }

    private void delete() {
    }

    private TakePhoto takePhoto;

    /**
     * Created lazily and wrapped by TakePhotoInvocationHandler, so calls pass through invoke() for
     * permission checks before they reach TakePhotoImpl.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    /**
     * Images picked but not yet uploaded; their count lowers the gallery cap, and the list is
     * cleared once an upload finishes either way.
     */
    List<TImage> imgList = new LinkedList<>();

    @Override public void takeSuccess(TResult result) {
        ArrayList<TImage> images = result.getImages();
        // New picks go to the front, matching how their URLs are later inserted into urlList.
        imgList.addAll(0,images);
        locationPath(images);
    }

    @Override public void takeFail(TResult result, String msg) {
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The call held while a permission request is pending, so onRequestPermissionsResult can
     * resume it.
     */
    private InvokeParam invokeParam;

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type =
                PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored call back so that the pick which triggered the request can go on once
        // the user answers.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override public void takeCancel() {
        dismissLoading();
    }

    @Override public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type =
                PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // Only a WAIT result keeps the call, since that answer arrives later through
        // onRequestPermissionsResult.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private PopupWindow popupWindow = null;
    private View popup_view = null;

    /****************
     * PopupWindow摄像＼相册
     *************/
    private void showPopWindow() {
        // Each call inflates a new popup and replaces the stored reference, which openCamera and
        // openGallery use to dismiss it.
        popup_view = getLayoutInflater().inflate(R.layout.popup_layout_photo, null);
        popupWindow =
                new PopupWindow(popup_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that setOutsideTouchable can dismiss the window on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView take_picture = (TextView) popup_view.findViewById(R.id.take_picture);
        TextView select_picture_frommobile = (TextView) popup_view.findViewById(R.id.select_picture_frommobile);
        TextView popup_cancel = (TextView) popup_view.findViewById(R.id.popup_cancle);
        // The caller already checks listNum > 0, so in practice both options get handlers.
        if(listNum>0) {
            take_picture.setOnClickListener(v -> openCamera());
            select_picture_frommobile.setOnClickListener(v -> openGallery());
        }else{
            toast("当前上传图片数量达到最大限度！");
        }
        popup_cancel.setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(popup_view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 拍照图片
     */
    private void openCamera() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Camera shots are compressed to at most 300 KB and 1000 px; gallery picks use 150 KB and
        // 800 px.
        CompressConfig compressConfig =
                new CompressConfig.Builder().setMaxSize(300 * 1024).setMaxPixel(1000).create();
        TakePhoto takePhoto = getTakePhoto();

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(compressConfig, false);
        // The shot is written to the file from buildCamraImagePath and comes back through
        // takeSuccess.
        takePhoto.onPickFromCapture(buildCamraImagePath());
    }

    /**
     * Gallery cap per pick when more than 9 slots remain.
     */
    private int maxLimit = 9;

    /**
     * 从图库图片
     */
    private void openGallery() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        CompressConfig compressConfig =
                new CompressConfig.Builder().setMaxSize(150 * 1024).setMaxPixel(800).create();
        TakePhoto takePhoto = getTakePhoto();

        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(compressConfig, false);
        // For example, listNum 5 sets limit and allows 5 images, while listNum 20 allows 9 minus
        // the pending picks.
        if(!limit) {
            takePhoto.onPickMultiple(maxLimit - imgList.size());
        }else{
            takePhoto.onPickMultiple(listNum);
        }
    }

    /**
     * 处理拍照图片
     */
    private Uri buildCamraImagePath() {
        // A timestamped name under a temp folder on external storage gives each shot its own file.
        File file = new File(Environment.getExternalStorageDirectory(),
                "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding lets TakePhoto receive the camera or gallery result, which it turns into
        // takeSuccess, takeFail or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    private Dialog mDongjieDialog;


    /**
     * Shows a modal confirmation with the given message; confirming deletes the whole group when
     * groupOrone is true, and otherwise removes the photo at deleteImg and frees one upload slot.
     */
    public void showDongjie(String content,boolean groupOrone) {
        mDongjieDialog = new Dialog(this, R.style.mydialog);
        mDongjieDialog.getWindow();
        mDongjieDialog.setCanceledOnTouchOutside(false);
        View contentView = getLayoutInflater().inflate(R.layout.app_dialog_rest_tran_pwd, null);

        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) contentView.findViewById(R.id.tv_dialog_positive);
        TextView tvMsg = (TextView) contentView.findViewById(R.id.tvMsg);
        tvMsg.setText(content);
        tvConfirm.setText("确定");

        tvCancel.setOnClickListener(v -> {
            mDongjieDialog.dismiss();
        });
        tvConfirm.setOnClickListener(v -> {
            if (groupOrone) {
                deleteGroup();
                mDongjieDialog.dismiss();
            }else{
                listNum++;
                urlList.remove(deleteImg);
                notifyData();
                mDongjieDialog.dismiss();
            }
        });

        mDongjieDialog.setContentView(contentView);
        mDongjieDialog.show();
    }

    /**
     * When status is set the screen just closes; otherwise it returns result 100 with an empty
     * list, the typed name and the index of any group with that name.
     */
    private void deleteGroup(){
        if (status) {
            finish();
        } else {
            String name = etReasonAdvice.getText().toString();
            boolean checkName = checkName1();
            urlList.clear();
            Intent intent = new Intent();
            intent.putExtra("list", (Serializable) urlList);
            intent.putExtra("position", position);
            intent.putExtra("name", TextUtils.isEmpty(name) ? "" : name);
            intent.putExtra("checkName", checkName);
            setResult(100, intent);
            finish();
        }
    }

    private void closeDialog() {
        // Dismissing on destroy keeps the dialog from outliving its activity window.
        if (mDongjieDialog != null && mDongjieDialog.isShowing()) {
            mDongjieDialog.dismiss();
        }
    }

    /**
     * 0 while viewing and 1 after the header button has switched the grid to delete mode; reset on
     * destroy.
     */
    private int clickTime = 0;

    @Override protected void onDestroy() {
        super.onDestroy();
        closeDialog();
        clickTime = 0;
    }


    /**
     * Removes the URL at the given index when an event tagged TAG_GROUP_PHOTO arrives.
     */
    @Subscriber(tag = "TAG_GROUP_PHOTO") public void Event(int position) {
        L.i("groupPhoto====="+position);
        urlList.remove(position);
        notifyData();
    }

    private void notifyData(){
        // The null check covers calls made before initData has created the adapter.
        if(groupAdapter!=null){
            groupAdapter.notifyDataSetChanged();
        }
    }

    @Override public void getUpdateSuccess(UpdateImgResp uploadFileResp) {
        dismissLoading();
        // Each returned URL uses one slot: with 33 free and 3 uploaded, 30 remain.
        listNum = listNum-uploadFileResp.getUserCaseUrl().size();
        // Pending picks and files are cleared so the next upload sends only new images.
        imgList.clear();
        files.clear();

        List<String> userCaseUrl = uploadFileResp.getUserCaseUrl();
        // Inserted at index 0 so the add cell stays last.
        urlList.addAll(0,userCaseUrl);
        notifyData();
    }

    @Override public void getUpdateError(Throwable error, String msg) {
        dismissLoading();
        imgList.clear();
        files.clear();
        toast("" + msg);
    }

    @Override public void deleteGroupSuccess(DeleteGroupResp groupResp) {

    }

    @Override public void deleteGroupErorr(String msg) {

    }

    @Override public void updateGroupSuccess(UpdateGroupResp resp) {

    }

    @Override public void updateGroupErorr(String msg) {

    }

    /**
     * Files for the next upload, filled from compressed paths and emptied after each upload
     * result.
     */
    List<File> files=new ArrayList<>();

    /**
     * 图片转为文件格式
     */
    private void stringToFile(List<TImage> imgs){
        try {
            for (TImage image : imgs) {
                // The compressed copy is uploaded, not the original image.
                files.add(new File(image.getCompressPath()));
            }
        } catch (Exception e) {

        }
    }

    /**
     * 文件文件上传至服务器
     */
    private void locationPath(ArrayList<TImage> images) {
        // A null or empty pick sends nothing; otherwise the loading indicator stays up until
        // getUpdateSuccess or getUpdateError dismisses it.
        if (images != null && images.size() > 0) {
            stringToFile(images);
            mPresenter.uploadPhoto(files);
            showLoading();
        }
    }
}
