/* Stand-in for libcocos2dcpp.so, the game's native library: what the Java side tells the game
   through jniHelper.JavaReturnCode is written to the Android log, as the game's logging would. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_cynovio_golddigger_yyh_jniHelper_JavaReturnCode(JNIEnv *env, jclass cls, jint code, jstring str)
{
    char text[32];
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    jclass string = (*env)->FindClass(env, "java/lang/String");
    jmethodID concat = (*env)->GetMethodID(env, string, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
    snprintf(text, sizeof text, "%d ", code);
    jstring line = (*env)->CallObjectMethod(env, (*env)->NewStringUTF(env, text), concat, str);
    (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "JavaReturnCode"), line);
}
