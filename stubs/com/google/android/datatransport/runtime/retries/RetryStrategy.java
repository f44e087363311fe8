// Stand-in for the Android data transport's RetryStrategy
// (com.google.android.datatransport.runtime.retries.RetryStrategy): only named as a parameter type
// by the app's retry helper, which follows redirects itself, so its shouldRetry is left out.
package com.google.android.datatransport.runtime.retries;

public interface RetryStrategy<TInput, TResult> {
}
