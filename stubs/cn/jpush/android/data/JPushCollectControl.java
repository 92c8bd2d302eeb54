// Stand-in for the JPush SDK (cn.jpush / cn.jiguang), not on Maven Central: push registers, delivers nothing by itself.
package cn.jpush.android.data;

public class JPushCollectControl {
    public static class Builder {
        public Builder imei(boolean on) { return this; }
        public Builder mac(boolean on) { return this; }
        public Builder imsi(boolean on) { return this; }
        public Builder ssid(boolean on) { return this; }
        public Builder bssid(boolean on) { return this; }
        public Builder wifi(boolean on) { return this; }
        public Builder cell(boolean on) { return this; }
        public JPushCollectControl build() { return new JPushCollectControl(); }
    }
}
