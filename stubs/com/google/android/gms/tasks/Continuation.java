// Stand-in for Google Play services' Continuation (as taken by Task.continueWithTask): makes the
// next result from a finished task.
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
