package app.common;

import java.lang.reflect.Type;

import o9.e_2;
import o9.k_2;
import o9.t_2;

public class JsonHelper {

	public static e_2 gson;

	/**
	 * Any failure is printed and yields null. fromJsonType does not catch.
	 */
	public static <T> T fromJson(String json, Class<T> clazz) throws t_2 {
		try {
			return getGson().h(json, clazz);
		} catch (Exception e) {

			e.printStackTrace();
		}
		return null;
	}

	public static <T> T fromJsonType(String json, Type type) throws t_2 {
		return getGson().i(json, type);
	}

	/**
	 * Synchronized so concurrent first calls create only one instance.
	 */
	public static synchronized e_2 getGson() {

		if (gson == null) {
			gson = new e_2();
		}
		return gson;
	}

	public static k_2 toJsonTree(Object obj, Type type) {

		return getGson().y(obj, type);
	}

}
