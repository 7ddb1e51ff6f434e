// Stand-in for the HZ camera SDK class CommandClient (vendor SDK not served): sends commands over the link; here a plain stand-in camera answers them.
package com.bralelor.camera.library.connection;

import android.os.Handler;
import android.os.Looper;
import com.bralelor.camera.library.cameramanager.HZCameraEvent;
import com.bralelor.camera.library.command.CommandUtil;
import com.bralelor.camera.library.command.FirmwareTransferCommand;
import com.bralelor.camera.library.core.BaseCommand;
import com.bralelor.camera.library.handler.FileNameParser;
import com.bralelor.camera.library.handler.ResponseHandler;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;

public class CommandClient {
    public abstract static class Observer {
        public abstract boolean onRespond(Packet.Response response);

        public abstract void onSendRequestFailed(Packet.Request request);
    }

    private static CommandClient instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private final StandInCamera camera = new StandInCamera();

    public static synchronized CommandClient sharedClient() {
        if (instance == null) {
            instance = new CommandClient();
        }
        return instance;
    }

    public void addObserver(Observer observer) {
        observers.add(observer);
    }

    /** Answers arrive in order on the main thread; a non-zero "status" is the failure code. */
    public void send(final BaseCommand command, final ResponseHandler responseHandler) {
        handler.post(() -> {
            HZCameraEvent event = CommandUtil.eventOf(command.command());
            if (!DeviceLink.sharedLink().isConnected()) {
                for (Observer o : observers) o.onSendRequestFailed(command);
                if (responseHandler != null) responseHandler.onFailed(event, 1001);
                return;
            }
            List<BaseResponse> responses;
            try {
                responses = camera.answer(command);
            } catch (Exception e) {
                if (responseHandler != null) responseHandler.onFailed(event, 2001);
                return;
            }
            for (BaseResponse r : responses) {
                for (Observer o : observers) o.onRespond(r);
                if (responseHandler == null) continue;
                if (r instanceof JsonResponse && ((JsonResponse) r).body.optInt("status", 0) != 0) {
                    responseHandler.onFailed(event, ((JsonResponse) r).body.optInt("status"));
                    return;
                }
                responseHandler.handle(r);
            }
        });
    }

    public void disconnect() {
        DeviceLink.sharedLink().disconnect();
    }

    /** The camera behind the link: keeps the shots it took and makes a real JPEG for each. */
    static final class StandInCamera {
        static final int SHOTS = 4;
        private final Map<String, Integer> photoRes = new LinkedHashMap<>();
        private int counter = 0;

        List<BaseResponse> answer(BaseCommand command) throws Exception {
            String name = command.command();
            JSONObject p = command.params();
            List<BaseResponse> out = new ArrayList<>();
            switch (name) {
                case "getFirmwareInfo": {
                    JSONObject cali = new JSONObject().put("House", "cali_table_v1");
                    out.add(json(name, new JSONObject().put("FirmwareVersion", "2.3.1").put("hardwareVersion", "1.0")
                            .put("SNnum", "YW" + serial()).put("manufacturer", "stand-in").put("deviceModel", "HZ")
                            .put("calibration", new JSONArray().put(cali))));
                    break;
                }
                case "sendInfoCmd":
                    out.add(json(name, new JSONObject().put("StateOfCharge", 80).put("memoryfullspace", 32768)
                            .put("memoryfreespace", 16384).put("StateOfmemory", 50).put("ChargingStatus", 0)));
                    break;
                case "getDeviceStatus":
                    out.add(json(name, new JSONObject().put("keyTime", 3).put("audioVolume", 2).put("wifiChannel", 6)
                            .put("takePhotoType", 1)));
                    break;
                case "takePhoto": {
                    String res = "PANO_" + (++counter);
                    photoRes.put(res, SHOTS);
                    out.add(json(name, new JSONObject().put("state", "start")));
                    for (int i = 0; i < SHOTS; i++) {
                        out.add(json(name, new JSONObject().put("state", "capture").put("photoName", res).put("order", i)));
                    }
                    out.add(json(name, new JSONObject().put("state", "end")));
                    break;
                }
                case "getPhotoList": {
                    JSONArray list = new JSONArray();
                    for (String res : photoRes.keySet()) list.put(res);
                    out.add(json(name, new JSONObject().put("list", list)));
                    break;
                }
                case "getPhotoFile": {
                    String res = p.optString("resName");
                    String photo = p.optString("photoName");
                    Integer shots = photoRes.get(res);
                    int index = FileNameParser.parseIndex(photo);
                    if (shots == null || index < 1 || index > shots) {
                        out.add(json(name, new JSONObject().put("status", 2001)));
                        break;
                    }
                    File tmp = File.createTempFile("hz_" + res + "_", ".jpg");
                    tmp.deleteOnExit();
                    byte[] data = shot(index);
                    Files.write(tmp.toPath(), data);
                    out.add(new FileResponse(name, photo, res, tmp.getAbsolutePath(), data));
                    break;
                }
                case "getCalibrationTable": {
                    File tmp = File.createTempFile("hz_cali_", ".hz");
                    tmp.deleteOnExit();
                    byte[] data = ("table " + p.optString("id") + "\npreview 64 32\n").getBytes(StandardCharsets.UTF_8);
                    Files.write(tmp.toPath(), data);
                    out.add(new FileResponse(name, "littleChart.hz", "littleChart.hz", tmp.getAbsolutePath(), data));
                    break;
                }
                case "deletePhoto": {
                    JSONArray names = p.optJSONArray("names");
                    for (int i = 0; names != null && i < names.length(); i++) photoRes.remove(names.optString(i));
                    out.add(json(name, new JSONObject().put("status", 0)));
                    break;
                }
                case "deleteAllPhoto":
                    photoRes.clear();
                    out.add(json(name, new JSONObject().put("status", 0)));
                    break;
                case "setSteeringEngine":
                    out.add(json(name, new JSONObject().put("state", "start")));
                    out.add(json(name, new JSONObject().put("state", "end")));
                    break;
                case "sendFirmware": {
                    long size = p.optLong("size");
                    long sent = ((FirmwareTransferCommand) command).drain();
                    if (sent != size) {
                        out.add(json(name, new JSONObject().put("status", 2002)));
                        break;
                    }
                    out.add(json(name, new JSONObject().put("progress", 50)));
                    out.add(json(name, new JSONObject().put("progress", 100).put("state", "done")));
                    break;
                }
                default:
                    out.add(json(name, new JSONObject().put("status", 0)));
            }
            return out;
        }

        private static JsonResponse json(String command, JSONObject body) {
            return new JsonResponse(command, body);
        }

        private static String serial() {
            String ssid = DeviceLink.sharedLink().connectedHotspot();
            return ssid == null ? "" : ssid.replaceAll("[^A-Za-z0-9]", "");
        }

        /** One fisheye-like shot: a gradient whose colour follows the shot index. */
        private static byte[] shot(int index) throws Exception {
            BufferedImage image = new BufferedImage(320, 320, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < 320; y++) {
                for (int x = 0; x < 320; x++) {
                    image.setRGB(x, y, ((index * 60) & 0xff) << 16 | (x * 255 / 320) << 8 | (y * 255 / 320));
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        }
    }
}
