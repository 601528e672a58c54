/*
 * Holds two int values, thum and frame, set by the constructor and read or replaced through
 * getters and setters without any checks.
 */
package com.lorratec.backgroundchanger;

public class overlayModel {
    int thum;
    int frame;

    public overlayModel(int thum, int frame) {
        this.thum = thum;
        this.frame = frame;
    }

    public int getThum() {
        return thum;
    }

    public void setThum(int thum) {
        this.thum = thum;
    }

    public int getFrame() {
        return frame;
    }

    public void setFrame(int frame) {
        this.frame = frame;
    }
}
