// Stand-in for Google Play services' SuccessContinuation (i_2.p, i_2.q): makes the next task from
// a successful task's result.
package e.e.b.b.m;

public interface SuccessContinuation<T, R> {
    i_2<R> then(T result) throws Exception;
}
