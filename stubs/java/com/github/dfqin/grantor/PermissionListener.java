// Stand-in for grantor's PermissionListener: told whether requested permissions were all granted.
package com.github.dfqin.grantor;

import android.support.annotation.NonNull;

public interface PermissionListener {

    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}
