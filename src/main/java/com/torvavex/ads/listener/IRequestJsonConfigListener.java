/*
 * Gets the config server's reply text unparsed, or an error code and message.
 */
package com.torvavex.ads.listener;

/**
 * 配置请求回调
 */
public interface IRequestJsonConfigListener {
    void onSuccess(String json);

    void onFailure(int errCode, String errMessage);
}
