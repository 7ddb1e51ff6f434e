// Stand-in for the object storage the app uploads capture packages to: Aliyun OSS (OSSClient,
// resumable upload) and AWS S3 (TransferUtility). Both SDKs address a bucket on an IP endpoint
// path-style, /{bucket}/{key}, so this keeps objects by bucket and key and answers the calls they
// make: PUT object, the multipart trio (POST ?uploads, PUT ?partNumber&uploadId, POST ?uploadId),
// abort (DELETE ?uploadId), HEAD and GET. S3 bodies in aws-chunked framing are unwrapped. ETags are
// the MD5 of what was stored, which the S3 SDK checks against its own. Signatures are not checked.
// The S3 client reaches it through the backend's HTTPS listener; the OSS client through listen(),
// a plain HTTP/1.1 socket of its own (the bucket config's EndPoint).
package backend;

import com.sun.net.httpserver.HttpExchange;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps stored objects and in-progress multipart parts in concurrent maps, keyed by "bucket/key"
 * and by upload id. answer() builds each response for a bucket and key; handle() and the socket
 * loop from listen() only parse requests into its arguments and write back its Answer.
 */
public class ObjectStore {
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, TreeMap<Integer, byte[]>> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadKeys = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private ServerSocket listener;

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

    /** One answer of the store: status, headers (names as sent) and body. */
    static final class Answer {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;

        Answer(int status, String type, byte[] body) {
            this.status = status;
            this.body = body;
            headers.put("x-oss-request-id", "req" + System.nanoTime());
            headers.put("x-amz-request-id", "req" + System.nanoTime());
            if (type != null) headers.put("Content-Type", type);
        }
    }

    /** Answers one request on /{bucket}/{key}; header names in lower case. */
    Answer answer(String method, String bucket, String key, Map<String, String> query,
            Map<String, String> headers, byte[] raw) {
        // No bucket is ever checked, so any bucket name works, unlike S3 and OSS, which answer
        // NoSuchBucket for an unknown bucket.
        String id = bucket + "/" + key;
        if (method.equals("POST") && query.containsKey("uploads")) {
            String uploadId = "upload" + ids.incrementAndGet();
            uploads.put(uploadId, new TreeMap<>());
            uploadKeys.put(uploadId, id);
            return xml(200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + esc(key)
                    + "</Key><UploadId>" + uploadId + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT") && query.containsKey("uploadId")) {
            TreeMap<Integer, byte[]> parts = uploads.get(query.get("uploadId"));
            if (parts == null) return error(404, "NoSuchUpload");
            byte[] data = body(headers, raw);
            parts.put(Integer.parseInt(query.getOrDefault("partNumber", "1")), data);
            return tagged(new Answer(200, null, new byte[0]), data);
        } else if (method.equals("POST") && query.containsKey("uploadId")) {
            String uploadId = query.get("uploadId");
            // The completion request body, which in S3 lists the parts and their ETags, is ignored
            // here. Every stored part is joined in ascending part-number order, including any part
            // the client left out of its list.
            TreeMap<Integer, byte[]> parts = uploads.remove(uploadId);
            uploadKeys.remove(uploadId);
            if (parts == null) return error(404, "NoSuchUpload");
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] p : parts.values()) all.write(p, 0, p.length);
            byte[] data = all.toByteArray();
            objects.put(id, data);
            // This ETag is the hex MD5 of the joined data plus the part count. S3 instead hashes
            // the parts' concatenated binary MD5s, so the two differ for the same upload.
            String etag = md5(data) + "-" + parts.size();
            return xml(200, "<CompleteMultipartUploadResult><Location>/" + esc(id) + "</Location><Bucket>" + bucket
                    + "</Bucket><Key>" + esc(key) + "</Key><ETag>\"" + etag + "\"</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && query.containsKey("uploadId")) {
            // An unknown upload id still gets 204 in this stub, unlike S3, which answers 404
            // NoSuchUpload.
            uploads.remove(query.get("uploadId"));
            uploadKeys.remove(query.get("uploadId"));
            return new Answer(204, null, new byte[0]);
        } else if (method.equals("PUT")) {
            byte[] data = body(headers, raw);
            objects.put(id, data);
            return tagged(new Answer(200, null, new byte[0]), data);
        } else if (method.equals("DELETE")) {
            objects.remove(id);
            return new Answer(204, null, new byte[0]);
        } else if (method.equals("GET") || method.equals("HEAD")) {
            byte[] data = objects.get(id);
            if (data == null) return error(404, "NoSuchKey");
            // Content-Type comes from the key's suffix, not from the type sent at upload, which S3
            // and OSS store and return.
            return tagged(new Answer(200, contentType(key), method.equals("HEAD") ? new byte[0] : data), data);
        }
        return error(405, "MethodNotAllowed");
    }

