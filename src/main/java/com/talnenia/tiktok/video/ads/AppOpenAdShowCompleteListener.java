/*
 * A concrete OnShowAdCompleteListener; that interface declares no methods to implement.
 */
package com.talnenia.tiktok.video.ads;

public class AppOpenAdShowCompleteListener implements OnShowAdCompleteListener {
}
