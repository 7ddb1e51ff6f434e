// Stand-in for com.melsatra.onestream.pipeline.ICameraPreviewPipeline (vendor stream SDK, absent):
// a camera preview pipeline handle.
package com.melsatra.onestream.pipeline;

public interface ICameraPreviewPipeline {
}
