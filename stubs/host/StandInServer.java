// Stand-in for the two servers the app talks to and that can't be had here: the video site (the
// link check GETs the pasted link) and the app's API (ApiService: POST 1/fetch, GETs of media
// links), plus the rating report URL. One JDK HTTP server on 127.0.0.1 serving a folder of media:
//   GET  /<any link path>        -> 200 HTML page naming the link
//   POST .../1/fetch id=trending -> the list of the folder's videos (TrendVideoModel JSON)
//   POST .../1/fetch id=<id>     -> that video's info (TT_VideoModel JSON), or an "error" object
//   GET  /media/<file>           -> the file's bytes, with Content-Length
//   POST .../report              -> recorded in `received`
// A video <id> is the file <id>.mp4; <id>_hd.mp4, <id>.mp3 and <id>.jpg are its HD copy, sound and
// cover when present. Text comes from an optional sidecar: <id>.json (its keys, named as in the
// API answer, are added to the answer) or <id>.txt (line 1 the text, line 2 the author).
// Run: java host.StandInServer <folder> [port]   (port 0 or none: any free port; it is printed)
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
    /** Bodies of the POSTs to the report paths, oldest first. */
    public static final List<String> received = Collections.synchronizedList(new ArrayList<String>());

    private static HttpServer server;
    private static ExecutorService executor;
    private static File folder;
    private static int port;

    public static void main(String[] args) throws IOException {
        int chosen = start(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("StandInServer on http://127.0.0.1:" + chosen + "/ serving " + folder.getAbsolutePath());
    }

    /** Starts serving folder on port (0: any free one) and returns the port. */
    public static synchronized int start(File folder, int port) throws IOException {
        StandInServer.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", StandInServer::handle);
        server.start();
        StandInServer.port = server.getAddress().getPort();
        return StandInServer.port;
    }

    public static synchronized void stop() {
        server.stop(0);
        executor.shutdown();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("POST".equals(exchange.getRequestMethod())) {
                String body = new String(readAll(exchange.getRequestBody()), "UTF-8");
                if (path.endsWith("/1/fetch")) {
                    String id = form(body).get("id");
                    JsonElement answer = "trending".equals(id) ? trending() : videoInfo(id);
                    send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes("UTF-8"));
                } else if (path.endsWith("/report")) {
                    received.add(body);
                    send(exchange, 200, "text/plain; charset=utf-8", "OK".getBytes("UTF-8"));
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes("UTF-8"));
                }
            } else if (path.startsWith("/media/")) {
                File file = new File(folder, new File(path).getName());
                if (file.isFile()) {
                    exchange.getResponseHeaders().set("Content-Type", contentType(file.getName()));
                    exchange.sendResponseHeaders(200, file.length());
                    try (OutputStream out = exchange.getResponseBody()) {
                        Files.copy(file.toPath(), out);
                    }
                } else {
                    send(exchange, 404, "text/plain; charset=utf-8", "Not found".getBytes("UTF-8"));
                }
            } else {
                String link = "http://127.0.0.1:" + port + path;
                String page = "<!DOCTYPE html><html><head><title>" + link + "</title>"
                        + "<link rel=\"canonical\" href=\"" + link + "\"></head><body>" + link + "</body></html>";
                send(exchange, 200, "text/html; charset=utf-8", page.getBytes("UTF-8"));
            }
        } finally {
            exchange.close();
        }
    }

    /** One entry per video of the folder, ordered by name. */
    private static JsonArray trending() throws IOException {
        JsonArray list = new JsonArray();
        String[] names = folder.list();
        Arrays.sort(names);
        for (String name : names) {
            if (!name.endsWith(".mp4") || name.endsWith("_hd.mp4")) {
                continue;
            }
            JsonObject video = videoInfo(name.substring(0, name.length() - 4));
            JsonObject info = new JsonObject();
            copy(video, "text", info, "desc");
            copy(video, "author_nickname", info, "author_nickname");
            copy(video, "author_id", info, "author_id");
            copy(video, "author_unique_id", info, "author_unique_id");
            copy(video, "cover_link", info, "video_avatar");
            copy(video, "cover_link", info, "origin_cover");
            copy(video, "duration", info, "video_duration");
            copy(video, "aweme_link", info, "share_url");
            copy(video, "play_count", info, "play_count");
            copy(video, "like_count", info, "digg_count");
            copy(video, "comment_count", info, "comment_count");
            copy(video, "share_count", info, "share_count");
            copy(video, "music_link", info, "music_link");
            JsonObject entry = new JsonObject();
            copy(video, "itemId", entry, "aweme_id");
            copy(video, "aweme_link", entry, "aweme_link");
            copy(video, "no_watermark_link", entry, "no_watermark_link");
            copy(video, "music_link", entry, "music_link");
            entry.add("info", info);
            list.add(entry);
        }
        return list;
    }

    /** The answer for a video id. */
    private static JsonObject videoInfo(String id) throws IOException {
        JsonObject answer = new JsonObject();
        File video = new File(folder, id + ".mp4");
        if (!video.isFile()) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "Video " + id + " not found");
            error.addProperty("code", "404");
            answer.add("error", error);
            return answer;
        }
        String media = "http://127.0.0.1:" + port + "/media/";
        answer.addProperty("itemId", id);
        answer.addProperty("watermark_link", media + video.getName());
        answer.addProperty("no_watermark_link", media + video.getName());
        if (new File(folder, id + "_hd.mp4").isFile()) {
            answer.addProperty("no_watermark_link_hd", media + id + "_hd.mp4");
        }
        if (new File(folder, id + ".mp3").isFile()) {
            answer.addProperty("music_link", media + id + ".mp3");
        }
        if (new File(folder, id + ".jpg").isFile()) {
            answer.addProperty("cover_link", media + id + ".jpg");
        }
        String duration = seconds(video);
        if (duration != null) {
            answer.addProperty("duration", duration);
        }
        File json = new File(folder, id + ".json");
        File txt = new File(folder, id + ".txt");
        if (json.isFile()) {
            try (Reader reader = new InputStreamReader(Files.newInputStream(json.toPath()), "UTF-8")) {
                for (Map.Entry<String, JsonElement> field : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                    answer.add(field.getKey(), field.getValue());
                }
            }
        } else if (txt.isFile()) {
            List<String> lines = Files.readAllLines(txt.toPath());
            if (lines.size() > 0) {
                answer.addProperty("text", lines.get(0));
            }
            if (lines.size() > 1) {
                answer.addProperty("author_nickname", lines.get(1));
            }
        }
        if (!answer.has("aweme_link")) {
            // The video's page on the site, as a link the app accepts.
            String author = answer.has("author_unique_id") ? "@" + answer.get("author_unique_id").getAsString() + "/" : "";
            answer.addProperty("aweme_link", "http://127.0.0.1:" + port + "/www.tiktok.com/" + author + "video/" + id);
        }
        return answer;
    }

    /** The video's length in whole seconds, read with ffprobe; null when it can't be read. */
    private static String seconds(File video) {
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=noprint_wrappers=1:nokey=1", video.getAbsolutePath()).start();
            String out = new String(readAll(probe.getInputStream()), "UTF-8").trim();
            return probe.waitFor() == 0 ? String.valueOf(Math.round(Double.parseDouble(out))) : null;
        } catch (IOException | InterruptedException | NumberFormatException e) {
            return null;
        }
    }

    private static void copy(JsonObject from, String key, JsonObject to, String toKey) {
        if (from.has(key)) {
            to.add(toKey, from.get(key));
        }
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String contentType(String name) {
        if (name.endsWith(".mp4")) {
            return "video/mp4";
        } else if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        } else if (name.endsWith(".jpg")) {
            return "image/jpeg";
        }
        return "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
