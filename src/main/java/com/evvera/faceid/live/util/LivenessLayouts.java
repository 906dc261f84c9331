/*
 * Holds the shared state of a liveness-check screen: the detection steps, layout views, drawables
 * and tip text, plus step counters that start before the first step.
 */
package com.evvera.faceid.live.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.megvii.livenessdetection.Detector;
import com.quabevo.h5sdk.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class LivenessLayouts {

    public ArrayList<Detector.DetectionType> detectionTypes;

    public View[] layouts;
    public HashMap<Integer, Drawable> drawables;
    public View rootView;

    public TextView tipView;
    public String tipText;

    public int totalSteps = 3;
    /**
     * -1 means no step has started yet; totalSteps defaults to 3.
     */
    public int currentStep = -1;

    public Context context;

    public LivenessLayouts(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
        drawables = new HashMap<>();
    }

    public final void hideLayouts() {
        // Each call looks up the two layouts again and sets them INVISIBLE, which keeps their
        // space in the layout. rootView must contain both ids, since a missing view would be null
        // in the loop.
        layouts = new View[2];
        layouts[0] = rootView.findViewById(R.id.liveness_layout_first_layout);
        layouts[1] = rootView.findViewById(R.id.liveness_layout_second_layout);
        for (View layout : layouts) {
            layout.setVisibility(View.INVISIBLE);
        }
    }

}
