/*
 * The theme passed in is handed to Dialog, and the title is removed before any caller can set
 * content, which Android requires.
 */
package me.dradefen.client.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * 居中显示、无标题的普通对话框，外观由传入的主题决定
 */
public class PtDialog extends Dialog {

    public PtDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
