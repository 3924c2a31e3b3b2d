/*
 * Wraps a native pitch-shifting library behind a lazily created single instance. The intended
 * order is pitchInit with a parameter block, then pitchProcess calls, then pitchRelease to free
 * native state and drop the instance.
 */
package com.evvozo.pitchshift;

public class PitchShift {

    public static final native String nativegetVersion();
    public static native void nativeInit(Ctrl_Params_Tune params_tune);
    /**
     * Results come back through the caller-supplied ret_ptr and ret_len arrays, not through a
     * return value.
     */
    public static native void nativeProcess(byte[] input_buf, int input_len, Ctrl_Params_Tune params, byte[] ret_ptr, int[] ret_len);
    public static native void nativeRelease();

    static {
        System.loadLibrary("MOMOPitchShift");
    }

    private static PitchShift instance = null;
    private PitchShift() {
    }
    public static PitchShift getInstance(){
        if (instance == null){
            instance = new PitchShift();
        }
        return instance;
    }
    public static void pitchRelease(){
        // Native release runs only while an instance exists, so repeated calls do nothing.
        if (instance != null){
            nativeRelease();
            instance = null;
        }
    }

    public void pitchInit(Ctrl_Params_Tune params_tune){
        nativeInit(params_tune);
    }

    public void pitchProcess(byte[] input_buf, int input_len, Ctrl_Params_Tune params, byte[] ret_ptr, int[] ret_len){
        nativeProcess(input_buf, input_len, params, ret_ptr, ret_len);
    }

    public String pitchgetVersion(){
        return nativegetVersion();
    }
}
