/*
 * Runs a sequence of option fetches on a BaseCameraController, one per entry of values, and uses
 * this one instance as the callback for every step. The current position lives in counter[0].
 * Because counter is an array handed in by the creator, the position stays visible outside the
 * listener as the chain advances.
 */
package app.camera.control;

import com.melsatra.insta360.basecamera.camera.BaseCameraController;
import com.melsatra.onecamera.MultiPhotoOptions;

import java.util.List;

public class FetchOptionsRetryListener implements BaseCameraController.OooOOO {

    public final BaseCameraController controller;
    public final int[] counter;
    public final int[] values;
    public final List optionsList;
    public final BaseCameraController.IFetchOptionsListener listener;

    public FetchOptionsRetryListener(BaseCameraController controller, int[] counter, int[] values, List optionsList, BaseCameraController.IFetchOptionsListener listener) {
        this.controller = controller;
        this.counter = counter;
        this.values = values;
        this.optionsList = optionsList;
        this.listener = listener;
    }

    // Fetches options for each entry of values in turn; reports 0 once all succeeded, -9999 on the first failure
    @Override
    public void OooO00o(int errType, MultiPhotoOptions multiPhotoOptions) {
        if (errType == 0) {
            // With three values and counter[0] at 0, two successes raise it to 1 and then 2,
            // requesting values[1] and then values[2]. The third success makes it 3, which fails
            // the bound check and reports 0. A failure leaves counter[0] unchanged.
            counter[0]++;
            if (counter[0] < values.length) {
                controller.OooO00o(values[counter[0]], controller.OooOo0, optionsList, this);
                return;
            }

            if (listener != null) {
                listener.onFetchOptionsResult(0);
            }

        } else if (listener != null) {
            listener.onFetchOptionsResult(-9999);
        }
    }

}
