/*
 * A marker type with no methods, implemented by AppOpenAdShowCompleteListener.
 */
package com.talnenia.tiktok.video.ads;

public interface OnShowAdCompleteListener {
}
