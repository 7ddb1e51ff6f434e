/*
 * Declares the method that hands a FirmwareFragment its injected members.
 */
package com.telveza.vrhouse.measurement.feature.home.self.firmware;

public interface FirmwareFragment_GeneratedInjector {
  void injectFirmwareFragment(FirmwareFragment firmwareFragment);
}
