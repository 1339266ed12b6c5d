/*
 * Reads a QR code from an image and returns its text to the caller. The image comes from the
 * intent's data, else from the "uri" extra, else from an album pick started by the tv_scan_album
 * click, and each path ends in decode. decode either sets RESULT_OK with the text in EXTRA_RESULT
 * and finishes, or shows a retry tip and keeps the screen open.
 */
package me.dradefen.client.mvp.mine.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

import me.dradefen.client.R;
import me.dradefen.client.base.BaseTitleActivity;
import me.dradefen.client.base.frame.BaseView;
import me.dradefen.client.base.frame.MvpPresenter;
import me.dradefen.client.util.CameraHelper;

/**
 * 识别二维码：解码随 Intent 传入（data 或 extra "uri"）或从相册选取的图片，
 * 把二维码的文字以 extra "result" 交还给调用页
 */
public class ScanActivity extends BaseTitleActivity<MvpPresenter> {

    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_RESULT = "result";

    @BindView(R.id.tv_scan_tip)
    TextView tvScanTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_scan);
        ButterKnife.bind(this);
        setTitle("扫一扫");
        Uri uri = getIntent().getData();
        // The intent's data takes precedence; the extra is parsed only when data is absent.
        if (uri == null && getIntent().getStringExtra(EXTRA_URI) != null) {
            uri = Uri.parse(getIntent().getStringExtra(EXTRA_URI));
        }
        if (uri != null) {
            decode(uri);
        }
    }

    @Override
    public BaseView getBaseView() {
        return this;
    }

    @OnClick(R.id.tv_scan_album)
    public void onViewClicked(View view) {
        CameraHelper.openAlbum(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful album pick that returns a Uri is decoded; cancelling leaves the screen
        // as it is.
        if (requestCode == CameraHelper.REQUEST_ALBUM && resultCode == RESULT_OK && data != null && data.getData() != null) {
            decode(data.getData());
        }
    }

    private void decode(Uri uri) {
        String text = decodeQrCode(uri);
        if (text == null) {
            tvScanTip.setText("未识别到二维码，请重新选择图片");
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        finish();
    }

    /**
     * Returns null for every failure: a stream that throws or cannot be opened, a resolver that
     * returns no stream, a bitmap that will not decode, or no code found.
     */
    private String decodeQrCode(Uri uri) {
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One ARGB int per pixel, so a 1000 by 800 image fills an 800,000-entry array that is held
        // in memory while decoding.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER spends more time searching the image. With no format hint, MultiFormatReader
        // tries every format it supports, so the text of a non-QR barcode can also be returned.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            Result result = new MultiFormatReader().decode(binaryBitmap, hints);
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
