/*
 * Offers a static drawBadge(Activity) method whose body performs no work.
 */
package me.dradefen.client.util;

import android.app.Activity;

public class BuildTypeUtil {
    public static void drawBadge(Activity activity) {

    }
}
