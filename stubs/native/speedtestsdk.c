/*
 * Stand-in for libSpeedtestSDK (the speed-test engine's native library, which can't be had).
 * Loaded as a JVM agent (-agentpath), because Robolectric turns System.loadLibrary into a no-op:
 * when one of the engine's Djinni classes is prepared, its native methods are bound to the
 * functions below, each of which hands the call to the Java replacement speedtestsdk.NativeEngine
 * (stubs/speedtestsdk) as call("Class.method", this-or-class, args).
 */
#include <jni.h>
#include <jvmti.h>
#include <string.h>

static jobject forward(JNIEnv *env, const char *key, jobject self, int n, jobject *args) {
    jclass engine = (*env)->FindClass(env, "speedtestsdk/NativeEngine");
    if (engine == NULL) return NULL;
    jmethodID call = (*env)->GetStaticMethodID(env, engine, "call",
        "(Ljava/lang/String;Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
    jclass objectClass = (*env)->FindClass(env, "java/lang/Object");
    jobjectArray array = (*env)->NewObjectArray(env, n, objectClass, NULL);
    for (int i = 0; i < n; i++) (*env)->SetObjectArrayElement(env, array, i, args[i]);
    return (*env)->CallStaticObjectMethod(env, engine, call, (*env)->NewStringUTF(env, key), self, array);
}

static jobject box(JNIEnv *env, const char *type, const char *sig, jvalue v) {
    jclass c = (*env)->FindClass(env, type);
    jmethodID valueOf = (*env)->GetStaticMethodID(env, c, "valueOf", sig);
    return (*env)->CallStaticObjectMethodA(env, c, valueOf, &v);
}
static jobject boxJ(JNIEnv *env, jlong x) { jvalue v; v.j = x; return box(env, "java/lang/Long", "(J)Ljava/lang/Long;", v); }
static jobject boxI(JNIEnv *env, jint x) { jvalue v; v.i = x; return box(env, "java/lang/Integer", "(I)Ljava/lang/Integer;", v); }
static jobject boxB(JNIEnv *env, jbyte x) { jvalue v; v.b = x; return box(env, "java/lang/Byte", "(B)Ljava/lang/Byte;", v); }
static jobject boxZ(JNIEnv *env, jboolean x) { jvalue v; v.z = x; return box(env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", v); }

static jint unboxI(JNIEnv *env, jobject o) { return o == NULL ? 0 : (*env)->CallIntMethod(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), "intValue", "()I")); }
static jbyte unboxB(JNIEnv *env, jobject o) { return o == NULL ? 0 : (*env)->CallByteMethod(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), "byteValue", "()B")); }
static jboolean unboxZ(JNIEnv *env, jobject o) { return o == NULL ? 0 : (*env)->CallBooleanMethod(env, o, (*env)->GetMethodID(env, (*env)->GetObjectClass(env, o), "booleanValue", "()Z")); }

