// Stand-in for X5's WebChromeClient: title, progress and file-chooser events of the platform web view, with X5's types.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        valueCallback.onReceiveValue(null);
    }
}
