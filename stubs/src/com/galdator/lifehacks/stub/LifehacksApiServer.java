/*
 * Runs a loopback HTTP server under /lifehacks_api/ that keeps users, thoughts, comments, likes,
 * bookmarks and reports in memory. The last path segment of each request picks a case in answer,
 * which gets the parsed JSON body. handle is synchronized, so one request at a time reads or
 * changes this state, and users, thoughts and comments all draw their ids from the one counter
 * seq. Lists come newest first, in pages of PAGE. A reply is status, message and data; an unknown
 * name gives 404, and a body that fails to parse gives "bad request" with 200.
 */
package com.galdator.lifehacks.stub;

import com.galdator.lifehacks.helper.APIClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's backend lifehacks_api, which cannot be had here: a small HTTP server
 * (JDK com.sun.net.httpserver + Gson) answering every POST path of helper/APIInterface with JSON,
 * keeping users, thoughts, comments, likes, bookmarks and reports in memory. Field names are the
 * @SerializedName names of the app's models. Start it with start(port) (0 = any free port) or
 * main([port]); point the app at it with the system property "lifehacks.api.url".
 */
public class LifehacksApiServer implements HttpHandler {

    static final int PAGE = 20;
    static final String[] TYPE_NAMES = {"Technology", "Food & Drinks", "Health & Fitness",
            "Money Saver", "Life", "Party", "Survival", "Brainy", "Daily-life Solutions", "Extras",
            "Protect Yourself In A Terrorist Attack", "Nature Disasters", "Self Defense", "Travel",
            "Study Effective", "Flirt Girl", "Ridiculous"};

    private final HttpServer server;
    private final List<JsonObject> users = new ArrayList<>();
    private final List<JsonObject> thoughts = new ArrayList<>();
    private final List<JsonObject> comments = new ArrayList<>();
    // Keyed "type:id" (type "1" thought, "2" comment), or tid for bookmarks; values are user ids.
    private final Map<String, Set<String>> likes = new HashMap<>();
    private final Map<String, Set<String>> marks = new HashMap<>();
    private final Map<String, Set<String>> reports = new HashMap<>();
    private int seq;

