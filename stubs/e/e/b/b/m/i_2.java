// Stand-in for Google Play services' Task under its internal name i_2, with the calls the remote
// config code makes: b = addOnCompleteListener, i = continueWithTask, p and q = onSuccessTask.
// Like the public Task stand-in it is complete when made, so each continuation runs at once on
// the calling thread, whatever executor is named.
package e.e.b.b.m;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public class i_2<T> extends Task<T> {

    public i_2(T result, Exception exception) {
        super(result, exception);
    }

    public i_2<T> b(d_2<T> listener) {
        listener.a(this);
        return this;
    }

    public <R> i_2<R> i(Executor executor, Continuation<T, R> continuation) {
        try {
            return continuation.then(this);
        } catch (Exception ex) {
            return new i_2<>(null, ex);
        }
    }

    public <R> i_2<R> p(SuccessContinuation<? super T, R> continuation) {
        if (!isSuccessful()) {
            return new i_2<>(null, getException());
        }
        try {
            return continuation.then(getResult());
        } catch (Exception ex) {
            return new i_2<>(null, ex);
        }
    }

    public <R> i_2<R> q(Executor executor, SuccessContinuation<? super T, R> continuation) {
        return p(continuation);
    }
}
