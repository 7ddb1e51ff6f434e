// Stand-in for a 360° camera on Wi-Fi that speaks the Open Spherical Camera API (THETA; the
// Insta-style camera answers the same calls): a plain device on loopback. It answers /osc/info,
// /osc/state, /osc/commands/execute (sessions, options, takePicture, getImage, live preview as
// MJPEG, delete, video start/stop) and /osc/commands/status, takes firmware at /osc/firmware,
// and serves the shots it took under /files/. The app reaches it through the host settings: system properties "capture.theta.host"
// and "capture.insta.host" set to hostAndPort().
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class OscCameraHost {
    /** Status polls a capture stays "inProgress" before it is done. */
    public volatile int pollsPerCapture = 1;
    /** OSC API levels in /osc/info: a level 1 camera works in sessions. */
    public volatile int[] apiLevels = {2};
    /** When set, the next capture ends in the OSC "error" state. */
    public volatile boolean failNextCapture = false;
    public final AtomicInteger previewFramesSent = new AtomicInteger();
    /** Size of the last firmware upload (Insta-style cameras take it at /osc/firmware). */
    public volatile int firmwareBytes = -1;

    private final HttpServer server;
    private final Map<String, Integer> pending = new ConcurrentHashMap<>();
    private final Map<String, Boolean> failing = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private JSONObject options = new JSONObject();
    private String sessionId = "";

    public OscCameraHost() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "osc-camera");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    public String hostAndPort() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public int storedFiles() {
        return files.size();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            String body = new String(raw, StandardCharsets.UTF_8);
            if (path.equals("/osc/info")) {
                json(ex, 200, new JSONObject().put("manufacturer", "stand-in").put("model", "OSC 360 camera")
                        .put("serialNumber", "10010001").put("firmwareVersion", "1.60.1")
                        .put("apiLevel", new JSONArray(apiLevels)));
            } else if (path.equals("/osc/state")) {
                // The state always reports session SID_0001 and ignores the session that
                // camera.startSession opened, whereas an OSC camera reports the session it
                // currently has open.
                json(ex, 200, new JSONObject().put("fingerprint", "FIG_" + ids.get())
                        .put("state", new JSONObject().put("batteryLevel", 0.8).put("sessionId", "SID_0001")));
            } else if (path.equals("/osc/commands/execute")) {
                execute(ex, new JSONObject(body));
            } else if (path.equals("/osc/commands/status")) {
                status(ex, new JSONObject(body).optString("id"));
            } else if (path.equals("/osc/firmware")) {
                firmwareBytes = raw.length;
                json(ex, 200, new JSONObject().put("state", "done"));
            } else if (path.startsWith("/files/") && files.containsKey(path.substring(7))) {
                bytes(ex, 200, "image/jpeg", files.get(path.substring(7)));
            } else {
                error(ex, 404, "", "unknownCommand", "no such path " + path);
            }
        } catch (Exception e) {
            error(ex, 400, "", "invalidParameterValue", String.valueOf(e.getMessage()));
        } finally {
            ex.close();
        }
    }

    private void execute(HttpExchange ex, JSONObject cmd) throws Exception {
        String name = cmd.optString("name");
        JSONObject p = cmd.optJSONObject("parameters");
        if (p == null) p = new JSONObject();
        JSONObject done = new JSONObject().put("name", name).put("state", "done");
        switch (name) {
            case "camera.startSession":
                sessionId = "SID_000" + (ids.incrementAndGet() % 10);
                json(ex, 200, done.put("results", new JSONObject().put("sessionId", sessionId).put("timeout", 180)));
                break;
            case "camera.closeSession":
                sessionId = "";
                json(ex, 200, done);
                break;
            case "camera.getOptions": {
                // A fixed option set comes back whatever optionNames the request asks for, and
                // values stored by camera.setOptions are never echoed; an OSC camera answers with
                // the requested options and their current values.
                JSONObject o = new JSONObject().put("totalSpace", 8589934592.0).put("remainingSpace", 2147483648.0)
                        .put("_colorTemperature", 5100).put("_batteryCapacity", new JSONObject().put("powerLevel", "80"));
                json(ex, 200, done.put("results", new JSONObject().put("options", o)));
                break;
            }
            case "camera.setOptions": {
                JSONObject o = p.optJSONObject("options");
                if (o == null) {
                    error(ex, 400, name, "missingParameter", "options");
                    return;
                }
                for (String k : o.keySet()) options.put(k, o.get(k));
                json(ex, 200, done);
                break;
            }
            case "camera.takePicture": {
                String id = String.valueOf(ids.incrementAndGet());
                pending.put(id, pollsPerCapture);
                failing.put(id, failNextCapture);
                failNextCapture = false;
                json(ex, 200, new JSONObject().put("name", name).put("state", "inProgress").put("id", id)
                        .put("progress", new JSONObject().put("completion", 0.5)));
                break;
            }
            case "camera.getImage": {
                String uri = p.optString("fileUri");
                byte[] data = files.get(uri.substring(uri.lastIndexOf('/') + 1));
                if (data == null) error(ex, 400, name, "invalidParameterValue", uri);
                else bytes(ex, 200, "image/jpeg", data);
                break;
            }
            case "camera.getLivePreview":
            case "camera._getLivePreview":
                preview(ex);
                break;
            case "camera.delete":
                // Every stored file is dropped and the fileUrls parameter is ignored, unlike OSC
                // camera.delete, which removes only the listed files.
                files.clear();
                json(ex, 200, done);
                break;
            case "camera.startCapture":
                // Nothing is recorded here; a video file exists only once camera.stopCapture
                // stores a 4-byte body under /files/.
                json(ex, 200, done);
                break;
            case "camera.stopCapture": {
                String file = "VID_" + ids.incrementAndGet() + ".mp4";
                files.put(file, new byte[] {0, 0, 0, 24});
                json(ex, 200, done.put("results", new JSONObject().put("fileUrls", new JSONArray().put(url(file)))));
                break;
            }
            default:
                error(ex, 400, name, "unknownCommand", name);
        }
    }

    /** inProgress for pollsPerCapture polls, then done with the shot (or a bracket of three). */
    private void status(HttpExchange ex, String id) throws Exception {
        Integer left = pending.get(id);
        if (left == null) {
            error(ex, 400, "camera.takePicture", "invalidParameterValue", "unknown id " + id);
            return;
        }
        if (left > 0) {
            pending.put(id, left - 1);
            json(ex, 200, new JSONObject().put("name", "camera.takePicture").put("state", "inProgress").put("id", id)
                    .put("progress", new JSONObject().put("completion", 0.75)));
            return;
        }
        pending.remove(id);
        if (Boolean.TRUE.equals(failing.remove(id))) {
            error(ex, 200, "camera.takePicture", "disabledCommand", "capture failed");
            return;
        }
        JSONObject results = new JSONObject();
        if ("none".equals(options.optString("photoStitching")) && options.has("exposureBracket")) {
            JSONArray group = new JSONArray();
            for (int i = 1; i <= 3; i++) group.put(url(shoot("R" + id + "_" + i + ".jpg", 512, 512, i)));
            results.put("_fileGroup", group);
        } else {
            String u = url(shoot("R" + id + ".JPG", 1024, 512, 0));
            results.put("fileUrl", u).put("fileUri", u);
        }
        json(ex, 200, new JSONObject().put("name", "camera.takePicture").put("state", "done").put("id", id).put("results", results));
    }

    /** multipart/x-mixed-replace JPEG frames until the client goes away (at most 300). */
    private void preview(HttpExchange ex) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "multipart/x-mixed-replace; boundary=---osclivepreview---");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        try {
            // With the 50 ms sleep the stream ends after about 15 seconds, while a camera's live
            // preview runs until the client disconnects.
            for (int i = 0; i < 300; i++) {
                byte[] frame = jpeg(320, 160, i);
                out.write(("---osclivepreview---\r\nContent-type: image/jpeg\r\nContent-Length: " + frame.length + "\r\n\r\n")
                        .getBytes(StandardCharsets.US_ASCII));
                out.write(frame);
                out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                previewFramesSent.incrementAndGet();
                Thread.sleep(50);
            }
        } catch (IOException | InterruptedException e) {
            // the preview was closed
        }
    }

    private String shoot(String file, int w, int h, int seed) throws IOException {
        files.put(file, jpeg(w, h, seed));
        return file;
    }

    private String url(String file) {
        return "http://" + hostAndPort() + "/files/" + file;
    }

    private static byte[] jpeg(int w, int h, int seed) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, ((x * 255 / w + seed * 20) & 0xff) << 16 | (y * 255 / h) << 8 | 0x60);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    private static void error(HttpExchange ex, int code, String name, String errorCode, String message) throws IOException {
        try {
            json(ex, code, new JSONObject().put("name", name).put("state", "error")
                    .put("error", new JSONObject().put("code", errorCode).put("message", message)));
        } catch (org.json.JSONException e) {
            throw new IOException(e);
        }
    }

    private static void json(HttpExchange ex, int code, JSONObject body) throws IOException {
        bytes(ex, code, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void bytes(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length);
        ex.getResponseBody().write(data);
    }
}
