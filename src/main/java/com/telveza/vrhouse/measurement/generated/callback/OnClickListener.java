/*
 * Wraps a platform click listener so each click is forwarded to one Listener together with the
 * integer source id fixed at construction, letting one listener serve several views.
 */
package com.telveza.vrhouse.measurement.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {

    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View __v) {
        mListener._internalCallbackOnClick(mSourceId, __v);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
