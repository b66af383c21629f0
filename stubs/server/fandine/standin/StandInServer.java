/*
 * Stand-in for the app's back end (https://<service>.services.example and https://photos.example),
 * which can't be had here. One HTTP server answers every service under /<service>/..., with state
 * in memory loaded from seed.json: logins, restaurants, staff, menus, dishes, comments, blue
 * dollars and photos. Run: java fandine.standin.StandInServer <port>
 */
package fandine.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

public class StandInServer {

    private static final String PHOTO_URL = "https://photos.example/";

    private final Gson gson = new Gson();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, byte[]> photos = new HashMap<>();
    private JsonObject data;
    private HttpServer server;

    public static void main(String[] args) throws IOException {
        new StandInServer().start(Integer.parseInt(args[0]));
    }

    /** Loads the seed and serves on the loopback address; port 0 picks a free one. */
    public void start(int port) throws IOException {
        data = JsonParser.parseReader(new InputStreamReader(StandInServer.class.getResourceAsStream("/seed.json"),
                StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> image : data.getAsJsonObject("images").entrySet()) {
            photos.put(image.getKey(), png(Color.decode(image.getValue().getAsString())));
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The state as it is now: restaurants, staff, menus, rewards, resets... */
    public JsonObject getData() {
        return data;
    }

    private static byte[] png(Color color) throws IOException {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 48 * 48; i++) {
            image.setRGB(i % 48, i / 48, color.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        Object answer;
        try {
            answer = answer(exchange);
        } catch (Status status) {
            code = status.code;
            JsonObject error = new JsonObject();
            error.addProperty("error", status.getMessage());
            answer = error;
        }
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : gson.toJson((JsonElement) answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "image/png"
                : answer instanceof String ? "text/plain" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    /** True when the path's segments match the pattern; "*" matches any one segment. */
    private static boolean at(String[] path, String... pattern) {
        if (path.length != pattern.length) {
            return false;
        }
        for (int i = 0; i < path.length; i++) {
            if (!pattern[i].equals("*") && !pattern[i].equals(path[i])) {
                return false;
            }
        }
        return true;
    }

    private Object answer(HttpExchange exchange) throws IOException {
        String[] p = exchange.getRequestURI().getPath().substring(1).split("/");
        String method = exchange.getRequestMethod();
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if (at(p, "photos", "*")) {
            if (method.equals("PUT")) {
                photos.put(p[1], bytes);
                return PHOTO_URL + p[1];
            }
            if (!photos.containsKey(p[1])) {
                throw new Status(404, "no photo " + p[1]);
            }
            return photos.get(p[1]);
        }
        JsonObject body = bytes.length == 0 ? new JsonObject()
                : JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        Map<String, String> query = new HashMap<>();
        if (exchange.getRequestURI().getQuery() != null) {
            for (String pair : exchange.getRequestURI().getQuery().split("&")) {
                query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
        }
        if (at(p, "oauth", "oauth", "token")) {
            for (JsonElement user : data.getAsJsonArray("users")) {
                JsonObject u = user.getAsJsonObject();
                if (u.get("email").equals(body.get("username")) && u.get("password").equals(body.get("password"))) {
                    String token = UUID.randomUUID().toString();
                    tokens.put(token, u.get("_id").getAsString());
                    JsonObject answer = new JsonObject();
                    answer.addProperty("access_token", token);
                    answer.addProperty("token_type", "bearer");
                    return answer;
                }
            }
            throw new Status(401, "wrong email or password");
        }
        if (at(p, "oauth", "v1", "users", "phoneNumbers", "*", "resetPasswordLinks") && method.equals("POST")) {
            if (!p[4].matches("\\d{7,15}")) {
                throw new Status(400, "invalid phone number " + p[4]);
            }
            data.getAsJsonArray("passwordResets").add(p[4]);
            body.addProperty("phoneNumber", p[4]);
            return body;
        }

        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        String userId = auth == null ? null : tokens.get(auth.replace("Bearer ", ""));
        if (userId == null) {
            throw new Status(401, "log in first");
        }
        if (at(p, "oauth", "v1", "users", "currentuser")) {
            JsonObject user = find("users", "_id", userId).deepCopy();
            user.remove("password");
            return user;
        }
        if (at(p, "restaurant", "v1", "restaurants")) {
            JsonArray list = new JsonArray();
            for (String id : query.get("ids").split(",")) {
                if (!id.isEmpty()) {
                    list.add(find("restaurants", "_id", id));
                }
            }
            return list;
        }
        if (at(p, "restaurant", "v1", "merchants", "*", "restaurants", "*") && method.equals("PUT")) {
            JsonObject restaurant = find("restaurants", "_id", p[5]);
            if (!restaurant.get("merchantId").getAsString().equals(p[3])) {
                throw new Status(404, "restaurant " + p[5] + " is not merchant " + p[3] + "'s");
            }
            return merge(restaurant, body);
        }
        if (at(p, "restaurant", "v1", "restaurants", "*") && method.equals("PUT")) {
            return merge(find("restaurants", "_id", p[3]), body);
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "actions", "set_owner_and_inviter")) {
            JsonObject restaurant = find("restaurants", "_id", p[3]);
            for (JsonElement inviter : restaurant.getAsJsonArray("inviters")) {
                if (inviter.getAsJsonObject().get("inviter_user_id").equals(body.get("selected_inviter"))) {
                    restaurant.add("confirmed_inviter", inviter);
                    return restaurant;
                }
            }
            throw new Status(404, "no such inviter");
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "cuisines")) {
            return find("restaurants", "_id", p[3]).get("cuisines");
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "users") && method.equals("POST")) {
            body.addProperty("_id", UUID.randomUUID().toString().replace("-", "").substring(0, 24));
            body.addProperty("restaurantId", p[3]);
            data.getAsJsonArray("staff").add(body);
            return body;
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "users")) {
            JsonArray list = new JsonArray();
            for (JsonElement staff : all("staff", "restaurantId", p[3])) {
                if (staff.getAsJsonObject().get("userType").getAsString().equals(query.get("userType"))) {
                    list.add(staff);
                }
            }
            return list;
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "users", "*") && method.equals("DELETE")) {
            JsonObject staff = find("staff", "_id", p[5]);
            data.getAsJsonArray("staff").remove(staff);
            return staff;
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "menus")) {
            return all("menus", "restaurantId", p[3]);
        }
        if (at(p, "restaurant", "v1", "menus", "*") && method.equals("PUT")) {
            return merge(find("menus", "_id", p[3]), body);
        }
        if (at(p, "restaurant", "v1", "restaurants", "*", "dishes")) {
            return all("dishes", "restaurantId", p[3]);
        }
        if (at(p, "comments", "v1", "restaurants", "*", "comments")) {
            return all("comments", "restaurantId", p[3]);
        }
        if (at(p, "rewards", "v1", "restaurants", "*", "actions")) {
            JsonObject totals = data.getAsJsonObject("rewards");
            for (JsonElement grant : body.getAsJsonArray("grantBlueDollar")) {
                String user = grant.getAsJsonObject().get("userId").getAsString();
                double amount = grant.getAsJsonObject().get("amount").getAsDouble();
                totals.addProperty(user, (totals.has(user) ? totals.get(user).getAsDouble() : 0) + amount);
            }
            return totals;
        }
        if (at(p, "rewards", "v1", "users", "*")) {
            JsonObject total = new JsonObject();
            JsonObject totals = data.getAsJsonObject("rewards");
            total.addProperty("totalBlueDollars", totals.has(p[3]) ? totals.get(p[3]).getAsDouble() : 0);
            return total;
        }
        throw new Status(404, method + " " + exchange.getRequestURI() + " is not served");
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        throw new Status(404, "no " + list + " with " + key + " " + value);
    }

    private JsonArray all(String list, String key, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject merge(JsonObject target, JsonObject changes) {
        for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
            target.add(change.getKey(), change.getValue());
        }
        return target;
    }
}
