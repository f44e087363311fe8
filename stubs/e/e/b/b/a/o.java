// Stand-in for the Google Mobile Ads SDK's LoadAdError (internal name o).
package e.e.b.b.a;

public class o extends a {

    /** The error every load gets here: code 3, no fill. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public o(int code, String message) {
        super(code, message);
    }
}
