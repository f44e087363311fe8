// Stand-in for the Google Mobile Ads SDK's AdError (internal name a): a = code, b = message.
package e.e.b.b.a;

public class a {

    public final int a;
    public final String b;

    public a(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
