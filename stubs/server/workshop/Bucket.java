/*
 * Stand-in for the S3 bucket that the app uploads evidence and revisions to (AWSWebService) and
 * downloads SOP templates and symptom audio from. Part of the stand-in workshop server: it keeps
 * the files in memory, signs upload policies (the fields that signFileUpload hands out) and
 * download URLs with a secret of its own, and accepts only uploads and downloads that carry a
 * valid, unexpired signature.
 */
package workshop;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Bucket {
    static final String NAME = "autolabstatic";
    static final String ACCESS_KEY = "STANDINACCESSKEY";
    private static final long UPLOAD_SECONDS = 3600, DOWNLOAD_SECONDS = 86400;

    record Blob(String type, byte[] data) {}

    private final byte[] secret = new byte[32];
    private final String sessionToken;
    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private String base = "";

    Bucket() {
        SecureRandom random = new SecureRandom();
        random.nextBytes(secret);
        byte[] token = new byte[24];
        random.nextBytes(token);
        sessionToken = HexFormat.of().formatHex(token);
    }

    void setBase(String base) { this.base = base; }

    /** Where the form uploads go: the bucket's path on this server. */
    String postUrl() { return base + NAME + "/"; }

    void put(String key, String type, byte[] data) { files.put(key, new Blob(type, data)); }

    Blob get(String key) { return files.get(key); }

    /** A download URL on this server, valid for a day, as a presigned S3 URL would be. */
    String url(String key) {
        if (key == null) return null;
        long expires = Instant.now().getEpochSecond() + DOWNLOAD_SECONDS;
        return base + NAME + "/" + key + "?Expires=" + expires + "&Signature="
                + URLEncoder.encode(sign("GET\n" + key + "\n" + expires), StandardCharsets.UTF_8);
    }

    /** The presigned POST for one key: the form fields the upload must carry back. */
    JsonObject presign(String key, String contentType) {
        JsonArray conditions = new JsonArray();
        JsonObject bucket = new JsonObject();
        bucket.addProperty("bucket", NAME);
        conditions.add(bucket);
        JsonObject k = new JsonObject();
        k.addProperty("key", key);
        conditions.add(k);
        JsonObject policy = new JsonObject();
        policy.addProperty("expiration", Instant.now().plusSeconds(UPLOAD_SECONDS).toString());
        policy.addProperty("content_type", contentType);
        policy.add("conditions", conditions);
        String encoded = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject fields = new JsonObject();
        fields.addProperty("key", key);
        fields.addProperty("AWSAccessKeyId", ACCESS_KEY);
        fields.addProperty("x-amz-security-token", sessionToken);
        fields.addProperty("policy", encoded);
        fields.addProperty("signature", sign(encoded));
        return fields;
    }

    /** Checks a form upload against the policy it carries and stores its file; gives the key. */
    String accept(String bucket, Map<String, byte[]> parts, Map<String, String> types) throws Workshop.Fail {
        String key = text(parts, "key"), policy = text(parts, "policy"), signature = text(parts, "signature");
        String token = text(parts, "x-amz-security-token");
        if (key == null || policy == null || signature == null || !ACCESS_KEY.equals(text(parts, "AWSAccessKeyId")))
            throw new Workshop.Fail(400, 400, "Faltan campos de la firma", null);
        if (!same(sign(policy), signature) || (token != null && !token.equals(sessionToken)))
            throw new Workshop.Fail(403, 403, "Firma inválida", null);
        JsonObject decoded = JsonParser.parseString(new String(Base64.getDecoder().decode(policy), StandardCharsets.UTF_8)).getAsJsonObject();
        if (Instant.parse(decoded.get("expiration").getAsString()).isBefore(Instant.now()))
            throw new Workshop.Fail(403, 403, "Política vencida", null);
        boolean bucketOk = false, keyOk = false;
        for (var c : decoded.getAsJsonArray("conditions")) {
            JsonObject o = c.getAsJsonObject();
            if (o.has("bucket")) bucketOk = o.get("bucket").getAsString().equals(bucket);
            if (o.has("key")) keyOk = o.get("key").getAsString().equals(key);
        }
        if (!bucketOk || !keyOk) throw new Workshop.Fail(403, 403, "La carga no corresponde a la política", null);
        String part = parts.containsKey("File") ? "File" : "file";
        byte[] data = parts.get(part);
        if (data == null) throw new Workshop.Fail(400, 400, "Falta el archivo", null);
        String type = types.getOrDefault(part, decoded.has("content_type") && !decoded.get("content_type").isJsonNull()
                ? decoded.get("content_type").getAsString() : "application/octet-stream");
        put(key, type, data);
        return key;
    }

    /** Serves a file for a signed URL that url() handed out. */
    Blob read(String bucket, String key, String expires, String signature) throws Workshop.Fail {
        if (!NAME.equals(bucket) || expires == null || signature == null
                || !same(sign("GET\n" + key + "\n" + expires), signature))
            throw new Workshop.Fail(403, 403, "URL sin firma válida", null);
        if (Long.parseLong(expires) < Instant.now().getEpochSecond())
            throw new Workshop.Fail(403, 403, "URL vencida", null);
        Blob blob = files.get(key);
        if (blob == null) throw new Workshop.Fail(404, 404, "No existe el archivo " + key, null);
        return blob;
    }

    /**
     * A plain stand-in for a file named in the seed but not shipped: one solid colour for an image,
     * a one-second tone for a sound.
     */
    void placeholder(String key) {
        if (key == null || files.containsKey(key)) return;
        try {
            if (key.endsWith(".wav")) {
                int rate = 8000;
                ByteBuffer b = ByteBuffer.allocate(44 + rate * 2).order(ByteOrder.LITTLE_ENDIAN);
                b.put("RIFF".getBytes()).putInt(36 + rate * 2).put("WAVEfmt ".getBytes()).putInt(16)
                        .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                        .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(rate * 2);
                for (int i = 0; i < rate; i++) b.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
                put(key, "audio/wav", b.array());
            } else {
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                var g = image.createGraphics();
                g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.5f, 0.8f));
                g.fillRect(0, 0, 64, 64);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                put(key, "image/png", out.toByteArray());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String text(Map<String, byte[]> parts, String name) {
        byte[] v = parts.get(name);
        return v == null ? null : new String(v, StandardCharsets.UTF_8);
    }

    private static boolean same(String a, String b) {
        return java.security.MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
