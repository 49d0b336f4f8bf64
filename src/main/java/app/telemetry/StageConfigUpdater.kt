/*
 * Runs as a no-argument function that first posts a stage-ready event to the UI thread and then
 * checks every stage of the suite's config in order, stopping at the first problem. A valid config
 * becomes a list of VideoStage objects. The suite's stages, results, total duration, elapsed time
 * and state are then reset, and a ReleaseLambda is posted to the UI thread. An invalid config is
 * posted as a SuiteError paired with the suite's current result. The build loop relies on the
 * validation having already checked each lookup it forces non-null.
 */
package app.telemetry

// Validates the suite's video test config; builds the stages when it is valid, otherwise reports the config error
internal class StageConfigUpdater(val stageController: VideoSuite) : () -> Unit {
  override fun invoke() {
    // The ready event goes out before validation, so listeners receive it even when the config
    // later proves invalid.
    val updatingStageConfigEvent = StageReadyEvent.INSTANCE
    UiThread.runOnUiThread(VideoUpdateNotifier(updatingStageConfigEvent, stageController.videoSuiteListener))

    val config = stageController.videoSuiteOptions.config
    // The labelled run block lets each check return a Failure at once; only a config passing every
    // check reaches SuccessResult.
    val validationResult = run validation@{
      if (config.stages.isEmpty()) {
        return@validation Failure(NoStagesException.INSTANCE)
      }
      if (config.videos.isEmpty()) {
        return@validation Failure(NoVideosException.INSTANCE)
      }
      for (stage in config.stages) {
        // The stage's videoName is looked up in the name-keyed map; a name not found among the
        // videos fails here.
        val video = config.lazyDerived.value[stage.videoName]
          ?: return@validation Failure(MissingVideo(stage.name))
        if (stage.type == "adaptive") {
          val adaptive = video.adaptivePlaylist
            ?: return@validation Failure(MissingAdaptivePlaylist(stage.name))
          if (adaptive.urls.isEmpty()) {
            return@validation Failure(NoAssetUrls(stage.name))
          }
        } else {
          // Any type other than adaptive or fixed is rejected, e.g. "Fixed" with a capital letter,
          // because the comparison is case-sensitive.
          if (stage.type != "fixed") {
            return@validation Failure(WrongStageType(stage.name, stage.type))
          }
          val renditionName = stage.renditionName
            ?: return@validation Failure(MissingRenditionNameException(stage.name))
          val rendition = video.lazyMetadata[renditionName]
            ?: return@validation Failure(MissingRendition(stage.name))
          if (rendition.urls.isEmpty()) {
            return@validation Failure(NoAssetUrls(stage.name))
          }
        }
        // advancePercentage may be zero, but the three time fields below must be strictly
        // positive.
        if (stage.advancePercentage < 0) {
          return@validation Failure(ParameterOutOfSpec(stage.name, "advancePercentage"))
        }
        if (stage.startTimeoutMs <= 0L) {
          return@validation Failure(ParameterOutOfSpec(stage.name, "startTimeoutMs"))
        }
        if (stage.durationMs <= 0L) {
          return@validation Failure(ParameterOutOfSpec(stage.name, "durationMs"))
        }
        if (stage.timeoutMs <= 0L) {
          return@validation Failure(ParameterOutOfSpec(stage.name, "timeoutMs"))
        }
      }
      SuccessResult(config)
    }

    if (validationResult is SuccessResult<*>) {
      val validConfig = validationResult.value as VideoTestConfig
      val suite = stageController
      val resourceManager = suite.videoPlayerResourceManager
      val stageOptions = VideoStageOptions(suite.videoSuiteOptions.videoTestStageUrlSelector, suite.videoSuiteOptions.limitAdaptiveVideoResolutionToViewSize)

      val stages = ArrayList<VideoStage>()
      val definitions = ArrayList<VideoStageParams>()
      for (stage in validConfig.stages) {
        // These forced lookups repeat the ones checked during validation on the same config.
        val sources = if (stage.type == "adaptive") {
          validConfig.lazyDerived.value[stage.videoName]!!.adaptivePlaylist!!.urls
        } else {
          validConfig.lazyDerived.value[stage.videoName]!!.lazyMetadata[stage.renditionName]!!.urls
        }
        val video = validConfig.lazyDerived.value[stage.videoName]!!
        // Adaptive stages get the DefaultSentinel mode; fixed stages carry the chosen rendition's
        // name, display name, resolution and bitrate.
        val renditionMode = if (stage.type == "adaptive") {
          DefaultSentinel.instance
        } else {
          val rendition = validConfig.lazyDerived.value[stage.videoName]!!.lazyMetadata[stage.renditionName]!!
          Fixed(StageRendition(rendition.name, rendition.displayName, rendition.resolution, rendition.bitrate))
        }
        definitions.add(
          VideoStageParams(
            stage.name,
            stage.displayName,
            stage.advancePercentage,
            stage.durationMs,
            stage.startTimeoutMs,
            stage.timeoutMs,
            sources,
            video,
            renditionMode,
          ),
        )
      }
      // Stages are built only after every definition has been collected.
      for (definition in definitions.toList()) {
        stages.add(VideoStage(resourceManager, definition, stageOptions, suite))
      }

      // Example: durations of 30000 and 45500 ms sum to 75500, and integer division below gives
      // 75; reduce would throw on an empty list, which validation excludes.
      suite.stages = stages
      suite.results = ArrayList()
      // Sum of all stage durations, converted from milliseconds to seconds.
      suite.totalDuration =
        suite.stages.map { it.videoStageParams.durationMs }.reduce { total, duration -> total + duration } / 1000
      suite.elapsedSeconds = 0.0f
      suite.state = ConnectionPhase.STAGES

      UiThread.runOnUiThread(ReleaseLambda(suite))
    } else if (validationResult is Failure) {
      // The error is forced non-null and paired with buildResult() from the suite's current state.
      val stageConfigInvalidErrorEvent =
        SuiteError(validationResult.error!!, stageController.buildResult())

      UiThread.runOnUiThread(VideoUpdateNotifier(stageConfigInvalidErrorEvent, stageController.videoSuiteListener))
    }
  }
}
