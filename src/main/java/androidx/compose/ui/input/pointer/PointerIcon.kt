package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalPointerIconService
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * A modifier that specifies the mouse pointer icon shown when the mouse hovers over the element
 * it is applied to.
 *
 * @param icon The [PointerIcon] to be used.
 * @param overrideDescendants A boolean value decided whether the [icon] will be applied to
 * descendants.
 */
fun Modifier.pointerHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean = false
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "pointerHoverIcon"
        properties["icon"] = icon
        properties["overrideDescendants"] = overrideDescendants
    }
) {
    val pointerIconService = LocalPointerIconService.current
    // Without a pointer icon service the modifier does nothing, so hovering leaves the icon
    // unchanged.
    if (pointerIconService != null) {
        // Both values are keys, so changing either restarts the hover input block.
        pointerInput(icon, overrideDescendants) {
            pointerHoverIconInput(overrideDescendants, pointerIconService, icon)
        }
    } else {
        Modifier
    }
}
