// Stand-in for the Android data transport's retry Function (internal name b_2): a = apply. The
// exception type is kept as the caller names it; a declares none, as the caller's retry helper
// declares none.
package e.e.b.a.i;

public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input);
}
