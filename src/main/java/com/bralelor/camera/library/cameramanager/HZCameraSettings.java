/*
 * Turns camera setting changes and state queries into commands for the shared CommandManager,
 * created lazily as a singleton. Setters pair their command with CommonResultHandler, which only
 * reports success or failure. The state and system-info reads use result handlers that deliver
 * parsed models to the caller. Firmware info is delegated to HZFirmwareManager. The numbers sent
 * are the values of the enums passed in.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.callback.CommonResultHandler;
import com.bralelor.camera.library.command.CameraStateCommand;
import com.bralelor.camera.library.command.OptimizeSignalChannelCommand;
import com.bralelor.camera.library.command.PromptToneVolumeCommand;
import com.bralelor.camera.library.command.SteeringEnginePositionCommand;
import com.bralelor.camera.library.command.SystemInfoCommand;
import com.bralelor.camera.library.command.SystemTimeCommand;
import com.bralelor.camera.library.command.TakePhotoDelayCommand;
import com.bralelor.camera.library.command.TakingPhotoModeCommand;
import com.bralelor.camera.library.command.WhiteBalanceCommand;
import com.bralelor.camera.library.core.CommandManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HZCameraSettings {
    private static HZCameraSettings instance;

    private CommandManager commandManager;

    public interface HZIReadCameraStateCallback extends HZICommandCommonResultCallback {
        void onCameraStateReceived(HZCameraStateModel stateModel);
    }

    public interface HZIReadSystemInfoCallback extends HZICommandCommonResultCallback {
        void onSystemInfoReceived(HZSystemInfoModel systemInfo);
    }

    public interface HZIReadFirmwareInfoCallback extends HZFirmwareManager.HZIReadFirmwareInfoCallback {
    }

    /**
     * The numeric value is what the steering-engine command sends; kUnknown carries 9.
     */
    public enum HZSteeringEnginePosition {
        kPosition1(0),
        kPosition2(1),
        kPosition3(2),
        kPosition4(3),
        kUnknown(9);
        
        private final int mValue;

        private HZSteeringEnginePosition(int v) {
            this.mValue = v;
        }

        public int getValue() {
            return this.mValue;
        }
    }

    /**
     * setWhiteBalance sends this number; kAuto sends 0.
     */
    public enum HZWhiteBalanceValue {
        kAuto(0),
        kDaylight(5200),
        kOvercast(5500),
        kTungstenFilament(3400),
        Fluorescent(2800);
        
        private final int mValue;

        private HZWhiteBalanceValue(int v) {
            this.mValue = v;
        }

        public int getValue() {
            return this.mValue;
        }
    }

    private HZCameraSettings() {
        this.commandManager = null;
        this.commandManager = CommandManager.sharedManager();
    }

    public static HZCameraSettings sharedSettings() {
        synchronized (HZCameraSettings.class) {
            if (instance == null) {
                instance = new HZCameraSettings();
            }
        }
        return instance;
    }

    public void getCameraState(HZIReadCameraStateCallback readCameraStateCallback) {
        CameraStateCommand command = new CameraStateCommand();
        this.commandManager.sendCommand(command, new CameraStateResultHandler(this, readCameraStateCallback, readCameraStateCallback));
    }

    public void setTakingPhotoMode(HZCameraStateModel.HZTakingPhotoMode photoMode, HZICommandCommonResultCallback callback) {
        this.commandManager.sendCommand(new TakingPhotoModeCommand(photoMode.getValue()), new CommonResultHandler(callback));
    }

    public void setWhiteBalance(HZWhiteBalanceValue kelvin, HZICommandCommonResultCallback callback) {
        this.commandManager.sendCommand(new WhiteBalanceCommand(kelvin.getValue()), new CommonResultHandler(callback));
    }

    public void getSystemInfo(HZIReadSystemInfoCallback readSystemInfoCallback) {
        SystemInfoCommand command = new SystemInfoCommand();
        this.commandManager.sendCommand(command, new SystemInfoResultHandler(this, readSystemInfoCallback, readSystemInfoCallback));
    }

    public void setSystemTime(HZICommandCommonResultCallback callback) {
        // Sends the device's local time as 14 digits, year first down to seconds. Locale.US keeps
        // the digits ASCII whatever the device language.
        String curTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
        this.commandManager.sendCommand(new SystemTimeCommand(curTime), new CommonResultHandler(callback));
    }

    public void getFirmwareInfo(HZIReadFirmwareInfoCallback callback) {
        HZFirmwareManager.sharedManager().getFirmwareInfo(callback);
    }

    /**
     * toleranceRange is passed to the command unchanged.
     */
    public void setSteeringEninePostion(HZSteeringEnginePosition position, int toleranceRange, HZICommandCommonResultCallback callback) {
        this.commandManager.sendCommand(new SteeringEnginePositionCommand(position.getValue(), toleranceRange), new CommonResultHandler(callback));
    }

    public void turnOnPromptToneVolume(boolean on, HZICommandCommonResultCallback callback) {
        // On sends 2 and off sends 0. HZCameraStateModel treats any volume above 0 as on.
        this.commandManager.sendCommand(new PromptToneVolumeCommand(on ? 2 : 0), new CommonResultHandler(callback));
    }

    public void setTakePhotoDelayInterval(HZCameraStateModel.HZTakePhotoDelayInterval interval, HZICommandCommonResultCallback callback) {
        this.commandManager.sendCommand(new TakePhotoDelayCommand(interval.getValue()), new CommonResultHandler(callback));
    }

    public void optimizeSignalChannel(HZICommandCommonResultCallback callback) {
        // Always sends 0.
        this.commandManager.sendCommand(new OptimizeSignalChannelCommand(0), new CommonResultHandler(callback));
    }
}
