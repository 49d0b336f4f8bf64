/*
 * Defines the closed set of error categories a result can carry, each constant paired with a fixed
 * camelCase string that is what gets written when serializing. The annotation sends every encode
 * and decode through ErrorTypeSerializer, which writes that string and reads it back through the
 * companion's enumValueOf lookup. That lookup is a map built from values(), so turning text back
 * into a constant is a single hash lookup and only strings listed here are accepted.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * Naming ErrorTypeSerializer here replaces the default enum handling, which would encode the
 * constant name such as LATENCY_TCP_FAILED; with it the output is the value string such as
 * latencyTcpFailed.
 */
@Serializable(with = ErrorTypeSerializer::class)
public enum class ErrorType(public val value: String) {
    UNKNOWN("unknown"),
    LATENCY_FAILED("latencyFailed"),
    LATENCY_TCP_FAILED("latencyTcpFailed"),
    LATENCY_HTTP_FAILED("latencyHttpFailed"),
    DOWNLOAD_FAILED("downloadFailed"),
    HTTP_DOWNLOAD_FAILED("httpDownloadFailed"),
    UPLOAD_FAILED("uploadFailed"),
    PACKET_LOSS_FAILED("packetLossFailed"),
    TRACEROUTE_FAILED("tracerouteFailed"),
    TRACEROUTE_CANCELED("tracerouteCanceled"),
    TRACEROUTE_MISSING_HOST("tracerouteMissingHost"),
    TRACEROUTE_HOP_ERROR("tracerouteHopError"),
    TRACEROUTE_HOP_TIMEOUT("tracerouteHopTimeout"),
    /**
     * The string is not derived mechanically from the constant name: HOPMTU in the name appears as
     * HopMTU in the value, so any conversion has to go through value rather than name.
     */
    TRACEROUTE_HOPMTU_EXCEEDED("tracerouteHopMTUExceeded"),
    TRACEROUTE_HOP_HOST_UNREACHABLE("tracerouteHopHostUnreachable"),
    TRACEROUTE_HOP_NETWORK_UNREACHABLE("tracerouteHopNetworkUnreachable"),
    TRACEROUTE_HOP_PORT_UNREACHABLE("tracerouteHopPortUnreachable"),
    TRACEROUTE_HOP_UNREACHABLE("tracerouteHopUnreachable"),
    METADATA_FAILED("metadataFailed"),
    SERVER_INVALID_STATE("serverInvalidState"),
    SERVER_PROTOCOL_ERROR("serverProtocolError"),
    SERVER_DOWNLOAD_FAILED("serverDownloadFailed"),
    NOT_ENOUGH_SERVERS("notEnoughServers"),
    ADDRESS_LOOKUP_FAILED("addressLookupFailed"),
    INVALID_CONFIG("invalidConfig"),
    CONNECTION_FAILED("connectionFailed"),
    BIND_TO_INTERFACE_FAILED("bindToInterfaceFailed"),
    INVALID_ADDRESS("invalidAddress"),
    INVALID_SOCKET("invalidSocket"),
    SOCKET_READ_FAILED("socketReadFailed"),
    SOCKET_WRITE_FAILED("socketWriteFailed"),
    PROTOCOL_ERROR("protocolError"),
    IMPLEMENTATION_MISSING("implementationMissing"),
    SYSTEM_ERROR("systemError"),
    GET_ADDR_INFO_ERROR("getAddrInfoError"),
    WINDOWS_SOCKETS_ERROR("windowsSocketsError"),
    COCOA_ERROR("cocoaError"),
    SDK_NOT_INITIALIZED("sdkNotInitialized"),
    GUID_NOT_FOUND("guidNotFound"),
    APP_NOT_FOUND("appNotFound"),
    MISSING_MANDATORY_FIELD("missingMandatoryField"),
    SUPPLEMENTAL_DATA_EXCEEDS_MAX_LENGTH("supplementalDataExceedsMaxLength"),
    BACKGROUND_SCAN_FAILED("backgroundScanFailed"),
    RESULT_FETCH_INVALID_RESPONSE("resultFetchInvalidResponse"),
    RESULT_FETCH_PROTOCOL_ERROR("resultFetchProtocolError"),
    RESULT_FETCH_REQUEST_FAILED("resultFetchRequestFailed"),
    RESULT_FETCH_UNEXPECTED_RESULT("resultFetchUnexpectedResult"),
    RESULT_FETCH_INTERNAL_ERROR("resultFetchInternalError"),
    RESULT_FETCH_REQUEST_ERROR("resultFetchRequestError"),
    RESULT_FETCH_RESULT_NOT_FOUND("resultFetchResultNotFound"),
    RESULT_FETCH_INVALID_API_KEY("resultFetchInvalidApiKey"),
    CONFIG_INVALID_CREDENTIALS("configInvalidCredentials"),
    CONFIG_INVALID_PARAM("configInvalidParam"),
    CONFIG_PERMISSION_DENIED("configPermissionDenied"),
    CONFIG_UNKNOWN_ERROR("configUnknownError"),
    CONFIG_INTERNAL_ERROR("configInternalError"),
    CONFIG_NOT_FOUND("configNotFound"),
    CONFIG_OTHER_ERROR("configOtherError"),
    CONFIG_SERVER_SELECTION_FAILED("configServerSelectionFailed"),
    /**
     * Entries from here to COCOA_ERROR_ZERO_BYTE_RESOURCE share the cocoaError prefix in their
     * values; like every other entry they are matched only by exact, case-sensitive string.
     */
    COCOA_ERROR_APP_TRANSPORT_SECURITY_REQUIRES_SECURE_CONNECTION("cocoaErrorAppTransportSecurityRequiresSecureConnection"),
    COCOA_ERROR_BACKGROUND_SESSION_IN_USE_BY_ANOTHER_PROCESS("cocoaErrorBackgroundSessionInUseByAnotherProcess"),
    COCOA_ERROR_BACKGROUND_SESSION_REQUIRES_SHARED_CONTAINER("cocoaErrorBackgroundSessionRequiresSharedContainer"),
    COCOA_ERROR_BACKGROUND_SESSION_WAS_DISCONNECTED("cocoaErrorBackgroundSessionWasDisconnected"),
    COCOA_ERROR_BAD_SERVER_RESPONSE("cocoaErrorBadServerResponse"),
    COCOA_ERROR_BADURL("cocoaErrorBadURL"),
    COCOA_ERROR_CALL_IS_ACTIVE("cocoaErrorCallIsActive"),
    COCOA_ERROR_CANCELLED("cocoaErrorCancelled"),
    COCOA_ERROR_CANNOT_CLOSE_FILE("cocoaErrorCannotCloseFile"),
    COCOA_ERROR_CANNOT_CONNECT_TO_HOST("cocoaErrorCannotConnectToHost"),
    COCOA_ERROR_CANNOT_CREATE_FILE("cocoaErrorCannotCreateFile"),
    COCOA_ERROR_CANNOT_DECODE_CONTENT_DATA("cocoaErrorCannotDecodeContentData"),
    COCOA_ERROR_CANNOT_DECODE_RAW_DATA("cocoaErrorCannotDecodeRawData"),
    COCOA_ERROR_CANNOT_FIND_HOST("cocoaErrorCannotFindHost"),
    COCOA_ERROR_CANNOT_LOAD_FROM_NETWORK("cocoaErrorCannotLoadFromNetwork"),
    COCOA_ERROR_CANNOT_MOVE_FILE("cocoaErrorCannotMoveFile"),
    COCOA_ERROR_CANNOT_OPEN_FILE("cocoaErrorCannotOpenFile"),
    COCOA_ERROR_CANNOT_PARSE_RESPONSE("cocoaErrorCannotParseResponse"),
    COCOA_ERROR_CANNOT_REMOVE_FILE("cocoaErrorCannotRemoveFile"),
    COCOA_ERROR_CANNOT_WRITE_TO_FILE("cocoaErrorCannotWriteToFile"),
    COCOA_ERROR_CLIENT_CERTIFICATE_REJECTED("cocoaErrorClientCertificateRejected"),
    COCOA_ERROR_CLIENT_CERTIFICATE_REQUIRED("cocoaErrorClientCertificateRequired"),
    COCOA_ERROR_DATA_LENGTH_EXCEEDS_MAXIMUM("cocoaErrorDataLengthExceedsMaximum"),
    COCOA_ERROR_DATA_NOT_ALLOWED("cocoaErrorDataNotAllowed"),
    COCOA_ERRORDNS_LOOKUP_FAILED("cocoaErrorDNSLookupFailed"),
    COCOA_ERROR_DOWNLOAD_DECODING_FAILED_MID_STREAM("cocoaErrorDownloadDecodingFailedMidStream"),
    COCOA_ERROR_DOWNLOAD_DECODING_FAILED_TO_COMPLETE("cocoaErrorDownloadDecodingFailedToComplete"),
    COCOA_ERROR_FILE_DOES_NOT_EXIST("cocoaErrorFileDoesNotExist"),
    COCOA_ERROR_FILE_IS_DIRECTORY("cocoaErrorFileIsDirectory"),
    COCOA_ERROR_FILE_OUTSIDE_SAFE_AREA("cocoaErrorFileOutsideSafeArea"),
    COCOA_ERRORHTTP_TOO_MANY_REDIRECTS("cocoaErrorHTTPTooManyRedirects"),
    COCOA_ERROR_INTERNATIONAL_ROAMING_OFF("cocoaErrorInternationalRoamingOff"),
    COCOA_ERROR_NETWORK_CONNECTION_LOST("cocoaErrorNetworkConnectionLost"),
    COCOA_ERROR_NO_PERMISSIONS_TO_READ_FILE("cocoaErrorNoPermissionsToReadFile"),
    COCOA_ERROR_NOT_CONNECTED_TO_INTERNET("cocoaErrorNotConnectedToInternet"),
    COCOA_ERROR_REDIRECT_TO_NON_EXISTENT_LOCATION("cocoaErrorRedirectToNonExistentLocation"),
    COCOA_ERROR_REQUEST_BODY_STREAM_EXHAUSTED("cocoaErrorRequestBodyStreamExhausted"),
    COCOA_ERROR_RESOURCE_UNAVAILABLE("cocoaErrorResourceUnavailable"),
    COCOA_ERROR_SECURE_CONNECTION_FAILED("cocoaErrorSecureConnectionFailed"),
    COCOA_ERROR_SERVER_CERTIFICATE_HAS_BAD_DATE("cocoaErrorServerCertificateHasBadDate"),
    COCOA_ERROR_SERVER_CERTIFICATE_HAS_UNKNOWN_ROOT("cocoaErrorServerCertificateHasUnknownRoot"),
    COCOA_ERROR_SERVER_CERTIFICATE_NOT_YET_VALID("cocoaErrorServerCertificateNotYetValid"),
    COCOA_ERROR_SERVER_CERTIFICATE_UNTRUSTED("cocoaErrorServerCertificateUntrusted"),
    COCOA_ERROR_TIMED_OUT("cocoaErrorTimedOut"),
    COCOA_ERROR_UNKNOWN("cocoaErrorUnknown"),
    COCOA_ERROR_UNSUPPORTEDURL("cocoaErrorUnsupportedURL"),
    COCOA_ERROR_USER_AUTHENTICATION_REQUIRED("cocoaErrorUserAuthenticationRequired"),
    COCOA_ERROR_USER_CANCELLED_AUTHENTICATION("cocoaErrorUserCancelledAuthentication"),
    COCOA_ERROR_ZERO_BYTE_RESOURCE("cocoaErrorZeroByteResource"),
    INTERNAL_ERROR("internalError"),
    INTERNAL_JSON_ERROR("internalJsonError"),
    INTERNAL_MISSING_DATA_ERROR("internalMissingDataError"),
    INTERNAL_CHARSET_DECODE_ERROR("internalCharsetDecodeError"),
    INTERNAL_UNMARSHALLING_ERROR("internalUnmarshallingError"),
    ANDROID_RUNTIME_EXCEPTION("androidRuntimeException"),
    NS_COCOA_ERROR("nsCocoaError"),
    HTTP_CLIENT("httpClient"),
    HTTP_SERVER("httpServer"),
    HTTP_CONNECT_FAILED("httpConnectFailed"),
    HTTP_REQUEST_FAILED("httpRequestFailed"),
    HTTP_RESPONSE_FAILED("httpResponseFailed"),
    HTTP_CALL_FAILED("httpCallFailed"),
    /**
     * NONE and UNKNOWN are ordinary entries in the lookup, so decoding "none" yields NONE rather
     * than null.
     */
    NONE("none");
    /**
     * Keeping the map in the companion means it is built once for the enum type, not once per
     * constant.
     */
    public companion object {
        /**
         * associateBy maps each value string to its constant; if two constants ever shared a
         * string, the one declared later would win and the earlier one could never be decoded.
         */
        private val reverseValues: Map<String, ErrorType> = values().associateBy { it.value }
        /**
         * The lookup is exact: enumValueOf("httpCallFailed") returns HTTP_CALL_FAILED, while an
         * unlisted string such as "HttpCallFailed" finds null in the map, so !! throws
         * NullPointerException, which propagates out of deserialization instead of falling back to
         * UNKNOWN. Being internal, it is visible only inside this module.
         */
        internal fun enumValueOf(s: String): ErrorType = reverseValues[s]!!
    }
}
