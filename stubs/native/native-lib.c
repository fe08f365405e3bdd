/*
 * Stand-in for the app's native-lib. Each native of com.prisazo.truename.Constant returns a Java
 * system property of the run (constant.<method name>), or an empty string when it is unset.
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *name) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get,
            (*env)->NewStringUTF(env, name), (*env)->NewStringUTF(env, ""));
}

#define NATIVE(method) \
    JNIEXPORT jstring JNICALL Java_com_prisazo_truename_Constant_##method(JNIEnv *env, jclass c) { \
        return property(env, "constant." #method); \
    }

NATIVE(getAds)
NATIVE(getAuth)
NATIVE(gettype)
NATIVE(geturlss)
NATIVE(getuserAgent)
NATIVE(getversion)
