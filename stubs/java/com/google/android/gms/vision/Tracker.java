package com.google.android.gms.vision;

/**
 * Stand-in for Google Play Services' vision Tracker: follows one item across frames.
 */
public class Tracker<T> {

    /** The item was seen for the first time. */
    public void onNewItem(int id, T item) {
    }

    /** The item was seen again, in every frame that shows it. */
    public void onUpdate(Detector.Detections<T> detections, T item) {
    }
}
