// Stands in for XXPermissions' OnPermissionCallback (com.hjq.permissions, not served here): the
// answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: one of them can no longer be asked for at run time. */
    void onDenied(List<String> permissions, boolean never);
}
