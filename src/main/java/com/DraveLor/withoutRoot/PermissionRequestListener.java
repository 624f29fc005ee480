/*
 * Confirm action of the permission alert: asks the system for every permission collected by
 * PermissionCheckListener in one request.
 */
package com.DraveLor.withoutRoot;

import android.content.DialogInterface;
import android.os.Build;

import java.util.List;

class PermissionRequestListener implements DialogInterface.OnClickListener {
    final PermissionCheckListener parent;
    final List permissions;

    PermissionRequestListener(PermissionCheckListener permissionCheckListener, List list) {
        this.parent = permissionCheckListener;
        this.permissions = list;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        // Runtime requests exist only from API 23 (M) on, so on older devices the click does
        // nothing; the 124 request code returns with the result callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.parent.activity.requestPermissions((String[]) this.permissions.toArray(new String[this.permissions.size()]), 124);
        }
    }
}
