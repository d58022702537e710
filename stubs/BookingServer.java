/*
 * Stand-in for the app's booking server, which can't be had: a small working replacement written
 * from what LlamadaServidorImpl's callers send and read. It answers POST /<endpoint>.php on
 * 127.0.0.1 with form parameters and JSON replies (an HTTP error status carries {"code": ...}),
 * over the data of stubs/bookings.json, which it keeps and changes in memory: the tokens that login
 * issues, the members' bookings and the outbox of material requests.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookingServer {

    private final JSONObject data;
    private final HttpServer server;
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private int lastBookingId;

    /** The shipped data: members, courses, their dated editions and materials. */
    public static JSONObject load() throws IOException, JSONException {
        return new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/bookings.json")), StandardCharsets.UTF_8));
    }

    /** Serves data, adding its "bookings" and "outbox", on a free port of 127.0.0.1. */
    public BookingServer(JSONObject data) throws IOException, JSONException {
        this.data = data.put("bookings", new JSONArray()).put("outbox", new JSONArray());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            String endpoint = exchange.getRequestURI().getPath().replaceFirst("^/", "").replaceFirst("\\.php$", "");
            body = answer(endpoint, form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Refused e) {
            status = e.status;
            body = code(e.getMessage());
        } catch (JSONException e) {
            status = 500;
            body = code("server_error");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private String answer(String endpoint, Map<String, String> p) throws JSONException, Refused {
        if (endpoint.equals("login")) {
            JSONObject member = find("members", "username", p.get("username"));
            if (member == null) throw new Refused(401, "invalid_login_no_user");
            if (!member.getString("password").equals(p.get("password"))) throw new Refused(401, "invalid_login_error_pass");
            String token = UUID.randomUUID().toString();
            tokens.put(token, member);
            return new JSONObject().put("token", token).toString();
        }
        JSONObject member = tokens.get(p.get("token"));
        if (member == null) throw new Refused(401, "no_token");
        String username = member.getString("username");
        JSONArray bookings = data.getJSONArray("bookings");
        switch (endpoint) {
            case "get_mi_info":
                return new JSONObject().put("name", member.getString("name")).put("email", member.getString("email"))
                        .put("phone", member.getString("phone")).put("address", member.getString("address")).toString();
            case "get_cursos":
                return idsAndNames("courses", data.getJSONArray("courses")).toString();
            case "get_cursos_detalles": {
                JSONObject course = known(find("courses", "id", p.get("curso_id")));
                return new JSONObject().put("curso", new JSONObject().put("id", course.getInt("id"))
                                .put("name", course.getString("name")).put("capacity", course.getInt("capacity")))
                        .put("materiales", idsAndNames("materials", course.getJSONArray("materials")))
                        .put("cursos_relacionados", idsAndNames("courses", course.getJSONArray("related"))).toString();
            }
            case "get_cursos_detalles_fechas": {
                JSONObject course = known(find("courses", "id", p.get("curso_id")));
                JSONArray editions = new JSONArray();
                JSONArray all = data.getJSONArray("editions");
                for (int i = 0; i < all.length(); i++) {
                    JSONObject edition = all.getJSONObject(i);
                    if (edition.getInt("course") == course.getInt("id")) {
                        editions.put(new JSONObject(edition.toString()).put("name", course.getString("name")));
                    }
                }
                return editions.toString();
            }
            case "reservar_curso": {
                JSONObject edition = known(find("editions", "id", p.get("id_edition")));
                JSONObject course = known(find("courses", "id", String.valueOf(edition.getInt("course"))));
                int taken = 0;
                for (int i = 0; i < bookings.length(); i++) {
                    JSONObject booking = bookings.getJSONObject(i);
                    if (booking.getInt("edition") == edition.getInt("id") && booking.getString("accepted").equals("1")) taken++;
                }
                String accepted = taken < course.getInt("capacity") ? "1" : "0";
                bookings.put(new JSONObject().put("id", ++lastBookingId).put("username", username)
                        .put("edition", edition.getInt("id")).put("accepted", accepted));
                return new JSONObject().put("accepted", accepted).toString();
            }
            case "get_mis_cursos": {
                JSONArray mine = new JSONArray();
                for (int i = 0; i < bookings.length(); i++) {
                    JSONObject booking = bookings.getJSONObject(i);
                    if (!booking.getString("username").equals(username)) continue;
                    JSONObject edition = find("editions", "id", booking.getString("edition"));
                    mine.put(new JSONObject().put("id", booking.getInt("id"))
                            .put("name", find("courses", "id", edition.getString("course")).getString("name"))
                            .put("daysOfWeek", edition.getString("daysOfWeek")).put("start_date", edition.getString("start_date"))
                            .put("start_time", edition.getString("start_time")).put("accepted", booking.getString("accepted")));
                }
                return mine.toString();
            }
            case "cancelar_reserva":
                for (int i = 0; i < bookings.length(); i++) {
                    JSONObject booking = bookings.getJSONObject(i);
                    if (booking.getString("id").equals(p.get("curso_id")) && booking.getString("username").equals(username)) {
                        bookings.remove(i);
                        return code("delete_correct");
                    }
                }
                return code("delete_error");
            case "get_materiales":
                return idsAndNames("materials", data.getJSONArray("materials")).toString();
            case "envio_email": {
                JSONObject material = find("materials", "id", p.get("material_id"));
                if (material == null) return code("envio_error");
                data.getJSONArray("outbox").put(new JSONObject().put("username", username).put("material", material.getInt("id")));
                return code("envio_correcto");
            }
            default:
                throw new Refused(404, "unknown_endpoint");
        }
    }

    /** {id, name} of each entry of the table, or of the table's entries whose ids are listed. */
    private JSONArray idsAndNames(String table, JSONArray entriesOrIds) throws JSONException {
        JSONArray out = new JSONArray();
        for (int i = 0; i < entriesOrIds.length(); i++) {
            Object entry = entriesOrIds.get(i);
            JSONObject row = entry instanceof JSONObject ? (JSONObject) entry : find(table, "id", String.valueOf(entry));
            out.put(new JSONObject().put("id", row.getInt("id")).put("name", row.getString("name")));
        }
        return out;
    }

    private JSONObject find(String table, String key, String value) throws JSONException {
        JSONArray rows = data.getJSONArray(table);
        for (int i = 0; i < rows.length(); i++) {
            if (rows.getJSONObject(i).getString(key).equals(value)) return rows.getJSONObject(i);
        }
        return null;
    }

    private static JSONObject known(JSONObject row) throws Refused {
        if (row == null) throw new Refused(404, "not_found");
        return row;
    }

    private static String code(String code) {
        return "{\"code\": " + JSONObject.quote(code) + "}";
    }

    private static class Refused extends Exception {
        final int status;

        Refused(int status, String code) {
            super(code);
            this.status = status;
        }
    }
}
