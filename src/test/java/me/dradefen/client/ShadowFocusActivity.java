package me.dradefen.client;

import android.app.Activity;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's activity shadow answers getCurrentFocus from a field that only its own setter fills;
 * as on a phone, the focused view is the one that holds focus in the activity's window.
 */
@Implements(Activity.class)
public class ShadowFocusActivity extends ShadowActivity {
    @RealObject
    private Activity activity;

    @Implementation
    @Override
    protected View getCurrentFocus() {
        return activity.getWindow() == null ? null : activity.getWindow().getCurrentFocus();
    }
}
