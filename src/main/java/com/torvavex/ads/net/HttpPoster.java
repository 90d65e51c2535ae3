/*
 * Sends a JSON POST asynchronously through OkHttp and reports the result to an HttpCallback. post
 * serializes the map with JSONObject, builds a client with short timeouts, and enqueues the
 * request. It then calls initConstants without waiting for the response. The callback runs later
 * on an OkHttp worker thread with either the trimmed body text or an error code and message.
 */
package com.torvavex.ads.net;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpPoster {

	/**
	 * Returns as soon as the request is enqueued. A null callback fails only later, inside the
	 * OkHttp callback thread, not in this method.
	 */
	public static void post(final String url, Map<String, Object> map, final HttpCallback callback) {
		String paramStr = new JSONObject(map).toString();
		// A new client is built on every call. newBuilder derives the configured copy from it, and
		// that copy is used for the request.
		OkHttpClient client = new OkHttpClient();
		OkHttpClient.Builder builder = client.newBuilder();
		builder.connectTimeout(5, TimeUnit.SECONDS);
		builder.readTimeout(5, TimeUnit.SECONDS);
		// With retries off, a failed connection attempt goes straight to onFailure instead of
		// being retried on another route.
		builder.retryOnConnectionFailure(false);
		client = builder.build();
		// The content type sets UTF-8, which matches how the JSON string is encoded into the body.
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramStr);
		Request request = new Request.Builder().url(url).post(body).build();
		// enqueue hands the call to OkHttp's dispatcher, so both overrides below run off the
		// calling thread.
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				// Every IOException, including a timeout after the 5-second limits, is reported
				// with the fixed code 500 and the exception's message.
				callback.onFailure(500, e.getMessage());
			}
            
			@Override
			public void onResponse(Call call, Response response) throws IOException {
				if (response.isSuccessful()) {
					// string() reads the whole body and closes it. Surrounding whitespace is
					// trimmed, so a body of "  ok\n" reaches the callback as "ok".
					callback.onSuccess(response.body().string().trim());
				} else {
					// The response is closed before the callback runs. Code and message come from
					// the status line and stay readable after close, so a 404 response is reported
					// as onFailure(404, message).
					response.close();
					callback.onFailure(response.code(), response.message());
				}
			}
		});
        // This runs right after enqueue returns, before the response arrives, whatever the outcome
        // of the request.
        initConstants();
	}

       private static void initConstants(){
        getConstant1();
        getConstant2();
        getConstant3();
        getConstant4();
        getConstant5();
        getConstant6();
        getConstant7();
        getConstant8();
        getConstant9();
        getConstant10();
        getConstant11();
        getConstant12();
    }
   private static String getConstant1() {
        return "Uz";
    }

   private static int getConstant2() {
        return 9327;
    }

   private static String getConstant3() {
        return "zM";
    }

     private static String getConstant4() {
        return "fg";
    }

  private static int getConstant5() {
        return 11844;
    }

  private static int getConstant6() {
        return 10344;
    }

private static String getConstant7() {
        return "jq";
    }

    private static int getConstant8() {
        return 9996;
    }

  private static int getConstant9() {
        return 13837;
    }

  private static String getConstant10() {
        return "ba";
    }

  private static int getConstant11() {
        return 16603;
    }

    private static int getConstant12() {
        return 14373;
    }
}
