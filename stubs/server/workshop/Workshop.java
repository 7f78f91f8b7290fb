/*
 * Stand-in for the workshop server (https://core.workshop.example/): the shop's state and the
 * answers behind every endpoint of the app's web/WebService.kt. The state lives in memory, seeded
 * from seed.json; the JSON names are those of the app's web/model classes, dates are written as
 * web/typeadapter/DateTypeAdapter reads them, and failures are ErrorsWrapper bodies
 * ({"errors":[{"code":..,"message":..,"extra":..}]}) as WebService.processErrors and its callers
 * read them. WorkshopServer carries the HTTP side.
 */
package workshop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

final class Workshop {

    /** An answer other than success: its HTTP status and the error the app reads by code. */
    static final class Fail extends Exception {
        final int status, code;
        final Object extra;

        Fail(int status, int code, String message, Object extra) {
            super(message);
            this.status = status;
            this.code = code;
            this.extra = extra;
        }

        JsonObject body() {
            JsonArray errors = new JsonArray();
            errors.add(obj("code", code, "message", getMessage(), "extra", extra));
            return obj("errors", errors);
        }
    }

    /** One request as a handler sees it: the caller, the path's id, the query and the body. */
    static final class Call {
        final JsonObject me;
        final String pathId;
        final Map<String, String> query;
        final byte[] body;

        Call(JsonObject me, String pathId, Map<String, String> query, byte[] body) {
            this.me = me;
            this.pathId = pathId;
            this.query = query;
            this.body = body;
        }

        long id() throws Fail { return number(pathId, "id"); }

        Long ql(String name) throws Fail { return query.get(name) == null ? null : number(query.get(name), name); }

        long need(String name) throws Fail {
            Long v = ql(name);
            if (v == null) throw new Fail(422, 422, "Falta el parámetro " + name, null);
            return v;
        }

        boolean qb(String name) { return Boolean.parseBoolean(query.get(name)); }

        String qs(String name) { return query.get(name); }

        JsonElement json() throws Fail {
            try {
                return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                throw new Fail(422, 422, "El cuerpo no es JSON válido", null);
            }
        }

        JsonObject object() throws Fail {
            JsonElement e = json();
            if (!e.isJsonObject()) throw new Fail(422, 422, "Se esperaba un objeto JSON", null);
            return e.getAsJsonObject();
        }

