package app.telemetry

abstract class MappableItem(val key: String) {

    /**
     * Returns null unless this is a VideoStageErrorWithSuberrors whose suberrors are not null.
     */
    fun mapItems(to: (Any?) -> Any?): List<Any?>? =
        if (this !is VideoStageErrorWithSuberrors) null else suberrors?.map(to)
}
