// Stand-in for UMeng's UMImage: an image to share, from a file, a URL or a resource.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage extends BaseMediaObject {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;

    private File mFile;
    private String mUrl;
    private int mResId;

    public UMImage(Context context, File file) {
        mFile = file;
    }

    public UMImage(Context context, String url) {
        mUrl = url;
    }

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
