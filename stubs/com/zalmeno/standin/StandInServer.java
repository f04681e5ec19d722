/*
 * Stands in for the app's outside servers: the account service (login.php, api/v0/edit-account.php,
 * api/v0/organisation.php, api/register, api/reset), the result submission service
 * (api/v0/submit-result.php and the certificates it links to), the video service (H2bSafer update
 * lists, getYouTubeLinkSchool.php, thumbnails), YouTube's oEmbed, the RSS feeds (news and alerts,
 * with their articles) and the Safety Centre site.
 * One JDK HttpServer answers by request path alone (the Host header is ignored), working from the
 * files in stubs/server-data/ (property stubs.serverData) and the hmac_secret in the store shared with
 * the Firebase stand-ins (stubs/store/database.json, property stubs.store). Registrations, edits and
 * submissions are kept in memory for the server's lifetime; it writes no file.
 */
package com.zalmeno.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {

    private final File dataDir = new File(System.getProperty("stubs.serverData", "stubs/server-data"));
    private final File storeDir = new File(System.getProperty("stubs.store", "stubs/store"));
    private final String hmacSecret;
    private final JsonObject accounts, videos, feeds;
    private final List<JsonObject> certificates = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;

    /** Starts a server on the loopback interface; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    /** From the command line: the port (default 8089) as the only argument. */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in server at " + server.getBaseUrl()
                + " (run the app with -Ddigitallicence.baseUrl=" + server.getBaseUrl() + ")");
        Thread.currentThread().join();
    }

    private StandInServer(int port) throws IOException {
        hmacSecret = readJson(new File(storeDir, "database.json")).get("hmac_secret").getAsString();
        accounts = readJson(new File(dataDir, "accounts.json"));
        videos = readJson(new File(dataDir, "videos.json"));
        feeds = readJson(new File(dataDir, "feeds.json"));
        // the results in the data get certificates like those submitted later
        for (JsonElement user : accounts.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            if (!u.has("groups")) u.add("groups", new JsonArray());
            if (!u.has("submissions")) u.add("submissions", new JsonArray());
            for (JsonElement s : u.getAsJsonArray("submissions")) {
                JsonObject result = s.getAsJsonObject();
                result.addProperty("username", str(u, "username"));
                result.addProperty("organisation", str(u, "organisation"));
                result.addProperty("role", str(u, "role"));
                record(result);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://localhost:" + http.getAddress().getPort() + "/";
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The address to give the app's base-URL setting, ending in "/". */
    public String getBaseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply(int status, String type, String body) {
            this(status, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            // NewsTask appends "/" to a feed URL, and the alert feeds end in "/"
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            Map<String, String> params = params(exchange);
            synchronized (this) {
                reply = route(exchange.getRequestMethod(), path, params);
            }
        } catch (RuntimeException e) {
            reply = error(400, "Bad request: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Reply route(String method, String path, Map<String, String> p) throws IOException {
        switch (method + " " + path) {
            case "POST /login.php": return login(p);
            case "POST /api/v0/edit-account.php": return editAccount(p);
            case "GET /api/v0/organisation.php": return organisation(p.get("code"));
            case "POST /api/register": return register(p);
            case "POST /api/reset": return reset(p);
            case "POST /api/v0/submit-result.php": return submit(p);
            case "POST /getYouTubeLinkSchool.php": return schoolVideo(p.get("moduleID"));
            case "GET /oembed": case "POST /oembed": return oembed(p.get("url"));
            case "GET /": return new Reply(200, "text/html", read(new File(dataDir, "safety-centre.html")));
            default: break;
        }
        if (!method.equals("GET")) return error(404, "Not found");
        if (feeds.has(path)) return rss(feeds.getAsJsonObject(path));
        if (videos.getAsJsonObject("updates").has(path.substring(1))) return updates(path.substring(1));
        Matcher m = Pattern.compile("/certificates/(\\d+)\\.html").matcher(path);
        if (m.matches() && Integer.parseInt(m.group(1)) < certificates.size()) {
            return certificate(certificates.get(Integer.parseInt(m.group(1))));
        }
        m = Pattern.compile("/thumbnails/(.+)\\.png").matcher(path);
        if (m.matches() && video(m.group(1)) != null) {
            // Every known video gets the same thumbnail.png, where YouTube's oEmbed points at each
            // video's own thumbnail image.
            return new Reply(200, "image/png", Files.readAllBytes(new File(dataDir, "thumbnail.png").toPath()));
        }
        for (Map.Entry<String, JsonElement> feed : feeds.entrySet()) {
            for (JsonElement item : feed.getValue().getAsJsonObject().getAsJsonArray("items")) {
                if (path.equals(str(item.getAsJsonObject(), "path"))) return article(item.getAsJsonObject());
            }
        }
        return error(404, "Not found");
    }

    // ---- account service

    private Reply login(Map<String, String> p) {
        String username = p.getOrDefault("username", ""), password = p.getOrDefault("password", "");
        String org = p.getOrDefault("organisationCode", "");
        if (!signed(p, org + "-" + username + ":" + password)) return error(200, "Invalid request signature");
        JsonObject user = user(org, username);
        if (user == null || !str(user, "password").equals(password)) return error(200, "Wrong username or password");
        JsonObject out = new JsonObject();
        if (user.get("status").getAsInt() != 1) {
            out.addProperty("status", user.get("status").getAsInt());
            out.addProperty("message", "This account has not been approved yet");
            return json(200, out);
        }
        JsonObject organisation = org(str(user, "organisation"));
        String orgCode = str(organisation, "code");
        out.addProperty("username", orgCode + "-" + str(user, "username"));
        out.addProperty("name", str(user, "name"));
        out.addProperty("role", str(user, "role"));
        JsonObject orgOut = new JsonObject();
        orgOut.addProperty("name", str(organisation, "name"));
        orgOut.addProperty("code", orgCode);
        out.add("organisation", orgOut);
        out.addProperty("email", str(user, "email"));
        JsonArray groups = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("groups")) {
            JsonObject group = byId(organisation.getAsJsonArray("groups"), id.getAsString()), g = new JsonObject();
            g.addProperty("id", Integer.parseInt(str(group, "id")));
            g.addProperty("name", str(group, "name"));
            g.addProperty("organisation_code", orgCode);
            groups.add(g);
        }
        out.add("groups", groups);
        JsonArray courses = new JsonArray();
        for (JsonElement c : accounts.getAsJsonArray("courses")) {
            JsonObject course = c.getAsJsonObject();
            if (!str(course, "organisation").equals(orgCode)) continue;
            JsonArray modules = new JsonArray();
            for (JsonElement m : course.getAsJsonArray("modules")) {
                JsonObject module = m.getAsJsonObject();
                if (!str(module, "role").equals(str(user, "role"))) continue;
                JsonObject mod = new JsonObject();
                mod.addProperty("code", str(module, "code"));
                mod.addProperty("passcode", str(module, "passcode"));
                JsonArray submissions = new JsonArray();
                for (JsonElement s : user.getAsJsonArray("submissions")) {
                    JsonObject result = s.getAsJsonObject();
                    if (!str(result, "course").equals(str(course, "code")) || !str(result, "module").equals(str(module, "code"))) continue;
                    JsonObject sub = new JsonObject();
                    sub.addProperty("certificate_url", certificateUrl(result));
                    sub.addProperty("submit_time", str(result, "date"));
                    sub.addProperty("score", str(result, "score"));
                    sub.addProperty("submitted_name", str(result, "name"));
                    sub.addProperty("role_name", str(result, "role"));
                    submissions.add(sub);
                }
                mod.add("submissions", submissions);
                modules.add(mod);
            }
            if (modules.size() == 0) continue;
            JsonObject courseOut = new JsonObject();
            courseOut.addProperty("code", str(course, "code"));
            courseOut.addProperty("name", str(course, "name"));
            courseOut.add("modules", modules);
            courses.add(courseOut);
        }
        out.add("courses", courses);
        return json(200, out);
    }

    private Reply editAccount(Map<String, String> p) {
        String username = p.get("username"), org = p.get("organisation_code"), email = p.get("email");
        String name = p.getOrDefault("name", ""), newUsername = p.getOrDefault("new_username", "");
        if (username == null || org == null || email == null) return error(400, "Missing field");
        String message = username + ":" + org + (name.isEmpty() ? "" : ":" + name)
                + (newUsername.isEmpty() ? "" : ":" + newUsername) + ":" + email;
        if (!signed(p, message)) return error(403, "Invalid request signature");
        JsonObject user = user(org, username);
        if (user == null) return error(404, "Unknown user");
        if (!newUsername.isEmpty()) {
            if (user(org, newUsername) != null) return error(409, "Username taken");
            user.addProperty("username", newUsername);
        }
        if (!name.isEmpty()) user.addProperty("name", name);
        user.addProperty("email", email);
        return status("Account updated");
    }

    private Reply organisation(String code) {
        JsonObject organisation = org(code);
        if (organisation == null) return error(404, "Unknown organisation");
        JsonObject out = new JsonObject();
        out.add("organisation", organisation);
        return json(200, out);
    }

    private Reply register(Map<String, String> p) {
        for (String field : new String[]{"name", "username", "email_address", "password", "confirm_password", "role", "organisation_code"}) {
            if (p.getOrDefault(field, "").isEmpty()) return error(400, "Missing field " + field);
        }
        JsonObject organisation = org(p.get("organisation_code"));
        if (organisation == null || (p.containsKey("organisation_id") && !p.get("organisation_id").equals(str(organisation, "id")))) {
            return error(404, "Unknown organisation");
        }
        if (!p.get("password").equals(p.get("confirm_password"))) return error(400, "Passwords do not match");
        JsonObject role = byId(organisation.getAsJsonArray("roles"), p.get("role"));
        if (role == null) return error(400, "Unknown role");
        JsonArray groups = new JsonArray();
        if (p.containsKey("group")) {
            if (byId(organisation.getAsJsonArray("groups"), p.get("group")) == null) return error(400, "Unknown group");
            groups.add(p.get("group"));
        }
        if (user(str(organisation, "code"), p.get("username")) != null) return error(409, "Username taken");
        JsonObject user = new JsonObject();
        user.addProperty("username", p.get("username"));
        user.addProperty("password", p.get("password"));
        user.addProperty("organisation", str(organisation, "code"));
        user.addProperty("role", str(role, "name"));
        user.addProperty("name", p.get("name"));
        user.addProperty("email", p.get("email_address"));
        user.addProperty("status", 0);
        user.add("groups", groups);
        user.add("submissions", new JsonArray());
        accounts.getAsJsonArray("users").add(user);
        return status("Account created; it waits for approval");
    }

    private Reply reset(Map<String, String> p) {
        JsonObject user = user(p.getOrDefault("organisation_code", ""), p.getOrDefault("username", ""));
        if (user == null || str(user, "email") == null || !str(user, "email").equalsIgnoreCase(p.get("email"))) {
            return error(404, "No account with that username and email");
        }
        return status("A reset link was sent to " + str(user, "email"));
    }

    // ---- result submission

    private Reply submit(Map<String, String> p) {
        for (String field : new String[]{"username", "organisation", "role", "course", "module", "score", "date", "name", "email", "h"}) {
            if (p.get(field) == null) return error(200, "Missing field " + field);
        }
        for (String field : new String[]{"organisation", "course", "module", "score", "date"}) {
            if (p.get(field).isEmpty()) return error(200, "Missing field " + field);
        }
        String username = p.get("username"), org = p.get("organisation");
        if (!signed(p, username + ":" + org + ":" + p.get("course") + ":" + p.get("module") + ":" + p.get("score") + ":" + p.get("date"))) {
            return error(200, "Invalid request signature");
        }
        if (module(org, p.get("course"), p.get("module")) == null) return error(200, "Unknown course or module");
        JsonObject user = username.isEmpty() ? null : user(org, username);
        if (!username.isEmpty() && user == null) return error(200, "Unknown user");
        JsonObject result = new JsonObject();
        for (String field : new String[]{"username", "organisation", "role", "course", "module", "score", "date", "name", "email"}) {
            result.addProperty(field, p.get(field));
        }
        record(result);
        if (user != null) user.getAsJsonArray("submissions").add(result);
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("certificate_url", certificateUrl(result));
        return json(200, out);
    }

    private void record(JsonObject result) {
        result.addProperty("certificate", certificates.size());
        certificates.add(result);
    }

    private String certificateUrl(JsonObject result) {
        return baseUrl + "certificates/" + result.get("certificate").getAsInt() + ".html";
    }

    private Reply certificate(JsonObject result) {
        JsonObject module = module(str(result, "organisation"), str(result, "course"), str(result, "module"));
        JsonObject course = byCode(accounts.getAsJsonArray("courses"), str(result, "course"));
        return page("Certificate", "<h1>" + esc(str(course, "name")) + "</h1><p>This certifies that <b>" + esc(str(result, "name"))
                + "</b> passed <b>" + esc(str(module, "name")) + "</b> with a score of " + esc(str(result, "score"))
                + " on " + esc(str(result, "date")) + ".</p>");
    }

    // ---- video service and oEmbed

    private Reply updates(String list) {
        JsonArray links = new JsonArray();
        for (JsonElement code : videos.getAsJsonObject("updates").getAsJsonArray(list)) {
            JsonObject link = new JsonObject();
            link.addProperty("code", code.getAsString());
            links.add(link);
        }
        JsonObject out = new JsonObject();
        out.add("YouTubeLink", links);
        return json(200, out);
    }

    private Reply schoolVideo(String moduleId) {
        JsonElement code = moduleId == null ? null : videos.getAsJsonObject("school").get(moduleId);
        return code == null ? new Reply(404, "text/plain", "") : new Reply(200, "text/plain", code.getAsString());
    }

    private Reply oembed(String url) {
        // Only a v= query parameter names the video here, so a youtu.be or embed link gets a 404,
        // though YouTube's oEmbed answers for those links too.
        Matcher m = Pattern.compile("[?&]v=([^&#]+)").matcher(url == null ? "" : url);
        JsonObject video = m.find() ? video(m.group(1)) : null;
        if (video == null) return new Reply(404, "text/plain", "Not Found");
        JsonObject out = new JsonObject();
        // Only type, title, author_name and thumbnail_url are given, while YouTube's oEmbed also
        // returns fields such as html, width, height, provider_name and the thumbnail's size,
        // which a caller reading them would find missing here.
        out.addProperty("type", "video");
        out.addProperty("title", str(video, "title"));
        out.addProperty("author_name", str(video, "author"));
        out.addProperty("thumbnail_url", baseUrl + "thumbnails/" + str(video, "code") + ".png");
        return json(200, out);
    }

    private JsonObject video(String code) {
        return byCode(videos.getAsJsonArray("videos"), code);
    }

    // ---- feeds

    private Reply rss(JsonObject feed) {
        SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        SimpleDateFormat out = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.ENGLISH);
        in.setTimeZone(TimeZone.getTimeZone("UTC"));
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>");
        xml.append("<title>").append(esc(str(feed, "title"))).append("</title><link>").append(baseUrl)
                .append("</link><description>").append(esc(str(feed, "description"))).append("</description>\n");
        for (JsonElement e : feed.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            String link = baseUrl + str(item, "path").substring(1);
            try {
                xml.append("<item><title>").append(esc(str(item, "title"))).append("</title><link>").append(link)
                        .append("</link><guid>").append(link).append("</guid><pubDate>")
                        .append(out.format(in.parse(str(item, "date")))).append("</pubDate><description>")
                        .append(esc(str(item, "description"))).append("</description></item>\n");
            } catch (ParseException ex) {
                throw new IllegalStateException("feeds.json: bad date " + str(item, "date"), ex);
            }
        }
        return new Reply(200, "application/rss+xml", xml.append("</channel></rss>\n").toString());
    }

    private Reply article(JsonObject item) {
        return page(str(item, "title"), "<h1>" + esc(str(item, "title")) + "</h1><p>" + esc(str(item, "description")) + "</p>");
    }

    // ---- helpers

    private boolean signed(Map<String, String> p, String message) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(hmacSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(message.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return MessageDigest.isEqual(hex.toString().getBytes(StandardCharsets.UTF_8),
                    p.getOrDefault("h", "").getBytes(StandardCharsets.UTF_8));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A user by username (any case) in the organisation; an empty organisation code matches any. */
    private JsonObject user(String org, String username) {
        for (JsonElement e : accounts.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if ((org.isEmpty() || str(u, "organisation").equals(org)) && str(u, "username").equalsIgnoreCase(username)) return u;
        }
        return null;
    }

    private JsonObject org(String code) {
        return byCode(accounts.getAsJsonArray("organisations"), code);
    }

    private JsonObject module(String org, String course, String module) {
        JsonObject c = byCode(accounts.getAsJsonArray("courses"), course);
        return c == null || !str(c, "organisation").equals(org) ? null : byCode(c.getAsJsonArray("modules"), module);
    }

    private static JsonObject byCode(JsonArray array, String code) {
        return find(array, "code", code);
    }

    private static JsonObject byId(JsonArray array, String id) {
        return find(array, "id", id);
    }

    private static JsonObject find(JsonArray array, String key, String value) {
        for (JsonElement e : array) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json", body.toString());
    }

    private static Reply error(int status, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("error", message);
        return json(status, out);
    }

    private static Reply status(String message) {
        JsonObject out = new JsonObject();
        out.addProperty("status", 1);
        out.addProperty("message", message);
        return json(200, out);
    }

    private static Reply page(String title, String body) {
        return new Reply(200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title)
                + "</title></head><body>" + body + "</body></html>");
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), p);
        try (InputStream in = exchange.getRequestBody()) {
            parse(new String(readAll(in), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq), value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static JsonObject readJson(File file) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
