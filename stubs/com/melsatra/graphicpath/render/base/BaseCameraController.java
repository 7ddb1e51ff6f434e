// Stand-in for com.melsatra.graphicpath.render.base.BaseCameraController (vendor render SDK,
// absent): the render camera handed to filters.
package com.melsatra.graphicpath.render.base;

public class BaseCameraController {
}
