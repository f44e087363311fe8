// Stand-in for the Android data transport's CCT backend request and response types (internal
// names d_2.a HttpRequest: a url, b body, c api key; d_2.b_2 HttpResponse: b redirect url).
package e.e.b.a.i;

import java.net.URL;

public final class d_2 {

    private d_2() {
    }

    public static final class a {
        public final URL a;
        public final Object b;
        public final String c;

        public a(URL url, Object body, String apiKey) {
            this.a = url;
            this.b = body;
            this.c = apiKey;
        }
    }

    public static final class b_2 {
        public final URL b;

        public b_2(URL redirectUrl) {
            this.b = redirectUrl;
        }
    }
}
