// Stand-in for Google Play services' Tasks: call runs the callable at once on this thread (see
// Task) and gives its outcome as a task; forResult gives a task with that result.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {

    public static <TResult> Task<TResult> call(Executor executor, Callable<TResult> callable) {
        try {
            return new Task<>(callable.call(), null);
        } catch (Exception ex) {
            return new Task<>(null, ex);
        }
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Task<>(result, null);
    }
}
