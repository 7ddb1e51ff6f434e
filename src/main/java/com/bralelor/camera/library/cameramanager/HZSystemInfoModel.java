/*
 * Holds battery, storage and charging values parsed from a camera's JSON system report, with
 * helpers that scale the raw storage counts down by 1024.
 */
package com.bralelor.camera.library.cameramanager;

import com.bralelor.camera.library.connection.JsonResponse;

import org.json.JSONObject;

public class HZSystemInfoModel {
    /**
     * From "StateOfCharge".
     */
    public int mBatteryPercent = 1;

    /**
     * From "memoryfreespace".
     */
    private int freeMemorySpace = 0;

    /**
     * From "memoryfullspace".
     */
    private int totalMemorySpace = 0;

    /**
     * From "StateOfmemory".
     */
    public int mMemoryFreeSpacePercent;

    public enum ChargingState {
        kReady(1),
        kCharging(2),
        kChargingCompleted(3),
        kCalculating(4);

        private final int mValue;

        ChargingState(int value) {
            mValue = value;
        }

        /**
         * Maps the "ChargingStatus" value to a state; unknown values give kCalculating.
         */
        public static ChargingState fromValue(int value) {
            // Starting from kCalculating makes any value other than 1, 2 or 3 fall back to it.
            ChargingState state = kCalculating;
            if (value == kReady.getValue()) {
                state = kReady;
            } else if (value == kCharging.getValue()) {
                state = kCharging;
            } else if (value == kChargingCompleted.getValue()) {
                state = kChargingCompleted;
            }
            return state;
        }

        public int getValue() {
            return mValue;
        }
    }

    public ChargingState mChargingState;

    /**
     * Returns null for a null response or body. Missing keys read as 0, so mBatteryPercent becomes
     * 0 here rather than its field default of 1.
     */
    public static HZSystemInfoModel fromResponse(JsonResponse response) {
        HZSystemInfoModel info = null;
        if (response != null) {
            JSONObject jsonObject = response.body;
            if (jsonObject != null) {
                info = new HZSystemInfoModel();

                info.mBatteryPercent = jsonObject.optInt("StateOfCharge", 0);
                info.totalMemorySpace = jsonObject.optInt("memoryfullspace", 0);
                info.freeMemorySpace = jsonObject.optInt("memoryfreespace", 0);
                info.mMemoryFreeSpacePercent = jsonObject.optInt("StateOfmemory", 0);
                // A missing "ChargingStatus" defaults to the kCalculating value, which maps back
                // to kCalculating.
                int chargingState = jsonObject.optInt("ChargingStatus", ChargingState.kCalculating.getValue());
                info.mChargingState = ChargingState.fromValue(chargingState);
            }
        }
        return info;
    }

    public float getFreeMemorySpaceWithUnitG() {
        float freeMemoryInG = 0.0f;

        // Float division keeps the fraction, so 1536 gives 1.5.
        freeMemoryInG = freeMemorySpace / 1024.0f;

        return freeMemoryInG;
    }

    /**
     * Integer division truncates, then the result is rounded up to a power of two of at least 8.
     * For example, 30000 gives 29, which climbs 8, 16, 32 and returns 32; 7000 gives 6 and returns
     * 8.
     */
    public int getTotalMemorySpaceWithUnitG() {
        int totalMemoryInG = (totalMemorySpace / 1024);
        int value = 8;

        // Round up to a power of two, at least 8.
        while (totalMemoryInG > value) {
            value *= 2;
        }
        return value;
    }
}
