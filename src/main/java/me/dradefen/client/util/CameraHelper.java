/*
 * openCamera picks a file in the app's own storage and wraps it in a Uri. It passes that Uri to
 * the camera app as the output and starts it with REQUEST_CAMERA. The caller must keep the
 * returned Uri to locate the photo when that result arrives. openAlbum starts an image pick with
 * REQUEST_ALBUM from either an Activity or a Fragment.
 */
package me.dradefen.client.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照、相册选图。拍照结果以请求码 16 返回，相册以 17 返回
 */
public class CameraHelper {

    public static final int REQUEST_CAMERA = 16;
    public static final int REQUEST_ALBUM = 17;

    /**
     * 打开相机，照片写入应用私有目录下的 dirName 子目录
     *
     * @return 照片的 Uri；无法拍照时为 null
     */
    public static Uri openCamera(Activity activity, String dirName) {
        if (activity == null) {
            return null;
        }
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        dir = new File(dir, dirName);
        // If the folder can't be created, null is returned and no camera is started.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Names have one-second resolution, so two photos taken in the same second get the same
        // file.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        Uri uri;
        try {
            // The authority must match a FileProvider declared by the app; if none covers this
            // file, getUriForFile throws IllegalArgumentException and a file Uri is used instead.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        } catch (IllegalArgumentException e) {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // These grants let the camera app write to a content Uri it doesn't own.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With no app able to take a picture, null is returned and nothing is started.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return uri;
    }

    public static void openAlbum(Activity activity) {
        activity.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    public static void openAlbum(Fragment fragment) {
        // Started from the fragment so the result comes back to the fragment's onActivityResult.
        fragment.startActivityForResult(albumIntent(), REQUEST_ALBUM);
    }

    private static Intent albumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }
}
