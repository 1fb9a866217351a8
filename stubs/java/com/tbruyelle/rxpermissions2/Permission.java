// Stand-in for the RxPermissions library: the answer for one requested permission.
package com.tbruyelle.rxpermissions2;

public class Permission {
    public final boolean granted;
    /** Not granted, and the system would show a rationale (the user refused without "don't ask again"). */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
