/*
 * Holds process-wide request settings in a single instance and copies them onto each HttpRequest
 * just before running it synchronously in send. A request uses whatever settings are current when
 * it is sent.
 */
package rating.client;

import com.google.gson.JsonObject;

public class RatingClient {
	/**
	 * INSTANCE is created when getInstance is first called, and JVM class initialisation creates
	 * it only once, even with concurrent callers.
	 */
	public static class Holder2 {
		public static final RatingClient INSTANCE = new RatingClient();

		public static RatingClient get() {
			return INSTANCE;
		}
	}

	public String baseUrl;
	public String appId;
	public String secret;
	public JsonObject params;
	public String userAgent;

	public static RatingClient getInstance() {
		return Holder2.get();
	}

	public void send(HttpRequest request) {
		request.setAppId(appId);
		request.setSecret(secret);
		request.setBaseUrl(baseUrl);
		request.setUserAgent(userAgent);
		request.setExtraParams(params);

		request.execute();
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setSecret(String secret) {
		this.secret = secret;
	}

	public void setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	/**
	 * A null argument keeps the previous params. Otherwise a deep copy is stored, so later edits
	 * to the caller's object are not seen. Every request then receives this same stored object.
	 */
	public void setCommonParams(JsonObject params) {
		if (params != null) {
			this.params = params.deepCopy();
		}
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
