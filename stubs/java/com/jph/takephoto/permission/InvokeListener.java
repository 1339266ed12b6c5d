// Stand-in for TakePhoto's InvokeListener: asked for the permission state before a TakePhoto call runs.
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {

    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
