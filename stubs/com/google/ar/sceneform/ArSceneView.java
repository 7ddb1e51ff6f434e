// Stand-in for Sceneform's com.google.ar.sceneform.ArSceneView (not served): a plain view that
// holds the ARCore session, resumes/pauses it and hands out its latest frame.
package com.google.ar.sceneform;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import com.google.ar.core.Frame;
import com.google.ar.core.Session;

public class ArSceneView extends SurfaceView {
    private Session session;
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
    }

    public ArSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Session getSession() {
        return session;
    }

    public void setupSession(Session session) {
        this.session = session;
    }

    /** The frame of the latest update, or null before the session has run. */
    public Frame getArFrame() {
        if (session != null) {
            arFrame = session.update();
        }
        return arFrame;
    }

    public void resume() {
        if (session != null) session.resume();
    }

    public void pause() {
        if (session != null) session.pause();
    }

    public void destroy() {
        if (session != null) session.close();
        session = null;
        arFrame = null;
    }
}
