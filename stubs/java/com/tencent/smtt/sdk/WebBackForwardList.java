// Stand-in for X5's WebBackForwardList: reads the platform web view's history.
package com.tencent.smtt.sdk;

import android.webkit.WebHistoryItem;

public class WebBackForwardList {

    private final android.webkit.WebBackForwardList mList;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        mList = list;
    }

    public WebHistoryItem getCurrentItem() {
        return mList == null ? null : mList.getCurrentItem();
    }

    public int getCurrentIndex() {
        return mList == null ? -1 : mList.getCurrentIndex();
    }

    public int getSize() {
        return mList == null ? 0 : mList.getSize();
    }
}
