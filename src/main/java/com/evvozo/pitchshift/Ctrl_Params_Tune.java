/*
 * Plain holder for channel count, rate, pitch and reserved integers, passed to native calls.
 */
package com.evvozo.pitchshift;

public class Ctrl_Params_Tune {
    public int nChannels;
    public int rate;
    public int pitch;
    public  int[] nReserved;

}
