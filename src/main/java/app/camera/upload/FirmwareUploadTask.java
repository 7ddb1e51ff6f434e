/*
 * Uploads a firmware file to the camera as one multipart/form-data POST on an AsyncTask.
 * doInBackground builds the connection, preferring a Wi-Fi network for Wi-Fi cameras, and fixes
 * the exact body length up front. It streams the file in chunks of up to 256 KiB and publishes
 * progress as a fraction from 0 to 1. It returns 0, -14004 (non-200 response), -14005 (IO failure)
 * or -14046 (cancelled). onPostExecute turns that code into one listener call and then drops the
 * listener. cancelUpload marks the task cancelled and closes the connection, which the worker loop
 * also checks between chunks.
 */
package app.camera.upload;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.melsatra.insta360.basecamera.CameraModule;
import com.melsatra.insta360.basecamera.camera.BaseCamera;
import com.melsatra.insta360.basecamera.log.CameraLogger;
import com.melsatra.sdkcamera.upgrade.FwUpgradeListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

public class FirmwareUploadTask extends AsyncTask<String, Double, Integer> {

    public static final CameraLogger LOGGER = CameraLogger.getLogger(FirmwareUploadTask.class);
    /**
     * A random UUID is generated per task. It must be the same in the Content-Type header and in
     * every body delimiter, and in the byte counts used for the fixed length.
     */
    public String boundary;
    public File file;
    public FwUpgradeListener listener;
    /**
     * Set in doInBackground and cleared by disconnect, which cancelUpload may call from another
     * thread while the upload runs.
     */
    public HttpURLConnection connection;
    public BaseCamera camera;

    public FirmwareUploadTask(BaseCamera camera, String file, FwUpgradeListener listener) {
        // The path is not checked here. A missing file surfaces as an IOException in
        // doInBackground, which yields -14005.
        this.file = new File(file);
        this.listener = listener;
        this.boundary = UUID.randomUUID().toString();
        this.camera = camera;
    }

    @Override
    public void onProgressUpdate(Double... values) {
        LOGGER.d("upload firmware to camera progress: " + values[0]);
        if (listener != null) {
            listener.onUpgradeProgress(values[0]);
        }
    }

    @Override
    public void onCancelled() {
        LOGGER.d("upload firmware to camera cancel");
        super.onCancelled();
        if (listener != null) {
            listener.onUpgradeCancel();
            // The listener is cleared so that no later progress or result callback reaches it.
            listener = null;
        }
    }

    @Override
    public void onPostExecute(Integer result) {
        LOGGER.d("upload firmware to camera result: " + result);
        if (listener != null) {
            // A result of -14046 is reported as a cancel. Every other non-zero code, including the
            // IO failure code -14005, goes to onUpgradeFail with the same message.
            if (result == 0) {
                listener.onUpgradeSuccess();
            } else if (result == -14046) {
                listener.onUpgradeCancel();
            } else {
                listener.onUpgradeFail(result, "Http Server Error");
            }
            listener = null;
        }
    }

