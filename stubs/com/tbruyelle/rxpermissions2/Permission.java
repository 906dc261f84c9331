// Stand-in for RxPermissions' result of one permission (com.tbruyelle.rxpermissions2.Permission), which
// no registry serves. Written from its callers: the permission's name, whether it was granted, and, for a
// refusal, whether the app should explain before asking again.
package com.tbruyelle.rxpermissions2;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
