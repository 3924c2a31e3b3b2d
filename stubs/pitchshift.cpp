// Stand-in for the native MOMOPitchShift library: the JNI methods of PitchShift over SoundTouch.
#define DLL_EXPORTS
#include <jni.h>
#include <SoundTouchDLL.h>

static HANDLE st;

static int set(JNIEnv *e, jobject p) {
    jclass c = e->GetObjectClass(p);
    int ch = e->GetIntField(p, e->GetFieldID(c, "nChannels", "I"));
    soundtouch_setChannels(st, ch);
    soundtouch_setSampleRate(st, e->GetIntField(p, e->GetFieldID(c, "rate", "I")));
    soundtouch_setPitchSemiTones(st, e->GetIntField(p, e->GetFieldID(c, "pitch", "I")));
    return ch;
}

#define F(r, n) extern "C" JNIEXPORT r JNICALL Java_com_evvozo_pitchshift_PitchShift_native##n(JNIEnv *e, jclass
F(jstring, getVersion)) { return e->NewStringUTF(soundtouch_getVersionString()); }
F(void, Init), jobject p) { if (!st) st = soundtouch_createInstance(); set(e, p); }
F(void, Process), jbyteArray in, jint len, jobject p, jbyteArray out, jintArray ret) {
    int ch = set(e, p);
    jbyte *b = e->GetByteArrayElements(in, 0);
    soundtouch_putSamples_i16(st, (short *) b, len / 2 / ch);
    e->ReleaseByteArrayElements(in, b, JNI_ABORT);
    b = e->GetByteArrayElements(out, 0);
    jint n = soundtouch_receiveSamples_i16(st, (short *) b, e->GetArrayLength(out) / 2 / ch) * 2 * ch;
    e->ReleaseByteArrayElements(out, b, 0);
    e->SetIntArrayRegion(ret, 0, 1, &n);
}
F(void, Release)) { if (st) soundtouch_destroyInstance(st); st = 0; }
