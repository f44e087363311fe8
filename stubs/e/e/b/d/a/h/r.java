// Stand-in for Play Core's task implementation (internal name r): a task that has succeeded when
// made. b adds a success listener, run through the given executor; a adds a failure listener,
// which is never called as the task never fails.
package e.e.b.d.a.h;

import java.util.concurrent.Executor;

public class r<T> extends d_2<T> {

    private final T result;

    public r(T result) {
        this.result = result;
    }

    @Override
    public T c() {
        return result;
    }

    public void b(Executor executor, final b_2<? super T> listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                listener.a(result);
            }
        });
    }

    public void a(Executor executor, a listener) {
    }
}
