/*
 * Stand-in for the workshop server (https://core.workshop.example/) and its S3 bucket, which
 * cannot be had here. It serves, on loopback, every endpoint of the app's web/WebService.kt at the
 * root ("/api/..."), the multipart uploads of web/AWSWebService.kt ("/autolabstatic") and the
 * files whose signed URLs it hands out (SOP templates, symptom audio, uploads), from an in-memory
 * state seeded from stubs/server/workshop/seed.json. Start it from a test with
 * WorkshopServer.start(0) and url(), or from a shell with main(port [seed]).
 */
package workshop;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WorkshopServer {
    public static final String DEFAULT_SEED = "stubs/server/workshop/seed.json";

    private interface Handler {
        Object handle(Workshop shop, Workshop.Call call) throws Workshop.Fail;
    }

    private record Route(String method, Pattern path, boolean open, Handler handler) {}

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Path seed;
    private volatile Workshop shop;
    private final List<Route> routes = new ArrayList<>();

    private WorkshopServer(int port, Path seed) throws IOException {
        this.seed = seed;
        shop = new Workshop(seed);
        route("POST", "/api/mechanics/login", Workshop::login);
        route("GET", "/api/mechanics/attributes", Workshop::attributes);
        route("GET", "/api/mechanics/mechanicComment/{id}", Workshop::commentsByParent);
        route("GET", "/api/mechanics/mechanicComment", Workshop::commentsByType);
        route("GET", "/api/diagramTypeClasifications", Workshop::diagramTypes);
        route("GET", "/api/app/mechanics/vehicleSystem/diagram", Workshop::diagramsOfSystem);
        route("GET", "/api/app/mechanics/vehicleSystem/diagram/{id}/parts", Workshop::diagramParts);
        route("GET", "/api/mechanics/jobType", Workshop::jobTypesForStatus);
        route("GET", "/api/mechanics/jobTypeByStatusPart", Workshop::jobTypesForStatus);
        route("GET", "/api/app/masterParts", Workshop::masterPartSearch);
        route("GET", "/api/app/jobTypeWithParts", Workshop::jobTypesSearch);
        route("GET", "/api/app/mechanics/validateVehicleStatus/{id}", Workshop::validateVehicleStatus);
        route("GET", "/api/app/mechanics/vehicleSystem", Workshop::vehicleSystems);
        route("GET", "/api/mechanics/calculateLaborTime", Workshop::laborTime);
        route("POST", "/api/app/mechanics/requestImageAnalyzer", Workshop::analyzeImage);
        route("POST", "/api/app/mechanics/jobRequestSymptoms", Workshop::postJobRequestSymptoms);
        route("POST", "/api/app/quoteRequest", Workshop::postQuote);
        route("POST", "/api/mechanics/signFileUpload", Workshop::signUpload);
        route("POST", "/api/v2/mechanics/finishAllSchedulerJobChunks/{id}", Workshop::finishChunk);
        route("GET", "/api/v2/app/vehicleRevisions/pendingRevision/{id}", Workshop::pendingRevision);
        route("GET", "/api/app/mechanics/planAndHistory/{id}", Workshop::planAndHistory);
        route("POST", "/api/v3/app/vehicleRevisions/{id}", Workshop::revisionKey);
        route("PUT", "/api/v3/app/vehicleRevisions/{id}", Workshop::saveRevision);
        route("GET", "/api/partStatus/partsPendingDelivery/{id}", Workshop::partsPending);
        route("PUT", "/api/partStatus/partsPendingDelivery/{id}", Workshop::deliverParts);
        route("POST", "/api/app/firebaseToken", Workshop::firebaseToken);
        route("GET", "/api/v2/mechanics/jobRequests", Workshop::jobRequestList);
        route("POST", "/api/v3/mechanics/startSchedulerJobChunk/{id}", Workshop::startChunk);
        route("POST", "/api/v3/mechanics/pauseSchedulerJobChunk/{id}", Workshop::pauseChunk);
        route("POST", "/api/v3/mechanics/resumeSchedulerJobChunk/{id}", Workshop::resumeChunk);
        route("GET", "/api/v2/mechanics/schedulerJobChunks", Workshop::listChunks);
        route("GET", "/api/app/mechanics/vehicleHistory/{id}", Workshop::vehicleHistory);
        route("GET", "/api/mechanics/utilization", Workshop::utilization);
        route("GET", "/api/mechanics/contactNumbers", Workshop::contactNumbers);
        route("POST", "/api/mechanics/schedulerJobPhotos", Workshop::savePhoto);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        shop.bucket.setBase(url());
    }

    /** Starts a stand-in seeded from stubs/server/workshop/seed.json; port 0 picks a free one. */
    public static WorkshopServer start(int port) throws IOException {
        return start(port, Path.of(DEFAULT_SEED));
    }

    public static WorkshopServer start(int port, Path seed) throws IOException {
        return new WorkshopServer(port, seed);
    }

    /** The base URL, "http://127.0.0.1:PORT/". */
    public String url() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + http.getAddress().getPort() + "/";
    }

    /** Starts again from the seed, as a fresh server would. */
    public void reset() throws IOException {
        Workshop fresh = new Workshop(seed);
        fresh.bucket.setBase(url());
        shop = fresh;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Usage: WorkshopServer [port [seed.json]]; serves until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        WorkshopServer server = start(port, Path.of(args.length > 1 ? args[1] : DEFAULT_SEED));
        System.out.println("Workshop stand-in serving at " + server.url());
    }

    private void route(String method, String template, Handler handler) {
        routes.add(new Route(method, Pattern.compile("^" + template.replace("{id}", "([^/]+)") + "/?$"),
                template.endsWith("/login"), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try (ex) {
            try {
                String path = ex.getRequestURI().getRawPath();
                Map<String, String> query = query(ex.getRequestURI().getRawQuery());
                byte[] body = ex.getRequestBody().readAllBytes();
                Object result;
                synchronized (this) {
                    result = path.startsWith("/api/") ? api(ex, path, query, body) : bucket(ex, path, query, body);
                }
                if (result instanceof Bucket.Blob blob) {
                    status = 200;
                    type = blob.type();
                    out = blob.data();
                } else {
                    status = result == null ? 204 : 200;
                    out = result == null ? new byte[0] : result.toString().getBytes(StandardCharsets.UTF_8);
                }
            } catch (Workshop.Fail f) {
                status = f.status;
                out = f.body().toString().getBytes(StandardCharsets.UTF_8);
            } catch (RuntimeException e) {
                status = 500;
                out = new Workshop.Fail(500, 500, "Error interno: " + e, null).body().toString().getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
            if (out.length > 0) ex.getResponseBody().write(out);
        }
    }

    private Object api(HttpExchange ex, String path, Map<String, String> query, byte[] body) throws Workshop.Fail {
        boolean pathKnown = false;
        for (Route r : routes) {
            Matcher m = r.path().matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!r.method().equals(ex.getRequestMethod())) continue;
            // Every call but login must carry a Bearer token that login handed out.
            var me = r.open() ? null : shop.authenticate(ex.getRequestHeaders().getFirst("Authorization"));
            if (!r.open() && me == null) throw new Workshop.Fail(401, 401, "Token inválido o ausente", null);
            Workshop.Call call = new Workshop.Call(me, m.groupCount() > 0 ? m.group(1) : null, query, body);
            return r.handler().handle(shop, call);
        }
        throw pathKnown ? new Workshop.Fail(405, 405, "Método no permitido", null)
                : new Workshop.Fail(404, 404, "No existe " + path, null);
    }

    /** The S3 side: a form POST to the bucket stores a file, a signed GET reads one. */
    private Object bucket(HttpExchange ex, String path, Map<String, String> query, byte[] body) throws Workshop.Fail {
        String[] parts = path.substring(1).split("/", 2);
        if (ex.getRequestMethod().equals("POST") && (parts.length == 1 || parts[1].isEmpty())) {
            Map<String, byte[]> fields = new HashMap<>();
            Map<String, String> types = new HashMap<>();
            multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), fields, types);
            shop.bucket.accept(parts[0], fields, types);
            return null;
        }
        if (ex.getRequestMethod().equals("GET") && parts.length == 2)
            return shop.bucket.read(parts[0], URLDecoder.decode(parts[1], StandardCharsets.UTF_8), query.get("Expires"), query.get("Signature"));
        // Only a form POST to the bucket root and a GET of a key are served here, so any other
        // request, such as the PUT or DELETE that S3 accepts on an object key, gets this JSON 404
        // instead of being served, and the error body is JSON where S3 answers errors with an XML
        // document.
        throw new Workshop.Fail(404, 404, "No existe " + path, null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        return q;
    }

    /** Splits a multipart/form-data body into its named parts and their content types. */
    private static void multipart(byte[] body, String contentType, Map<String, byte[]> fields, Map<String, String> types) throws Workshop.Fail {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) throw new Workshop.Fail(400, 400, "Se esperaba multipart/form-data", null);
        byte[] delimiter = ("\r\n--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int at = indexOf(data, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.UTF_8);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
            if (name.find()) {
                fields.put(name.group(1), Arrays.copyOfRange(data, headersEnd + 4, next));
                if (ct.find()) types.put(name.group(1), ct.group(1).trim());
            }
            at = next;
        }
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
