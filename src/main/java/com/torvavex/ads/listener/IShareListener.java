package com.torvavex.ads.listener;

/**
 * 分享回调
 */
public interface IShareListener {
}
