/*
 * Maps route path strings to fully qualified activity class names. Each PATH_ constant is one
 * route key, and getRoute compares the given path against them in turn with equals, returning the
 * matching class name, or an empty string when none match.
 */
package com.ralmedex;

public class RouterConstants {
  /**
   * Paths come in two groups, the aijia/act/ ones and the common/act/ ones, and getRoute maps each
   * group to activities in separate packages.
   */
  public static final String PATH_AIJIAHOMEACTIVITY = "aijia/act/home";
  public static final String PATH_AIJIALOGINACTIVITY = "aijia/act/login";
  public static final String PATH_AIJIAPRECHECKACTIVITY = "aijia/act/precheck";
  public static final String PATH_AIJIAPREPARECAPTUREACTIVITY = "aijia/act/prepare";
  public static final String PATH_BINDCAMERAACTIVITY = "common/act/camera/bind";
  public static final String PATH_BLANKACTIVITY = "common/act/blank";
  public static final String PATH_CAMERALISTACTIVITY = "common/act/camera/list";
  public static final String PATH_HOMEACTIVITY = "common/act/home";
  public static final String PATH_LOGINACTIVITY = "common/act/login";
  public static final String PATH_PERMISSIONACTIVITY = "common/act/permission";
  public static final String PATH_PRECHECKACTIVITY = "common/act/precheck";
  public static final String PATH_PREPARECAPTUREACTIVITY = "common/act/prepare";
  public static final String PATH_SHOW123WEBACTIVITY = "common/act/showweb";

  /**
   * The comparisons call equals on the constant, so a null path never throws and just falls
   * through to the empty string. For example, getRoute("common/act/login") fails twelve branches
   * and returns the LoginActivity class name, while getRoute("common/act/unknown") returns "".
   * There are thirteen constants and thirteen branches, one each, so a new route needs both a
   * constant and a branch here.
   */
  public static String getRoute(String path) {
    if(RouterConstants.PATH_AIJIAHOMEACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity";
    } else if (RouterConstants.PATH_AIJIAPRECHECKACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPreCheckActivity";
    } else if (RouterConstants.PATH_AIJIAPREPARECAPTUREACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.aijia.prepare.AiJiaPrepareCaptureActivity";
    } else if (RouterConstants.PATH_AIJIALOGINACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity";
    } else if (RouterConstants.PATH_HOMEACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.home.HomeActivity";
    } else if (RouterConstants.PATH_CAMERALISTACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.cameralist.CameraListActivity";
    } else if (RouterConstants.PATH_SHOW123WEBACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity";
    } else if (RouterConstants.PATH_PREPARECAPTUREACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.prepare.PrepareCaptureActivity";
    } else if (RouterConstants.PATH_BLANKACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.blank.BlankActivity";
    } else if (RouterConstants.PATH_PRECHECKACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.precheck.PreCheckActivity";
    } else if (RouterConstants.PATH_PERMISSIONACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.permission.PermissionActivity";
    } else if (RouterConstants.PATH_BINDCAMERAACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.bind.BindCameraActivity";
    } else if (RouterConstants.PATH_LOGINACTIVITY.equals(path)) {
      return "com.telveza.vrhouse.measurement.feature.login.LoginActivity";
    }
    // An unknown path gives an empty string, not null, so callers must test for emptiness.
    return "";
  }
}
