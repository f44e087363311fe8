// Stand-in for Google Play services' SuccessContinuation (as taken by Task.onSuccessTask): makes
// the next task from a successful task's result.
package com.google.android.gms.tasks;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
