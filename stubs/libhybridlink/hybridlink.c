/*
 * Stand-in for the bonding library libhybridlink (not available): each of the 39 native functions
 * of com.norlalia.bonding.ExternalFunctions hands its call to the static method of the same name
 * and signature in the Java stand-in libhybridlink.Bonding. Built by the Maven build (pom.xml,
 * hybridlink block) into target/native/libhybridlink.so, which the tests find on java.library.path.
 */
#include <jni.h>
#include <sys/socket.h>
#include <netinet/in.h>

static jclass standIn;

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    jclass found = (*env)->FindClass(env, "libhybridlink/Bonding");
    if (found == NULL) return JNI_ERR;
    standIn = (*env)->NewGlobalRef(env, found);
    return JNI_VERSION_1_6;
}

/* A UDP socket that the SDK binds to the link's network (Network.bindSocket). */
JNIEXPORT jint JNICALL Java_libhybridlink_Bonding_openSocket(JNIEnv *env, jclass cls) {
    return socket(AF_INET, SOCK_DGRAM, 0);
}

#define M(n, s) (*e)->GetStaticMethodID(e, standIn, #n, s)
#define F(n) JNICALL Java_com_norlalia_bonding_ExternalFunctions_##n
#define V0(n) JNIEXPORT void F(n)(JNIEnv *e, jclass c) { (*e)->CallStaticVoidMethod(e, standIn, M(n, "()V")); }
#define VO(n, t) JNIEXPORT void F(n)(JNIEnv *e, jclass c, jobject a) { (*e)->CallStaticVoidMethod(e, standIn, M(n, "(L" t ";)V"), a); }
#define VII(n) JNIEXPORT void F(n)(JNIEnv *e, jclass c, jint a, jint b) { (*e)->CallStaticVoidMethod(e, standIn, M(n, "(II)V"), a, b); }
#define VJ(n) JNIEXPORT void F(n)(JNIEnv *e, jclass c, jlong a) { (*e)->CallStaticVoidMethod(e, standIn, M(n, "(J)V"), a); }
#define JZ(n) JNIEXPORT jlong F(n)(JNIEnv *e, jclass c, jboolean a) { return (*e)->CallStaticLongMethod(e, standIn, M(n, "(Z)J"), a); }
#define SEND(n) JNIEXPORT jboolean F(n)(JNIEnv *e, jclass c, jint t, jint a, jint p, jbyteArray v) { \
    return (*e)->CallStaticBooleanMethod(e, standIn, M(n, "(III[B)Z"), t, a, p, v); }

#define CB "com/norlalia/bonding/callbacks/"
VO(prepareCellCallbackListener, CB "ByteArrayCallback")
VO(prepareWifiCallbackListener, CB "ByteArrayCallback")
V0(removeCellCallbackListener)
V0(removeWifiCallbackListener)
VO(prepareCellBindCallbackListener, CB "SocketBindRequestCallback")
VO(prepareWifiBindCallbackListener, CB "SocketBindRequestCallback")
VO(prepareCellErrorCallbackListener, CB "ErrorCallback")
VO(prepareWifiErrorCallbackListener, CB "ErrorCallback")
VO(prepareCellTrafficCallbackListener, CB "TrafficCallback")
VO(prepareWifiTrafficCallbackListener, CB "TrafficCallback")
VO(prepareServerIpValidatorCallbackListener, CB "ServerIpValidatorCallback")
SEND(sendBytesCell)
SEND(sendBytesWifi)
V0(removeWifiTrafficCallbackListener)
V0(removeCellTrafficCallbackListener)
VII(setGatewayDetails)
VII(setServerDetails)
V0(prepareLogger)
V0(createCellThread)
V0(createWifiThread)
JNIEXPORT void F(enableService)(JNIEnv *e, jclass c, jboolean a) { (*e)->CallStaticVoidMethod(e, standIn, M(enableService, "(Z)V"), a); }
V0(disableService)
VO(updateNewCellNetworkAvailable, "java/io/FileDescriptor")
VO(updateNewWifiNetworkAvailable, "java/io/FileDescriptor")
V0(updateCellNetworkAvailable)
V0(updateCellNetworkUnavailable)
V0(updateWifiNetworkAvailable)
V0(updateWifiNetworkUnavailable)
VO(updateValidIpList, "java/util/List")
JNIEXPORT jobject F(getTrafficBytes)(JNIEnv *e, jclass c) {
    return (*e)->CallStaticObjectMethod(e, standIn, M(getTrafficBytes, "()L" CB "TrafficBytes;"));
}
JZ(getCellTrafficDown)
JZ(getCellTrafficUp)
JZ(getWifiTrafficDown)
JZ(getWifiTrafficUp)
VJ(setCellTrafficDown)
VJ(setCellTrafficUp)
VJ(setWifiTrafficDown)
VJ(setWifiTrafficUp)
V0(observeWifiCellThreads)
