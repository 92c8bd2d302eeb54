/*
 * Describes one JSON POST call and runs it synchronously with HttpURLConnection. Callers add typed
 * parameters, then RatingClient copies in the base URL, app id, secret, user agent and common
 * parameters. execute merges these through buildParams, which adds a timestamp, app id and
 * signature, and posts the body. The response is parsed into a type resolved from the listener's
 * class and sent to onSuccess or onError.
 */
package rating.client;

import android.util.Log;

import app.common.JsonHelper;
import app.common.TypeResolver;

import com.evrodor.rating.api.response.HError;
import com.evrodor.rating.api.response.JsonResponse;
import com.evrodor.rating.api.response.ResponseListener;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import rating.DebugFlags;

public class HttpRequest {
	private static final String LOG_TAG = "Rating-HttpRequest";
	public final String path;
	/**
	 * Holds only the request's own fields; buildParams deep-copies it, so the signed body never
	 * shares elements with it.
	 */
	public final JsonObject params;
	public String baseUrl;
	public ResponseListener listener;
	public String appId;
	public String secret;
	public JsonObject extraParams;
	public String userAgent;

	public HttpRequest(String path) {
		this.path = path;
		this.params = new JsonObject();
	}

	/**
	 * Only 200 through 299 count as success.
	 */
	public static boolean isSuccessCode(int code) {
		return code >= 200 && code < 300;
	}

	/**
	 * Reads to the end of the stream in 8192-byte chunks and leaves closing the stream to the
	 * caller.
	 */
	public static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		byte[] buf = new byte[8192];
		int len;
		while ((len = in.read(buf, 0, buf.length)) != -1) {
			out.write(buf, 0, len);
		}

