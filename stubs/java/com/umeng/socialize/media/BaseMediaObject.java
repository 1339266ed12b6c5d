// Stand-in for UMeng's BaseMediaObject: the common part of the media a ShareAction carries.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    private UMImage mThumb;

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }
}
