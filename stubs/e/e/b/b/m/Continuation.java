// Stand-in for Google Play services' Continuation (as taken by continueWithTask, i_2.i): makes the
// next task from a finished one.
package e.e.b.b.m;

public interface Continuation<T, R> {
    i_2<R> then(i_2<T> task) throws Exception;
}
