package app.telemetry

// Validates the suite's video test config; builds the stages when it is valid, otherwise reports the config error
internal class StageConfigUpdater(val stageController: VideoSuite) : () -> Unit {
  override fun invoke() {
    val updatingStageConfigEvent1 = UpdatingStageConfigEvent
    // Listeners hear that the stage config is updating before validation runs, so they receive it
    // even when the config turns out invalid.
    UiThread.runOnUiThread(VideoUpdateNotifier(updatingStageConfigEvent1, stageController.listener))

    val config = stageController.options.config
    // Only the first problem is returned. The empty stages and videos checks come first, then each
    // stage in order, so the error names the first bad stage.
    val stageConfigParams1 = run validation@{
      if (config.stages.isEmpty()) {
        return@validation Failure(NoStagesError)
      }
      if (config.videos.isEmpty()) {
        return@validation Failure(NoVideosError)
      }
      for (stage in config.stages) {
        val video = config.lazyDerived.value[stage.videoKey]
          ?: return@validation Failure(VideoNotFoundError(stage.id))
        if (stage.type == "adaptive") {
          val adaptive = video.adaptive
            ?: return@validation Failure(AdaptiveStreamMissingError(stage.id))
          if (adaptive.sources.isEmpty()) {
            return@validation Failure(NoSourcesError(stage.id))
          }
        } else {
          // Any stage type other than "adaptive" or "fixed" is rejected here.
          if (stage.type != "fixed") {
            return@validation Failure(UnknownStageTypeError(stage.id, stage.type))
          }
          val renditionName = stage.renditionName
            ?: return@validation Failure(RenditionNameMissingError(stage.id))
          val rendition = video.renditionsByName.value[renditionName]
            ?: return@validation Failure(RenditionNotFoundError(stage.id))
          if (rendition.sources.isEmpty()) {
            return@validation Failure(NoSourcesError(stage.id))
          }
        }
        // Zero is allowed for advancePercentage, but the three time fields must be strictly
        // positive.
        if (stage.advancePercentage < 0) {
          return@validation Failure(InvalidStageFieldError(stage.id, "advancePercentage"))
        }
        if (stage.startTimeoutMs <= 0L) {
          return@validation Failure(InvalidStageFieldError(stage.id, "startTimeoutMs"))
        }
        if (stage.durationMs <= 0L) {
          return@validation Failure(InvalidStageFieldError(stage.id, "durationMs"))
        }
        if (stage.timeoutMs <= 0L) {
          return@validation Failure(InvalidStageFieldError(stage.id, "timeoutMs"))
        }
      }
      SuccessResult(config)
    }

    if (stageConfigParams1 is SuccessResult) {
      val originalConfig2 = stageConfigParams1.value as VideoTestConfig
      val suite = stageController
      val resourceManager = suite.resourceManager
      val stageOptions = VideoStageOptions(suite.options.stageSettings, suite.options.stageFlag)

      val stages = ArrayList<VideoStage>()
      val definitions = ArrayList<StageDefinition>()
      // The !! lookups depend on validation having already confirmed each video, adaptive stream
      // and named rendition, so building must stay behind the SuccessResult check.
      for (stage in originalConfig2.stages) {
        val sources = if (stage.type == "adaptive") {
          originalConfig2.lazyDerived.value[stage.videoKey]!!.adaptive!!.sources
        } else {
          originalConfig2.lazyDerived.value[stage.videoKey]!!.renditionsByName.value[stage.renditionName]!!.sources
        }
        val video = originalConfig2.lazyDerived.value[stage.videoKey]!!
        val renditionMode = if (stage.type == "adaptive") {
          AdaptiveRenditionMode
        } else {
          val rendition = originalConfig2.lazyDerived.value[stage.videoKey]!!.renditionsByName.value[stage.renditionName]!!
          FixedRenditionMode(RenditionDetails(rendition.id, rendition.name, rendition.resolution, rendition.bitrate))
        }
        definitions.add(
          StageDefinition(
            stage.id,
            stage.title,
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
      for (definition in definitions.toList()) {
        stages.add(VideoStage(resourceManager, definition, stageOptions, suite))
      }

      suite.stages = stages
      suite.results = ArrayList()
      // Sum of all stage durations, converted from milliseconds to seconds.
      suite.totalDurationSeconds =
        suite.stages.map { it.definition.durationMs }.reduce { total, duration -> total + duration } / 1000
      suite.progress = 0.0f
      suite.phase = SuitePhase.STAGES

      // Stages, results, progress and phase are all set before this is posted to the UI thread.
      UiThread.runOnUiThread(ReleaseLambda(suite))
    } else if (stageConfigParams1 is Failure) {
      // The error event carries a result built from the suite's state at the time of failure.
      val stageConfigInvalidErrorEvent4 =
        SuiteError(stageConfigParams1.error, stageController.buildResult())

      UiThread.runOnUiThread(VideoUpdateNotifier(stageConfigInvalidErrorEvent4, stageController.listener))
    }
  }
}
