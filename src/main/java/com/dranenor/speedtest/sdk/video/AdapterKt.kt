/*
 * Wraps a nullable filter or URL selector in its adapter; null stays null.
 */
package com.dranenor.speedtest.sdk.video

internal fun VideoTestStageFilter?.adapt() = this?.let { VideoTestStageFilterAdapter(it) }
internal fun VideoTestStageUrlSelector?.adapt() = this?.let { VideoTestStageUrlSelectorAdapter(it) }
