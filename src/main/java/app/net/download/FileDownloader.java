/*
 * Downloads a URL's body to a local file with an HttpURLConnection GET, copying it in 1024-byte
 * chunks, and offers a syntax check for URL strings. download neither returns a value nor throws.
 * Every exception is printed and caught inside, and both streams are closed in the finally block.
 */
package app.net.download;

import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {
    /**
     * 从网络Url中下载文件
     *
     * @param filePath 本地保存路径
     */
    public static void download(String urlStr, String filePath) {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            URL url = new URL(urlStr);
            HttpURLConnection urlConn = (HttpURLConnection) url.openConnection();
            // 设置urlConn的请求参数，包括请求头、请求方式
            urlConn.setRequestMethod("GET");
            urlConn.setRequestProperty("Content-Type", "application/octet-stream");
            urlConn.setDoOutput(false);
            urlConn.setDoInput(true);
            // 设置urlConn的请求头
            urlConn.setRequestProperty("Connection", "Keep-Alive");
            // 开始连接，请求通道
            urlConn.connect();
            // getInputStream throws for HTTP error statuses. Control then goes to the catch before
            // the output file has been created.
            inputStream = urlConn.getInputStream();
            inputStream = new BufferedInputStream(inputStream);
            // FileOutputStream creates or truncates the file before any byte is read, so an
            // existing file at filePath is overwritten.
            outputStream = new FileOutputStream(filePath);
            outputStream = new BufferedOutputStream(outputStream);
            byte[] bytes = new byte[1024];
            int length = 0;
            while ((length = inputStream.read(bytes)) != -1) {
                // Only length bytes are written because a read can fill the buffer partly. For
                // example, a 2500-byte body could arrive as reads of 1024, 1024 and 452.
                outputStream.write(bytes, 0, length);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed or cut-off download leaves no file, which is how callers see the failure.
            new File(filePath).delete();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    // Closing the buffered stream flushes its last buffered bytes to the file.
                    // Without this close, the tail of the download could stay unwritten.
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断URL地址格式是否合法
     */
    public static boolean isValidUrl(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        s = s.toLowerCase();
        return s.matches("^((https|http|ftp|rtsp|mms)?://).*");
    }
}
