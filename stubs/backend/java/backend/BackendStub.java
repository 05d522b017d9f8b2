/*
 * Stand-in for the app's backend server (the API behind app/auth/AuthApi and RefreshTokenApi),
 * which can't be had here. A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver), written
 * from what the app sends and what its JSON adapters read: accounts with salted password hashes,
 * access and refresh tokens with expiry, devices, VPN sessions with WireGuard keys and OpenVPN
 * certificates made for each request, and the location catalogue, app settings and latest version
 * read from stubs/backend/catalogue.json (system property brisavio.backend.data points elsewhere).
 * Answers use the app's ResponseObject envelope; a user-visible error is HTTP 400 with a message,
 * and 401 means only a missing, bad or expired access token.
 * Start: BackendStub.start(port) from a test (0 = a free port), or main [port] (default 8088).
 */
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.wireguard.crypto.KeyPair;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class BackendStub {
    /** Access-token lifetime; a test may shorten it to see the app refresh its token. */
    public long accessTtlSeconds = 15 * 60;
    private static final long REFRESH_TTL_SECONDS = 30L * 24 * 3600;
    /** Wait before another verification or reset e-mail may be sent. */
    private static final long MAIL_INTERVAL_SECONDS = 60;

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    private final Map<String, Object> data;
    private final Map<Long, KeyPair> serverKeys = new HashMap<>();
    private final java.security.KeyPair caKey;
    private final String caPem;
    private final String tlsCrypt;

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Token> refreshTokens = new HashMap<>();
    private final Map<String, Map<String, Object>> devices = new HashMap<>();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>();
    private final Map<String, Long> resetMailNextAt = new HashMap<>();
    /** E-mails sent: {to, kind, token}. */
    public final List<Map<String, String>> outbox = new ArrayList<>();
    private long nextAccountId = 1;
    private int nextAddress = 0;

    private static final class Account {
        long id;
        String email, name, salt, hash, verifyToken;
        boolean verified;
        long verifyNextAt;
    }

    private static final class Token {
        final Account account;
        final long expiresAt;
        final String refresh;

        Token(Account account, long expiresAt, String refresh) {
            this.account = account;
            this.expiresAt = expiresAt;
            this.refresh = refresh;
        }
    }

    /** An answer other than 200: its status, which is also the envelope's code. */
    private static final class ApiError extends RuntimeException {
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendStub(int port) throws IOException, GeneralSecurityException {
        Path file = Path.of(System.getProperty("brisavio.backend.data", "stubs/backend/catalogue.json"));
        data = (Map<String, Object>) normalize(JSON.fromJson(Files.readString(file)));
        for (Map<String, Object> s : servers(null, null)) serverKeys.put(num(s.get("id")), new KeyPair());
        KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
        ec.initialize(new ECGenParameterSpec("secp256r1"));
        caKey = ec.generateKeyPair();
        caPem = pem("CERTIFICATE", certificate("Stub CA", caKey.getPublic(), caKey, true));
        byte[] staticKey = new byte[256];
        random.nextBytes(staticKey);
        StringBuilder sb = new StringBuilder("-----BEGIN OpenVPN Static key V1-----\n");
        for (int i = 0; i < 256; i += 16) sb.append(String.format("%032x", new BigInteger(1, java.util.Arrays.copyOfRange(staticKey, i, i + 16)))).append('\n');
        tlsCrypt = sb.append("-----END OpenVPN Static key V1-----").toString();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendStub start(int port) throws IOException {
        try {
            BackendStub stub = new BackendStub(port);
            stub.server.start();
            return stub;
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        System.out.println("backend stand-in at " + stub.url());
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Map<String, Object> body = new LinkedHashMap<>();
        try {
            Map<String, String> p = form(ex.getRequestURI().getRawQuery());
            p.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Object result;
            synchronized (this) {
                result = route(ex, ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), p);
            }
            if (ex.getRequestURI().getPath().equals("/json")) {
                // the ip-info host's own answer (the app's fallback source): the object itself, no envelope
                send(ex, 200, result);
                return;
            }
            body.put("success", true);
            body.put("code", 200);
            body.put("message", "OK");
            body.put("result", result);
        } catch (RuntimeException e) {
            status = e instanceof ApiError ? ((ApiError) e).status : 500;
            body.put("success", false);
            body.put("code", status);
            body.put("message", e.getMessage());
            body.put("result", null);
        }
        send(ex, status, body);
    }

    private void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = JSON.serializeNulls().toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Object route(HttpExchange ex, String call, Map<String, String> p) {
        String device = ex.getRequestHeaders().getFirst("device-info");
        switch (call) {
            case "POST /shared/module_auth/v1/auth/check-email-exists":
                return map("already_exist", accounts.containsKey(email(p)) ? 1 : 0);
            case "POST /shared/module_auth/v1/auth/register": {
                String email = email(p);
                if (accounts.containsKey(email)) throw new ApiError(400, "This e-mail is already registered");
                Account a = newAccount(email, null);
                setPassword(a, required(p, "password"));
                return authentication(a, null);
            }
            case "POST /shared/module_auth/v1/auth/login": {
                Account a = accounts.get(email(p));
                if (a == null || a.hash == null || !a.hash.equals(hash(required(p, "password"), a.salt))) {
                    throw new ApiError(400, "Incorrect e-mail or password");
                }
                return authentication(a, null);
            }
            case "POST /shared/module_auth/v1/auth/login-social":
                return loginSocial(p);
            case "POST /shared/module_auth/v1/auth/refresh-tokens": {
                Token t = refreshTokens.get(p.getOrDefault("refresh_token", ""));
                if (t == null || t.expiresAt < now()) throw new ApiError(400, "Invalid or expired refresh token");
                return authentication(t.account, p.get("refresh_token"));
            }
            case "POST /shared/module_auth/v1/auth/logout": {
                String refresh = p.getOrDefault("refresh_token", "");
                if (refreshTokens.remove(refresh) == null) throw new ApiError(400, "Invalid refresh token");
                accessTokens.values().removeIf(t -> refresh.equals(t.refresh));
                return map();
            }
            case "POST /shared/module_auth/v1/auth/forgot-password": {
                Account a = accounts.get(email(p));
                if (a == null) throw new ApiError(400, "No account uses this e-mail");
                if (resetMailNextAt.getOrDefault(a.email, 0L) > now()) throw new ApiError(400, "Please wait before asking for another e-mail");
                resetMailNextAt.put(a.email, now() + MAIL_INTERVAL_SECONDS * 1000);
                outbox.add(Map.of("to", a.email, "kind", "reset-password", "token", newToken()));
                return map();
            }
            case "GET /shared/module_user/v1/user/get-info":
                return map("user", user(bearer(ex, true)));
            case "POST /shared/module_user/v1/user/send-verification-email": {
                Account a = bearer(ex, true);
                if (a.verified) throw new ApiError(400, "This e-mail is already verified");
                if (a.verifyNextAt > now()) throw new ApiError(400, "Please wait before asking for another e-mail");
                a.verifyToken = newToken();
                a.verifyNextAt = now() + MAIL_INTERVAL_SECONDS * 1000;
                outbox.add(Map.of("to", a.email, "kind", "verify-email", "token", a.verifyToken));
                return map("verifyEmailToken", map("token", a.verifyToken, "expires", time(now() + 24 * 3600_000L)),
                        "nextTime", a.verifyNextAt / 1000);
            }
            case "PUT /shared/module_user/v1/user/change-password": {
                Account a = bearer(ex, true);
                if (a.hash != null && !a.hash.equals(hash(p.getOrDefault("old_password", ""), a.salt))) {
                    throw new ApiError(400, "The current password is incorrect");
                }
                setPassword(a, required(p, "new_password"));
                return map("user", user(a));
            }
            case "DELETE /shared/module_user/v1/user/delete-account": {
                Account a = bearer(ex, true);
                accounts.remove(a.email);
                accessTokens.values().removeIf(t -> t.account == a);
                refreshTokens.values().removeIf(t -> t.account == a);
                return map("deleted", true);
            }
            case "POST /app/module_device/v1/devices/sync-device": {
                if (device == null || device.isBlank()) throw new ApiError(400, "The device-info header is missing");
                Map<String, Object> d = map("device", device, "platform", required(p, "platform"), "synced_at", now() / 1000);
                devices.put(device, d);
                return d;
            }
            case "GET /json": {
                Map<String, Object> info = (Map<String, Object>) ipInfo(ex.getRemoteAddress().getAddress());
                return map("ip", info.get("ip"), "country", info.get("country_code"), "region", info.get("region_name"),
                        "loc", info.get("latitude") == null ? null : info.get("latitude") + "," + info.get("longitude"));
            }
            case "GET /shared/module_server/v1/ip/get-info":
                return ipInfo(ex.getRemoteAddress().getAddress());
            case "GET /app/module_server/v1/country/get-list":
                return countries(p.get("country_code"));
            case "GET /app/module_server/v1/servers/get-list": {
                long countryId = num(p.getOrDefault("country_id", "0"));
                List<Object> list = new ArrayList<>();
                for (Map<String, Object> s : servers(countryId == 0 ? null : countryId, null)) {
                    list.add(map("id", s.get("id"), "city_id", s.get("city_id"), "usage_percentage", s.get("usage_percentage")));
                }
                return map("servers", list);
            }
            case "GET /app/module_server/v1/settings/get-settings": {
                Map<String, Object> s = (Map<String, Object>) data.get("appSettings");
                boolean tooOld = num(p.getOrDefault("version_code", "0")) < num(s.get("minVersionCode"));
                return map("appSettings", map("isForceUpdate", tooOld ? 1 : 0, "vpn", s.get("vpn")), "lastChange", s.get("lastChange"));
            }
            case "GET /app/module_version/v1/versions/get-latest":
                return map("latestVersion", latestVersion(p.get("platform"), p.get("language")));
            case "POST /app/module_server/v1/vpn/request-wg-cert":
                return vpnSession(ex, device, p, "wg");
            case "POST /app/module_server/v1/vpn/request-openvpn-cert":
                return vpnSession(ex, device, p, "openvpn");
            case "POST /app/module_server/v1/vpn/request-solar-cert":
                return vpnSession(ex, device, p, "solar");
            case "PUT /app/module_server/v1/vpn/disconnect": {
                vpnCaller(ex, device);
                Map<String, Object> s = sessions.get(required(p, "session_id"));
                if (s == null || !device.equals(s.get("device"))) throw new ApiError(400, "No such session");
                sessions.remove(s.get("sessionId"));
                return map("sessionId", s.get("sessionId"), "duration", (now() - num(s.get("startedAt"))) / 1000);
            }
            default:
                throw new ApiError(404, "Not found: " + call);
        }
    }

    // ---- accounts and tokens ----

    private Account newAccount(String email, String name) {
        Account a = new Account();
        a.id = nextAccountId++;
        a.email = email;
        a.name = name;
        accounts.put(email, a);
        return a;
    }

    private void setPassword(Account a, String password) {
        if (password.length() < 8) throw new ApiError(400, "The password must be at least 8 characters long");
        byte[] salt = new byte[16];
        random.nextBytes(salt);
        a.salt = Base64.getEncoder().encodeToString(salt);
        a.hash = hash(password, a.salt);
    }

    private static String hash(String password, String salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), Base64.getDecoder().decode(salt), 10000, 256);
            return Base64.getEncoder().encodeToString(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A Google id token is a JWT; its middle part holds the e-mail (and name) of the account. */
    private Object loginSocial(Map<String, String> p) {
        if (!"google".equals(p.get("provider"))) throw new ApiError(400, "Unsupported sign-in provider");
        String[] parts = required(p, "token").split("\\.", -1);
        Map<String, Object> claims;
        try {
            claims = parts.length == 3 ? (Map<String, Object>) JSON.fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)) : null;
        } catch (IOException | RuntimeException e) {
            claims = null;
        }
        if (claims == null || !(claims.get("email") instanceof String)) throw new ApiError(400, "Invalid Google token");
        String email = ((String) claims.get("email")).trim().toLowerCase(Locale.ROOT);
        Account a = accounts.get(email);
        if (a == null) {
            a = newAccount(email, (String) claims.get("name"));
            a.verified = true;
        }
        return authentication(a, null);
    }

    /** The user with a new access token, tied to the given refresh token or to a new one. */
    private Map<String, Object> authentication(Account a, String refresh) {
        if (refresh == null) {
            refresh = newToken();
            refreshTokens.put(refresh, new Token(a, now() + REFRESH_TTL_SECONDS * 1000, null));
        }
        String access = newToken();
        long accessExpires = now() + accessTtlSeconds * 1000;
        accessTokens.put(access, new Token(a, accessExpires, refresh));
        return map("user", user(a), "tokens", map(
                "access", map("token", access, "expires", time(accessExpires)),
                "refresh", map("token", refresh, "expires", time(refreshTokens.get(refresh).expiresAt))));
    }

    /** The account of the request's access token; without one, null unless it is required. */
    private Account bearer(HttpExchange ex, boolean required) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        String token = h != null && h.startsWith("Bearer ") ? h.substring(7).trim() : "";
        if (token.isEmpty() && !required) return null;
        Token t = accessTokens.get(token);
        if (t == null || t.expiresAt < now()) throw new ApiError(401, "Unauthorized");
        return t.account;
    }

    private static Map<String, Object> user(Account a) {
        return map("id", a.id, "name", a.name, "email", a.email, "is_email_verified", a.verified, "has_password", a.hash != null);
    }

    private String email(Map<String, String> p) {
        String email = required(p, "email").trim().toLowerCase(Locale.ROOT);
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Invalid e-mail address");
        return email;
    }

    // ---- catalogue ----

    private List<Map<String, Object>> countryList() {
        return (List<Map<String, Object>>) data.get("countries");
    }

    private Map<String, Object> country(long id) {
        for (Map<String, Object> c : countryList()) if (num(c.get("id")) == id) return c;
        throw new ApiError(400, "Unknown country " + id);
    }

    /** The servers of a country (all when null) and of a city (any when null), each with its city_id. */
    private List<Map<String, Object>> servers(Long countryId, Long cityId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : countryList()) {
            if (countryId != null && num(c.get("id")) != countryId) continue;
            for (Map<String, Object> city : (List<Map<String, Object>>) c.get("cities")) {
                if (cityId != null && num(city.get("id")) != cityId) continue;
                for (Map<String, Object> s : (List<Map<String, Object>>) city.get("servers")) {
                    Map<String, Object> row = new LinkedHashMap<>(s);
                    row.put("city_id", city.get("id"));
                    row.put("country_id", c.get("id"));
                    out.add(row);
                }
            }
        }
        return out;
    }

    private Map<String, Object> location(Map<String, Object> c) {
        Map<String, Object> out = new LinkedHashMap<>(c);
        out.put("flag", url() + "flags/" + String.valueOf(c.get("iso2")).toLowerCase(Locale.ROOT) + ".png");
        List<Object> cities = new ArrayList<>();
        for (Map<String, Object> city : (List<Map<String, Object>>) c.get("cities")) {
            Map<String, Object> copy = new LinkedHashMap<>(city);
            copy.remove("servers");
            cities.add(copy);
        }
        out.put("cities", cities);
        return out;
    }

    /** All countries; the recommended one is the caller's own when listed, else the least loaded. */
    private Object countries(String countryCode) {
        List<Object> all = new ArrayList<>();
        Map<String, Object> recommended = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> c : countryList()) {
            all.add(location(c));
            List<Map<String, Object>> list = servers(num(c.get("id")), null);
            if (list.isEmpty()) continue;
            double load = 0;
            for (Map<String, Object> s : list) load += ((Number) s.get("usage_percentage")).doubleValue() / list.size();
            if (String.valueOf(c.get("iso2")).equalsIgnoreCase(countryCode)) load = -1;
            if (load < best) {
                best = load;
                recommended = c;
            }
        }
        return map("availableCountries", all, "recommendedCountry", recommended == null ? null : location(recommended));
    }

    private Object ipInfo(InetAddress address) {
        Map<String, Object> out = map("ip", address.getHostAddress());
        for (Map<String, Object> range : (List<Map<String, Object>>) data.get("ipRanges")) {
            String[] cidr = ((String) range.get("cidr")).split("/");
            if (!inRange(address, cidr[0], Integer.parseInt(cidr[1]))) continue;
            for (Map<String, Object> c : countryList()) {
                if (!c.get("iso2").equals(range.get("iso2"))) continue;
                out.putAll(map("country_code", c.get("iso2"), "country_name", c.get("name"), "region_name", c.get("region"),
                        "latitude", c.get("latitude"), "longitude", c.get("longitude")));
            }
            break;
        }
        return out;
    }

    private static boolean inRange(InetAddress address, String network, int bits) {
        byte[] a = address.getAddress(), n;
        try {
            n = InetAddress.getByName(network).getAddress();
        } catch (IOException e) {
            return false;
        }
        if (a.length != n.length) return false;
        for (int i = 0; i < bits; i++) {
            if (((a[i / 8] ^ n[i / 8]) & (0x80 >> (i % 8))) != 0) return false;
        }
        return true;
    }

    /** The newest version for the platform, in the asked language or else in English. */
    private Object latestVersion(String platform, String language) {
        Map<String, Object> best = null;
        for (String lang : new String[] {language, "en"}) {
            for (Map<String, Object> v : (List<Map<String, Object>>) data.get("versions")) {
                if (v.get("platform").equals(platform) && v.get("language").equals(lang)
                        && (best == null || num(v.get("version_code")) > num(best.get("version_code")))) best = v;
            }
            if (best != null) break;
        }
        if (best == null) throw new ApiError(400, "No version for platform " + platform);
        Map<String, Object> out = new LinkedHashMap<>(best);
        out.remove("platform");
        out.put("change_log", JSON.toJson(best.get("change_log")));
        out.put("url_download", url() + best.get("url_download"));
        out.put("url_update", url() + best.get("url_update"));
        return out;
    }

    // ---- VPN sessions ----

    /** Cert and disconnect calls: a synced device, and the access token if one is sent. */
    private Account vpnCaller(HttpExchange ex, String device) {
        if (device == null || !devices.containsKey(device)) throw new ApiError(400, "This device is not registered");
        return bearer(ex, false);
    }

    private Object vpnSession(HttpExchange ex, String device, Map<String, String> p, String kind) {
        Account account = vpnCaller(ex, device);
        Map<String, Object> country = country(num(required(p, "country_id")));
        Long cityId = p.containsKey("city_id") ? num(p.get("city_id")) : null;
        Long entryId = p.containsKey("entry_country_id") ? num(country(num(p.get("entry_country_id"))).get("id")) : null;
        List<Map<String, Object>> candidates = servers(entryId != null ? entryId : num(country.get("id")), entryId != null ? null : cityId);
        Map<String, Object> chosen = null;
        for (Map<String, Object> s : candidates) {
            if (p.containsKey("server_id") ? num(s.get("id")) == num(p.get("server_id"))
                    : chosen == null || ((Number) s.get("usage_percentage")).doubleValue() < ((Number) chosen.get("usage_percentage")).doubleValue()) {
                chosen = s;
            }
        }
        if (chosen == null) throw new ApiError(400, "No server for this location");
        if (p.containsKey("pre_session")) sessions.remove(p.get("pre_session"));
        Map<String, Object> city = null;
        for (Map<String, Object> c : (List<Map<String, Object>>) country(num(chosen.get("country_id"))).get("cities")) {
            if (c.get("id").equals(chosen.get("city_id"))) city = c;
        }
        String sessionId = UUID.randomUUID().toString();
        String host = ex.getLocalAddress().getAddress().getHostAddress();
        sessions.put(sessionId, map("sessionId", sessionId, "device", device, "account", account == null ? null : account.id,
                "server", chosen.get("id"), "kind", kind, "cybersec", p.get("cybersec"), "startedAt", now()));
        Map<String, Object> server = map("countryId", country.get("id"), "cityId", entryId == null ? city.get("id") : null,
                "countryName", country.get("name"), "flag", location(country).get("flag"), "cityName", entryId == null ? city.get("name") : null,
                "entry_country_id", entryId, "server_id", chosen.get("id"), "is_fastest_server", !p.containsKey("server_id"));
        if (kind.equals("wg")) {
            KeyPair client = new KeyPair();
            int n = nextAddress++;
            return map("sessionId", sessionId, "server", server,
                    "Interface", map("PrivateKey", client.getPrivateKey().toBase64(),
                            "Address", "10.66." + (n / 250) + "." + (n % 250 + 2) + "/32", "DNS", data.get("dns")),
                    "Peer", map("PublicKey", serverKeys.get(num(chosen.get("id"))).getPublicKey().toBase64(),
                            "AllowedIPs", "0.0.0.0/0, ::/0", "Endpoint", host + ":" + chosen.get("wg_port"), "PersistentKeepalive", 25));
        }
        Map<String, Object> details;
        try {
            KeyPairGenerator ec = KeyPairGenerator.getInstance("EC");
            ec.initialize(new ECGenParameterSpec("secp256r1"));
            java.security.KeyPair key = ec.generateKeyPair();
            details = map("dev", "tun", "proto", p.getOrDefault("proto", "udp").isEmpty() ? "udp" : p.getOrDefault("proto", "udp"),
                    "remote", List.of(host + " " + chosen.get("ovpn_port")), "cipher", "AES-256-GCM", "auth", "SHA256",
                    "resolv-retry", "infinite", "nobind", "", "persist-key", "", "verb", "3",
                    "ca", caPem, "cert", pem("CERTIFICATE", certificate(sessionId, key.getPublic(), caKey, false)),
                    "key", pem("PRIVATE KEY", key.getPrivate().getEncoded()), "tls-crypt", tlsCrypt,
                    "requestId", sessionId, "dhcp-option", "DNS " + data.get("dns"), "solar_connect", kind.equals("solar") ? 1 : 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return map("sessionId", sessionId, "server", server, "connectionDetails", details);
    }

    /** A DER X.509 v3 certificate for the key, signed by the CA (ECDSA with SHA-256). */
    private byte[] certificate(String cn, PublicKey key, java.security.KeyPair ca, boolean isCa) throws GeneralSecurityException {
        byte[] alg = der(0x30, new byte[] {6, 8, 0x2A, (byte) 0x86, 0x48, (byte) 0xCE, 0x3D, 4, 3, 2});
        SimpleDateFormat utc = new SimpleDateFormat("yyMMddHHmmss'Z'");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        byte[] validity = der(0x30, der(0x17, utc.format(new Date(now() - 3600_000L)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utc.format(new Date(now() + 365L * 24 * 3600_000)).getBytes(StandardCharsets.US_ASCII)));
        byte[] caExtension = isCa ? der(0xA3, der(0x30, der(0x30, new byte[] {6, 3, 0x55, 0x1D, 0x13, 1, 1, -1},
                der(0x04, der(0x30, new byte[] {1, 1, -1}))))) : new byte[0];
        byte[] tbs = der(0x30, der(0xA0, der(2, new byte[] {2})), der(2, new BigInteger(63, random).add(BigInteger.ONE).toByteArray()),
                alg, name("Stub CA"), validity, name(cn), key.getEncoded(), caExtension);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(ca.getPrivate());
        signer.update(tbs);
        byte[] sig = signer.sign();
        byte[] bits = new byte[sig.length + 1];
        System.arraycopy(sig, 0, bits, 1, sig.length);
        return der(0x30, tbs, alg, der(3, bits));
    }

    private static byte[] name(String cn) {
        return der(0x30, der(0x31, der(0x30, new byte[] {6, 3, 0x55, 4, 3}, der(0x0C, cn.getBytes(StandardCharsets.UTF_8)))));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] part : parts) body.writeBytes(part);
        int n = body.size();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (n >= 256) out.write(0x82);
        else if (n >= 128) out.write(0x81);
        if (n >= 256) out.write(n >> 8);
        out.write(n);
        out.writeBytes(body.toByteArray());
        return out.toByteArray();
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[] {'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----";
    }

    // ---- small helpers ----

    private static long now() {
        return System.currentTimeMillis();
    }

    private static String time(long millis) {
        return java.time.Instant.ofEpochMilli(millis).toString();
    }

    private String newToken() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static long num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "Not a number: " + o);
        }
    }

    private static String required(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.isBlank()) throw new ApiError(400, "Missing field " + key);
        return v;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            m.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Whole numbers read from the data file as doubles become longs, so they are written as such. */
    private static Object normalize(Object o) {
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) return ((Double) o).longValue();
        if (o instanceof List) ((List<Object>) o).replaceAll(BackendStub::normalize);
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> normalize(v));
        return o;
    }
}
