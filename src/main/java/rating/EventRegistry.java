/*
 * Holds a JSON map from event code to duration (null allowed) and tracks whether it has changed.
 * setDuration and removeDuration mark the map dirty only on a real change. flush then asks the
 * owning RatingManager for a config fetch once and clears the flag. loadDurations swaps in a copy
 * of the init options without touching the flag.
 */
package rating;

import com.google.gson.JsonObject;
import com.google.gson.JsonElement;

/**
 * 事件注册表：管理事件的时长数据。
 * <p>
 * 写操作（setDuration/removeDuration）修改 store 并在数据变化时标记为脏，
 * flush 时若为脏则通知 RatingManager 重新拉取配置。
 */
public class EventRegistry {

    /**
     * The owner whose requestFetch is called by flush. RatingManager passes itself in its
     * constructor.
     */
    public RatingManager manager;

    public JsonObject store = new JsonObject();

    /**
     * Starts true, so the first flush requests a fetch even if nothing was changed.
     */
    public boolean dirty = true;

    public EventRegistry(RatingManager manager) {
        this.manager = manager;
    }

    /**
     * 数据有变动时通知 RatingManager 重新拉取配置。
     */
    public EventRegistry flush() {
        // The flag is cleared before the request. Repeated flushes without new changes send
        // nothing; requestFetch itself does nothing before init.
        if (dirty) {
            dirty = false;
            manager.requestFetch();
        }
        return this;
    }

    /**
     * 设置事件时长，duration 可为 null。
     */
    public EventRegistry setDuration(String eventCode, Long duration) {
        if (store.has(eventCode)) {
            JsonElement existing = store.get(eventCode);
            // Example: store {"a":5}. setDuration("a", 5L) and a repeated setDuration("b", null)
            // leave the flag alone, while setDuration("a", 7L) or setDuration("a", null) mark it
            // dirty.
            boolean unchanged = (!existing.isJsonNull() && duration != null && existing.getAsLong() == duration.longValue())
                    || (duration == null && existing.isJsonNull());
            if (unchanged) {
                return this;
            }
        }
        dirty = true;
        // A null Long is stored as a JSON null, not dropped, which is why the null case above
        // compares with isJsonNull.
        store.addProperty(eventCode, duration);
        return this;
    }

    /**
     * 删除指定事件数据。
     */
    public EventRegistry removeDuration(String eventCode) {
        if (store.has(eventCode)) {
            store.remove(eventCode);
            dirty = true;
        }
        return this;
    }

    /**
     * 用传入数据的副本替换当前时长数据。
     */
    public void loadDurations(JsonObject loaded) {
        if (loaded != null) {
            // The deep copy keeps later edits to the options object out of this store. A null
            // argument keeps the current store.
            store = loaded.deepCopy();
        }
    }
}
