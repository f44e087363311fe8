// Stand-in for the Google Mobile Ads SDK's null check (internal name q).
package e.e.b.b.a;

public class q {

    public static <T> T i(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
