/*
 * Shares one lazily created Gson instance for parsing JSON and building JSON trees.
 */
package app.common;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

public class JsonHelper {

	public static Gson gson;

	/**
	 * Any exception is printed and null returned, whereas fromJsonType lets parse errors reach the
	 * caller.
	 */
	public static <T> T fromJson(String json, Class<T> clazz) throws JsonSyntaxException {
		try {
			return getGson().fromJson(json, clazz);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return null;
	}

	public static <T> T fromJsonType(String json, Type type) throws JsonSyntaxException {
		return getGson().fromJson(json, type);
	}

	/**
	 * Synchronized so that concurrent first calls create only one Gson.
	 */
	public static synchronized Gson getGson() {

		if (gson == null) {
			gson = new Gson();
		}
		return gson;
	}

	public static JsonElement toJsonTree(Object obj, Type type) {

		return getGson().toJsonTree(obj, type);
	}

}
