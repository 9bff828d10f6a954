/*
 * Stand-in for the app's remote server (its REST API, exercise video files and images), which can't be
 * had here. A small HTTP server on the JDK's com.sun.net.httpserver: it loads data.json (beside
 * this class) into memory and answers the requests of the app's own API classes, computing each
 * answer from what it holds and what it is sent. The caller is the user whose api_key is sent;
 * act_as_user names the user a list is for: the caller, or a client of the caller as coach.
 * Start: see README, "Server replacement".
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

public final class StubServer implements HttpHandler {

    /** Every table of data.json, changed in place by the requests. */
    public final JsonObject data;
    private HttpServer http;

    public StubServer() {
        data = JsonParser.parseReader(new InputStreamReader(
                StubServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        int port = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Server replacement on http://127.0.0.1:" + port + "/");
    }

    /** Listens on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer = new JsonObject();
        byte[] bytes;
        String type = "application/json";
        try {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            if (path[0].equals("video") && path.length == 2) {
                JsonElement video = data.getAsJsonObject("videos").get(path[1]);
                if (video == null) {
                    throw new Failure(404, "No such video");
                }
                // The app's real server sends exercise video files, but this stub has none. It
                // answers the text that data.json keeps for the video id, encoded as UTF-8, and
                // labels it video/mp4, so a player gets no real video from it.
                bytes = video.getAsString().getBytes(StandardCharsets.UTF_8);
                type = "video/mp4";
            } else if (path[0].equals("thumb") && path.length >= 2) {
                bytes = image(path[path.length - 1]);
                type = "image/png";
            } else if (path[0].equals("autologin") && exchange.getRequestMethod().equals("GET")) {
                bytes = page(caller(query), query).getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path[0].equals("login") && exchange.getRequestMethod().equals("POST")) {
                answer.add("result", login(JsonParser.parseString(body).getAsJsonObject()));
                answer.addProperty("success", true);
                bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            } else {
                JsonObject user = caller(query);
                int subject = subject(user, query);
                answer.add("result", route(exchange.getRequestMethod(), path, query, body, user, subject, answer));
                answer.addProperty("success", true);
                bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure e) {
            status = e.status;
            bytes = error(e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            bytes = error("Server error: " + e);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * /thumb/<size>/<name>: the image files are not here, so an image that data.json names is
     * answered as a 600x400 PNG of one colour taken from its name; any other name is a 404.
     */
    private byte[] image(String name) throws IOException {
        if (!data.toString().contains("\"" + name + "\"")) {
            throw new Failure(404, "No such image");
        }
        BufferedImage image = new BufferedImage(600, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(name.hashCode() & 0x7f7f7f));
        graphics.fillRect(0, 0, 600, 400);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * /autologin?redirect=<page>&api_key=K: signs the key's user in and answers the page named, in
     * plain HTML: a club's class schedule, club/<id>/schedule[/<schedule>][/event/<guid>], or the
     * user's own account page, user/<username>/myservices[/<part>] with user_club=<club id>.
     */
    private String page(JsonObject user, Map<String, String> query) {
        String[] redirect = String.valueOf(query.get("redirect")).split("/");
        String title;
        String text;
        if (redirect[0].equals("club") && redirect.length > 2 && redirect[2].equals("schedule")) {
            title = syncRow("club", "id", redirect[1]).get("name").getAsString();
            text = "Class schedule " + String.join(" ", Arrays.copyOfRange(redirect, 3, redirect.length));
        } else if (redirect[0].equals("user") && redirect.length > 2 && redirect[2].equals("myservices")) {
            if (!syncRow("user_info", "user_id", String.valueOf(id(user))).get("username").getAsString().equals(redirect[1])) {
                throw new Failure(403, "Not your account");
            }
            title = "Account information " + String.join(" ", Arrays.copyOfRange(redirect, 3, redirect.length));
            String club = query.getOrDefault("user_club", "0");
            text = displayName(user) + (club.equals("0") ? "" : ", " + syncRow("club", "id", club).get("name").getAsString());
        } else {
            throw new Failure(404, "No such page: " + query.get("redirect"));
        }
        return "<html><head><title>" + title.trim() + "</title></head><body><h1>" + title.trim() + "</h1><p>"
                + text.trim() + "</p></body></html>";
    }

    private static byte[] error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", false);
        answer.addProperty("error", message);
        return answer.toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonElement route(String method, String[] path, Map<String, String> query, String body,
                              JsonObject user, int subject, JsonObject answer) {
        String first = path[0];
        String last = path[path.length - 1];
        boolean get = method.equals("GET");
        if (first.equals("challenge") && path.length == 2 && get) {
            return last.equals("joined") ? joinedChallenges(subject, toInt(query.get("act_as_club")))
                    : searchChallenges(subject, query);
        }
        if (first.equals("challenge") && path.length == 3) {
            JsonObject challenge = find("challenges", "id", toInt(path[1]));
            if (last.equals("ranking") && get) {
                return ranking(challenge, subject, query.get("filter"));
            }
            if (last.equals("join") || last.equals("leave")) {
                return join(challenge, id(user), last.equals("join"));
            }
        }
        if ((first.equals("update") || first.equals("message")) && path.length == 3) {
            JsonObject target = find(first.equals("update") ? "updates" : "messages", "id", toInt(path[1]));
            if (last.equals("like") && !get) {
                return like(first, target, id(user), method.equals("POST"));
            }
            if (last.equals("likes") && get) {
                return page(likers(first, id(target)), query, 25);
            }
        }
        if (first.equals("message") && path.length == 2 && get) {
            return message(find("messages", "id", toInt(path[1])), id(user));
        }
        if (first.equals("stream") && get) {
            return page(stream(subject, query.get("filter"), toInt(query.get("id")), id(user)), query, 10);
        }
        if (first.equals("update") && path.length == 1 && method.equals("POST")) {
            return post(JsonParser.parseString(body).getAsJsonObject(), id(user));
        }
        if ((first.equals("user") || first.equals("group")) && last.equals("search") && get) {
            return search(first.equals("user") ? "users" : "groups", query);
        }
        if (first.equals("qrcode") && last.equals("connect") && method.equals("POST")) {
            return connect(JsonParser.parseString(body).getAsJsonObject(), id(user));
        }
        if (first.equals("sync") && path.length == 2 && data.getAsJsonObject("sync").has(last)) {
            JsonObject table = data.getAsJsonObject("sync").getAsJsonObject(last);
            answer.addProperty("timestamp", System.currentTimeMillis());
            return get ? changedRows(table, subject, id(user), toLong(query.get("since")))
                    : store(table, JsonParser.parseString(body).getAsJsonArray(), subject);
        }
        if (first.equals("payment") && last.equals("iab") && method.equals("POST")) {
            return payment(JsonParser.parseString(body).getAsJsonObject());
        }
        throw new Failure(404, "Unknown request: " + method + " " + String.join("/", path));
    }

    // ---- challenges

    private JsonArray joinedChallenges(int subject, int club) {
        JsonArray result = new JsonArray();
        for (JsonObject challenge : rows("challenges")) {
            JsonObject member = member(id(challenge), subject);
            if (member != null && (club == 0 || toInt(challenge, "clubId") == club)) {
                result.add(challenge(challenge, member));
            }
        }
        return result;
    }

    /** Challenges not joined by the user whose name holds the query, in the club asked for. */
    private JsonArray searchChallenges(int subject, Map<String, String> query) {
        String text = query.containsKey("query") ? query.get("query").toLowerCase(Locale.ROOT) : "";
        int club = toInt(query.get("club_id"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject challenge : rows("challenges")) {
            if (member(id(challenge), subject) == null
                    && (club == 0 || toInt(challenge, "clubId") == club)
                    && challenge.get("name").getAsString().toLowerCase(Locale.ROOT).contains(text)) {
                found.add(challenge(challenge, null));
            }
        }
        return page(found, query, 25);
    }

    private JsonObject challenge(JsonObject challenge, JsonObject member) {
        JsonObject result = challenge.deepCopy();
        result.addProperty("joined", member != null);
        result.addProperty("progress", member == null ? 0 : toInt(member, "progress"));
        result.addProperty("memberCount", members(id(challenge)).size());
        return result;
    }

    private JsonObject join(JsonObject challenge, int userId, boolean join) {
        JsonObject member = member(id(challenge), userId);
        if (join && member == null) {
            member = new JsonObject();
            member.addProperty("challengeId", id(challenge));
            member.addProperty("userId", userId);
            member.addProperty("progress", 0);
            data.getAsJsonArray("challengeMembers").add(member);
        } else if (!join && member != null) {
            data.getAsJsonArray("challengeMembers").remove(member);
        }
        return challenge(challenge, join ? member : null);
    }

    /**
     * in_progress: members below 100%; ranking: all members; buddies_progress and
     * buddies_finished: the user and their buddies below and at 100%. Highest progress first.
     */
    private JsonArray ranking(JsonObject challenge, int subject, String filter) {
        List<Integer> buddies = buddiesAndSelf(subject);
        List<JsonObject> members = members(id(challenge));
        members.sort((a, b) -> toInt(b, "progress") - toInt(a, "progress"));
        JsonArray result = new JsonArray();
        for (JsonObject member : members) {
            int progress = toInt(member, "progress");
            int userId = toInt(member, "userId");
            boolean buddy = buddies.contains(userId);
            boolean keep;
            switch (String.valueOf(filter)) {
                case "ranking":
                    keep = true;
                    break;
                case "buddies_progress":
                    keep = buddy && progress < 100;
                    break;
                case "buddies_finished":
                    keep = buddy && progress >= 100;
                    break;
                default:
                    keep = progress < 100;
            }
            if (keep) {
                JsonObject ranked = publicUser(find("users", "id", userId));
                ranked.addProperty("rank", result.size() + 1);
                ranked.addProperty("progress", progress);
                result.add(ranked);
            }
        }
        return result;
    }

    private JsonObject member(int challengeId, int userId) {
        for (JsonObject member : members(challengeId)) {
            if (toInt(member, "userId") == userId) {
                return member;
            }
        }
        return null;
    }

    private List<JsonObject> members(int challengeId) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject member : rows("challengeMembers")) {
            if (toInt(member, "challengeId") == challengeId) {
                result.add(member);
            }
        }
        return result;
    }

    // ---- social stream, likes and messages

    /**
     * buddies_self: the user and buddies; buddies: buddies only; user: the posts of user id;
     * group: those of group id, or of the user's groups for id 0.
     */
    private List<JsonObject> stream(int subject, String filter, int id, int callerId) {
        JsonObject user = find("users", "id", subject);
        List<Integer> buddies = buddiesAndSelf(subject);
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject update : rows("updates")) {
            int author = toInt(update, "userId");
            boolean keep;
            if ("buddies_self".equals(filter)) {
                keep = buddies.contains(author);
            } else if ("buddies".equals(filter)) {
                keep = author != subject && buddies.contains(author);
            } else if ("user".equals(filter)) {
                keep = author == id;
            } else if ("group".equals(filter)) {
                keep = update.has("groupId") && (id != 0 ? toInt(update, "groupId") == id
                        : user.getAsJsonArray("groups").contains(update.get("groupId")));
            } else {
                keep = true;
            }
            if (keep) {
                JsonObject row = update.deepCopy();
                JsonObject poster = find("users", "id", author);
                row.remove("id");
                row.remove("groupId");
                row.addProperty("updateId", id(update));
                row.addProperty("username", displayName(poster));
                row.add("userAvatar", poster.get("avatar"));
                row.addProperty("likeCount", likers("update", id(update)).size());
                row.addProperty("userLiked", liked("update", id(update), callerId) != null ? 1 : 0);
                result.add(row);
            }
        }
        result.sort((a, b) -> Long.compare(toLong(b, "timestamp"), toLong(a, "timestamp")));
        return result;
    }

    /** Stores a post of the user, now; a post without text is refused. */
    private JsonObject post(JsonObject request, int userId) {
        String text = request.has("message") ? request.get("message").getAsString().trim() : "";
        if (text.isEmpty()) {
            throw new Failure(400, "A post needs a text");
        }
        int next = 0;
        for (JsonObject update : rows("updates")) {
            next = Math.max(next, id(update));
        }
        JsonObject update = new JsonObject();
        update.addProperty("id", next + 1);
        update.addProperty("userId", userId);
        update.addProperty("timestamp", System.currentTimeMillis() / 1000);
        update.addProperty("text", text);
        update.addProperty("commentCount", 0);
        update.addProperty("canComment", true);
        data.getAsJsonArray("updates").add(update);
        return update;
    }

    /** Users (by first and last name) or groups (by name) whose name holds the query. */
    private JsonArray search(String table, Map<String, String> query) {
        String text = query.containsKey("query") ? query.get("query").trim().toLowerCase(Locale.ROOT) : "";
        JsonArray result = new JsonArray();
        for (JsonObject row : rows(table)) {
            boolean user = table.equals("users");
            String name = user ? displayName(row) : row.get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(text)) {
                result.add(user ? publicUser(row) : row);
            }
        }
        return result;
    }

    private JsonObject like(String kind, JsonObject target, int userId, boolean like) {
        JsonObject existing = liked(kind, id(target), userId);
        if (like && existing == null) {
            JsonObject row = new JsonObject();
            row.addProperty("kind", kind);
            row.addProperty("id", id(target));
            row.addProperty("userId", userId);
            data.getAsJsonArray("likes").add(row);
        } else if (!like && existing != null) {
            data.getAsJsonArray("likes").remove(existing);
        }
        JsonObject result = new JsonObject();
        result.addProperty("likeCount", likers(kind, id(target)).size());
        result.addProperty("userLiked", like ? 1 : 0);
        return result;
    }

    private JsonObject liked(String kind, int id, int userId) {
        for (JsonObject like : rows("likes")) {
            if (like.get("kind").getAsString().equals(kind) && id(like) == id && toInt(like, "userId") == userId) {
                return like;
            }
        }
        return null;
    }

    private List<JsonObject> likers(String kind, int id) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject like : rows("likes")) {
            if (like.get("kind").getAsString().equals(kind) && id(like) == id) {
                result.add(publicUser(find("users", "id", toInt(like, "userId"))));
            }
        }
        return result;
    }

    /** A message is shown only to its sender and its receiver. */
    private JsonArray message(JsonObject message, int userId) {
        if (toInt(message, "userId") != userId && toInt(message, "toUserId") != userId) {
            throw new Failure(403, "Not your message");
        }
        JsonObject sender = find("users", "id", toInt(message, "userId"));
        JsonObject row = message.deepCopy();
        row.remove("toUserId");
        row.addProperty("userName", displayName(sender));
        row.add("userAvatar", sender.get("avatar"));
        row.addProperty("likeCount", likers("message", id(message)).size());
        JsonArray result = new JsonArray();
        result.add(row);
        return result;
    }

    // ---- QR connect, sync tables and payments

    /** Connects the user to the equipment whose code was scanned; a code in use by another fails. */
    private JsonObject connect(JsonObject request, int userId) {
        JsonObject code = find("qrCodes", "qrText", request.get("qr_text").getAsString());
        if (code.has("userId") && toInt(code, "userId") != userId) {
            throw new Failure(409, code.get("name").getAsString() + " is in use by another member");
        }
        code.addProperty("userId", userId);
        return code;
    }

    /**
     * Rows changed after since; rows with a coach_id only for that coach (those of the client asked
     * for with act_as_user), other rows with a user_id only for that user.
     */
    private JsonArray changedRows(JsonObject table, int subject, int callerId, long since) {
        JsonArray result = new JsonArray();
        for (JsonElement element : table.getAsJsonArray("rows")) {
            JsonObject row = element.getAsJsonObject();
            boolean mine = row.has("coach_id")
                    ? toInt(row, "coach_id") == callerId && (subject == callerId || toInt(row, "user_id") == subject)
                    : !row.has("user_id") || toInt(row, "user_id") == subject;
            if (mine && toLong(row, "modified") > since) {
                result.add(row);
            }
        }
        return result;
    }

    /**
     * Stores the rows sent, matched on the table's key; a row without a key gets the next one.
     * Answers the rows as stored.
     */
    private JsonArray store(JsonObject table, JsonArray sent, int subject) {
        String key = table.get("key").getAsString();
        JsonArray rows = table.getAsJsonArray("rows");
        JsonArray result = new JsonArray();
        for (JsonElement element : sent) {
            JsonObject row = element.getAsJsonObject();
            String keyValue = row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsString() : "";
            if (keyValue.isEmpty() || keyValue.equals("0")) {
                long next = 0;
                for (JsonElement other : rows) {
                    String otherKey = other.getAsJsonObject().get(key).getAsString();
                    next = Math.max(next, otherKey.matches("\\d+") ? Long.parseLong(otherKey) : 0);
                }
                keyValue = String.valueOf(next + 1);
                row.addProperty(key, next + 1);
            }
            row.addProperty("user_id", subject);
            row.addProperty("modified", System.currentTimeMillis());
            for (int i = rows.size() - 1; i >= 0; i--) {
                if (rows.get(i).getAsJsonObject().get(key).getAsString().equals(keyValue)) {
                    rows.remove(i);
                }
            }
            rows.add(row);
            result.add(row);
        }
        return result;
    }

    /** Premium only for a purchase the store has confirmed to this server: billing answers unpaid. */
    private JsonObject payment(JsonObject purchase) {
        boolean confirmed = false;
        for (JsonObject paid : rows("purchases")) {
            confirmed |= paid.get("purchaseToken").equals(purchase.get("purchaseToken"));
        }
        JsonObject result = new JsonObject();
        result.addProperty("premium", confirmed);
        return result;
    }

    // ---- helpers

    /** Sign-in: the user whose e-mail and password match gets their profile and api key. */
    private JsonObject login(JsonObject credentials) {
        String email = credentials.has("email") ? credentials.get("email").getAsString() : "";
        String password = credentials.has("password") ? credentials.get("password").getAsString() : "";
        for (JsonObject user : rows("users")) {
            if (user.get("email").getAsString().equalsIgnoreCase(email.trim())
                    && user.get("password").getAsString().equals(password)) {
                JsonObject result = publicUser(user);
                result.add("email", user.get("email"));
                result.add("apiKey", user.get("apiKey"));
                result.add("clubId", user.get("clubId"));
                return result;
            }
        }
        throw new Failure(401, "Wrong e-mail or password");
    }

    private JsonObject caller(Map<String, String> query) {
        String key = query.get("api_key");
        for (JsonObject user : rows("users")) {
            if (key != null && key.equals(user.get("apiKey").getAsString())) {
                return user;
            }
        }
        throw new Failure(401, "Not signed in");
    }

    /** The user act_as_user names: the caller or one of the caller's clients (coach_client). */
    private int subject(JsonObject user, Map<String, String> query) {
        int subject = query.containsKey("act_as_user") ? toInt(query.get("act_as_user")) : id(user);
        for (JsonElement client : data.getAsJsonObject("sync").getAsJsonObject("coach_client").getAsJsonArray("rows")) {
            if (toInt(client.getAsJsonObject(), "coach_id") == id(user) && toInt(client.getAsJsonObject(), "user_id") == subject) {
                return subject;
            }
        }
        if (subject != id(user)) {
            throw new Failure(403, "Not your client");
        }
        return subject;
    }

    private List<Integer> buddiesAndSelf(int userId) {
        List<Integer> result = new ArrayList<>();
        result.add(userId);
        for (JsonElement buddy : find("users", "id", userId).getAsJsonArray("buddies")) {
            result.add(buddy.getAsInt());
        }
        return result;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject result = new JsonObject();
        for (String field : new String[]{"id", "firstname", "lastname", "avatar"}) {
            result.add(field, user.get(field));
        }
        return result;
    }

    private static String displayName(JsonObject user) {
        return user.get("firstname").getAsString() + " " + user.get("lastname").getAsString();
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(table)) {
            result.add(row.getAsJsonObject());
        }
        return result;
    }

    private JsonObject syncRow(String table, String field, String value) {
        for (JsonElement row : data.getAsJsonObject("sync").getAsJsonObject(table).getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get(field).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        throw new Failure(404, "Not found: " + table + " " + value);
    }

    private JsonObject find(String table, String field, Object value) {
        for (JsonObject row : rows(table)) {
            if (row.get(field).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        throw new Failure(404, "Not found: " + table + " " + value);
    }

    /** page is 1-based; max_results defaults to size. */
    private static JsonArray page(List<JsonObject> rows, Map<String, String> query, int size) {
        int max = query.containsKey("max_results") ? toInt(query.get("max_results")) : size;
        int page = Math.max(1, query.containsKey("page") ? toInt(query.get("page")) : 1);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * max; i < rows.size() && i < page * max; i++) {
            result.add(rows.get(i));
        }
        return result;
    }

    private static int id(JsonObject row) {
        return toInt(row, "id");
    }

    private static int toInt(JsonObject row, String field) {
        return (int) toLong(row, field);
    }

    private static long toLong(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? 0 : toLong(value.getAsString());
    }

    private static int toInt(String value) {
        return (int) toLong(value);
    }

    private static long toLong(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new Failure(400, "Not a number: " + value);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    // A parameter given twice keeps its first value.
                    query.putIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return query;
    }
}
