/*
 * Sealed, so there are only these two card kinds, and all their fields are read-only. The hints
 * list's length is not checked here; in each pair, the first value is the label.
 */
package model

/**
 * Cards of MenuItemAdapter: an action card with its icon, and a button card with four hints
 * (label to value). Both have an image and a button that runs onClick.
 */
sealed class MenuEntry

class ActionItem(
    val title: String,
    val iconRes: Int,
    val imageRes: Int,
    val buttonText: String,
    val onClick: () -> Unit
) : MenuEntry()

class ButtonItem(
    val title: String,
    val imageRes: Int,
    val hints: List<Pair<String, String>>,
    val buttonText: String,
    val onClick: () -> Unit
) : MenuEntry()
