// Stand-in for the Android data transport's RetryStrategy (internal name a): only named as a
// parameter type by the app's retry helper, which follows redirects itself.
package e.e.b.a.j.b0;

public interface a<TInput, TResult> {
}
