// Stand-in for the Insta-style media SDK export callback (vendor SDK not served).
package com.melsatra.sdkmedia.export;

public interface IExportCallback {
    void onSuccess();

    void onFail(int errorCode, String message);

    void onCancel();
}
