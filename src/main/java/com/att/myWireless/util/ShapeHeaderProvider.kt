/*
 * Passes request and response headers between React Native and the shared header SDK instance.
 * Every method returns null or does nothing until ApiGuardWrapper reports that the SDK is
 * initialized.
 */
package com.att.myWireless.util

import com.talradex.APIGuard
import com.att.myWireless.login.ApiGuardWrapper
import com.att.myWireless.logs.logFailure
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class ShapeHeaderProvider: KoinComponent {

	/**
	 * Renamed on the JVM so the property's getter does not clash with the private getAppVersion
	 * function.
	 */
	@get:JvmName("injectedAppVersion")
	private val appVersion: String by inject(qualifier = named("versionName"))

	private fun toRequestBody(body: ReadableMap?): ByteArray? {
		return body?.toHashMap()?.let {
			val jsonBody = JSONObject(it)
			jsonBody.toString().toByteArray(Charsets.UTF_8)
		}
	}

	private fun getAppVersion() = appVersion

	/**
	 * Generates headers for a generic URL as a POST with no headers or body, then adds an
	 * app-version header to the returned map.
	 */
	fun getShapeHeaders(): Map<String, String>? {
		return if (ApiGuardWrapper.isShapeInitialized()) {
			val url = APIGuard.ANY_URL
			val httpMethod = "POST"
			val headers : Map<String, MutableList<String?>?> = HashMap()
			val httpBody  = null
			val shapeHeaders = APIGuard.getSharedInstance().generateHeaders(url,
				httpMethod,
				headers,
				httpBody)
			shapeHeaders["X-DhPEeLG1-app_version"] = "SampleApp v${getAppVersion()}"
			shapeHeaders
		} else {
			null
		}
	}

	fun getShapeRequestHeaders(url: String, body: ReadableMap?, promise: Promise) {
		// The promise is settled on every path: resolved with null before initialization, resolved
		// with the headers on success, and rejected if body encoding or header generation throws.
		if (ApiGuardWrapper.isShapeInitialized()) try {
			val httpBody = toRequestBody(body)
			val shapeHeaders = APIGuard.getSharedInstance().getRequestHeaders(url, httpBody)
			promise.resolve(Arguments.makeNativeMap(shapeHeaders))
		} catch (e: Exception) {
			logFailure("getShapeRequestHeaders: Failed to encode request body: ${e.localizedMessage}", e)
			promise.reject("getShapeHeaders Error", "Failed to encode request body", e)
		} else {
			promise.resolve(null)
		}
	}

	fun handleResponseHeaders(headers: ReadableMap) {
		if (ApiGuardWrapper.isShapeInitialized()) {
			// Values are turned into strings first, so numbers and booleans reach the parser as
			// text.
			val processedHeaders = headers.toHashMap().mapValues { it.value.toString() }
			APIGuard.getSharedInstance().parseResponseHeaders(processedHeaders)
		}
	}
}
