// Stand-in for the Android data transport's retry Function
// (com.google.android.datatransport.runtime.retries.Function). The exception type is kept as the
// caller names it; apply declares none, as the caller's retry helper declares none.
package com.google.android.datatransport.runtime.retries;

public interface Function<TInput, TResult, TException extends Throwable> {
    TResult apply(TInput input);
}
