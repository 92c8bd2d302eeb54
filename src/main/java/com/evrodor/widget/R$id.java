/*
 * Holds integer resource ids used by name wherever code needs an id, such as findViewById or a
 * keyed tag. The private constructor keeps the class from being instantiated.
 */
package com.evrodor.widget;

public final class R$id {
    private R$id() {
    }

    public static final int MULTI = 0x7f0a000d;

    public static final int NONE = 0x7f0a000f;

    public static final int SINGLE = 0x7f0a0016;

    public static final int SINGLE_IRREVOCABLY = 0x7f0a0017;

    public static final int action_dialog = 0x7f0a006f;

    public static final int fill_parent = 0x7f0a0413;

    public static final int match_parent = 0x7f0a065d;

    public static final int tag_key_data = 0x7f0a090e;

    public static final int tag_key_position = 0x7f0a090f;

    public static final int wrap_content = 0x7f0a0c5d;
}
