/*
 * Sealed, so the three row kinds are fixed here and a when over them is exhaustive. Only
 * ToggleItem's isChecked can change after creation, and it starts false.
 */
package model

import core.ImageSource

/**
 * Rows of ItemListAdapter: a text row that runs its action on a tap, a toggle row whose check
 * flips on a tap, and an image row.
 */
sealed class ListItem

class TextItem(val text: String, val onClick: () -> Unit) : ListItem()

class ToggleItem(val title: String, val value: String, var isChecked: Boolean = false) : ListItem()

class ImageItem(val resId: Int, val source: ImageSource) : ListItem()