    private LifehacksApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/lifehacks_api/", this);
        server.start();
    }

    public static LifehacksApiServer start(int port) throws IOException {
        return new LifehacksApiServer(port);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LifehacksApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("lifehacks_api stand-in on http://localhost:" + s.getPort() + "/");
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonElement res;
        try {
            JsonElement body = new JsonParser().parse(
                    new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            res = answer(path.substring(path.lastIndexOf('/') + 1),
                    body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
        } catch (RuntimeException e) {
            res = fail("bad request");
        }
        byte[] out = new Gson().toJson(res == null ? fail("not found") : res)
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(res == null ? 404 : 200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement answer(String name, JsonObject q) {
        String id = s(q, "id");
        String type = s(q, "type");
        switch (name) {
            case "register_login": {
                String plain = decrypt(s(q, "token"));
                String prefix = APIClient.secretKey + "-";
                if (plain == null || !plain.startsWith(prefix) || plain.equals(prefix)) {
                    return fail("Token Invalid");
                }
                String gid = plain.substring(prefix.length());
                JsonObject u = find(users, "email", s(q, "email"));
                if (u == null) {
                    u = new JsonObject();
                    u.addProperty("id", String.valueOf(++seq));
                    u.addProperty("gid", gid);
                    for (String k : new String[]{"email", "name", "photourl"}) {
                        u.addProperty(k, s(q, k));
                    }
                    // The profile fields start empty; updateUserProfile fills them.
                    for (String k : new String[]{"phone", "address", "yourself"}) {
                        u.addProperty(k, "");
                    }
                    users.add(u);
                } else if (!gid.equals(s(u, "gid"))) {
                    return fail("Token Invalid");
                }
                return ok(user(u, s(q, "token")));
            }
            case "getUserProfile": {
                JsonObject u = find(users, "id", id);
                return u == null ? fail("user not found") : ok(user(u, null));
            }
            case "getAllThoughts": {
                JsonObject me = find(users, "email", s(q, "email"));
                String text = s(q, "search_text").toLowerCase();
                List<String> types = Arrays.asList(s(q, "types").trim().split("\\s*,\\s*"));
                return list(thoughts, q, me, t -> s(t, "text").toLowerCase().contains(text)
                        && (types.get(0).isEmpty() || types.contains(s(t, "type"))));
            }
            case "getAllComments":
                return list(comments, q, find(users, "email", s(q, "email")),
                        c -> s(c, "tid").equals(s(q, "tid")));
            case "getQuestionsById": {
                JsonObject t = find(thoughts, "tid", s(q, "tid"));
                // The request is a bare ThoughtModel (tid only): no viewer, so no like/bookmark flags for one.
                return t == null ? new JsonObject() : thought(t, null);
            }
            case "getUserThoughts":
                return list(thoughts, q, find(users, "id", s(q, "userid")),
                        t -> s(t, "userid").equals(s(q, "userid")));
            case "getUserComments":
                return list(comments, q, find(users, "id", s(q, "userid")),
                        c -> s(c, "userid").equals(s(q, "userid")));
            case "getUserBookmark":
                return list(thoughts, q, find(users, "id", s(q, "userid")),
                        t -> set(marks, s(t, "tid")).contains(s(q, "userid")));
            case "insert_thoughts": case "insert_comments": case "insert_likes": case "insert_bookmark":
            case "deleteThoughts": case "insert_abuselog": case "updateUserProfile":
                break;
            default:
                return null;
        }
        // Every write: the email must belong to a user and the token decrypt to that user's id.
        JsonObject me = find(users, "email", s(q, "email"));
        if (me == null || !(APIClient.secretKey + "-" + s(me, "gid")).equals(decrypt(s(q, "token")))) {
            return fail(name.equals("insert_thoughts") ? "User profile not found" : "user not found");
        }
        String uid = s(me, "id");
        if (name.equals("updateUserProfile")) {
            for (String k : new String[]{"name", "phone", "address", "yourself"}) {
                if (q.has(k) && !q.get(k).isJsonNull()) {
                    me.addProperty(k, s(q, k));
                }
            }
            return ok(user(me, s(q, "token")));
        }
        if (name.equals("insert_thoughts")) {
            JsonObject t = new JsonObject();
            t.addProperty("tid", String.valueOf(++seq));
            t.addProperty("type", s(q, "typeid"));
            t.addProperty("text", s(q, "text"));
            t.addProperty("userid", uid);
            t.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            thoughts.add(t);
            return ok(thought(t, me));
        }
        if (name.equals("insert_comments")) {
            if (find(thoughts, "tid", s(q, "tid")) == null) {
                return fail("thought not found");
            }
            JsonObject parent = find(comments, "commentid", s(q, "parentcommentid"));
            JsonObject c = new JsonObject();
            c.addProperty("commentid", String.valueOf(++seq));
            c.addProperty("tid", s(q, "tid"));
            c.addProperty("userid", uid);
            c.addProperty("text", s(q, "text"));
            c.addProperty("parentcommentid", s(q, "parentcommentid"));
            c.addProperty("parentname",
                    parent == null ? "" : s(find(users, "id", s(parent, "userid")), "name"));
            c.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            comments.add(c);
            return ok(comment(c, me));
        }
        // The rest name one thought (type "1", and always for bookmarks) or one comment (type "2").
        boolean isComment = type.equals("2") && !name.equals("insert_bookmark");
        JsonObject item = isComment ? find(comments, "commentid", id) : find(thoughts, "tid", id);
        if (item == null) {
            return fail(isComment ? "comment not found" : "thought not found");
        }
        String key = (isComment ? "2:" : "1:") + id;
        switch (name) {
            case "insert_likes":
                if (!set(likes, key).remove(uid)) {
                    set(likes, key).add(uid);
                }
                break;
            case "insert_bookmark":
                if (type.equals("0")) {
                    set(marks, id).remove(uid);
                } else {
                    set(marks, id).add(uid);
                }
                break;
            case "insert_abuselog":
                set(reports, key).add(uid);
                break;
            default:
                if (!s(item, "userid").equals(uid)) {
                    return fail("You can delete only your own");
                }
                if (isComment) {
                    comments.remove(item);
                } else {
                    thoughts.remove(item);
                    comments.removeIf(c -> s(c, "tid").equals(id));
                }
        }
        return ok(isComment ? comment(item, me) : thought(item, me));
    }

    /** Newest first, the zero-based page "page_count" of 20, as {data: [...]}. */
    private JsonObject list(List<JsonObject> all, JsonObject q, JsonObject me, Predicate<JsonObject> keep) {
        String page = s(q, "page_count");
        int from = PAGE * Math.max(0, page.isEmpty() ? 0 : Integer.parseInt(page));
        JsonArray data = new JsonArray();
        for (int i = all.size() - 1, n = 0; i >= 0 && n < from + PAGE; i--) {
            if (keep.test(all.get(i)) && n++ >= from) {
                data.add(all == comments ? comment(all.get(i), me) : thought(all.get(i), me));
            }
        }
        JsonObject r = new JsonObject();
        r.add("data", data);
        return r;
    }

    private JsonObject thought(JsonObject t, JsonObject me) {
        JsonObject r = withAuthor(t);
        String tid = s(t, "tid");
        int type = s(t, "type").matches("\\d+") ? Integer.parseInt(s(t, "type")) : 0;
        r.addProperty("typename", type >= 1 && type <= TYPE_NAMES.length ? TYPE_NAMES[type - 1] : "");
        r.addProperty("totalcomments",
                String.valueOf(comments.stream().filter(c -> s(c, "tid").equals(tid)).count()));
        r.addProperty("likes", String.valueOf(set(likes, "1:" + tid).size()));
        r.addProperty("isUserLiked", flag(set(likes, "1:" + tid), me));
        r.addProperty("isUsermarked", flag(set(marks, tid), me));
        r.addProperty("is_abuse", set(reports, "1:" + tid).isEmpty() ? "0" : "1");
        return r;
    }

    private JsonObject comment(JsonObject c, JsonObject me) {
        JsonObject r = withAuthor(c);
        String key = "2:" + s(c, "commentid");
        r.addProperty("likes", String.valueOf(set(likes, key).size()));
        r.addProperty("isUserLiked", flag(set(likes, key), me));
        return r;
    }

    /** A copy carrying the author's current name and photourl. */
    private JsonObject withAuthor(JsonObject o) {
        JsonObject r = o.deepCopy();
        JsonObject u = find(users, "id", s(o, "userid"));
        r.addProperty("name", s(u, "name"));
        r.addProperty("photourl", s(u, "photourl"));
        return r;
    }

    private static JsonObject user(JsonObject u, String token) {
        JsonObject r = u.deepCopy();
        r.remove("gid");
        if (token != null) {
            r.addProperty("token", token);
        }
        return r;
    }

    private static String flag(Set<String> set, JsonObject me) {
        return me != null && set.contains(s(me, "id")) ? "1" : "0";
    }

    private static Set<String> set(Map<String, Set<String>> map, String key) {
        return map.computeIfAbsent(key, k -> new HashSet<>());
    }

    private static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) {
            if (!value.isEmpty() && value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    /** The member as text, "" when the object or member is absent or null. */
    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static JsonObject ok(JsonObject data) {
        JsonObject r = fail("success");
        r.addProperty("status", true);
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("status", false);
        r.addProperty("message", message);
        return r;
    }

    /** The token as GoogleSignInClass makes it: AES/ECB/PKCS5Padding with the shared key, Base64. */
    private static String decrypt(String token) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(APIClient.password.getBytes(), "AES"));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(token)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
