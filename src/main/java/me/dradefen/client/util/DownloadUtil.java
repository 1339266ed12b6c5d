/*
 * Downloads a URL into a file under the app's files directory through one shared OkHttp client,
 * and reports progress, success or failure to a listener. get lazily creates the single instance.
 * download builds and enqueues the request, and the response callback streams the body into a file
 * named after the last URL path segment. The file's absolute path is written to filePath just
 * before onDownloadSuccess, so the listener can read it from inside that callback.
 */
package me.dradefen.client.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.dradefen.client.base.AppApplication;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载（OkHttp）。回调在下载线程上执行；成功后文件路径在 {@link #filePath}
 */
public class DownloadUtil {

    private static DownloadUtil downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * 最近一次下载成功的文件路径
     */
    public String filePath;

    private DownloadUtil() {
        okHttpClient = new OkHttpClient();
    }

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * @param url     下载地址
     * @param saveDir 应用私有目录下的保存子目录
     */
    public void download(final String url, final String saveDir, final OnDownloadListener listener) {
        Request request;
        try {
            // An unparsable URL makes the builder throw, so the failure is reported on the
            // caller's thread and nothing is enqueued.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            listener.onDownloadFailed();
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body counts as failure; the response is closed
                // first so its connection is released.
                if (!response.isSuccessful() || body == null) {
                    response.close();
                    listener.onDownloadFailed();
                    return;
                }
                // An existing file with the same name is truncated and overwritten.
                File file = new File(isExistDir(saveDir), getNameFromUrl(url));
                byte[] buf = new byte[2048];
                long total = body.contentLength();
                long sum = 0;
                try (InputStream is = body.byteStream(); FileOutputStream fos = new FileOutputStream(file)) {
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the server sends no length, and then no
                        // progress is reported. Example: 1024 of 4096 bytes gives 1024*100/4096 =
                        // 25; the long arithmetic keeps sum*100 from overflowing on large files.
                        if (total > 0) {
                            listener.onDownloading((int) (sum * 100 / total));
                        }
                    }
                    fos.flush();
                } catch (IOException e) {
                    // Also covers failing to open the file.
                    listener.onDownloadFailed();
                    return;
                } finally {
                    response.close();
                }
                // The path is set and the listener told under the instance lock, so two downloads
                // finishing together cannot interleave these two steps.
                synchronized (DownloadUtil.this) {
                    filePath = file.getAbsolutePath();
                    listener.onDownloadSuccess();
                }
            }
        });
    }

    private File isExistDir(String saveDir) {
        Context context = AppApplication.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File dir = new File(root, saveDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private String getNameFromUrl(String url) {
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        return name.isEmpty() ? "download" : name;
    }

    public interface OnDownloadListener {

        void onDownloadSuccess();

        /**
         * @param progress 下载进度 0-100
         */
        void onDownloading(int progress);

        void onDownloadFailed();
    }
}
