/*
 * Single-method interface taking stage parameters and a stage result, returning a boolean.
 */
package app.telemetry;

public interface StageRunCondition
{
    boolean shouldRunStage(VideoStageParams stageParams, VideoStageResult stageResult);
}
