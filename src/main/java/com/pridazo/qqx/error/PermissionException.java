package com.pridazo.qqx.error;

public final class PermissionException extends Exception {

    public String[] permissions;

    /**
     * The no-arg form leaves both permissions and the message null.
     */
    public PermissionException() {
    }

    public PermissionException(String[] permission) {
        super("permission denied!");
        this.permissions = permission;
    }
}
