/*
 * Maps suberrors through a function, or gives null unless this is VideoStageErrorWithSuberrors.
 */
package app.telemetry

abstract class MappableItem(val key: String) {

    fun <T> mapItems(to: (String) -> T): List<T>? =
        if (this !is VideoStageErrorWithSuberrors) null else suberrors?.map(to)
}
