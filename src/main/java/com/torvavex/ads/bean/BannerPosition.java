/*
 * Which edge of the screen a shown banner is aligned to.
 */
package com.torvavex.ads.bean;

/**
 * Banner位置
 */
public enum BannerPosition {
    TOP,
    BOTTOM
}
