/*
 * Lets the user write text and attach images, up to a limit of nine, for one case section, then
 * hands both back to the calling activity. Images from the camera or gallery arrive through
 * TakePhoto and are inserted into imgList ahead of a trailing add entry, shown in a four-column
 * grid. Saving with any image uploads the compressed files through the presenter; getUpdateSuccess
 * then stores the images under key and returns the server URLs and text as the activity result.
 * Saving with no image returns the text alone. TakePhoto's permission checks pass through invoke
 * and onRequestPermissionsResult.
 */
package me.dradefen.client.mvp.tianyi.case_see_doctor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseFragment;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.entity.bean.CaseDoctorData;
import me.dradefen.client.entity.req.DoctorUpFile;
import me.dradefen.client.util.DataUtil;

public class CaseDoctorFragment extends BaseFragment<CaseDoctorPresenter> implements CaseDoctorContract.View, TakePhoto.TakeResultListener, InvokeListener {


    @BindView(R.id.ed_doctor_content)
    EditText edDoctorContent;
    @BindView(R.id.btn_doctor_save)
    Button btnDoctorSave;
    @BindView(R.id.rv_doctor_photo)
    RecyclerView rvDoctorPhoto;
    @BindView(R.id.tv_doctor_info)
    TextView tvDoctorInfo;
    View root;
    Unbinder unbinder;
    /**
     * Real images always come before one trailing add entry, so the image count is size - 1 and
     * subList(0, size - 1) selects exactly the real images.
     */
    List<TImage> imgList = new LinkedList<>();
    /**
     * The limit used by both the click check and the gallery pick count.
     */
    private int maxLimit = 9;
    BaseQuickAdapter.OnItemChildClickListener listener = new BaseQuickAdapter.OnItemChildClickListener() {
        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            switch (view.getId()) {
                default:
                    closeKey();
                    // The switch has only a default branch, so every child click lands here. Only
                    // the last cell opens the picker, and only while the image count is below
                    // maxLimit; e.g. with 9 images, size is 10 and the check fails.
                    if (position == imgList.size() - 1 && imgList.size() < maxLimit+1) {
                        showPopWindow();
                    }
                    break;
            }
        }
    };

    private TakePhoto takePhoto;
    private DoctorAdpter doctorAdpter;
    private InvokeParam invokeParam;

    private PopupWindow popupWindow = null;
    private View popup_view = null;
    /**
     * Rebuilt from the compressed paths by stringToFile right before each upload.
     */
    List<File> files = new ArrayList<>();
    private String key;
    private String content;
    private InputMethodManager im;
    private List<File> files1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Lets TakePhoto restore the state that onSaveInstanceState stores through it.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {//初始化控件
        super.onCreateView(inflater, container, savedInstanceState);
        // The root is inflated only once and reused if the view is created again, but presenter
        // init, binding and initData run on every call.
        if (root == null)
            root = inflater.inflate(R.layout.app_fragment_edit_doctor, container, false);
        mPresenter.init();
        unbinder = ButterKnife.bind(this, root);
        initData();
        return root;
    }

    @Override
    protected String getTitleName() {
        return "就诊原因";
    }

    private void initData() {

        Bundle arguments = getArguments();
        key = arguments.getString("key");
        content = arguments.getString("content");
        // The position argument must be present, because casting a missing value to int throws. It
        // picks the label shown by changeInfo.
        int postion = (int) arguments.get("position");
        changeInfo(postion);
        // Empty content shows the example hint instead of text.
        if (!"".equals(content)) {
            edDoctorContent.setText(content);
        } else {
            edDoctorContent.setHint(getString(R.string.doctor_edit_exmple));
        }

        files.clear();
        imgList.clear();
        // The add entry goes in first, and stored images are inserted at index 0 so that it stays
        // last.
        imgList.add(TImage.of("", null));
        // Restores images that getUpdateSuccess saved earlier under the same key.
        CaseDoctorData load = DataUtil.getInstance(getActivity()).load(CaseDoctorData.class, key);
        if (load != null)
            imgList.addAll(0, load.getCaseImages());

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        rvDoctorPhoto.setLayoutManager(layoutManager);
        doctorAdpter = new DoctorAdpter(R.layout.item_case_doctor, imgList);
        rvDoctorPhoto.setAdapter(doctorAdpter);
        doctorAdpter.setOnItemChildClickListener(listener);
    }

    /**
     * Creates a new popup on each call. It gets a background and outside touch so a tap outside
     * closes it, and is shown across the bottom of the screen.
     */
    private void showPopWindow() {
        popup_view = getLayoutInflater().inflate(R.layout.popup_layout_photo, null);
        popupWindow = new PopupWindow(popup_view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        TextView take_picture = popup_view.findViewById(R.id.take_picture);
        TextView select_picture_frommobile = popup_view.findViewById(R.id.select_picture_frommobile);
        TextView popup_cancel = popup_view.findViewById(R.id.popup_cancle);

        take_picture.setOnClickListener((v) -> {//拍照
            openCamera();
        });
        select_picture_frommobile.setOnClickListener((v) -> {//本地
            openGallery();
        });
        popup_cancel.setOnClickListener((v) -> {
            popupWindow.dismiss();
        });
        popupWindow.showAtLocation(popup_view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The loading indicator shown here is dismissed in takeSuccess, takeFail or takeCancel. Output
     * is compressed to at most 150 × 1024 = 153600 bytes and 1000 pixels.
     */
    private void openCamera() {
        showLoading();
        if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(150 * 1024)
                .setMaxPixel(1000).create();
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(compressConfig, false);
        takePhoto.onPickFromCapture(buildCamraImagePath());

    }


    /**
     * Gallery images get tighter limits than camera ones: 50 × 1024 = 51200 bytes and 800 pixels.
     */
    private void openGallery() {
        showLoading();
        if (null != popupWindow && popupWindow.isShowing()) popupWindow.dismiss();
        CompressConfig compressConfig = new CompressConfig.Builder()
                .setMaxSize(50 * 1024)
                .setMaxPixel(800).create();
        TakePhoto takePhoto = getTakePhoto();
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setCorrectImage(true);
        takePhoto.setTakePhotoOptions(builder.create());
        takePhoto.onEnableCompress(compressConfig, false);
        // Asks for the free slots only: with 3 images, size is 4 and 9 - 4 + 1 = 6 may be picked.
        takePhoto.onPickMultiple(maxLimit - imgList.size()+1);
    }

    /**
     * Uses a millisecond-timestamped name under temp on external storage, creating the folder
     * first if it does not exist.
     */
    private Uri buildCamraImagePath() {
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }


    /**
     * Created lazily and reused, so the lifecycle forwarding and both pickers share one instance.
     * The invocation handler routes calls through invoke for permission checks.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of((TakePhoto.TakeResultListener)this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }


    @Override
    public BaseView getMvpView() {
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Any attached image triggers an upload even when the text is empty; the empty-text check
     * applies only when no image exists. Both exits set result code 0.
     */
    @OnClick(R.id.btn_doctor_save)
    public void onViewClicked() {
        Log.i("casedoctor..test", imgList.size() + "");
        String content = edDoctorContent.getText().toString();

        if (imgList.size() > 1) {
            stringToFile();
            mPresenter.uploadPhoto(files, key);
        } else {
            if ("".equals(content)) {
                toast("输入内容不能为空！");
            } else {
                Intent intent = new Intent();
                intent.putExtra("picJson", "");
                intent.putExtra("info", "" + edDoctorContent.getText().toString());
                getActivity().setResult(0, intent);
                getActivity().finish();
            }
        }


    }

    /**
     * Builds one File per real image from its compressed path, skipping the trailing add entry.
     */
    private void stringToFile() {
        files.clear();
        for (TImage url : imgList.subList(0, imgList.size() - 1)) {
            files.add(new File(url.getCompressPath()));
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        dismissLoading();
        ArrayList<TImage> images = result.getImages();
        // New images go in at the front, keeping the add entry last.
        imgList.addAll(0,images);
        if (null != doctorAdpter) doctorAdpter.notifyDataSetChanged();
    }


    @Override
    public void takeFail(TResult result, String msg) {
        dismissLoading();
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void takeCancel() {
        dismissLoading();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the permission answer and lets TakePhoto resume the call stored in invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(getActivity(), type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // invokeParam is kept only while the permission answer is pending, so
        // onRequestPermissionsResult can resume that call.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and gallery results return to this fragment and must reach TakePhoto for
        // takeSuccess to fire.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hides the soft keyboard only when some view in the activity has focus.
     */
    private void closeKey() {
        InputMethodManager im = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        if (focus != null) {
            im.hideSoftInputFromWindow(focus.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void getUpdateSuccess(DoctorUpFile uploadFileResp) {
        CaseDoctorData caseDoctorData = new CaseDoctorData();
        // Stores a copy of the real images under key, so reopening with that key restores them in
        // initData.
        caseDoctorData.setCaseImages(new ArrayList<>(imgList.subList(0, imgList.size() - 1)));
        caseDoctorData.setId(key);
        DataUtil.getInstance(getActivity()).saveOrUpdate(caseDoctorData);
        Intent intent = new Intent();
        // The returned URL string becomes "picJson", and the whole response object is also passed
        // along.
        String flieString = uploadFileResp.getVisitReasonUrls();
        intent.putExtra("DoctorUpFile",uploadFileResp);
        intent.putExtra("picJson", flieString);
        intent.putExtra("info", "" + edDoctorContent.getText().toString());
        getActivity().setResult(0, intent);
        getActivity().finish();
    }

    @Override
    public void getUpdateError(Throwable e, String msg) {
        toast("失败" + msg);
    }

    /**
     * Positions 0 through 5 each choose a label string; any other position leaves the label
     * unchanged.
     */
    private void changeInfo(int position) {
        switch (position) {
            case 0:
                tvDoctorInfo.setText(getString(R.string.doctor_eidt_content));
                break;
            case 1:
                tvDoctorInfo.setText(getString(R.string.case_reason_result));
                break;
            case 2:
                tvDoctorInfo.setText(getString(R.string.case_reason_advice));
                break;
            case 3:
                tvDoctorInfo.setText(getString(R.string.case_reason_g));
                break;
            case 4:
                tvDoctorInfo.setText(getString(R.string.case_reason_check));
                break;
            case 5:
                tvDoctorInfo.setText(getString(R.string.case_reason_RECORD));
                break;
        }
    }
}
