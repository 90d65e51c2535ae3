/*
 * Outcome of one post: the reply body, or a code with a message.
 */
package com.torvavex.ads.net;

/**
 * HttpPoster的请求结果
 */
public interface HttpCallback {
    void onSuccess(String response);

    void onFailure(int code, String message);
}
