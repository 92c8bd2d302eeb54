/*
 * Carries the message detail screen's five navigation arguments and converts them to and from a
 * Bundle keyed by the property names. toBundle writes every field, while fromBundle requires type,
 * id and title and falls back to true and 0 for ismessage and objectType. equals, hashCode and
 * toString all cover the same five fields, so instances built from equal values compare and hash
 * as equal.
 */
package app.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * 消息详情
 *
 * @constructor 消息详情参数
 * @param type 消息详情类型
 * @param id 消息详情id
 * @param title 消息详情标题
 * @param ismessage 是否是消息详情
 * @param objectType 消息详情对象类型
 */
class MessageDetailArgs(
    val type: Int,
    val id: String,
    val title: String,
    val ismessage: Boolean = true,
    val objectType: Int=0,
) : NavArgs {
    /**
     * Writes all five fields, defaults included, so passing the result to fromBundle gives back an
     * equal instance.
     */
    public fun toBundle(): Bundle {
        val _result: Bundle = Bundle()
        _result.putInt("type", this.type)
        _result.putString("id", this.id)
        _result.putString("title", this.title)
        _result.putBoolean("ismessage", this.ismessage)
        _result.putInt("objectType", this.objectType)
        return _result
    }

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MessageDetailArgs) return false
        if (this.type != other.type) return false
        if (this.id != other.id) return false
        if (this.title != other.title) return false
        if (this.ismessage != other.ismessage) return false
        if (this.objectType != other.objectType) return false
        return true
    }

    /**
     * Combines the same fields that equals checks, using a multiplier of 31, so equal arguments
     * always hash equal; ismessage adds 1 or 0.
     */
    override fun hashCode(): Int {
        var result: Int = type.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (if (ismessage) 1 else 0)
        result = 31 * result + objectType.hashCode()
        return result
    }

    override fun toString(): String {
        return ("MessageDetailFragmentArgs(" + "type=" + this.type + ", " + "id=" + this.id +
                ", " + "title=" + this.title + ", " + "ismessage=" + this.ismessage +
                ", " + "objectType=" + this.objectType + ")")
    }

    companion object {
        /**
         * 从bundle转换消息详情参数
         * @param bundle bundle
         * @return 消息详情参数
         */
        @JvmStatic
        public fun fromBundle(bundle: Bundle): MessageDetailArgs {
            bundle.classLoader = MessageDetailArgs::class.java.getClassLoader()
            var type: Int = 0
            // type is required: a missing key throws IllegalArgumentException instead of silently
            // keeping the initial 0.
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type")
            } else {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            var id: String?
            if (bundle.containsKey("id")) {
                // A key that is present but holds null also throws, because the property is
                // non-null; getString returns null as well for a non-String value under this key.
                id = bundle.getString("id")
                if (id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            var title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // Optional keys keep the constructor's defaults; e.g. a bundle with only type, id and
            // title yields ismessage true and objectType 0.
            var ismessage: Boolean = true
            if (bundle.containsKey("ismessage")) {
                ismessage = bundle.getBoolean("ismessage")
            }
            var objectType: Int = 0
            if (bundle.containsKey("objectType")) {
                objectType = bundle.getInt("objectType")
            }
            return MessageDetailArgs(type, id, title, ismessage,objectType)
        }
    }
}