		out.flush();
		return out.toByteArray();
	}

	/**
	 * A null value is skipped, so the key is absent rather than set to JSON null.
	 */
	public void addIntParam(String key, Integer val) {
		if (val == null) {
			return;
		}
		params.addProperty(key, val.intValue());
	}

	public void addLongParam(String key, Long val) {
		if (val == null) {
			return;
		}
		params.addProperty(key, val.longValue());
	}

	public void addObjectParam(String key, Object val) {
		if (val == null) return;
		params.add(key, JsonHelper.toJsonTree(val, val.getClass()));
	}

	/**
	 * Each resource is closed in its own try, so one failure does not stop the rest. Closing out
	 * also closes os, which makes the second close a repeat.
	 */
	public final void closeQuietly(BufferedOutputStream out
			, OutputStream os
			, InputStream in
			, HttpURLConnection connection) {
		try {
			if (out != null) {
				out.close();
			}
		} catch (Exception e) {
			Log.i(LOG_TAG, e.getMessage());
		}

		try {
			if (os != null) {
				os.close();
			}
		} catch (Exception e) {
			Log.i(LOG_TAG, e.getMessage());
		}

		try {
			if (in != null) {
				in.close();
			}
		} catch (Exception e) {
			Log.i(LOG_TAG, e.getMessage());
		}

		try {
			if (connection != null) {
				connection.disconnect();
			}
		} catch (Exception e) {
			Log.i(LOG_TAG, e.getMessage());
		}
	}

	/**
	 * Emits two characters per byte, e.g. 0x3f gives 3f and 0xa0 gives a0. The do-while runs
	 * exactly twice per byte.
	 */
	public final String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		for (byte b : data) {
			// high nibble first, then low nibble, as lowercase hex digits
			int b2 = (b >>> 4) & 0x0f;
			int i = 0;
			do {
				if (b2 >= 0 && b2 <= 9) {
					sb.append((char) (48 + b2));
				} else {
					sb.append((char) (97 + b2 - 10));
				}
				b2 = b & 0x0f;
			} while (i++ < 1);
		}
		return sb.toString();
	}

	/**
	 * Joins the arguments, so md5("a", "b") hashes "ab", and a null argument adds "null". The
	 * UTF-8 bytes are hashed and 32 lowercase hex characters are returned. If MD5 or UTF-8 is
	 * unavailable, the result is an empty string.
	 */
	public final String md5(String... strings) {
		StringBuilder combine = new StringBuilder();
		for (String str : strings) {
			combine.append(str);
		}

		try {
			byte[] bytes = combine.toString().getBytes("utf8");
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.update(bytes, 0, bytes.length);

			bytes = md.digest();
			return toHex(bytes);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Request keys are added after common ones, so they win on a clash, and timestamp and appId
	 * overwrite any same-named keys. The sign is computed before it is added, so it covers every
	 * other field. A null secret is appended as "null".
	 */
	public final JsonObject buildParams(JsonObject next) {
		JsonObject ps = new JsonObject();

		// common params
		if (extraParams != null) {
			Set<Map.Entry<String, JsonElement>> m = extraParams.entrySet();
			for (Map.Entry<String, JsonElement> e : m) {
				// Common values are added as shared element references, not copies.
				ps.add(e.getKey(), e.getValue());
			}
		}
		// request params
		if (next != null) {
			Set<Map.Entry<String, JsonElement>> m = next.deepCopy().entrySet();
			for (Map.Entry<String, JsonElement> e : m) {
				ps.add(e.getKey(), e.getValue());
			}
		}
		ps.addProperty("timestamp", System.currentTimeMillis());
		ps.addProperty("appId", appId);
		// the signature is the MD5 of the serialized params followed by the secret
		JsonObject pss = ps;
		String sign = md5(pss + secret);
		ps.addProperty("sign", sign);

		return ps;
	}

	/**
	 * Blocks the calling thread for up to the 30-second connect and read timeouts each.
	 */
	public void execute() {
		HttpURLConnection connection = null;
		BufferedOutputStream out = null;
		OutputStream os = null;
		InputStream in = null;
		try {
			URL url = new URL(baseUrl.concat(path));
			connection = (HttpURLConnection) url.openConnection();
			if (connection == null) {
				if (DebugFlags.enabled) {
					Log.i(LOG_TAG, String.format("can not connect %s, it shouldn't happen", url), null);
				}

				return;
			}
			// Redirects are not followed, so a 3xx response reaches the listener as error -1000
			// with its body.
			connection.setInstanceFollowRedirects(false);
			JsonObject ps = buildParams(params);
			String content = ps.toString();

			if (DebugFlags.enabled) {
				Log.i(LOG_TAG, String.format("请求参数: %s, path: %s ", content, url));
			}

			byte[] buf = content.getBytes("utf8");
			// The fixed length must be the UTF-8 byte count, not the character count: two CJK
			// characters are 6 bytes.
			connection.setFixedLengthStreamingMode(buf.length);
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			if (userAgent != null) {
				connection.setRequestProperty("userAgent", userAgent);
			}
			connection.setRequestProperty("Content-Type", "text/plain;charset=utf-8");
			connection.setConnectTimeout(30 * 1000);
			connection.setReadTimeout(30 * 1000);

			os = connection.getOutputStream();
			out = new BufferedOutputStream(os);
			out.write(buf);
			out.flush();

			int responseCode = connection.getResponseCode();
			// getInputStream throws FileNotFoundException for error statuses such as 404, so the
			// error stream is read instead. A null error stream gives an empty body.
			try {
				in = connection.getInputStream();
			} catch (FileNotFoundException fne) {
				in = connection.getErrorStream();
			}
			byte[] body = in == null ? new byte[0] : readAll(in);
			if (in != null) {
				in.close();
			}
			in = null;

			String response = new String(body, "UTF-8");

			if (DebugFlags.enabled) {
				Log.i(LOG_TAG, String.format(Locale.CHINA, "返回结果: code %s : %s，path: %s", responseCode, response, url));
			}

			if (listener != null) {
				if (isSuccessCode(responseCode)) {
					// A 2xx body that parses to null yields error -1002. A parsed response that
					// reports failure passes its own code and message to onError.
					Type t = TypeResolver.getCachedType(listener.getClass());
					JsonResponse r = (JsonResponse) JsonHelper.fromJsonType(response, t);
					if (r == null) {
						listener.onError(new HError("-1002", "系统异常,请稍候重试"));
					} else if (r.isSuccessful()) {
						listener.onSuccess(r);
					} else {
						listener.onError(new HError(r.code, r.errorMsg));
					}
				} else {
					listener.onError(new HError("-1000", response));
				}
			}
		} catch (IOException e) {
			Log.i(LOG_TAG, String.valueOf(e.getMessage()));
			if (listener != null) {
				listener.onError(new HError("-1002", "系统异常,请稍候重试"));
			}
		} finally {
			closeQuietly(out, os, in, connection);
		}
		return;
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

	public void setExtraParams(JsonObject extraParams) {
		this.extraParams = extraParams;
	}

	public void setListener(ResponseListener listener) {
		this.listener = listener;
	}

	public void setUserAgent(String userAgent) {
		this.userAgent = userAgent;
	}
}