    @Override
    public Integer doInBackground(String... params) {
        // A task cancelled before it starts returns without opening the file or a connection.
        if (isCancelled()) {
            return -14046;
        }
        publishProgress(0D);

        FileInputStream fileInputStream = null;
        try {
            // 用于读取文件的输入流
            fileInputStream = new FileInputStream(file);

            // 创建URL对象，并指定接口地址
            URL url = new URL(camera.getCameraHost() + camera.getPort() + camera.getFirmwareUploadPath());

            // 查找WIFI网络
            Network wifiNetwork = null;
            // The Wi-Fi network is looked up only for Wi-Fi cameras, and the first TYPE_WIFI
            // network found is used.
            if (camera.getConnectType() == BaseCamera.ConnectType.WIFI) {
                ConnectivityManager connectivityManager = (ConnectivityManager) CameraModule.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
                Network[] allNetworks = connectivityManager.getAllNetworks();
                for (Network network : allNetworks) {
                    NetworkInfo networkInfo = connectivityManager.getNetworkInfo(network);
                    if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        wifiNetwork = network;
                        break;
                    }
                }
            }

            // 优先通过WIFI网络建立连接
            if (wifiNetwork != null) {
                // Opening through the Network object routes the request over that network even
                // when another network is the system default.
                connection = (HttpURLConnection) wifiNetwork.openConnection(url);
            } else {
                connection = (HttpURLConnection) url.openConnection();
            }

            // 设置参数
            connection.setDoOutput(true);                        // 使用 URL 连接进行输出
            connection.setUseCaches(false);                        // 忽略缓存
            connection.setAllowUserInteraction(false);

            // 计算请求体总长度
            StringBuilder request1 = new StringBuilder();
            // BOUNDARY and PREFIX are both "--", so the closing delimiter is "--" + boundary +
            // "--".
            final String BOUNDARY = "--";
            final String LINEND = "\r\n";
            final String NAME = "file";
            final String PREFIX = "--";
            final String MIME = "application/octet-stream";
            request1.append(PREFIX)
                    .append(boundary)
                    .append(LINEND);
            StringBuilder request2 = new StringBuilder();
            request2.append("Content-Disposition: form-data; name=\"")
                    .append(NAME)
                    .append("\"; filename=\"")
                    .append(file.getName())
                    .append("\"")
                    .append(LINEND);
            StringBuilder request3 = new StringBuilder();
            request3.append("Content-Type:")
                    .append(MIME)
                    .append(" ")
                    .append(LINEND);
            StringBuilder request4 = new StringBuilder();
            request4.append(LINEND);
            StringBuilder request5 = new StringBuilder();
            request5.append(LINEND);
            StringBuilder request6 = new StringBuilder();
            request6.append(PREFIX)
                    .append(boundary)
                    .append(BOUNDARY)
                    .append(LINEND);
            // The lengths are UTF-8 byte counts, because only the file name can be non-ASCII and
            // that part is written as UTF-8. With a 36-character UUID, the parts come to 40 + (58
            // + name bytes) + 40 + 2 + 2 + 42 bytes. A file named "fw.bin" therefore gives 190
            // bytes plus the file length.
            int request1Length = request1.toString().getBytes("UTF-8").length;
            int request2Length = request2.toString().getBytes("UTF-8").length;
            int request3Length = request3.toString().getBytes("UTF-8").length;
            int request4Length = request4.toString().getBytes("UTF-8").length;
            int request5Length = request5.toString().getBytes("UTF-8").length;
            int request6Length = request6.toString().getBytes("UTF-8").length;
            long totalLength = request1Length + request2Length + request3Length + request4Length + request5Length + request6Length + file.length();
            LOGGER.i("totalLength: " + totalLength);
            // With a fixed length, the body is streamed without being buffered in memory. The
            // bytes written below must total exactly this number, so any change to the written
            // parts must also be made to request1 through request6.
            connection.setFixedLengthStreamingMode(totalLength);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Close");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // 30 s to connect and 60 s to wait for data on reads, including the response after the
            // upload.
            connection.setConnectTimeout(30 * 1000);
            connection.setReadTimeout(60 * 1000);
            connection.connect();

            {
                // 获取一个数据输出流
                DataOutputStream output = new DataOutputStream(connection.getOutputStream());

                // 写入文本类型表单域
                output.writeBytes(PREFIX + boundary + LINEND);
                output.write(("Content-Disposition: form-data; name=\"" + NAME + "\"; filename=\"" + file.getName() + "\"" + LINEND).getBytes("UTF-8"));
                output.writeBytes("Content-Type:" + MIME + " " + LINEND);
                output.writeBytes(LINEND);

                // 写入二进制文件类型表单
                int bufferSize = Math.min(fileInputStream.available(), 256 * 1024);
                // The buffer is sized once from the initial available() value. Later reads ask for
                // no more than the remaining bytes, which never exceed that size. An empty file
                // gives a zero-length read, and the loop is skipped.
                byte[] buffer = new byte[bufferSize];
                int length = fileInputStream.read(buffer, 0, bufferSize);
                long total = 0;
                // A 600 KiB file is sent as 256, 256 and 88 KiB chunks, with progress of about
                // 0.43, 0.85 and 1.0. The loop ends once read returns 0 or -1.
                while (length > 0) {
                    // 中途取消
                    if (isCancelled()) {
                        // The output stream is left unclosed here. Dropping the connection ends
                        // the request, and the finally block still closes the file.
                        disconnect();
                        return -14046;
                    }

                    // 写入
                    output.write(buffer, 0, length);
                    total += length;

                    // 进度
                    double progress = total * 1.0 / file.length();
                    publishProgress(progress);

                    // 读取下一块
                    bufferSize = Math.min(fileInputStream.available(), 256 * 1024);
                    length = fileInputStream.read(buffer, 0, bufferSize);
                }

                // These CRLF and closing delimiter bytes are the request5 and request6 parts
                // counted in totalLength.
                output.writeBytes(LINEND);
                output.writeBytes(PREFIX + boundary + PREFIX + LINEND);

                // 100%
                publishProgress(1D);

                // A local copy is taken because cancelUpload can null the field concurrently. A
                // null here means the upload was cancelled.
                HttpURLConnection conn = connection;
                if (conn == null) {
                    return -14046;
                }
                // This blocks until the camera answers or the read timeout fires. A timeout throws
                // IOException and ends in -14005.
                int responseCode = conn.getResponseCode();
                String responseMsg = conn.getResponseMessage();
                LOGGER.d("update firmware to camera, http url connection: response code: " + responseCode + ", response message: " + responseMsg);

                output.flush();
                output.close();
                disconnect();

                // 中途取消
                if (isCancelled()) {
                    // A cancel that arrives after the response is read still overrides a
                    // successful 200.
                    return -14046;
                }

                // HTTP错误
                if (responseCode == 200) {
                    // Every non-200 code maps to -14004. The 400 and 500 branches differ only in
                    // their log text.
                    LOGGER.d("camera upload firmware ok");
                    return 0;
                } else if (responseCode == 400) {
                    LOGGER.e("camera upload firmware http error 400");
                    return -14004;
                } else if (responseCode == 500) {
                    LOGGER.e("camera upload firmware http error 500");
                    return -14004;
                } else {
                    LOGGER.e("camera upload firmware http error other");
                    return -14004;
                }
            }
        } catch (IOException e2) {
            // Covers a missing file, connect or read timeouts and a connection dropped by
            // cancelUpload.
            LOGGER.e("camera upload firmware io exception");
            e2.printStackTrace();
            disconnect();
            return -14005;
        } finally {
            // This runs on every path, including the early cancel returns, so the file handle is
            // always released.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Clearing the field makes repeated calls harmless, and it lets the worker see the cancel at
     * the null check.
     */
    public final void disconnect() {
        if (null != connection) {
            connection.disconnect();
            connection = null;
        }
    }

    public void cancelUpload() {
        // Passing false does not interrupt the worker thread. The worker stops at its next
        // isCancelled check, or when disconnect makes its pending IO fail. Because the task is
        // marked cancelled, AsyncTask delivers onCancelled instead of onPostExecute.
        super.cancel(false);
        disconnect();
    }
}
