/*
 * native-lib: the ad ids AdConstant reads at class load. This build returns Google's published
 * sample ids (test ads), which stand in for the app's own.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_galdator_lifehacks_utills_AdConstant_strADNATIVEBANNER(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "ca-app-pub-3940256099942544/2247696110");
}

JNIEXPORT jstring JNICALL
Java_com_galdator_lifehacks_utills_AdConstant_strADFULL(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "ca-app-pub-3940256099942544/1033173712");
}

JNIEXPORT jstring JNICALL
Java_com_galdator_lifehacks_utills_AdConstant_strADREWARD(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "ca-app-pub-3940256099942544/5224354917");
}

JNIEXPORT jstring JNICALL
Java_com_galdator_lifehacks_utills_AdConstant_strPUBLISHERID(JNIEnv *env, jclass clazz) {
    return (*env)->NewStringUTF(env, "pub-3940256099942544");
}
