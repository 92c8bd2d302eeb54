/*
 * View ids the dialog code looks up, including title, content, cancel and submit.
 */
package com.evrodor.xxpermission;

public final class R$id {
    public static final int cancel = 0x7f0a01f0;
    public static final int content = 0x7f0a0308;
    public static final int line = 0x7f0a05f5;
    public static final int submit = 0x7f0a08ed;
    public static final int title = 0x7f0a0a30;

    private R$id() {
    }
}
