/*
 * Static helpers for HTTP caching and parsing, Android logging, argument checks and image header
 * probing. The log helpers all share buildLogTag, so every tag gets the same prefix and length
 * limit, and executeWithRedirects reports each redirect through logDebug. For images,
 * getImageOrientation and getImageType mark the stream once and hand a reader callback to
 * parseWithParsers or getFirstKnownType, which try each parser in list order and stop at the first
 * known answer.
 */
package app.bottomsheet;

import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.android.volley.Cache;
import com.android.volley.VolleyLog;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import e.c.a.m.i_2;
import e.c.a.m.j_2;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public final class CommonUtils {
    /**
     * A null entry gives an immutable empty map; otherwise a new mutable map holds zero, one or
     * two conditional-request headers.
     */
    public static Map<String, String> getCacheHeaders(Cache.Entry entry) {
        if(entry == null) {
            return Collections.emptyMap();
        } else {
            Map<String, String> headers = new HashMap<>();
            String etag = entry.etag;
            // Without an etag, no If-None-Match header is sent.
            if(etag != null) {
                headers.put("If-None-Match", etag);
            }

            long serverDate = entry.serverDate;
            // A serverDate of zero or below counts as unknown, so If-Modified-Since is left out.
            if(serverDate > 0L) {
                // US locale keeps day and month names in English on any device; a new formatter
                // per call avoids sharing the non-thread-safe SimpleDateFormat.
                SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                headers.put("If-Modified-Since", dateFormat.format(new Date(serverDate)));
            }

            return headers;
        }
    }

    // Log tags are cut to 23 characters before Android O.
    public static String buildLogTag(String tag) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return "TRuntime." + tag;
        } else {
            String newTag = "TRuntime." + tag;
            // Example: tag "CctTransportBackend" gives the 28-character
            // "TRuntime.CctTransportBackend", cut to "TRuntime.CctTransportBa".
            return newTag.length() > 23 ? newTag.substring(0, 23) : newTag;
        }
    }

    public static void checkArgument(boolean condition, String message) {
        if(!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void logDebug(String tag, String message, Object value) {
        String loggerTag = buildLogTag(tag);
        // The message is formatted only when the DEBUG level is enabled.
        if(Log.isLoggable(loggerTag, Log.DEBUG)) {
            // Wrapping value in a one-element array keeps an array value as a single format
            // argument instead of spreading it.
            String text = String.format(message, new Object[]{value});
            Log.d(loggerTag, text);
        }

    }

    public static void logDebugArgs(final String tag, final String message, final Object ... value) {
        final String loggerTag = buildLogTag(tag);
        if(Log.isLoggable(loggerTag, Log.DEBUG)) {
            // The varargs go to String.format unchanged, so their count must match the
            // placeholders in message.
            String text = String.format(message, value);
            Log.d(loggerTag, text);
        }

    }

    public static void logError(String tag, String message, Throwable err) {
        String loggerTag = buildLogTag(tag);
        if(Log.isLoggable(loggerTag, Log.ERROR)) {
            // The throwable goes to Log.e as is, so its stack trace is logged and message is not
            // formatted.
            Log.e(loggerTag, message, err);
        }

    }

    public static void logInfo(String tag, String message, Object value) {
        String loggerTag = buildLogTag(tag);
        if(Log.isLoggable(loggerTag, Log.INFO)) {
            String text = String.format(message, new Object[]{value});
            Log.i(loggerTag, text);
        }

    }

    public static boolean isEmpty(CharSequence sequence) {
        return sequence == null || sequence.length() == 0;
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return (uri != null) && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isValidSize(final int width, final int height) {
        // Integer.MIN_VALUE in either dimension fails, as does a width above 512 or a height above
        // 384; zero and other negative values pass.
        return  width != Integer.MIN_VALUE &&  height != Integer.MIN_VALUE &&  width <= 512 &&  height <= 384;
    }

    /**
     * Example: "text/html; charset=UTF-8" splits into "text/html" and " charset=UTF-8"; the second
     * part trims and splits into "charset" and "UTF-8", giving "UTF-8". The first part is skipped,
     * the key match is case-sensitive and the first charset wins; null headers, no Content-Type or
     * no charset give ISO-8859-1.
     */
    public static String parseCharset(Map<String, String> headers) {
        String defaultCharset = "ISO-8859-1";
        if(headers != null) {
            String contentType = headers.get("Content-Type");
            if(contentType != null) {
                String[] parts = contentType.split(";", 0);

                for(int i = 1; i < parts.length; ++i) {
                    String[] pair = parts[i].trim().split("=", 0);
                    if(pair.length == 2 && pair[0].equals("charset")) {
                        return pair[1];
                    }
                }
            }
        }

        return defaultCharset;
    }

    public static long parseHttpDate(String dateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return format.parse(dateStr).getTime();
        } catch (ParseException e) {
            // Any unparsable string returns 0; "0" and "-1" are only logged at debug level through
            // VolleyLog, while other values are logged as errors.
            if(!"0".equals(dateStr) && !"-1".equals(dateStr)) {
                Log.e("Volley", String.format(Locale.US, "Unable to parse dateStr: %s, falling back to 0", dateStr), e);
            } else {
                VolleyLog.d("Unable to parse dateStr: %s, falling back to 0", dateStr);
            }

            return 0L;
        }
    }

    /**
     * string1 must be as long as string2 or one character longer, otherwise
     * IllegalArgumentException. Example: "ace" and "bd" give "abcde", with string1's extra last
     * character appended alone.
     */
    public static String interleave(String string1, final String string2) {
        final int lengthDiff = string1.length() - string2.length();
        if(lengthDiff >= 0 && lengthDiff <= 1) {
            final StringBuilder builder = new StringBuilder(string1.length() + string2.length());
            int i = 0;

            while(i < string1.length()) {
                builder.append(string1.charAt(i));
                if(string2.length() > i) {
                    builder.append(string2.charAt(i));
                }
                i++;
            }
            return builder.toString();
        } else {
            throw new IllegalArgumentException("Invalid input received");
        }
    }

    // Repeats the request while the response points to a redirect, at most maxRedirects times.
    public static <TInput, TResult, TException extends Throwable> TResult executeWithRedirects(int maxRedirects, TInput input, final Function<TInput, TResult, TException> function, final RetryStrategy<TInput, TResult> retryStrategy) {
        // Below 1, the function runs once and its result is returned without looking for a
        // redirect.
        if(maxRedirects < 1) {
            return function.apply(input);
        }
        TResult result;
        // Example with maxRedirects 3: each result with a redirect URL builds a new input, and the
        // counter drops to 2, 1 and then 0, which ends the loop; at most three calls are made and
        // the last result is returned even if it points to a further redirect.
        do {
            result = function.apply(input);
            // Input and result are cast to these concrete types on every pass, so other types fail
            // with ClassCastException after the first call.
            e.e.b.a.i.d_2.a request = (e.e.b.a.i.d_2.a) input;
            e.e.b.a.i.d_2.b_2 response = (e.e.b.a.i.d_2.b_2) result;
            URL redirect = response.b;
            if (redirect != null) {
                logDebug("CctTransportBackend", "Following redirect to: %s", redirect);
                input = (TInput) new e.e.b.a.i.d_2.a(response.b, request.b, request.c);
            } else {
                input = null;
            }
        } while (input != null && --maxRedirects >= 1);

        return result;
    }

    public static int getImageOrientation(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool byteArrayPool) throws IOException {
        // A null stream returns -1, the same value as when no parser finds an orientation.
        if(stream == null) {
           return -1;
        }
        else {
            // Reset must work after each parser, so a stream without mark support is wrapped in a
            // pooled buffered stream.
            if(!stream.markSupported()) {
                stream = new RecyclableBufferedInputStream(stream, byteArrayPool);
            }
            // Each parser reads the header and rewinds to this mark.
            stream.mark(5242880);
            final InputStream markedStream = stream;
            return parseWithParsers(parsers, new i_2() {
                @Override
                public int a(ImageHeaderParser parser) throws IOException {
                    int orientation;
                    try {
                        orientation = parser.getOrientation(markedStream, byteArrayPool);
                    } finally {
                        // Resetting in finally rewinds the stream for the next parser even when
                        // this one throws.
                        markedStream.reset();
                    }

                    return orientation;
                }
            });
        }
    }

    public static int parseWithParsers(List<ImageHeaderParser> parsers, i_2 reader) throws IOException {
        // Parsers are tried in list order and the first result other than -1 wins; an empty list
        // gives -1 and an IOException stops the search.
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            final int orientation = reader.a(parsers.get(i));
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    public static ImageHeaderParser.ImageType getImageType(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool byteArrayPool) throws IOException {
        InputStream is = stream;
        // A null stream returns UNKNOWN without consulting any parser.
        if(stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if(!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // Each parser reads the header and rewinds to this mark.
            is.mark(5242880);
            final InputStream markedStream = is;
            return getFirstKnownType(parsers, new j_2() {
                @Override
                public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                    ImageHeaderParser.ImageType type;
                    try {
                        type = parser.getType(markedStream);
                    } finally {
                        // Resetting in finally rewinds the stream for the next parser even when
                        // this one throws.
                        markedStream.reset();
                    }

                    return type;
                }
            });
        }
    }

    public static ImageHeaderParser.ImageType getFirstKnownType(List<ImageHeaderParser> parsers, j_2 reader) throws IOException {
        // The first type other than UNKNOWN wins; an empty list or all-UNKNOWN answers give
        // UNKNOWN, and an IOException stops the search.
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            final ImageHeaderParser.ImageType type = reader.a(parsers.get(i));
            if ((type != ImageHeaderParser.ImageType.UNKNOWN)) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static final boolean isAtLeastSdk(int sdkInt) {
        // Compares against the SDK level of the device the app is running on, not the level it was
        // built for.
        return Build.VERSION.SDK_INT >= sdkInt;
    }

}
