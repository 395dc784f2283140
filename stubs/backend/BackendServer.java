// Stand-in for the app's backend (a server that commands chargers; the real one is not to be had): an in-process HTTP server with real state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

/**
 * Serves exactly the endpoints of ApiService under {@code /api/v1/}, plus the pages and links it hands
 * out (verify and reset-password links, FAQ and terms pages, images, the card authentication page).
 */
public final class BackendServer {

    /** Lifetime of access tokens in seconds; tests may lower it to make tokens expire. */
    public static volatile long accessTokenLifetimeSeconds = Long.getLong("backend.accessTokenLifetime", 3600L);

    /** Milliseconds each answer takes, as over a real network (none by default); tests may set it. */
    public static volatile long latencyMillis = Long.getLong("backend.latency", 0L);

    static final String API = "/api/v1/";
    static final int PAGE_SIZE = 10;
    static final double KWH_PER_POLL = 0.5;
    static final long UNPLUG_SECONDS = 30;
    static final String[] DAY_NAMES = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final String root;
    private final JsonObject config;
    private final Map<Integer, JsonObject> outletTypes = new LinkedHashMap<>();
    private final String currency;
    private final List<Site> sites;
    private final List<Org> organisations;
    private final SecureRandom random = new SecureRandom();

    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<Integer, Session> sessions = new LinkedHashMap<>();
    private final Map<String, String> verifyLinks = new HashMap<>();
    private final Map<String, String> resetLinks = new HashMap<>();
    private final List<String[]> helpIssues = new ArrayList<>();
    private int nextUserId = 1, nextCardId = 1, nextSessionId = 1, nextNotificationId = 1;

    // ---- data read from sites.json -------------------------------------------------------------

    static final class Data {
        String currency;
        List<Site> sites;
        List<Org> organisations;
    }

    static final class Site {
        int id;
        String name, address_line_1, address_line_2, city, region, postcode, country, opens, closes;
        double latitude, longitude;
        List<Integer> open_days;
        List<Connector> connectors;
    }

    static final class Connector {
        int id, outlet;
        String token, status;
        Station station;
        double kwh_fee, minute_fee, connection_fee, idle_fee;
        transient Site site;
    }

    static final class Station {
        int id;
        String device_id, kw;
    }

    static final class Org {
        int id;
        String name, domain;
        List<Tariff> tariffs;
    }

    static final class Tariff {
        int id;
        String name;
        List<Integer> site_ids;
    }

    // ---- state ---------------------------------------------------------------------------------

    static final class User {
        int id;
        String firstName, lastName, email, salt, passwordHash, verifyToken, resetToken, createdAt, updatedAt;
        boolean verified;
        Integer defaultCardId;
        final List<Card> cards = new ArrayList<>();
        final List<JsonObject> notifications = new ArrayList<>();
        final Set<String> deviceTokens = new LinkedHashSet<>();
    }

    static final class Token {
        final int userId;
        final Instant expires;

