package com.torvavex.ads.bytedance.base;

/**
 * 游戏平台基类
 */
public abstract class GameBase {
}
