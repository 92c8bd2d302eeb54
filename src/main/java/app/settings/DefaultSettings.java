/*
 * A do-nothing AppSession: every void override, whether a setter, recorder, callback or lifecycle
 * hook, has an empty body, and every query returns a fixed value without reading its arguments. No
 * fields are kept, so calls may come in any order or repeat with no effect on later results.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import app.callback.Callback2;
import app.net.Request;
import org.json.JSONObject;

public class DefaultSettings extends AppSession {
    @Override
    public void setServer(String str) {
    }

    @Override
    public void setApp(String appId) {
    }

    @Override
    public void recordPair(String k, String v) {
    }

    @Override
    public void setTag(String k, boolean v) {
    }

    @Override
    public void setCallback(Callback2 callback2) {
    }

    @Override
    public void recordLocation(double latitude, double longitude, String label) {
    }

    @Override
    public void recordEvent(String str, JSONObject ext) {
    }

    @Override
    public void onEventWithData(String event, JSONObject ext) {
    }

    @Override
    public void recordEventDetails(String event, String extensions, JSONObject ext) {
    }

    @Override
    public void onEventSent(String str) {
    }

    @Override
    public void trackEvent(String str, JSONObject ext) {
    }

    @Override
    public void logEvent(String str, JSONObject ext) {
    }

    @Override
    public void setFlag(String str, boolean flag) {
    }

    @Override
    public void setEnabled(boolean enabled) {
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void applyPayload(JSONObject payload) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public List<Class> getExcludedClasses() {
        // A new empty ArrayList is built on each call, so a caller that adds to the result does
        // not change what the next call returns.
        return new ArrayList();
    }

    @Override
    public void setFilter(Filter filter) {
    }

    @Override
    public String getAuthToken() {
        // Returns null rather than an empty string, unlike getLabel, so a caller that dereferences
        // it without a check gets a NullPointerException.
        return null;
    }

    @Override
    public String getRegion() {
        return null;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public void onResponse(Request request, String flag, JSONObject result, String tag) {
    }

    @Override
    public JSONObject getDefaults() {
        // Like getExcludedClasses, a new empty JSONObject is made per call, so changes a caller
        // makes to it do not carry over to later calls.
        return new JSONObject();
    }

    @Override
    public boolean accepts(Filter2 filter) {
        // The argument is never read, so this returns true for every filter, null included.
        return true;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public String getEndpoint() {
        return null;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public int getTimeout() {
        // Fixed at 30000, twice the 15000 returned by getConnectTimeout.
        return 30000;
    }

    @Override
    public int getConnectTimeout() {
        return 15000;
    }

    @Override
    public long getMaxSize() {
        // 33554432 equals 32 * 1024 * 1024, which is 2 to the 25th power.
        return 33554432;
    }

    @Override
    public int getBatchSize() {
        return 100;
    }

    @Override
    public void init() {
    }

    @Override
    public boolean isActive() {
        // This and the other boolean flag queries below, isLoggable through isOffline, all return
        // false except isCodeAccepted.
        return false;
    }

    @Override
    public boolean isLoggable(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean isRetryEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isTracking() {
        return false;
    }

    @Override
    public boolean isSecureClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean isIgnoredClass(Class<?> clazz) {
        return false;
    }

    @Override
    public boolean isCompressed() {
        return false;
    }

    @Override
    public boolean isCodeAccepted(int code) {
        // Returns true for any int, so negative or zero codes are accepted too.
        return true;
    }

    @Override
    public boolean isOffline() {
        return false;
    }

    @Override
    public String getUrl(boolean flag) {
        // Null is returned whether the flag is true or false.
        return null;
    }

    @Override
    public void setPriority(int p) {
    }

    @Override
    public void setLimit(int l) {
    }

    @Override
    public void setDebug(boolean flag) {
    }

    /**
     * Has an empty body, so calling it between other calls changes nothing, since no state is kept
     * to reset.
     */
    @Override
    public void reset() {
    }

    @Override
    public boolean allowsClass(Class<?> clazz) {
        // Like allowsSerialization, this returns true for every class, including null, since the
        // argument is unused.
        return true;
    }

    @Override
    public boolean allowsSerialization(Class<?> clazz) {
        return true;
    }

    @Override
    public void registerClass(Class<?> clazz) {
    }

    @Override
    public void setTracking(boolean t) {
    }

    @Override
    public void flush() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Like onResume and onPause, this lifecycle hook does nothing.
     */
    @Override
    public void onStop() {
    }
}
