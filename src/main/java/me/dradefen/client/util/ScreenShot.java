/*
 * Renders views into ARGB bitmaps on a white background and saves a bitmap as JPEG.
 * convertViewToBitmap measures and lays out a view that has no size yet. loadBitmapFromView draws
 * a laid-out view at its size and otherwise falls back to convertViewToBitmap. viewShot sizes a
 * WebView bitmap to its whole content. saveBmp2Gallery returns the written file, or null.
 */
package me.dradefen.client.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把 View 绘制成图片并保存
 */
public class ScreenShot {

    /**
     * 未显示（刚 inflate）的 View：按屏幕宽度测量、布局后绘制
     */
    public static Bitmap convertViewToBitmap(View view) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY);
        // An UNSPECIFIED height lets the view take its full content height at exactly screen
        // width.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // At least 1 px, because createBitmap rejects a zero width or height.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // layout must follow measure so that children have positions before draw.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill keeps transparent areas from turning black in the JPEG, which has no
        // alpha.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 已显示的 View：按当前尺寸绘制
     */
    public static Bitmap loadBitmapFromView(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return convertViewToBitmap(view);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * WebView 整页截图（包括未滚动到的部分）
     */
    public static Bitmap viewShot(WebView webView) {
        int width = Math.max(1, webView.getWidth());
        float scale = webView.getResources().getDisplayMetrics().density;
        // getContentHeight is in CSS pixels and is scaled by density: 2000 at density 3 gives
        // 6000, used when taller than the view.
        int height = Math.max(webView.getHeight(), (int) (webView.getContentHeight() * scale));
        height = Math.max(1, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }

    public static File saveBmp2Gallery(Context context, Bitmap bitmap) {
        return saveBmp2Gallery(context, bitmap, false);
    }

    /**
     * 保存为 JPEG；writeToSDcard 为 true 时存入公共相册目录并通知媒体库，否则存入应用私有目录
     *
     * @return 保存的文件，失败时为 null
     */
    public static File saveBmp2Gallery(Context context, Bitmap bitmap, boolean writeToSDcard) {
        if (bitmap == null) {
            return null;
        }
        File dir = null;
        if (writeToSDcard) {
            dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        }
        // Falls back to the app's external Pictures directory when the public one is not
        // requested, unavailable or cannot be created, and then to internal files.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The millisecond timestamp gives each save its own name unless two saves fall in the same
        // millisecond.
        File file = new File(dir, "share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        if (writeToSDcard) {
            // Asks the media scanner to index the file so that gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        return file;
    }
}
