/*
 * Turns recorded video test stages into VideoStage2 report objects, and lists the configured
 * videos with their renditions. buildSummary merges a stage's samples and events into one sorted
 * list and maps each player event or stage marker to a PlayerEvent. Each event is tagged with a
 * bitrate and a rendition name: adaptive stages follow rendition changes, and fixed stages use
 * their single rendition. It then copies warnings, a timeout error and stage metrics onto the
 * result. buildSummaries applies it to a list of stages and leaves details off only for the last
 * stage of an unfinished run.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.result.video.TestQuality

class SessionSummaryBuilder(private val config: VideoTestConfig) {

    /**
     * Starts as BAD and is set to GOOD when any summarized stage is cached. Nothing in this class
     * sets it back.
     */
    var currentState = TestQuality.BAD

    /**
     * Adaptive stages (stageType is DefaultSentinel) take their rendition from rendition-change
     * events. Any other stage type is treated as Fixed, with one rendition for every
     * event.
     */
    fun buildSummary(stage: VideoStageResult, includeDetails: Boolean): VideoStage2 {
        val isAdaptive = stage.stageType is DefaultSentinel
        val stageType = if (isAdaptive) VideoMode.adaptive else VideoMode.fixed
        val obj = VideoUrl(stage.url.name, stage.url.displayName, stage.url.url)
        val video = VideoStage2(stageType, obj)
        video.colo = stage.stageTitle
        val isAdaptive2 = stage.stageType is DefaultSentinel
        val arrayList = ArrayList<VideoStageEvent>()
        if (isAdaptive2) {
            // Last rendition reported by the player; null until the first rendition change
            var renditionBitrate: Int? = null
            // Samples and events go into one list sorted by PairFirstComparator. The loop treats
            // each pair's first element as the timestamp and its second as the Reportable.
            val list = ArrayList<Pair<*, *>>()
            list.addAll(stage.samples)
            list.addAll(stage.events)
            // A list with zero or one element needs no sorting.
            if (list.size > 1) {
                list.sortWith(PairFirstComparator())
            }
            for (pair in list) {
                // Going through Number accepts a timestamp of any boxed numeric type.
                val sampleTime = (pair.first as Number).toLong()
                // A second element that is not Reportable makes this cast throw
                // ClassCastException.
                val happening = pair.second as Reportable
                if (happening is PlayerEventBase) {
                    // The bitrate is updated before the event is built, so a rendition-change
                    // event carries the new bitrate. Events before the first change carry a null
                    // bitrate and name.
                    if (happening is PlayerRenditionChange) {
                        renditionBitrate = happening.renditionBitrate
                    }
                    // PlayerOnTime and PlayerError produce no event, and any PlayerEventBase type
                    // not listed here throws.
                    val videoStageEventType: PlayerEvent? = when (happening) {
                        is PlayerPreplayBuffer -> PlayerEvent.preplayBuffer
                        is PlayerStall -> PlayerEvent.stalling
                        is PlayerResume -> PlayerEvent.resume
                        is PlayerFirstFrame -> PlayerEvent.firstFrame
                        is PlayerRenditionChange -> PlayerEvent.renditionShift
                        is PlayerCancel -> PlayerEvent.cancel
                        is CompleteEvent -> PlayerEvent.complete
                        is PlayerOnTime -> null
                        is PlayerError -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (videoStageEventType == null) {
                        continue
                    }
                    // The name is looked up only in the first configured video, keyed by the
                    // current bitrate, and a bitrate with no entry gives null. An empty
                    // config.videos makes first() throw NoSuchElementException.
                    val name = config.videos.first().renditionsByIndex[renditionBitrate]?.name
                    arrayList.add(VideoStageEvent(type = videoStageEventType, bitrate = renditionBitrate, rendition = name, startTimestamp = sampleTime))
                    continue
                }
                // Stage markers also get the latest bitrate, and only StageFailure and StageStart
                // produce an event.
                if (happening is ReportableMarker) {
                    val videoStageEventType: PlayerEvent? = when (happening) {
                        is StageFailure -> PlayerEvent.failure
                        is StageStart -> PlayerEvent.start
                        is StageComplete -> null
                        is StageProgress -> null
                        is StageResumeUpdate -> null
                        is StageStallUpdate -> null
                        is StageFirstFrameUpdate -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (videoStageEventType == null) {
                        continue
                    }
                    val name2 = config.videos.first().renditionsByIndex[renditionBitrate]?.name
                    // Unlike the player branch, this timestamp must already be a Long, or the cast
                    // throws ClassCastException.
                    arrayList.add(VideoStageEvent(type = videoStageEventType, bitrate = renditionBitrate, rendition = name2, startTimestamp = pair.first as Long))
                }
            }
        } else {
            val arrayList3 = ArrayList<Pair<*, *>>()
            arrayList3.addAll(stage.samples)
            arrayList3.addAll(stage.events)
            if (arrayList3.size > 1) {
                arrayList3.sortWith(PairFirstComparator2())
            }

            // Non-adaptive stage types must be Fixed; anything else fails this cast.
            val rendition = (stage.stageType as Fixed).rendition
            // Every event of a fixed stage gets this one bitrate and name.
            val renditionBitrate = rendition.bitrate
            val name = rendition.name

            for (tuple in arrayList3) {
                val sampleTime = (tuple.first as Number).toLong()
                val happening = tuple.second as Reportable
                if (happening is PlayerEventBase) {
                    // PlayerRenditionChange maps to null here, so fixed stages report no rendition
                    // shifts.
                    val et: PlayerEvent? = when (happening) {
                        is PlayerPreplayBuffer -> PlayerEvent.preplayBuffer
                        is PlayerStall -> PlayerEvent.stalling
                        is PlayerResume -> PlayerEvent.resume
                        is PlayerFirstFrame -> PlayerEvent.firstFrame
                        is PlayerCancel -> PlayerEvent.cancel
                        is CompleteEvent -> PlayerEvent.complete
                        is PlayerOnTime -> null
                        is PlayerError -> null
                        is PlayerRenditionChange -> null
                        else -> throw NoWhenBranchMatchedException()
                    }

                    if (et == null) {
                        continue
                    }

                    arrayList.add(VideoStageEvent(type = et, bitrate = renditionBitrate, rendition = name, startTimestamp = sampleTime))
                    continue
                }
                if (happening is ReportableMarker) {
                    val et: PlayerEvent? = when (happening) {
                        is StageFailure -> PlayerEvent.failure
                        is StageStart -> PlayerEvent.start
                        is StageComplete -> null
                        is StageProgress -> null
                        is StageResumeUpdate -> null
                        is StageStallUpdate -> null
                        is StageFirstFrameUpdate -> null
                        else -> throw NoWhenBranchMatchedException()
                    }

                    if (et == null) {
                        continue
                    }

                    arrayList.add(VideoStageEvent(type = et, bitrate = renditionBitrate, rendition = name, startTimestamp = sampleTime))
                }
            }
        }
        video.events = arrayList.toTypedArray()

        // Each warning is a pair whose second element is an iterable of AccessLogEntry, and all
        // entries are flattened in order. With no warnings the field is null rather than an empty
        // array.
        val accessLog: Array<AccessLogEntry>?
        if (stage.warnings.isNotEmpty()) {
            val entries = ArrayList<AccessLogEntry>()
            for (pair in stage.warnings) {
                for (entry in pair.second as Iterable<*>) {
                    entries.add(entry as AccessLogEntry)
                }
            }
            accessLog = entries.toTypedArray()
        } else {
            accessLog = null
        }
        video.avPlayerAccessLog = accessLog

        // LOADING becomes a start timeout and PLAYBACK a playback timeout, while a null detail
        // means no error.
        val videoStageError: VideoStageError? = when (stage.detail) {
            PlaybackState.LOADING -> VideoStageError(ExitReason.startTimeout, "Timeout while loading stage")
            PlaybackState.PLAYBACK -> VideoStageError(ExitReason.timeout, "Timeout while playing stage")
            null -> null
        }

        video.error = videoStageError
        video.video = stage.videoName

        val sentinel = stage.stageType

        // Adaptive stages fill the rendition summary fields from stage properties. Other stages
        // record only their single rendition name.
        if (sentinel is DefaultSentinel) {
            video.meanIndicatedBitrate = stage.errorCode
            video.renditionShifts = stage.retryCount
            video.startRendition = stage.errorMessage
            video.endRendition = stage.cdnColo
            video.majorityRendition = stage.mimeType

        } else {
            val requiredField = (sentinel as? Fixed)?.rendition?.name
            video.rendition = requiredField
            // For non-adaptive stages, a missing timeout error falls back to stage.network.
            video.error = videoStageError ?: stage.network
        }

        // Being cached is enough to set the shared quality to GOOD. An uncached stage leaves it
        // unchanged.
        if (stage.isCached) {
            currentState = TestQuality.GOOD
        }

        video.dnsLookupTimeMs = stage.endTime.toInt()
        video.hostAddress = stage.hostName

        // The detail metrics are set only when includeDetails is true. Otherwise they keep their
        // VideoStage2 defaults.
        if (includeDetails) {
            video.elapsedMs = stage.maxLatency?.toInt()
            video.timeToFirstFrameMs = stage.avgLatency?.toInt()
            video.advanceCriteriaMet = stage.isComplete
            video.stallMs = stage.durationMs.toInt()
            video.stallRatio = stage.bufferLevel
            video.stallPercentage = stage.playbackRatio
            video.meanBitrate = stage.bitrateKbps
        }
        return video
    }


    /**
     * Converts every configured video and its renditions into SDK report types, keeping config
     * order.
     */
    fun buildStreamInfoList(): ArrayList<VideoSdkVideos> {
        val videoData = ArrayList<VideoSdkVideos>()
        val videos = config.videos
        for (uiVideo in videos) {
            val name = uiVideo.name
            val renditions = uiVideo.renditions
            val list = ArrayList<VideoRendition>()
            for (rendition in renditions) {
                list.add(
                    VideoRendition(
                        rendition.name,
                        rendition.commonName,
                        VideoSdkResolution(rendition.resolution.widthPx, rendition.resolution.heightPx),
                        rendition.bitrate
                    )
                )
            }
            videoData.add(VideoSdkVideos(name, list.toTypedArray()))
        }
        return videoData
    }

    fun buildSummaries(list: List<VideoStageResult>, finished: Boolean): ArrayList<VideoStage2> {
        // For an unfinished run with stages A, B and C, A and B get details and C is appended
        // without them. An empty list throws here when the run is not finished, because subList(0,
        // -1) is out of range.
        val list2 = if (finished) list else list.subList(0, list.size - 1)
        val list3 = ArrayList<VideoStage2>()
        for (t in list2) {
            list3.add(buildSummary(t, true))
        }
        if (!finished) {
            list3.add(buildSummary(list.last(), false))
        }
        return list3
    }
}