/* One function per native method, named by its key; the shape says its Java signature. */
#define O_(f, k)        static jobject f(JNIEnv *e, jobject s) { return forward(e, k, s, 0, NULL); }
#define O_L(f, k)       static jobject f(JNIEnv *e, jobject s, jobject a) { jobject v[] = {a}; return forward(e, k, s, 1, v); }
#define O_B(f, k)       static jobject f(JNIEnv *e, jobject s, jbyte a) { jobject v[] = {boxB(e, a)}; return forward(e, k, s, 1, v); }
#define O_Z(f, k)       static jobject f(JNIEnv *e, jobject s, jboolean a) { jobject v[] = {boxZ(e, a)}; return forward(e, k, s, 1, v); }
#define O_LI(f, k)      static jobject f(JNIEnv *e, jobject s, jobject a, jint b) { jobject v[] = {a, boxI(e, b)}; return forward(e, k, s, 2, v); }
#define O_LII(f, k)     static jobject f(JNIEnv *e, jobject s, jobject a, jint b, jint c) { jobject v[] = {a, boxI(e, b), boxI(e, c)}; return forward(e, k, s, 3, v); }
#define O_LLL(f, k)     static jobject f(JNIEnv *e, jobject s, jobject a, jobject b, jobject c) { jobject v[] = {a, b, c}; return forward(e, k, s, 3, v); }
#define V_LL(f, k)      static void f(JNIEnv *e, jobject s, jobject a, jobject b) { jobject v[] = {a, b}; forward(e, k, s, 2, v); }
#define V_J(f, k)       static void f(JNIEnv *e, jobject s, jlong a) { jobject v[] = {boxJ(e, a)}; forward(e, k, s, 1, v); }
#define V_JL(f, k)      static void f(JNIEnv *e, jobject s, jlong a, jobject b) { jobject v[] = {boxJ(e, a), b}; forward(e, k, s, 2, v); }
#define V_JI(f, k)      static void f(JNIEnv *e, jobject s, jlong a, jint b) { jobject v[] = {boxJ(e, a), boxI(e, b)}; forward(e, k, s, 2, v); }
#define V_JB(f, k)      static void f(JNIEnv *e, jobject s, jlong a, jbyte b) { jobject v[] = {boxJ(e, a), boxB(e, b)}; forward(e, k, s, 2, v); }
#define V_JZ(f, k)      static void f(JNIEnv *e, jobject s, jlong a, jboolean b) { jobject v[] = {boxJ(e, a), boxZ(e, b)}; forward(e, k, s, 2, v); }
#define O_JL(f, k)      static jobject f(JNIEnv *e, jobject s, jlong a, jobject b) { jobject v[] = {boxJ(e, a), b}; return forward(e, k, s, 2, v); }
#define O_JLZ(f, k)     static jobject f(JNIEnv *e, jobject s, jlong a, jobject b, jboolean c) { jobject v[] = {boxJ(e, a), b, boxZ(e, c)}; return forward(e, k, s, 3, v); }
#define O_JLLZZ(f, k)   static jobject f(JNIEnv *e, jobject s, jlong a, jobject b, jobject c, jboolean d, jboolean g) { jobject v[] = {boxJ(e, a), b, c, boxZ(e, d), boxZ(e, g)}; return forward(e, k, s, 5, v); }
#define V_JLL(f, k)     static void f(JNIEnv *e, jobject s, jlong a, jobject b, jobject c) { jobject v[] = {boxJ(e, a), b, c}; forward(e, k, s, 3, v); }
#define V_JLLL(f, k)    static void f(JNIEnv *e, jobject s, jlong a, jobject b, jobject c, jobject d) { jobject v[] = {boxJ(e, a), b, c, d}; forward(e, k, s, 4, v); }
#define O_J(f, k)       static jobject f(JNIEnv *e, jobject s, jlong a) { jobject v[] = {boxJ(e, a)}; return forward(e, k, s, 1, v); }
#define Z_J(f, k)       static jboolean f(JNIEnv *e, jobject s, jlong a) { jobject v[] = {boxJ(e, a)}; return unboxZ(e, forward(e, k, s, 1, v)); }
#define Z_JL(f, k)      static jboolean f(JNIEnv *e, jobject s, jlong a, jobject b) { jobject v[] = {boxJ(e, a), b}; return unboxZ(e, forward(e, k, s, 2, v)); }
#define B_J(f, k)       static jbyte f(JNIEnv *e, jobject s, jlong a) { jobject v[] = {boxJ(e, a)}; return unboxB(e, forward(e, k, s, 1, v)); }
#define I_J(f, k)       static jint f(JNIEnv *e, jobject s, jlong a) { jobject v[] = {boxJ(e, a)}; return unboxI(e, forward(e, k, s, 1, v)); }

#include "natives.h"

/* Binds the native methods of a prepared class that the table names. */
static void JNICALL onClassPrepare(jvmtiEnv *jvmti, JNIEnv *env, jthread thread, jclass klass) {
    char *signature = NULL;
    if ((*jvmti)->GetClassSignature(jvmti, klass, &signature, NULL) != JVMTI_ERROR_NONE) return;
    for (size_t i = 0; i < sizeof(BINDINGS) / sizeof(BINDINGS[0]); i++) {
        if (strcmp(signature, BINDINGS[i].signature) == 0) {
            JNINativeMethod m = {(char *) BINDINGS[i].name, (char *) BINDINGS[i].type, BINDINGS[i].fn};
            (*env)->RegisterNatives(env, klass, &m, 1);
        }
    }
    (*jvmti)->Deallocate(jvmti, (unsigned char *) signature);
}

JNIEXPORT jint JNICALL Agent_OnLoad(JavaVM *vm, char *options, void *reserved) {
    jvmtiEnv *jvmti;
    if ((*vm)->GetEnv(vm, (void **) &jvmti, JVMTI_VERSION_1_2) != JNI_OK) return JNI_ERR;
    jvmtiEventCallbacks callbacks;
    memset(&callbacks, 0, sizeof(callbacks));
    callbacks.ClassPrepare = &onClassPrepare;
    (*jvmti)->SetEventCallbacks(jvmti, &callbacks, sizeof(callbacks));
    (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_CLASS_PREPARE, NULL);
    return JNI_OK;
}
