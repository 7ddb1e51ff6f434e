// Stand-in for the object storage the app uploads capture packages to: Aliyun OSS (OSSClient,
// resumable upload) and AWS S3 (TransferUtility). Both SDKs address a bucket on an IP endpoint
// path-style, /{bucket}/{key}, so this keeps objects by bucket and key and answers the calls they
// make: PUT object, the multipart trio (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId),
// abort (DELETE ?uploadId), HEAD and GET. S3 bodies in aws-chunked framing are unwrapped. ETags are
// the MD5 of what was stored, which the S3 SDK checks against its own. Signatures are not checked.
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class ObjectStore {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadKeys = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    /** Object key as stored: "bucket/key". */
    public byte[] get(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    public void put(String bucket, String key, byte[] data) {
        objects.put(bucket + "/" + key, data);
    }

    public boolean has(String bucket, String key) {
        return objects.containsKey(bucket + "/" + key);
    }

    /** path is "/bucket/key..." (already decoded); query the raw query string. */
    void handle(HttpExchange ex, String bucket, String key, Map<String, String> query) throws IOException {
        String method = ex.getRequestMethod();
        String id = bucket + "/" + key;
        if (method.equals("POST") && query.containsKey("uploads")) {
            readBody(ex);
            String uploadId = "upload" + ids.incrementAndGet();
            uploads.put(uploadId, new TreeMap<>());
            uploadKeys.put(uploadId, id);
            xml(ex, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + esc(key)
                    + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT") && query.containsKey("uploadId")) {
            TreeMap<Integer, byte[]> parts = uploads.get(query.get("uploadId"));
            if (parts == null) {
                error(ex, 404, "NoSuchUpload");
                return;
            }
            byte[] data = readBody(ex);
            parts.put(Integer.parseInt(query.getOrDefault("partNumber", "1")), data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            empty(ex, 200);
        } else if (method.equals("POST") && query.containsKey("uploadId")) {
            readBody(ex);
            String uploadId = query.get("uploadId");
            TreeMap<Integer, byte[]> parts = uploads.remove(uploadId);
            uploadKeys.remove(uploadId);
            if (parts == null) {
                error(ex, 404, "NoSuchUpload");
                return;
            }
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] p : parts.values()) all.write(p);
            byte[] data = all.toByteArray();
            objects.put(id, data);
            String etag = md5(data) + "-" + parts.size();
            xml(ex, 200, "<CompleteMultipartUploadResult><Location>/" + esc(id) + "</Location><Bucket>" + bucket
                    + "</Bucket><Key>" + esc(key) + "</Key><ETag>\"" + etag + "\"</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && query.containsKey("uploadId")) {
            uploads.remove(query.get("uploadId"));
            uploadKeys.remove(query.get("uploadId"));
            empty(ex, 204);
        } else if (method.equals("PUT")) {
            byte[] data = readBody(ex);
            objects.put(id, data);
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            empty(ex, 200);
        } else if (method.equals("DELETE")) {
            objects.remove(id);
            empty(ex, 204);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] data = objects.get(id);
            if (data == null) {
                error(ex, 404, "NoSuchKey");
                return;
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            ex.getResponseHeaders().set("Content-Type", contentType(key));
            if (method.equals("HEAD")) {
                ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                ex.sendResponseHeaders(200, -1);
                ex.close();
            } else {
                BackendHost.send(ex, 200, contentType(key), data);
            }
        } else {
            error(ex, 405, "MethodNotAllowed");
        }
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String sha = ex.getRequestHeaders().getFirst("x-amz-content-sha256");
        String enc = ex.getRequestHeaders().getFirst("Content-Encoding");
        boolean chunked = (sha != null && sha.startsWith("STREAMING-")) || (enc != null && enc.contains("aws-chunked"));
        return chunked ? unchunk(raw) : raw;
    }

    // aws-chunked: "<hex size>;chunk-signature=...\r\n<data>\r\n" repeated, ending with size 0.
    private static byte[] unchunk(byte[] raw) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < raw.length) {
            int eol = pos;
            while (eol + 1 < raw.length && !(raw[eol] == '\r' && raw[eol + 1] == '\n')) eol++;
            String header = new String(raw, pos, eol - pos, StandardCharsets.US_ASCII);
            int semi = header.indexOf(';');
            int size = Integer.parseInt((semi >= 0 ? header.substring(0, semi) : header).trim(), 16);
            pos = eol + 2;
            if (size == 0) break;
            out.write(raw, pos, size);
            pos += size + 2;
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String key) {
        if (key.endsWith(".txt") || key.endsWith(".json")) return "text/plain; charset=utf-8";
        if (key.endsWith(".jpg")) return "image/jpeg";
        return "application/octet-stream";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void xml(HttpExchange ex, int status, String body) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", "req" + System.nanoTime());
        ex.getResponseHeaders().set("x-amz-request-id", "req" + System.nanoTime());
        BackendHost.send(ex, status, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String code) throws IOException {
        xml(ex, status, "<Error><Code>" + code + "</Code><Message>" + code + "</Message></Error>");
    }

    private static void empty(HttpExchange ex, int status) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", "req" + System.nanoTime());
        ex.getResponseHeaders().set("x-amz-request-id", "req" + System.nanoTime());
        ex.getResponseHeaders().set("Content-Length", "0");
        ex.sendResponseHeaders(status, -1);
        ex.close();
    }
}