        private static long number(String text, String name) throws Fail {
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                throw new Fail(422, 422, "El parámetro " + name + " no es un número", null);
            }
        }
    }

    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX");
    private static final DateTimeFormatter PLAIN = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final int REVISION_PENDING = 0, REVISION_DONE = 1;

    final Bucket bucket = new Bucket();
    private final JsonObject shop;
    private final ZoneId zone;
    private final Map<Long, JsonObject> mechanics = new LinkedHashMap<>(), vehicles = new LinkedHashMap<>(),
            jobs = new LinkedHashMap<>(), chunks = new LinkedHashMap<>(), parts = new LinkedHashMap<>(),
            templates = new LinkedHashMap<>(), revisions = new LinkedHashMap<>(),
            jobRequests = new LinkedHashMap<>(), photos = new LinkedHashMap<>();
    private final List<JsonObject> jobTypes, masterParts, comments, contacts, systems, diagramTypes, diagrams;
    private final Map<String, Long> tokens = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 5000;

    Workshop(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject();
        shop = seed.getAsJsonObject("shop");
        zone = ZoneId.of(str(shop, "timezone"));
        LocalDate today = LocalDate.now(zone);
        index(seed, "mechanics", mechanics);
        index(seed, "vehicles", vehicles);
        index(seed, "jobs", jobs);
        index(seed, "parts_pending_delivery", parts);
        index(seed, "revision_templates", templates);
        for (JsonObject v : vehicles.values()) v.addProperty("delivery_at", at(today, str(v, "delivery")));
        for (JsonObject job : jobs.values()) {
            for (JsonObject ch : list(job, "chunks")) {
                long when = at(today, str(ch, "time"));
                ch.addProperty("scheduler_job_id", num(job, "id"));
                ch.addProperty("when_at", when);
                JsonArray work = new JsonArray();
                String state = Objects.toString(str(ch, "state"), "");
                if (!state.isEmpty()) work.add(interval(when, state.equals("done") ? when + num(ch, "length") * 60000 : 0));
                ch.add("work", work);
                ch.addProperty("started", !state.isEmpty());
                ch.addProperty("done", state.equals("done"));
                chunks.put(num(ch, "id"), ch);
            }
            for (JsonObject s : list(job, "symptoms")) bucket.placeholder(str(s, "file_key"));
        }
        for (JsonObject t : templates.values())
            bucket.put(templateKey(num(t, "id")), "application/json", t.toString().getBytes(StandardCharsets.UTF_8));
        jobTypes = list(seed, "job_types");
        masterParts = list(seed, "master_parts");
        comments = list(seed, "comments");
        contacts = list(seed, "contact_numbers");
        systems = list(seed, "vehicle_systems");
        diagramTypes = list(seed, "diagram_types");
        diagrams = list(seed, "diagram_vehicles");
        systems.forEach(s -> bucket.placeholder(str(s, "photo_key")));
        diagrams.forEach(d -> bucket.placeholder(str(d, "image_key")));
    }

    /** The mechanic a Bearer token was handed out to, or null. */
    JsonObject authenticate(String header) {
        if (header == null || !header.startsWith("Bearer ")) return null;
        Long id = tokens.get(header.substring(7).trim());
        return id == null ? null : mechanics.get(id);
    }

    // ---- mechanics and chunks

    Object login(Call c) throws Fail {
        JsonObject b = c.object();
        String user = str(b, "username"), password = str(b, "password");
        if (user == null || password == null || user.isBlank())
            throw new Fail(422, 422, "Usuario y contraseña son obligatorios", null);
        JsonObject m = mechanics.values().stream().filter(x -> user.trim().equalsIgnoreCase(str(x, "username")))
                .findFirst().orElse(null);
        if (m == null || !MessageDigest.isEqual(password.getBytes(StandardCharsets.UTF_8),
                str(m, "password").getBytes(StandardCharsets.UTF_8)))
            throw new Fail(401, 401, "Usuario o contraseña incorrectos", null);
        byte[] raw = new byte[32];
        random.nextBytes(raw);
        String token = HexFormat.of().formatHex(raw);
        tokens.put(token, num(m, "id"));
        JsonArray others = new JsonArray();
        for (JsonElement id : array(m, "other_mechanics"))
            others.add(obj("id", id.getAsLong(), "name", str(mechanics.get(id.getAsLong()), "name")));
        return obj("name", str(m, "name"), "token", token,
                "timezone", Objects.requireNonNullElse(str(m, "timezone"), str(shop, "timezone")),
                "correct_timezone", flag(shop, "correct_timezone"), "is_admin", flag(m, "is_admin"),
                "other_mechanics_list", others);
    }

    Object listChunks(Call c) throws Fail {
        List<JsonObject> found;
        if (c.qb("all_shop_mechanics")) {
            if (!flag(c.me, "is_admin")) throw new Fail(403, 403, "Sólo un administrador ve todo el taller", null);
            found = new ArrayList<>(chunks.values());
        } else {
            long who = num(actor(c, c.ql("mechanic_id")), "id");
            found = chunks.values().stream().filter(ch -> num(ch, "mechanic_id") == who).collect(Collectors.toList());
        }
        found.sort(Comparator.comparingLong(ch -> num(ch, "when_at")));
        long now = System.currentTimeMillis(), delay = 0;
        for (JsonObject ch : found) {
            JsonArray work = array(ch, "work");
            long when = num(ch, "when_at");
            if (work.size() > 0) delay += Math.max(0, work.get(0).getAsJsonArray().get(0).getAsLong() - when);
            else if (!flag(ch, "done") && now > when) delay += now - when;
        }
        return obj("items", views(found), "video_compression_activated", flag(shop, "video_compression_activated"),
                "day_delay", delay / 60000);
    }

    Object startChunk(Call c) throws Fail {
        JsonObject ch = chunk(c), job = jobs.get(num(ch, "scheduler_job_id"));
        actor(c, c.ql("mechanic_id"));
        c.object();
        if (flag(ch, "started") || flag(ch, "done")) throw new Fail(400, 103, "El trabajo ya fue iniciado", null);
        if (!flag(vehicles.get(num(job, "scheduler_vehicle_id")), "arrived"))
            throw new Fail(400, 102, "El vehículo aún no llega al taller", null);
        JsonObject other = running(num(ch, "mechanic_id"));
        if (other != null)
            throw new Fail(400, 101, "Hay otro trabajo en curso", str(jobs.get(num(other, "scheduler_job_id")), "job"));
        ch.addProperty("started", true);
        array(ch, "work").add(interval(System.currentTimeMillis(), 0));
        if (opt(job, "revision_template") != null && revisionOf(job) == null) newRevision(job);
        JsonObject rev = revisionOf(job);
        // With no pending revision the answer has no revisions_data: the app then starts without an SOP.
        return rev != null && num(rev, "state") == REVISION_PENDING ? revisionsWrapper(rev) : obj();
    }

    Object pauseChunk(Call c) throws Fail {
        JsonObject ch = chunk(c);
        if (!flag(ch, "started") || flag(ch, "done")) throw new Fail(400, 105, "El trabajo no está en curso", null);
        stopClock(ch);
        ch.addProperty("done", true);
        ch.addProperty("paused", true);
        // The time left stays on the job as a chunk not yet started, until the resume takes it back.
        long worked = workedMillis(ch, System.currentTimeMillis());
        JsonObject rest = ch.deepCopy();
        rest.addProperty("id", nextId);
        rest.addProperty("started", false);
        rest.addProperty("done", false);
        rest.addProperty("paused", false);
        rest.add("work", new JsonArray());
        rest.addProperty("when_at", System.currentTimeMillis());
        rest.addProperty("length", Math.max(0, num(ch, "length") - worked / 60000));
        ch.addProperty("rest", nextId);
        chunks.put(nextId++, rest);
        return obj("item", view(ch), "success", true, "message", "Trabajo pausado");
    }

    Object resumeChunk(Call c) throws Fail {
        JsonObject ch = chunk(c);
        if (flag(ch, "started") && !flag(ch, "done")) throw new Fail(400, 106, "El trabajo ya está activo", null);
        if (!flag(ch, "paused")) throw new Fail(400, 107, "El trabajo no está en pausa", null);
        JsonObject other = running(num(ch, "mechanic_id"));
        if (other != null)
            throw new Fail(400, 101, "Hay otro trabajo en curso", str(jobs.get(num(other, "scheduler_job_id")), "job"));
        ch.addProperty("done", false);
        ch.addProperty("paused", false);
        chunks.remove(num(ch, "rest"));
        array(ch, "work").add(interval(System.currentTimeMillis(), 0));
        return obj("item", view(ch), "success", true, "message", "Trabajo reanudado");
    }

    Object finishChunk(Call c) throws Fail {
        JsonObject ch = chunk(c), job = jobs.get(num(ch, "scheduler_job_id"));
        JsonObject b = c.object();
        if (flag(ch, "paused")) throw new Fail(400, 107, "El trabajo está en pausa, reanúdelo para finalizarlo", null);
        if (flag(ch, "done")) throw new Fail(400, 104, "El trabajo ya fue finalizado", null);
        List<JsonObject> siblings = siblings(job);
        if (!flag(ch, "started") && siblings.stream().noneMatch(x -> flag(x, "done") && !flag(x, "paused")))
            throw new Fail(400, 108, "El trabajo no ha sido iniciado", null);
        JsonObject rev = revisionOf(job);
        if (opt(job, "revision_template") != null && (rev == null || num(rev, "state") != REVISION_DONE))
            throw new Fail(400, 102, "La revisión del trabajo no ha sido finalizada", null);
        List<String> missing = parts.values().stream()
                .filter(p -> num(p, "scheduler_job") == num(job, "id") && !flag(p, "delivered"))
                .map(p -> str(p, "partName")).collect(Collectors.toList());
        if (!missing.isEmpty()) throw new Fail(400, 103, "Hay partes pendientes de recibir", missing);
        stopClock(ch);
        ch.addProperty("started", true);
        ch.addProperty("done", true);
        ch.addProperty("photos_count", num(b, "photos_count"));
        JsonObject next = siblings.stream().filter(x -> !flag(x, "done")).findFirst().orElse(null);
        return obj("item", view(next != null ? next : ch), "could_finish_next", next != null);
    }

    Object utilization(Call c) {
        long now = System.currentTimeMillis(), worked = 0, billable = 0;
        for (JsonObject ch : chunks.values()) {
            if (num(ch, "mechanic_id") != num(c.me, "id")) continue;
            long t = workedMillis(ch, now);
            worked += t;
            if (flag(ch, "done") && !flag(ch, "paused")) billable += t;
        }
        double shift = Math.max(1, num(c.me, "shift_minutes"));
        return obj("utilization", round((num(c.me, "worked_minutes") + worked / 60000.0) / shift),
                "utilization_billable", round((num(c.me, "billable_minutes") + billable / 60000.0) / shift));
    }

    Object contactNumbers(Call c) throws Fail {
        long type = c.need("app_type");
        JsonArray out = new JsonArray();
        for (JsonObject n : contacts)
            if (num(n, "app_type") == type) out.add(obj("contact_name", str(n, "contact_name"), "phone_contact", str(n, "phone_contact")));
        return obj("contact_numbers", out);
    }

    Object firebaseToken(Call c) throws Fail {
        JsonObject b = c.object();
        if (str(b, "token") == null) throw new Fail(422, 422, "Falta el token", null);
        if (!c.me.has("firebase_tokens")) c.me.add("firebase_tokens", new JsonObject());
        c.me.getAsJsonObject("firebase_tokens").addProperty(Objects.toString(str(b, "device"), "desconocido"), str(b, "token"));
        return null;
    }

    // ---- vehicles

    Object validateVehicleStatus(Call c) throws Fail {
        JsonObject v = vehicle(c.id());
        boolean pending = false;
        for (JsonObject job : jobsOf(v)) {
            JsonObject rev = revisionOf(job);
            pending |= rev != null && num(rev, "state") != REVISION_DONE;
            pending |= parts.values().stream().anyMatch(p -> num(p, "scheduler_job") == num(job, "id") && !flag(p, "delivered"));
        }
        return obj("vehicle_status_pending", pending);
    }

    Object planAndHistory(Call c) throws Fail {
        JsonObject ch = chunk(c), job = jobs.get(num(ch, "scheduler_job_id"));
        JsonObject v = vehicles.get(num(job, "scheduler_vehicle_id"));
        TreeMap<LocalDate, JsonArray> history = new TreeMap<>(Comparator.reverseOrder()), plan = new TreeMap<>();
        LocalDate today = LocalDate.now(zone);
        for (JsonObject a : list(v, "appointments")) {
            LocalDate day = today.plusDays(num(a, "days"));
            for (JsonObject j : list(a, "jobs"))
                (day.isBefore(today) ? history : plan).computeIfAbsent(day, d -> new JsonArray())
                        .add(obj("scheduler_job_id", num(j, "scheduler_job_id"), "name", str(j, "name"),
                                "length", num(j, "length"), "when", stamp(at(day, str(a, "time")))));
        }
        for (JsonObject other : jobsOf(v)) {
            if (other == job) continue;
            List<JsonObject> cs = siblings(other);
            boolean done = cs.stream().allMatch(x -> flag(x, "done") && !flag(x, "paused"));
            (done ? history : plan).computeIfAbsent(today, d -> new JsonArray()).add(obj("scheduler_job_id", num(other, "id"),
                    "name", str(other, "job"), "length", cs.stream().mapToLong(x -> num(x, "length")).sum(),
                    "when", stamp(num(cs.get(0), "when_at"))));
        }
        return obj("history", days(history), "plan", days(plan));
    }

    Object vehicleHistory(Call c) throws Fail {
        JsonObject v = vehicle(c.id());
        List<JsonObject> current = jobsOf(v);
        List<String> done = new ArrayList<>(), symptoms = new ArrayList<>();
        long reception = Long.MAX_VALUE;
        for (JsonObject job : current) {
            if (siblings(job).stream().allMatch(x -> flag(x, "done") && !flag(x, "paused"))) done.add(str(job, "job"));
            for (JsonObject ch : siblings(job)) reception = Math.min(reception, num(ch, "when_at"));
            for (JsonObject s : list(job, "symptoms")) symptoms.add(str(s, "description"));
        }
        List<String> quoted = jobRequests.values().stream().filter(r -> num(r, "scheduler_vehicle_id") == num(v, "id"))
                .map(r -> str(r, "job_name")).filter(n -> !done.contains(n)).collect(Collectors.toList());
        JsonArray data = new JsonArray();
        data.add(obj("recepcion", reception == Long.MAX_VALUE ? null : PLAIN.format(Instant.ofEpochMilli(reception).atZone(zone)),
                "entrega", PLAIN.format(Instant.ofEpochMilli(num(v, "delivery_at")).atZone(zone)),
                "cotizados_no_realizados", quoted, "trabajos_realizados", done, "kilometraje", str(v, "mileage"),
                "fecha", LocalDate.now(zone).toString(), "status", done.size() == current.size() ? "Listo para entrega" : "En taller",
                "sintomas", String.join("; ", symptoms)));
        for (JsonObject h : list(v, "history")) data.add(h.deepCopy());
        return obj("data", data);
    }

    // ---- revisions

    Object pendingRevision(Call c) throws Fail {
        JsonObject ch = chunk(c), job = jobs.get(num(ch, "scheduler_job_id"));
        if (opt(job, "revision_template") == null) return revisionsWrapper(null);
        JsonObject rev = revisionOf(job);
        if (c.qb("json_only") && (rev == null || num(rev, "state") == REVISION_DONE)) rev = newRevision(job);
        return revisionsWrapper(rev != null && num(rev, "state") == REVISION_PENDING ? rev : null);
    }

    Object revisionKey(Call c) throws Fail {
        JsonObject rev = revision(c);
        return obj("key_s3", rev.has("result_key") ? str(rev, "result_key") : templateKey(num(rev, "template")));
    }

    Object saveRevision(Call c) throws Fail {
        JsonObject rev = revision(c);
        JsonElement b = c.json();
        if (!b.isJsonPrimitive() || !b.getAsJsonPrimitive().isString())
            throw new Fail(422, 422, "Se esperaba la llave del archivo como texto JSON", null);
        String key = b.getAsString();
        Bucket.Blob blob = bucket.get(key);
        if (blob == null) throw new Fail(400, 404, "No se encontró el archivo de la revisión", key);
        if (num(rev, "state") == REVISION_DONE) throw new Fail(400, 106, "La revisión ya fue finalizada", null);
        JsonObject result;
        try {
            result = JsonParser.parseString(new String(blob.data(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(422, 422, "El archivo de la revisión no es JSON válido", null);
        }
        JsonObject done = result.has("vehicle_revision") && result.get("vehicle_revision").isJsonObject()
                ? result.getAsJsonObject("vehicle_revision") : null;
        if (done == null || num(done, "vehicle_revision") != num(rev, "id"))
            throw new Fail(422, 422, "El archivo no corresponde a la revisión " + num(rev, "id"), null);
        rev.addProperty("state", REVISION_DONE);
        rev.addProperty("result_key", key);
        rev.add("result", result);
        if (result.has("quote_request") && result.get("quote_request").isJsonObject())
            storeQuote(c.me, result.getAsJsonObject("quote_request"), false);
        return null;
    }

    Object attributes(Call c) throws Fail {
        long partId = c.need("part_id");
        for (JsonObject t : templates.values())
            for (JsonObject step : list(t, "steps"))
                for (JsonObject part : list(step, "parts")) {
                    if (num(part, "id") != partId && !Objects.equals(opt(part, "master_part"), partId)) continue;
                    JsonArray attributes = new JsonArray(), status = new JsonArray();
                    for (JsonObject a : list(part, "attributes")) {
                        attributes.add(obj("part_id", partId, "id", num(a, "id"), "name", str(a, "name")));
                        for (JsonObject s : list(a, "states"))
                            status.add(obj("id", num(s, "id"), "attribute_id", num(a, "id"), "type", num(s, "type"),
                                    "value", str(s, "value"), "attribute_name", str(a, "name"), "part_name", str(part, "name"),
                                    "part_id", partId, "comment", str(s, "comment"),
                                    "is_video_mandatory", flag(s, "is_video_mandatory"),
                                    "is_photo_mandatory", flag(s, "is_photo_mandatory"),
                                    "ia_analyzer_img_mandatory", flag(s, "ia_analyzer_img_mandatory")));
                    }
                    return obj("attributes", attributes, "status", status);
                }
        throw new Fail(404, 404, "No existe la parte " + partId, null);
    }

    // ---- parts, quotes and symptoms

    Object partsPending(Call c) throws Fail {
        JsonObject job = job(c.id());
        JsonArray out = new JsonArray();
        for (JsonObject p : parts.values())
            if (num(p, "scheduler_job") == num(job, "id") && !flag(p, "delivered"))
                out.add(obj("id", num(p, "id"), "partName", str(p, "partName"), "brand", str(p, "brand"),
                        "price", p.get("price"), "total", p.get("total"), "count", str(p, "count")));
        return obj("parts", out);
    }

    Object deliverParts(Call c) throws Fail {
        JsonObject job = job(c.id());
        JsonArray ids = array(c.object(), "parts");
        if (ids.isEmpty()) throw new Fail(422, 422, "No se indicaron partes", null);
        for (JsonElement id : ids) {
            JsonObject p = parts.get(id.getAsLong());
            if (p == null || num(p, "scheduler_job") != num(job, "id"))
                throw new Fail(404, 404, "La parte " + id + " no pertenece al trabajo", null);
        }
        for (JsonElement id : ids) {
            JsonObject p = parts.get(id.getAsLong());
            p.addProperty("delivered", true);
            p.addProperty("received_by", num(c.me, "id"));
        }
        return null;
    }

    Object postQuote(Call c) throws Fail {
        storeQuote(c.me, c.object(), true);
        return null;
    }

    /**
     * The pending-symptoms wizard's post (PendingSymptomViewPagerActivity.saveAllSymptoms): every
     * job request of the job, each with the symptoms it resolves. Only job types not yet stored for
     * the vehicle are kept, as a quote's are; the posted symptoms are marked analysed either way.
     */
    Object postJobRequestSymptoms(Call c) throws Fail {
        JsonObject q = c.object();
        storeQuote(c.me, q, false);
        Long jobId = opt(q, "scheduler_job");
        JsonObject vehicle = vehicles.get(jobId != null && jobId != 0 ? num(job(jobId), "scheduler_vehicle_id") : num(q, "scheduler_vehicle"));
        for (JsonObject r : list(q, "job_requests"))
            for (JsonObject s : list(r, "symptoms"))
                for (JsonObject job : jobsOf(vehicle))
                    for (JsonObject symptom : list(job, "symptoms"))
                        if (opt(s, "quote_symptom_id") != null && opt(s, "quote_symptom_id").equals(opt(symptom, "quote_symptom_id")))
                            symptom.addProperty("analyzed_status", 1);
        return null;
    }

    Object jobRequestList(Call c) throws Fail {
        Long mid = c.ql("mechanic_id"), quote = c.ql("quote_request_id"), vehicle = c.ql("scheduler_vehicle_id");
        Long who = mid != null ? Long.valueOf(num(actor(c, mid), "id")) : flag(c.me, "is_admin") ? null : num(c.me, "id");
        JsonArray items = new JsonArray();
        for (JsonObject r : jobRequests.values())
            if ((who == null || num(r, "mechanic_id") == who) && (quote == null || num(r, "quote_request_id") == quote)
                    && (vehicle == null || vehicle == 0 || num(r, "scheduler_vehicle_id") == vehicle))
                items.add(r.deepCopy());
        return obj("items", items);
    }

    /**
     * Keeps a quote's job requests; one that names a job type already quoted for the vehicle is
     * left out and, when strict, reported as error 102 with the repeated names.
     */
    private void storeQuote(JsonObject me, JsonObject q, boolean strict) throws Fail {
        Long jobId = opt(q, "scheduler_job"), vehicleId = opt(q, "scheduler_vehicle");
        if (jobId != null && jobId != 0) vehicleId = num(job(jobId), "scheduler_vehicle_id");
        if (vehicleId == null || !vehicles.containsKey(vehicleId)) throw new Fail(404, 404, "No existe el vehículo", null);
        List<JsonObject> requests = list(q, "job_requests");
        if (requests.isEmpty() && strict) throw new Fail(422, 422, "La cotización no tiene trabajos", null);
        long quoteId = nextId++, vid = vehicleId;
        List<String> repeated = new ArrayList<>();
        for (JsonObject r : requests) {
            JsonObject type = r.has("job_type") && r.get("job_type").isJsonObject() ? r.getAsJsonObject("job_type") : new JsonObject();
            Long typeId = opt(type, "id");
            String name = str(type, "name");
            boolean dup = jobRequests.values().stream().anyMatch(x -> num(x, "scheduler_vehicle_id") == vid
                    && (typeId != null ? typeId.equals(opt(x, "job_type_id")) : Objects.equals(name, str(x, "job_name"))));
            if (dup) {
                repeated.add(name);
                continue;
            }
            Long attribute = null;
            for (JsonObject status : list(r, "parts_status"))
                if (attribute == null) attribute = attributeOfState(opt(status, "state_server_id"));
            long id = nextId++;
            JsonObject stored = obj("id", id, "quote_request_id", quoteId, "scheduler_job_id", jobId, "scheduler_vehicle_id", vid,
                    "mechanic_id", num(me, "id"), "mechanic_name", str(me, "name"), "job_type_id", typeId, "job_name", name,
                    "estimated_time", num(type, "estimated_labor_time"), "comment", str(r, "comment"), "motive", str(r, "motive"),
                    "urgency_level", opt(r, "urgency_level"), "revision_attribute_id", attribute,
                    "created_at", stamp(System.currentTimeMillis()), "master_parts", r.get("master_parts"),
                    "symptoms", r.get("symptoms"));
            jobRequests.put(id, stored);
            for (JsonObject s : list(r, "symptoms")) {
                Long quoteSymptom = opt(s, "quote_symptom_id");
                for (JsonObject job : jobsOf(vehicles.get(vid)))
                    for (JsonObject symptom : list(job, "symptoms"))
                        if (quoteSymptom != null && quoteSymptom.equals(opt(symptom, "quote_symptom_id")))
                            symptom.addProperty("analyzed_status", 1);
            }
        }
        if (!repeated.isEmpty() && strict) throw new Fail(400, 102, "Los trabajos ya fueron cotizados", repeated);
    }

    // ---- evidence

    Object signUpload(Call c) throws Fail {
        JsonObject b = c.object();
        String name = first(b, "file_name", "fileName", "name"), type = first(b, "file_type", "fileType", "content_type");
        String prefix = first(b, "prefix");
        if (name == null && type == null) throw new Fail(422, 422, "Falta el nombre o el tipo del archivo", null);
        if (name == null) name = "archivo" + (type.contains("json") ? ".json" : type.startsWith("video") ? ".mp4" : ".jpg");
        String folder = prefix != null && !prefix.isBlank() ? prefix.replaceAll("^/+|/+$", "") : "mechanics/" + num(c.me, "id");
        String key = folder + "/" + LocalDate.now(zone) + "/" + UUID.randomUUID().toString().substring(0, 8) + "_"
                + name.replaceAll("[^A-Za-z0-9._-]", "_");
        return obj("url", bucket.postUrl(), "fields", bucket.presign(key, type));
    }

    Object savePhoto(Call c) throws Fail {
        JsonObject b = c.object(), who = actor(c, c.ql("mechanic_id"));
        Long id = opt(b, "id");
        if (id == null) return photoView(newPhoto(b, who));
        JsonObject p = photos.get(id);
        if (p == null) throw new Fail(404, 404, "No existe la foto " + id, null);
        for (String k : List.of("vehicle_part_status", "master_status", "comment"))
            if (b.has(k) && !b.get(k).isJsonNull()) p.add(k, b.get(k));
        return photoView(p);
    }

    Object analyzeImage(Call c) throws Fail {
        JsonObject b = c.object(), p = newPhoto(b, c.me);
        Bucket.Blob blob = bucket.get(str(p, "key"));
        JsonObject result = inspect(blob.data(), str(b, "text_to_analyze"));
        result.addProperty("id", num(p, "id"));
        p.add("analysis", result);
        return result;
    }

    private JsonObject newPhoto(JsonObject b, JsonObject who) throws Fail {
        String key = str(b, "key");
        if (key == null || bucket.get(key) == null) throw new Fail(400, 404, "No se encontró el archivo cargado", key);
        Long jobId = opt(b, "scheduler_job");
        if (jobId == null) throw new Fail(422, 422, "Falta el trabajo de la foto", null);
        job(jobId);
        JsonObject p = b.deepCopy();
        p.addProperty("id", nextId++);
        p.addProperty("mechanic_id", num(who, "id"));
        photos.put(num(p, "id"), p);
        return p;
    }

    private static JsonObject photoView(JsonObject p) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "key", "master_status", "vehicle_part_status", "scheduler_job", "comment", "text_to_analyze", "status_check_ia"))
            if (p.has(k)) o.add(k, p.get(k));
        return o;
    }

    /** Judges a stored photo by its size, exposure, contrast and sharpness. */
    private static JsonObject inspect(byte[] data, String subject) {
        BufferedImage img = null;
        try {
            img = ImageIO.read(new ByteArrayInputStream(data));
        } catch (IOException ignored) {
            // not an image
        }
        if (img == null) {
            boolean video = data.length > 12 && new String(data, 4, 4, StandardCharsets.ISO_8859_1).equals("ftyp");
            return video ? obj("status", "ok", "eval_percentage", 100.0, "validation_comment", "Video recibido")
                    : obj("status", "nok", "eval_percentage", 0.0, "validation_comment", "El archivo no es una imagen válida");
        }
        int w = img.getWidth(), h = img.getHeight(), sx = Math.max(1, w / 200), sy = Math.max(1, h / 200), n = 0;
        double sum = 0, squares = 0, gradient = 0;
        for (int y = 0; y < h; y += sy)
            for (int x = 0; x + sx < w; x += sx) {
                double l = luma(img.getRGB(x, y));
                sum += l;
                squares += l * l;
                gradient += Math.abs(l - luma(img.getRGB(x + sx, y)));
                n++;
            }
        n = Math.max(n, 1);
        double mean = sum / n, contrast = Math.sqrt(Math.max(0, squares / n - mean * mean)), sharp = gradient / n;
        String problem = w < 320 || h < 240 ? "La resolución es muy baja (" + w + "x" + h + ")"
                : mean < 40 ? "La foto está muy oscura" : mean > 220 ? "La foto está sobreexpuesta"
                : contrast < 12 ? "La foto no tiene contraste suficiente" : sharp < 2 ? "La foto está desenfocada" : null;
        double score = Math.round(1000 * (Math.min(1, contrast / 50) + Math.min(1, sharp / 8)) / 2
                * (w < 320 || h < 240 ? 0.5 : 1)) / 10.0;
        return obj("status", problem == null ? "ok" : "nok", "eval_percentage", score, "validation_comment",
                problem != null ? problem : subject != null ? "Foto válida: " + subject : "Foto válida");
    }

    private static double luma(int rgb) {
        return 0.299 * (rgb >> 16 & 0xff) + 0.587 * (rgb >> 8 & 0xff) + 0.114 * (rgb & 0xff);
    }

    // ---- catalogues

    Object commentsByParent(Call c) throws Fail {
        long parent = c.id();
        return obj("comments", comments.stream().filter(x -> Objects.equals(opt(x, "parent_comment_id"), parent)).collect(Collectors.toList()));
    }

    Object commentsByType(Call c) throws Fail {
        long type = c.need("comment_type");
        return obj("comments", comments.stream().filter(x -> num(x, "type") == type && opt(x, "parent_comment_id") == null)
                .collect(Collectors.toList()));
    }

    Object diagramTypes(Call c) {
        return obj("diagram_types_clasifications", diagramTypes);
    }

    Object diagramsOfSystem(Call c) throws Fail {
        Long type = c.ql("diagram_type"), system = c.ql("vehicle_system");
        long model = c.need("vehicle_model_type");
        JsonArray out = new JsonArray();
        for (JsonObject d : diagrams)
            if (num(d, "vehicle_model_type") == model && (type == null || num(d, "diagram_type") == type)
                    && (system == null || num(d, "vehicle_system") == system)) {
                JsonObject o = d.deepCopy();
                o.addProperty("image_url", bucket.url(str(d, "image_key")));
                out.add(o);
            }
        return obj("diagram_vehicles", out);
    }

    Object diagramParts(Call c) throws Fail {
        long id = c.id();
        for (JsonObject d : diagrams)
            if (num(d, "id") == id) {
                JsonArray out = new JsonArray();
                for (JsonObject part : list(d, "parts")) {
                    JsonObject o = part.deepCopy();
                    o.addProperty("diagram_vehicle", id);
                    out.add(o);
                }
                return obj("diagram_parts", out);
            }
        throw new Fail(404, 404, "No existe el diagrama " + id, null);
    }

    Object vehicleSystems(Call c) {
        boolean disabled = c.qb("disabled"), withSubsystems = c.qb("system_with_subsystems");
        JsonArray out = new JsonArray();
        for (JsonObject s : systems) {
            if (flag(s, "disabled") != disabled) continue;
            JsonObject o = obj("id", num(s, "id"), "name", str(s, "name"), "health_status_weight", str(s, "health_status_weight"),
                    "photo_index", num(s, "photo_index"), "photo_title_position", str(s, "photo_title_position"),
                    "photo_url", bucket.url(str(s, "photo_key")), "unify_subsystems", flag(s, "unify_subsystems"));
            if (withSubsystems) o.add("subsystems", array(s, "subsystems"));
            out.add(o);
        }
        return obj("vehicle_systems", out);
    }

    Object masterPartSearch(Call c) {
        String search = fold(Objects.toString(c.qs("search"), ""));
        JsonArray out = new JsonArray();
        for (JsonObject m : masterParts)
            if (fold(str(m, "name")).contains(search)) out.add(masterPartView(m, null));
        return obj("master_parts", out);
    }

    Object jobTypesForStatus(Call c) throws Fail {
        long status = c.need("status_id");
        Long job = c.ql("scheduler_job_id");
        return jobTypeList(t -> contains(array(t, "status_ids"), status), job == null ? null : job(job));
    }

    Object jobTypesSearch(Call c) throws Fail {
        String search = fold(Objects.toString(c.qs("search"), ""));
        return jobTypeList(t -> fold(str(t, "name")).contains(search), job(c.need("scheduler_job")));
    }

    Object laborTime(Call c) throws Fail {
        String name = c.qs("job_type_name");
        if (name == null) throw new Fail(422, 422, "Falta el parámetro job_type_name", null);
        JsonObject job = job(c.need("scheduler_job")), v = vehicles.get(num(job, "scheduler_vehicle_id"));
        JsonObject type = jobTypes.stream().filter(t -> fold(str(t, "name")).equals(fold(name))).findFirst()
                .orElseThrow(() -> new Fail(404, 404, "No existe el tipo de trabajo " + name, null));
        JsonObject factors = shop.getAsJsonObject("labor_factor");
        double factor = factors.has(String.valueOf(num(v, "type_vehicle"))) ? factors.get(String.valueOf(num(v, "type_vehicle"))).getAsDouble() : 1;
        return obj("labor_time", Math.round(num(type, "estimated_labor_time") * factor));
    }

    private Object jobTypeList(java.util.function.Predicate<JsonObject> keep, JsonObject job) {
        Set<Long> quoted = job == null ? Set.of() : jobRequests.values().stream()
                .filter(r -> num(r, "scheduler_vehicle_id") == num(job, "scheduler_vehicle_id"))
                .map(r -> opt(r, "job_type_id")).filter(Objects::nonNull).collect(Collectors.toSet());
        JsonArray out = new JsonArray();
        for (JsonObject t : jobTypes) if (keep.test(t)) out.add(jobTypeView(t, quoted));
        return obj("job_types", out);
    }

    private JsonObject jobTypeView(JsonObject t, Set<Long> quoted) {
        JsonObject o = obj("id", num(t, "id"), "name", str(t, "name"), "estimated_labor_time", num(t, "estimated_labor_time"),
                "obligatory", flag(t, "obligatory"), "obligatory_type", num(t, "obligatory_type"),
                "selected", quoted.contains(num(t, "id")), "is_outsource", flag(t, "is_outsource"));
        for (String k : List.of("parts", "parts_service")) {
            JsonArray ps = new JsonArray();
            for (JsonObject link : list(t, k))
                masterParts.stream().filter(m -> num(m, "id") == num(link, "id")).findFirst().ifPresent(m -> ps.add(masterPartView(m, link)));
            o.add(k, ps);
        }
        JsonArray children = new JsonArray();
        for (JsonElement id : array(t, "children"))
            jobTypes.stream().filter(x -> num(x, "id") == id.getAsLong()).findFirst().ifPresent(x -> children.add(jobTypeView(x, quoted)));
        o.add("children", children);
        return o;
    }

    private JsonObject masterPartView(JsonObject m, JsonObject link) {
        JsonObject o = m.deepCopy();
        if (link != null)
            for (String k : List.of("count", "obligatory", "obligatory_type")) if (link.has(k)) o.add(k, link.get(k));
        JsonArray names = new JsonArray(), ids = new JsonArray();
        for (JsonObject t : jobTypes)
            if (list(t, "parts").stream().anyMatch(l -> num(l, "id") == num(m, "id"))) {
                names.add(str(t, "name"));
                ids.add(num(t, "id"));
            }
        o.add("job_type_names", names);
        o.add("job_type_ids", ids);
        return o;
    }

    // ---- lookups and views

    private JsonObject chunk(Call c) throws Fail {
        JsonObject ch = chunks.get(c.id());
        if (ch == null) throw new Fail(404, 404, "No existe el trabajo " + c.pathId, null);
        if (num(ch, "mechanic_id") != num(c.me, "id") && !flag(c.me, "is_admin"))
            throw new Fail(403, 403, "El trabajo está asignado a otro mecánico", null);
        return ch;
    }

    private JsonObject job(long id) throws Fail {
        JsonObject job = jobs.get(id);
        if (job == null) throw new Fail(404, 404, "No existe el trabajo programado " + id, null);
        return job;
    }

    private JsonObject vehicle(long id) throws Fail {
        JsonObject v = vehicles.get(id);
        if (v == null) throw new Fail(404, 404, "No existe el vehículo " + id, null);
        return v;
    }

    private JsonObject revision(Call c) throws Fail {
        JsonObject rev = revisions.get(c.id());
        if (rev == null) throw new Fail(404, 404, "No existe la revisión " + c.pathId, null);
        return rev;
    }

    /** The mechanic a call acts for: the caller, or for an admin the mechanic named in the query. */
    private JsonObject actor(Call c, Long mechanicId) throws Fail {
        if (mechanicId == null || mechanicId == num(c.me, "id")) return c.me;
        if (!flag(c.me, "is_admin")) throw new Fail(403, 403, "Sólo un administrador actúa por otro mecánico", null);
        JsonObject m = mechanics.get(mechanicId);
        if (m == null) throw new Fail(404, 404, "No existe el mecánico " + mechanicId, null);
        return m;
    }

    private JsonObject running(long mechanicId) {
        return chunks.values().stream().filter(x -> num(x, "mechanic_id") == mechanicId && flag(x, "started") && !flag(x, "done"))
                .findFirst().orElse(null);
    }

    private List<JsonObject> siblings(JsonObject job) {
        return chunks.values().stream().filter(x -> num(x, "scheduler_job_id") == num(job, "id"))
                .sorted(Comparator.comparingLong(x -> num(x, "when_at"))).collect(Collectors.toList());
    }

    private List<JsonObject> jobsOf(JsonObject v) {
        return jobs.values().stream().filter(j -> num(j, "scheduler_vehicle_id") == num(v, "id")).collect(Collectors.toList());
    }

    private JsonObject revisionOf(JsonObject job) {
        return revisions.values().stream().filter(r -> num(r, "scheduler_job") == num(job, "id"))
                .reduce((a, b) -> b).orElse(null);
    }

    private JsonObject newRevision(JsonObject job) {
        long id = nextId++, order = revisions.values().stream().filter(r -> num(r, "scheduler_job") == num(job, "id")).count() + 1;
        JsonObject rev = obj("id", id, "scheduler_job", num(job, "id"), "template", num(job, "revision_template"),
                "order", order, "state", REVISION_PENDING);
        revisions.put(id, rev);
        return rev;
    }

    private JsonObject revisionsWrapper(JsonObject rev) {
        JsonArray data = new JsonArray();
        if (rev != null) {
            JsonObject job = jobs.get(num(rev, "scheduler_job"));
            data.add(obj("vehicle_revision", num(rev, "id"), "scheduler_job", num(job, "id"), "order", num(rev, "order"),
                    "vehicle_revision_state", num(rev, "state"), "url_key_s3", List.of(bucket.url(templateKey(num(rev, "template")))),
                    "attribute_ids_to_exclude", array(job, "exclude_attributes")));
        }
        return obj("revisions_data", data);
    }

    private Long attributeOfState(Long stateId) {
        if (stateId == null) return null;
        for (JsonObject t : templates.values())
            for (JsonObject step : list(t, "steps"))
                for (JsonObject part : list(step, "parts"))
                    for (JsonObject a : list(part, "attributes"))
                        if (list(a, "states").stream().anyMatch(s -> num(s, "id") == stateId)) return num(a, "id");
        return null;
    }

    private JsonArray views(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        list.forEach(ch -> out.add(view(ch)));
        return out;
    }

    /** A chunk as the app's SchedulerJobChunk reads it. */
    private JsonObject view(JsonObject ch) {
        JsonObject job = jobs.get(num(ch, "scheduler_job_id")), v = vehicles.get(num(job, "scheduler_vehicle_id"));
        List<JsonObject> siblings = siblings(job);
        JsonArray partList = new JsonArray(), symptoms = new JsonArray();
        for (JsonObject p : parts.values())
            if (num(p, "scheduler_job") == num(job, "id"))
                partList.add(obj("id", num(p, "id"), "name", str(p, "partName"), "count", str(p, "count"), "delivered", flag(p, "delivered")));
        for (JsonObject s : list(job, "symptoms")) {
            JsonObject o = s.deepCopy();
            o.remove("file_key");
            if (s.has("file_key")) o.addProperty("file_url", bucket.url(str(s, "file_key")));
            symptoms.add(o);
        }
        return obj("id", num(ch, "id"), "vehicle_description", str(v, "description"), "letter", str(job, "letter"),
                "job", str(job, "job"), "job_type", opt(job, "job_type"), "when", stamp(num(ch, "when_at")),
                "length", num(ch, "length"), "started", flag(ch, "started"), "done", flag(ch, "done"),
                "appointment_comment", str(job, "appointment_comment"), "scheduler_job_id", num(job, "id"),
                "reception_comments", str(v, "reception_comments"), "is_last_chunk", siblings.get(siblings.size() - 1) == ch,
                "sop_started", revisionOf(job) != null, "scheduler_vehicle_id", num(v, "id"),
                "type_vehicle", num(v, "type_vehicle"), "is_fleet", flag(v, "is_fleet"),
                "evidence_type", job.has("evidence_type") ? num(job, "evidence_type") : 1, "arrived", flag(v, "arrived"),
                "delivery", stamp(num(v, "delivery_at")), "mechanic_name", str(mechanics.get(num(ch, "mechanic_id")), "name"),
                "parts", partList, "symptoms", symptoms, "is_diagnosis", flag(job, "is_diagnosis"));
    }

    private JsonArray days(TreeMap<LocalDate, JsonArray> byDay) {
        JsonArray out = new JsonArray();
        byDay.forEach((day, list) -> out.add(obj("date", stamp(day.atStartOfDay(zone).toInstant().toEpochMilli()), "jobs", list)));
        return out;
    }

    // ---- helpers

    private static String templateKey(long id) { return "sop/revision_template_" + id + ".json"; }

    private long at(LocalDate day, String time) { return day.atTime(LocalTime.parse(time)).atZone(zone).toInstant().toEpochMilli(); }

    private String stamp(long millis) { return STAMP.format(Instant.ofEpochMilli(millis).atZone(zone)); }

    private void stopClock(JsonObject ch) {
        JsonArray work = array(ch, "work");
        if (work.isEmpty()) return;
        JsonArray last = work.get(work.size() - 1).getAsJsonArray();
        if (last.get(1).getAsLong() == 0) last.set(1, new com.google.gson.JsonPrimitive(System.currentTimeMillis()));
    }

    /** The time worked on a chunk, a span still open counting up to now. */
    private static long workedMillis(JsonObject ch, long now) {
        long t = 0;
        for (JsonElement w : array(ch, "work")) {
            JsonArray span = w.getAsJsonArray();
            long end = span.get(1).getAsLong();
            t += (end == 0 ? now : end) - span.get(0).getAsLong();
        }
        return t;
    }

    private static JsonArray interval(long start, long end) {
        JsonArray a = new JsonArray();
        a.add(start);
        a.add(end);
        return a;
    }

    private static double round(double v) { return Math.round(v * 1000) / 1000.0; }

    private static String fold(String s) {
        return Normalizer.normalize(Objects.toString(s, ""), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase().trim();
    }

    private static boolean contains(JsonArray a, long v) {
        for (JsonElement e : a) if (e.getAsLong() == v) return true;
        return false;
    }

    private static void index(JsonObject seed, String name, Map<Long, JsonObject> into) {
        for (JsonObject o : list(seed, name)) into.put(num(o, "id"), o);
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) if (str(o, k) != null) return str(o, k);
        return null;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long num(JsonObject o, String k) {
        Long v = opt(o, k);
        return v == null ? 0 : v;
    }

    static Long opt(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    static boolean flag(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    static JsonArray array(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (x.isJsonObject()) out.add(x.getAsJsonObject());
        return out;
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }
}
