/*
 * Maps each container item by its key; when keys repeat, the last item wins.
 */
package app.telemetry

class ItemsByKeyMapProvider(
    val container: ItemContainer
) : Function0<Map<*, Item>> {

    override fun invoke(): Map<*, Item> {
        return container.items
            .associateBy { it.key }
    }
}
