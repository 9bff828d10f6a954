package com.google.android.gms.vision;

import android.graphics.Bitmap;
import android.util.SparseArray;

/**
 * Stand-in for Google Play Services' vision Detector, which no registry serves. It finds items in
 * the frames it is handed and passes each frame's items to its processor.
 */
public abstract class Detector<T> {
    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return true;
    }

    /** Lets go of the processor: a released detector hands no more frames on. */
    public void release() {
        processor = null;
    }

    /** The items seen in the frame, keyed by an id that stays the same for the same item. */
    protected abstract SparseArray<T> detect(Bitmap frame);

    public void receiveFrame(Bitmap frame) {
        SparseArray<T> items = detect(frame);
        if (processor != null) {
            processor.receiveDetections(new Detections<>(items));
        }
    }

    /** The items of one frame. */
    public static class Detections<T> {
        private final SparseArray<T> items;

        public Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    public interface Processor<T> {
        void receiveDetections(Detections<T> detections);
    }
}