        Token(int userId, Instant expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static final class Card {
        int id, expMonth, expYear;
        String token, brand, lastFour;
        boolean requiresAction;
    }

    static final class Session {
        int id, userId, idleMinutes;
        Connector connector;
        String status = "Available";
        double kwh;
        Instant startedAt, finishedAt;
        Card card;
        boolean authenticated, finishingSeen;
    }

    /** An error reply with the JSON body that ErrorResponse reads. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        final JsonObject body;

        ApiError(int code, JsonObject body) {
            super(body.get("message").getAsString());
            this.code = code;
            this.body = body;
        }
    }

    static final class Reply {
        final int code;
        final String type;
        final byte[] body;
        final String location;

        Reply(int code, String type, byte[] body, String location) {
            this.code = code;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Reply json(int code, JsonObject body) {
            return new Reply(code, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8), null);
        }

        static Reply html(String title, String body) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1>" + body + "</body></html>";
            return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    // ---- start and stop ------------------------------------------------------------------------

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://localhost:" + server.getAddress().getPort() + "/";
        String configText = resource("/backend/config.json").replace("{base}", root);
        config = JsonParser.parseString(configText).getAsJsonObject();
        for (JsonElement outlet : config.getAsJsonArray("outlets")) {
            outletTypes.put(outlet.getAsJsonObject().get("id").getAsInt(), outlet.getAsJsonObject());
        }
        Data data = GSON.fromJson(JsonParser.parseString(resource("/backend/sites.json")), Data.class);
        currency = data.currency;
        sites = data.sites;
        organisations = data.organisations;
        for (Site site : sites) {
            for (Connector connector : site.connectors) connector.site = site;
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on the given port (0 picks a free one). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** The base URL the app uses, e.g. http://localhost:PORT/api/v1/ */
    public String url() {
        return root + API.substring(1);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The verify link last handed out for this e-mail (on register or resend), or null. */
    public synchronized String lastVerifyLink(String email) {
        return verifyLinks.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** The reset-password link last handed out for this e-mail (on forgot-password), or null. */
    public synchronized String lastResetLink(String email) {
        return resetLinks.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Publishes an Android app version in the config, as a store release does. */
    public synchronized void publishAndroidVersion(String version) {
        config.getAsJsonObject("version_control").getAsJsonObject("driver_app").getAsJsonObject("android").addProperty("version", version);
    }

    /** Device tokens the user's installs have sent. */
    public synchronized List<String> deviceTokens(String email) {
        User user = userByEmail(email);
        return user == null ? List.of() : new ArrayList<>(user.deviceTokens);
    }

    /** Help issues sent so far, each as {email, issue, description}. */
    public synchronized List<String[]> helpIssues() {
        return new ArrayList<>(helpIssues);
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    // ---- HTTP ----------------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        if (latencyMillis > 0) {
            try {
                Thread.sleep(latencyMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        Reply reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            try (InputStream in = exchange.getRequestBody()) {
                parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8), params);
            }
            String method = exchange.getRequestMethod();
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                try {
                    reply = path.startsWith(API) ? api(method, path.substring(API.length()), params, auth) : web(method, path);
                } catch (ApiError e) {
                    reply = Reply.json(e.code, e.body);
                }
            }
        } catch (RuntimeException e) {
            reply = Reply.json(500, error("Server error: " + e));
        }
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.code, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private Reply api(String method, String path, Map<String, String> p, String auth) {
        List<String> ids = new ArrayList<>();
        Matcher m = Pattern.compile("(?<=/|^)[^/]*\\d[^/]*(?=/|$)").matcher(path);
        StringBuilder route = new StringBuilder(method).append(' ');
        int last = 0;
        while (m.find()) {
            route.append(path, last, m.start()).append('#');
            ids.add(m.group());
            last = m.end();
        }
        route.append(path.substring(last));
        unplugFinished();
        switch (route.toString()) {
            case "POST users/auth/login": return login(p);
            case "POST users/auth/register": return register(p);
            case "POST users/auth/forgot-password": return forgotPassword(p);
            case "GET users/auth/verify/resend": return resendVerification(p);
            case "POST users/auth/reset-password": return resetPassword(p);
            case "POST users/auth/refresh": return refresh(p);
            case "POST users/auth/logout": return logout(user(auth), auth);
            case "POST users/auth/device-token": return deviceToken(user(auth), p);
            case "GET users": return ok("Profile.", userJson(user(auth)));
            case "PUT users": return updateProfile(user(auth), p);
            case "DELETE users": return deleteProfile(user(auth));
            case "GET config": return ok("Config.", config);
            case "GET sites": return siteList(p);
            case "GET sites/#": return ok("Site.", siteJson(site(number(ids.get(0))), true, true));
            case "GET connectors/#": return ok("Connector.", connectorJson(connector(number(ids.get(0))), true, true));
            case "POST charges": return chargeWithToken(user(auth), p);
            case "GET charges/current": return currentSession(user(auth));
            case "GET charges/#": return pollSession(session(user(auth), ids.get(0)));
            case "PUT charges/#": return changeSessionCard(user(auth), session(user(auth), ids.get(0)), p);
            case "POST charges/#/start": return startCharge(user(auth), session(user(auth), ids.get(0)), p);
            case "POST charges/#/stop": return stopCharge(session(user(auth), ids.get(0)));
            case "GET users/payment-methods": return ok("Payment methods.", cardList(user(auth)));
            case "POST users/payment-methods": return addCard(user(auth), p);
            case "POST payment-methods/#/default": return setDefaultCard(user(auth), card(user(auth), ids.get(0)));
            case "DELETE payment-methods/#": return deleteCard(user(auth), card(user(auth), ids.get(0)));
            case "GET users/notifications": return notifications(user(auth), p);
            case "GET users/charges": return transactions(user(auth), p);
            case "POST help": return help(user(auth), p);
            default: throw new ApiError(404, error("Not found."));
        }
    }

    private Reply web(String method, String path) {
        String[] s = path.substring(1).split("/");
        if (method.equals("GET") && s.length == 3 && s[0].equals("verify")) return verify(s[1], s[2]);
        if (method.equals("GET") && s.length == 2 && s[0].equals("reset-password")) {
            return Reply.html("Reset password", "<p>Open this link on your phone to choose a new password in the app.</p>");
        }
        if (method.equals("GET") && s.length == 2 && s[0].equals("pages")) return page(s[1]);
        if (method.equals("GET") && s.length == 2 && s[0].equals("images")) return image(s[1]);
        if (s.length >= 2 && s[0].equals("payment-authentication")) {
            Session session = sessions.get(number(s[1]));
            if (session == null) throw new ApiError(404, error("Not found."));
            if (s.length == 3 && s[2].equals("complete")) {
                session.authenticated = true;
                return new Reply(302, "text/plain", new byte[0], "iuapp://payment-authentication-finished");
            }
            return Reply.html("Confirm your payment", "<p>Your bank asks you to confirm this payment.</p><p><a href=\""
                    + root + "payment-authentication/" + session.id + "/complete\">Complete authentication</a></p>");
        }
        throw new ApiError(404, error("Not found."));
    }

    // ---- replies and errors --------------------------------------------------------------------

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static Reply ok(String message, Object data) {
        return Reply.json(200, obj("message", message, "data", data));
    }

    static Reply ok(String message) {
        return ok(message, new JsonArray());
    }

    static JsonObject error(String message) {
        return obj("message", message, "errors", new JsonObject());
    }

    static ApiError invalid(String field, String message) {
        return new ApiError(422, obj("message", message, "errors", obj(field, List.of(message))));
    }

    static String required(Map<String, String> p, String field) {
        String value = p.get(field);
        if (value == null || value.trim().isEmpty()) {
            throw invalid(field, "The " + field.replace('_', ' ') + " field is required.");
        }
        return value.trim();
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw new ApiError(404, error("Not found."));
        }
    }

    static String stamp(Instant instant) {
        return instant == null ? null : STAMP.format(LocalDateTime.ofInstant(instant.truncatedTo(ChronoUnit.SECONDS), ZoneOffset.UTC));
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- auth ----------------------------------------------------------------------------------

    private User user(String auth) {
        if (auth != null && auth.startsWith("Bearer ")) {
            Token token = accessTokens.get(auth.substring(7).trim());
            if (token != null && Instant.now().isBefore(token.expires) && users.containsKey(token.userId)) {
                return users.get(token.userId);
            }
        }
        throw new ApiError(401, error("Unauthenticated."));
    }

    private User userByEmail(String email) {
        String key = email.trim().toLowerCase(Locale.ROOT);
        return users.values().stream().filter(u -> u.email.equals(key)).findFirst().orElse(null);
    }

    private JsonObject issueTokens(User user) {
        String access = newToken(), refresh = newToken();
        accessTokens.put(access, new Token(user.id, Instant.now().plusSeconds(accessTokenLifetimeSeconds)));
        refreshTokens.put(refresh, user.id);
        return obj("access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", accessTokenLifetimeSeconds);
    }

    private void revokeTokens(User user) {
        accessTokens.values().removeIf(t -> t.userId == user.id);
        refreshTokens.values().removeIf(id -> id == user.id);
    }

    private static void checkPassword(String password, String confirmation) {
        if (password.length() < 8) throw invalid("password", "The password must be at least 8 characters.");
        if (confirmation != null && !confirmation.equals(password)) {
            throw invalid("password", "The password confirmation does not match.");
        }
    }

    private static String checkEmail(String email) {
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("email", "The email must be a valid email address.");
        return email.toLowerCase(Locale.ROOT);
    }

    private Reply login(Map<String, String> p) {
        String email = required(p, "email");
        String password = required(p, "password");
        User user = userByEmail(email);
        if (user == null || !user.passwordHash.equals(hash(user.salt, password))) {
            throw invalid("email", "These credentials do not match our records.");
        }
        if (!user.verified) {
            throw new ApiError(403, obj("message", "Your email address is not verified.", "errors", new JsonObject(),
                    "exception", "App\\Exceptions\\EmailNotVerified"));
        }
        return ok("Logged in.", issueTokens(user));
    }

    private Reply register(Map<String, String> p) {
        String first = required(p, "first_name");
        String last = required(p, "last_name");
        String email = checkEmail(required(p, "email"));
        String password = required(p, "password");
        if (userByEmail(email) != null) throw invalid("email", "The email has already been taken.");
        checkPassword(password, null);
        User user = new User();
        user.id = nextUserId++;
        user.firstName = first;
        user.lastName = last;
        user.email = email;
        user.salt = newToken();
        user.passwordHash = hash(user.salt, password);
        user.createdAt = user.updatedAt = stamp(Instant.now());
        users.put(user.id, user);
        sendVerifyLink(user);
        return ok("Account created. Please check your email to verify your account.",
                obj("first_name", first, "last_name", last, "email", email, "updated_at", user.updatedAt,
                        "created_at", user.createdAt, "id", user.id));
    }

    private void sendVerifyLink(User user) {
        user.verifyToken = newToken();
        verifyLinks.put(user.email, root + "verify/" + user.id + "/" + user.verifyToken);
    }

    private Reply verify(String id, String token) {
        User user = users.get(number(id));
        if (user == null || user.verifyToken == null || !user.verifyToken.equals(token)) {
            throw new ApiError(403, error("This verification link is invalid or has expired."));
        }
        if (!user.verified) {
            user.verified = true;
            notify(user, "Welcome", "Your account is active. Scan a charger to start charging.", null);
        }
        return ok("Your email address has been verified.");
    }

    private Reply resendVerification(Map<String, String> p) {
        User user = userByEmail(required(p, "email"));
        if (user == null) throw invalid("email", "We can't find a user with that email address.");
        if (user.verified) throw invalid("email", "This email address is already verified.");
        sendVerifyLink(user);
        return ok("A new verification link has been sent to your email address.");
    }

    private Reply forgotPassword(Map<String, String> p) {
        User user = userByEmail(required(p, "email"));
        if (user == null) throw invalid("email", "We can't find a user with that email address.");
        user.resetToken = newToken();
        resetLinks.put(user.email, root + "reset-password/" + user.resetToken + "?email="
                + URLEncoder.encode(user.email, StandardCharsets.UTF_8));
        return ok("We have emailed your password reset link.");
    }

    private Reply resetPassword(Map<String, String> p) {
        User user = userByEmail(required(p, "email"));
        String token = required(p, "token");
        String password = required(p, "password");
        if (user == null || user.resetToken == null || !user.resetToken.equals(token)) {
            throw invalid("email", "This password reset token is invalid.");
        }
        checkPassword(password, p.getOrDefault("password_confirmation", ""));
        user.passwordHash = hash(user.salt, password);
        user.resetToken = null;
        user.verified = true;
        revokeTokens(user);
        return ok("Your password has been reset.");
    }

    private Reply refresh(Map<String, String> p) {
        Integer userId = refreshTokens.remove(p.getOrDefault("refresh_token", ""));
        if (userId == null || !users.containsKey(userId)) throw new ApiError(401, error("The refresh token is invalid."));
        return ok("Token refreshed.", issueTokens(users.get(userId)));
    }

    private Reply logout(User user, String auth) {
        accessTokens.remove(auth.substring(7).trim());
        refreshTokens.values().removeIf(id -> id == user.id);
        return ok("Logged out.");
    }

    private Reply deviceToken(User user, Map<String, String> p) {
        user.deviceTokens.add(required(p, "token"));
        return ok("Device token saved.");
    }

    // ---- profile -------------------------------------------------------------------------------

    private JsonObject userJson(User user) {
        String domain = user.email.substring(user.email.indexOf('@') + 1);
        JsonArray accounts = new JsonArray();
        for (Org org : organisations) {
            if (!org.domain.equalsIgnoreCase(domain)) continue;
            JsonArray tariffs = new JsonArray();
            for (Tariff tariff : org.tariffs) {
                List<Site> covered = sites.stream().filter(s -> tariff.site_ids.contains(s.id)).collect(Collectors.toList());
                tariffs.add(obj("id", tariff.id, "name", tariff.name,
                        "sites", covered.stream().map(s -> s.name).collect(Collectors.joining(", ")),
                        "stations", covered.stream().flatMap(s -> s.connectors.stream()).map(c -> c.station.device_id)
                                .distinct().collect(Collectors.joining(", "))));
            }
            accounts.add(obj("id", org.id, "name", org.name, "tariffs", tariffs));
        }
        return obj("id", user.id, "first_name", user.firstName, "last_name", user.lastName, "email", user.email, "accounts", accounts);
    }

    private Reply updateProfile(User user, Map<String, String> p) {
        if (p.containsKey("current_password") || p.containsKey("password")) {
            String current = required(p, "current_password");
            String password = required(p, "password");
            if (!user.passwordHash.equals(hash(user.salt, current))) {
                throw invalid("current_password", "The current password is incorrect.");
            }
            checkPassword(password, p.getOrDefault("password_confirmation", ""));
            user.passwordHash = hash(user.salt, password);
            user.updatedAt = stamp(Instant.now());
            return ok("Your password has been updated.", userJson(user));
        }
        String first = required(p, "first_name");
        String last = required(p, "last_name");
        String email = checkEmail(required(p, "email"));
        User other = userByEmail(email);
        if (other != null && other != user) throw invalid("email", "The email has already been taken.");
        user.firstName = first;
        user.lastName = last;
        user.email = email;
        user.updatedAt = stamp(Instant.now());
        return ok("Your profile has been updated.", userJson(user));
    }

    private Reply deleteProfile(User user) {
        revokeTokens(user);
        dropUnstarted(s -> s.userId == user.id);
        users.remove(user.id);
        return ok("Your account has been deleted.");
    }

    // ---- sites ---------------------------------------------------------------------------------

    private Site site(int id) {
        return sites.stream().filter(s -> s.id == id).findFirst().orElseThrow(() -> new ApiError(404, error("Site not found.")));
    }

    private Connector connector(int id) {
        return sites.stream().flatMap(s -> s.connectors.stream()).filter(c -> c.id == id).findFirst()
                .orElseThrow(() -> new ApiError(404, error("Connector not found.")));
    }

    private static Double parse(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static double distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Reply siteList(Map<String, String> p) {
        Double lat = parse(p.get("latitude")), lon = parse(p.get("longitude")), radius = parse(p.get("radius"));
        Double outlet = parse(p.get("outlet"));
        List<Site> found = new ArrayList<>();
        for (Site site : sites) {
            if (outlet != null && site.connectors.stream().noneMatch(c -> c.outlet == outlet.intValue())) continue;
            if (lat != null && lon != null && radius != null
                    && distanceMetres(lat, lon, site.latitude, site.longitude) > radius) continue;
            found.add(site);
        }
        if (lat != null && lon != null) {
            found.sort((a, b) -> Double.compare(distanceMetres(lat, lon, a.latitude, a.longitude),
                    distanceMetres(lat, lon, b.latitude, b.longitude)));
        }
        JsonArray list = new JsonArray();
        for (Site site : found) list.add(siteJson(site, true, true));
        return ok("Sites.", list);
    }

    private JsonObject siteJson(Site site, boolean withConnectors, boolean withTimetable) {
        JsonObject json = obj("id", site.id, "name", site.name, "image", root + "images/site-" + site.id + ".png",
                "address_line_1", site.address_line_1, "address_line_2", site.address_line_2, "city", site.city,
                "region", site.region, "postcode", site.postcode, "country", site.country,
                "latitude", site.latitude, "longitude", site.longitude,
                "availability", site.connectors.stream().filter(c -> c.status.equals("Available")).count() + "/" + site.connectors.size(),
                "outlets", site.connectors.stream().map(c -> c.outlet).distinct().map(outletTypes::get).collect(Collectors.toList()),
                "open", isOpen(site));
        if (withTimetable) {
            JsonArray timetable = new JsonArray();
            for (int day : site.open_days) {
                timetable.add(obj("day", day, "name", DAY_NAMES[day], "start", site.opens, "end", site.closes));
            }
            json.add("timetable", timetable);
        }
        if (withConnectors) {
            JsonArray connectors = new JsonArray();
            for (Connector connector : site.connectors) connectors.add(connectorJson(connector, false, false));
            json.add("connectors", connectors);
        }
        return json;
    }

    private static boolean isOpen(Site site) {
        LocalDateTime now = LocalDateTime.now();
        if (!site.open_days.contains(now.getDayOfWeek().getValue() - 1)) return false;
        if (site.opens == null || site.closes == null) return true;
        LocalTime time = now.toLocalTime();
        return !time.isBefore(LocalTime.parse(site.opens)) && time.isBefore(LocalTime.parse(site.closes));
    }

    private JsonObject connectorJson(Connector c, boolean withSite, boolean withPrice) {
        JsonObject station = obj("id", c.station.id, "device_id", c.station.device_id, "kw", c.station.kw);
        if (withSite) station.add("site", siteJson(c.site, false, true));
        JsonObject json = obj("id", c.id, "token", c.token, "status", c.status, "outlet", outletTypes.get(c.outlet), "station", station);
        if (withPrice) {
            String price = String.format(Locale.ROOT, "%.2f %s/kWh", c.kwh_fee, currency);
            if (c.minute_fee > 0) price += String.format(Locale.ROOT, " + %.2f %s/min", c.minute_fee, currency);
            if (c.connection_fee > 0) price += String.format(Locale.ROOT, " + %.2f %s connection", c.connection_fee, currency);
            json.addProperty("estimated_price", price);
        }
        return json;
    }

    // ---- charge sessions -----------------------------------------------------------------------

    private Session session(User user, String id) {
        Session session = sessions.get(number(id));
        if (session == null || session.userId != user.id) throw new ApiError(404, error("Charge session not found."));
        return session;
    }

    private static boolean ended(Session s) {
        return s.finishedAt != null;
    }

    private Reply chargeWithToken(User user, Map<String, String> p) {
        String token = required(p, "token");
        Connector connector = sites.stream().flatMap(s -> s.connectors.stream())
                .filter(c -> c.token.equalsIgnoreCase(token)).findFirst()
                .orElseThrow(() -> new ApiError(404, error("No charger was found with this ID.")));
        for (Session s : sessions.values()) {
            if (s.connector != connector || ended(s)) continue;
            if (s.userId == user.id) return ok("Charge session.", sessionJson(s));
            if (s.startedAt != null) throw new ApiError(422, error("This charger is in use by another driver."));
        }
        dropUnstarted(s -> s.connector == connector);
        if (connector.status.equals("Faulted")) throw new ApiError(422, error("This charger is out of order."));
        if (!connector.status.equals("Available")) throw new ApiError(422, error("This charger is in use by another driver."));
        Session session = new Session();
        session.id = nextSessionId++;
        session.userId = user.id;
        session.connector = connector;
        session.card = defaultCard(user);
        sessions.put(session.id, session);
        return ok("Charge session.", sessionJson(session));
    }

    /** Drops sessions that never started (their vehicle is taken away), freeing their connectors. */
    private void dropUnstarted(Predicate<Session> which) {
        sessions.values().removeIf(s -> {
            if (s.startedAt != null || !which.test(s)) return false;
            if (s.connector.status.equals("Preparing")) s.connector.status = "Available";
            return true;
        });
    }

    /** A finished charge frees its connector once the vehicle is unplugged, at the latest a while after the stop. */
    private void unplugFinished() {
        for (Session s : sessions.values()) {
            if (s.status.equals("Finishing") && s.finishedAt.plusSeconds(UNPLUG_SECONDS).isBefore(Instant.now())) {
                s.status = s.connector.status = "Available";
            }
        }
    }

    /** The user's charge in progress: the latest session not over yet (a finished one until its vehicle is unplugged). */
    private Reply currentSession(User user) {
        Session current = null;
        for (Session s : sessions.values()) {
            if (s.userId == user.id && (!ended(s) || s.status.equals("Finishing"))) current = s;
        }
        if (current == null) throw new ApiError(404, error("No charge session in progress."));
        return ok("Charge session.", sessionJson(current));
    }

    /** Each poll moves the session on: the vehicle gets plugged in, energy flows, a finished charge frees the connector. */
    private Reply pollSession(Session s) {
        if (!ended(s)) {
            switch (s.status) {
                case "Available":
                    s.status = s.connector.status = "Preparing";
                    break;
                case "Charging":
                    s.kwh = round2(s.kwh + KWH_PER_POLL);
                    break;
                default:
            }
        } else if (s.status.equals("Finishing")) {
            if (s.finishingSeen) s.status = s.connector.status = "Available";
            s.finishingSeen = true;
        }
        return ok("Charge session.", sessionJson(s));
    }

    private Reply changeSessionCard(User user, Session s, Map<String, String> p) {
        if (ended(s)) throw new ApiError(422, error("This charge session has already finished."));
        s.card = card(user, required(p, "payment_method"));
        s.authenticated = false;
        return ok("Payment method updated.", sessionJson(s));
    }

    private Reply startCharge(User user, Session s, Map<String, String> p) {
        if (!s.status.equals("Available") && !s.status.equals("Preparing")) {
            throw new ApiError(422, error("This charge has already started."));
        }
        if (p.containsKey("payment_method")) {
            Card card = card(user, p.get("payment_method"));
            if (card != s.card) s.authenticated = false;
            s.card = card;
        }
        if (s.card == null || !user.cards.contains(s.card)) {
            s.card = defaultCard(user);
            if (s.card == null) throw new ApiError(422, error("Please add a payment method before charging."));
        }
        if (s.card.requiresAction && !s.authenticated) {
            throw new ApiError(402, obj("message", "Your bank asks you to confirm this payment.", "errors", new JsonObject(),
                    "exception", "App\\Exceptions\\PaymentRequiresAction",
                    "data", obj("url", root + "payment-authentication/" + s.id)));
        }
        s.status = s.connector.status = "Charging";
        s.startedAt = Instant.now();
        return ok("Charging started.", sessionJson(s));
    }

    private Reply stopCharge(Session s) {
        if (!s.status.equals("Charging") && !s.status.equals("SuspendedEV") && !s.status.equals("ChargeStopped")) {
            throw new ApiError(422, error("This charge is not running."));
        }
        s.status = s.connector.status = "Finishing";
        s.finishedAt = Instant.now();
        JsonObject json = sessionJson(s);
        notify(users.get(s.userId), "Charge completed",
                String.format(Locale.ROOT, "You charged %.2f kWh at %s for %.2f %s.", s.kwh, s.connector.site.name,
                        json.get("price").getAsDouble(), currency),
                "iuapp://transaction?id=" + s.id);
        return ok("Charging stopped.", json);
    }

    private JsonObject sessionJson(Session s) {
        Connector c = s.connector;
        double minutes = s.startedAt == null ? 0
                : Math.floor((ChronoUnit.SECONDS.between(s.startedAt, s.finishedAt != null ? s.finishedAt : Instant.now())) / 60.0);
        double chargePrice = round2(s.kwh * c.kwh_fee + minutes * c.minute_fee);
        double idlePrice = round2(s.idleMinutes * c.idle_fee);
        double price = s.startedAt == null ? 0 : round2(c.connection_fee + chargePrice + idlePrice);
        User user = users.get(s.userId);
        return obj("id", s.id, "currency", currency, "charging_session_status", s.status, "kwh", s.kwh,
                "rate", c.kwh_fee, "rate_unit", "kWh", "amperage", s.status.equals("Charging") ? 32 : 0,
                "kwh_fee", c.kwh_fee, "minute_fee", c.minute_fee, "connection_fee", c.connection_fee, "idle_fee", c.idle_fee,
                "price", price, "charge_price", chargePrice, "connector", connectorJson(c, true, false),
                "idle_price", idlePrice, "idle_minutes", s.idleMinutes, "started_at", stamp(s.startedAt),
                "finished_at", stamp(s.finishedAt),
                "payment_method", s.card == null || user == null ? null : cardJson(user, s.card));
    }

    private Reply transactions(User user, Map<String, String> p) {
        boolean completedOnly = "1".equals(p.get("completed"));
        List<JsonObject> list = new ArrayList<>();
        for (Session s : sessions.values()) {
            if (s.userId == user.id && (!completedOnly || ended(s))) list.add(0, sessionJson(s));
        }
        return page(list, p);
    }

    private static Reply page(List<JsonObject> all, Map<String, String> p) {
        Double requested = parse(p.get("page"));
        int page = requested == null ? 1 : Math.max(1, requested.intValue());
        int lastPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) data.add(all.get(i));
        return Reply.json(200, obj("message", "Page " + page + ".", "data", data,
                "meta", obj("current_page", page, "last_page", lastPage, "per_page", PAGE_SIZE, "total", all.size())));
    }

    // ---- payment methods -----------------------------------------------------------------------

    private Card card(User user, String id) {
        int cardId = number(id);
        return user.cards.stream().filter(c -> c.id == cardId).findFirst()
                .orElseThrow(() -> new ApiError(404, error("Payment method not found.")));
    }

    private static Card defaultCard(User user) {
        return user.cards.stream().filter(c -> user.defaultCardId != null && c.id == user.defaultCardId).findFirst().orElse(null);
    }

    private static JsonObject cardJson(User user, Card card) {
        return obj("id", card.id, "brand", card.brand, "expiry_month", card.expMonth, "expiry_year", card.expYear,
                "last_four", card.lastFour, "is_default", user.defaultCardId != null && user.defaultCardId == card.id ? 1 : 0);
    }

    private static JsonArray cardList(User user) {
        JsonArray list = new JsonArray();
        for (Card card : user.cards) list.add(cardJson(user, card));
        return list;
    }

    /**
     * The token is the card processor's payment-method id. Test tokens name their brand (visa,
     * mastercard, amex), may end in the last four digits, and a token naming 3-D Secure
     * ("3ds", "threeDSecure") marks a card whose payments need authentication.
     */
    private Reply addCard(User user, Map<String, String> p) {
        String token = required(p, "token");
        if (user.cards.stream().anyMatch(c -> c.token.equals(token))) throw invalid("token", "This card has already been added.");
        String lower = token.toLowerCase(Locale.ROOT);
        Card card = new Card();
        card.id = nextCardId++;
        card.token = token;
        card.brand = lower.contains("mastercard") ? "mastercard" : lower.contains("amex") ? "amex" : "visa";
        Matcher digits = Pattern.compile("(\\d{4})$").matcher(token);
        card.lastFour = digits.find() ? digits.group(1) : card.brand.equals("mastercard") ? "4444" : card.brand.equals("amex") ? "8431" : "4242";
        card.expMonth = 12;
        card.expYear = LocalDateTime.now().getYear() + 3;
        card.requiresAction = lower.contains("3ds") || lower.contains("threedsecure");
        user.cards.add(card);
        if (defaultCard(user) == null) user.defaultCardId = card.id;
        return ok("Payment method added.", cardJson(user, card));
    }

    private Reply setDefaultCard(User user, Card card) {
        user.defaultCardId = card.id;
        return ok("Default payment method updated.");
    }

    private Reply deleteCard(User user, Card card) {
        user.cards.remove(card);
        if (user.defaultCardId != null && user.defaultCardId == card.id) {
            user.defaultCardId = user.cards.isEmpty() ? null : user.cards.get(0).id;
        }
        for (Session s : sessions.values()) {
            if (s.card == card && s.startedAt == null) s.card = defaultCard(user);
        }
        return ok("Payment method deleted.");
    }

    // ---- notifications and help ----------------------------------------------------------------

    private void notify(User user, String title, String description, String link) {
        user.notifications.add(0, obj("id", nextNotificationId++, "created_at", stamp(Instant.now()),
                "message", obj("title", title, "description", description, "link", link)));
    }

    private Reply notifications(User user, Map<String, String> p) {
        return page(user.notifications, p);
    }

    private Reply help(User user, Map<String, String> p) {
        String issue = required(p, "issue");
        String description = required(p, "description");
        helpIssues.add(new String[]{user.email, issue, description});
        return Reply.json(200, obj("message", "Thank you, your issue has been sent to our support team.", "data", new JsonArray(),
                "meta", obj("current_page", 1, "last_page", 1)));
    }

    // ---- pages and images ----------------------------------------------------------------------

    private Reply page(String name) {
        switch (name) {
            case "faq":
                return Reply.html("Frequently asked questions",
                        "<h2>How do I start a charge?</h2><p>Scan the code on the charger or type its ID, then tap start.</p>"
                                + "<h2>How do I pay?</h2><p>Add a card under Payment methods; the default card pays for each charge.</p>");
            case "terms":
                return Reply.html("Terms and conditions", "<p>Charges are billed per kWh, per minute and per connection as shown before you start.</p>");
            case "store":
                return Reply.html("Driver app", "<p>You have the latest version.</p>");
            default:
                throw new ApiError(404, error("Not found."));
        }
    }

    private Reply image(String name) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color colour = new Color(0x2E7D32 + (name.hashCode() & 0x3F3F3F));
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, colour.getRGB());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray(), null);
    }
}