    /** The store on the backend's own HttpServer (the S3 client reaches it through the HTTPS twin). */
    void handle(HttpExchange ex, String bucket, String key, Map<String, String> query) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        Answer a = answer(ex.getRequestMethod(), bucket, key, query, headers, raw);
        a.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        boolean head = ex.getRequestMethod().equals("HEAD");
        byte[] data = objects.get(bucket + "/" + key);
        if (head && a.status == 200 && data != null) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
        ex.sendResponseHeaders(a.status, a.body.length == 0 ? -1 : a.body.length);
        if (a.body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(a.body);
            }
        }
        ex.close();
    }

    /**
     * Its own listener for the OSS client, which reads response headers by exact name
     * ("Content-Type", "ETag"); the JDK server rewrites names to "Content-type", so this one is a
     * plain HTTP/1.1 loop on a socket.
     */
    int listen() throws IOException {
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        listener = socket;
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket s = socket.accept();
                    Thread t = new Thread(() -> serve(s), "object-store");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "object-store-accept");
        accept.setDaemon(true);
        accept.start();
        return socket.getLocalPort();
    }

    void close() throws IOException {
        if (listener != null) listener.close();
    }

    private void serve(Socket s) {
        try (Socket socket = s) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            OutputStream out = new BufferedOutputStream(socket.getOutputStream());
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] req = line.split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                    int c = h.indexOf(':');
                    if (c > 0) headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
                }
                byte[] raw;
                if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                            n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                        body.write(in.readNBytes(n));
                        readLine(in);
                    }
                    readLine(in);
                    raw = body.toByteArray();
                } else {
                    raw = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
                }
                String target = req[1];
                int q = target.indexOf('?');
                String path = URLDecoder.decode(q < 0 ? target : target.substring(0, q), StandardCharsets.UTF_8);
                Map<String, String> query = new LinkedHashMap<>();
                if (q >= 0) {
                    for (String pair : target.substring(q + 1).split("&")) {
                        if (pair.isEmpty()) continue;
                        int eq = pair.indexOf('=');
                        query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                }
                String[] seg = path.split("/", 3);
                Answer a = seg.length == 3 ? answer(req[0], seg[1], seg[2], query, headers, raw) : error(400, "InvalidURI");
                StringBuilder head = new StringBuilder("HTTP/1.1 " + a.status + " " + (a.status < 300 ? "OK" : "Error") + "\r\n");
                a.headers.forEach((k, v) -> head.append(k).append(": ").append(v).append("\r\n"));
                byte[] data = objects.get(seg.length == 3 ? seg[1] + "/" + seg[2] : "");
                long length = req[0].equals("HEAD") && a.status == 200 && data != null ? data.length : a.body.length;
                head.append("Content-Length: ").append(length).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(a.body);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException | RuntimeException e) {
            // connection ends
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) return line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.UTF_8);
    }

    private static byte[] body(Map<String, String> headers, byte[] raw) {
        String sha = headers.get("x-amz-content-sha256");
        String enc = headers.get("content-encoding");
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

    private static Answer tagged(Answer a, byte[] data) {
        a.headers.put("ETag", "\"" + md5(data) + "\"");
        return a;
    }

    private static Answer xml(int status, String body) {
        return new Answer(status, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + body).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer error(int status, String code) {
        return xml(status, "<Error><Code>" + code + "</Code><Message>" + code + "</Message></Error>");
    }
}
