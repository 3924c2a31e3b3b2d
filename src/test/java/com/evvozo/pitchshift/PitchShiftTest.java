/*
 * Feeds a 200 Hz mono tone at 8000 Hz through the shifter at pitch 12 and checks the output's
 * zero-crossing rate for 400 Hz, one octave up.
 */
package com.evvozo.pitchshift;

public class PitchShiftTest {

    public void testShiftsAnOctaveUp() {
        assert !PitchShift.getInstance().pitchgetVersion().isEmpty();
        PitchShift.pitchRelease();
        PitchShift.pitchRelease();
        Ctrl_Params_Tune params = new Ctrl_Params_Tune();
        params.nChannels = 1;
        params.rate = 8000;
        PitchShift ps = PitchShift.getInstance();
        ps.pitchInit(params);
        params.pitch = 12;
        byte[] in = new byte[32000], out = new byte[64000];
        // Only each sample's high byte is set; sample n = i/2 gives sin(pi*n/20), a 40-sample
        // period, so 8000/40 = 200 Hz.
        for (int i = 0; i < in.length; i += 2) in[i + 1] = (byte) (50 * Math.sin(Math.PI * i / 40));  // 200 Hz
        int[] len = new int[1];
        ps.pitchProcess(in, in.length, params, out, len);
        int crossings = 0;
        for (int i = 3; i < len[0]; i += 2) if ((out[i] < 0) != (out[i - 2] < 0)) crossings++;
        // With two crossings per cycle over len[0]/16000 seconds, frequency is
        // crossings*8000/len[0].
        assert Math.abs(crossings * 8000.0 / len[0] - 400) < 50 : crossings;
        PitchShift.pitchRelease();
    }
}
