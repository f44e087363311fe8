// Stand-in for Google Play services' Task: a task that is complete when made, holding either its
// result or the exception it failed with. A listener added to it is called at once, and each
// continuation runs at once on the calling thread, whatever executor is named.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    /** A successful task when exception is null, else a failed one. */
    public Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public TResult getResult() {
        // A failed task gives null here, whereas the library's getResult throws
        // RuntimeExecutionException holding the failure.
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }

    public <R> Task<R> continueWithTask(Executor executor, Continuation<TResult, Task<R>> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception ex) {
            return new Task<>(null, ex);
        }
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<? super TResult, R> continuation) {
        if (!isSuccessful()) {
            return new Task<>(null, getException());
        }
        try {
            return continuation.then(getResult());
        } catch (Exception ex) {
            return new Task<>(null, ex);
        }
    }

    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<? super TResult, R> continuation) {
        return onSuccessTask(continuation);
    }
}
