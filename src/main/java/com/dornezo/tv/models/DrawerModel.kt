/*
 * Drawer menu entry holding resource ids and mutable display state.
 */
package com.dornezo.tv.models

class DrawerModel(val menuId: Int, val titleResourceId: Int, val imageResourceID: Int) {

    var isChecked: Boolean = false
    var isShowIndicator: Boolean = false
    var isShowOrangeDot: Boolean = false
    var count: String? = null

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }

        // Only menuId decides equality, matching hashCode, so state changes never alter lookups.
        return other is DrawerModel && this.menuId == other.menuId
    }

    override fun hashCode(): Int = menuId
}
