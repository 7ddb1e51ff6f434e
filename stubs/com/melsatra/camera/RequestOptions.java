// Stand-in for com.melsatra.camera.RequestOptions (vendor camera SDK, absent): timeout and retries
// of one camera request.
package com.melsatra.camera;

public class RequestOptions {
    public long timeoutMs;
    public int retryCount;
}
