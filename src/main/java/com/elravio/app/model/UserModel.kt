/*
 * User profile item for adapter lists. Diff identity compares name, photo and verified, so users
 * differing only in id or email count as the same item; content equality compares every
 * constructor field.
 */
package com.elravio.app.model

import com.elravio.app.ui.adapter.diff.AdapterItem

data class UserModel (
    val id: Int,
    val name: String,
    val photo: String,
    val verified: Boolean,
    val email: String,
    val langId: Int = 1,
    val subscriptionHoldSku: String? = null,
    override val sortedPriority: Int = 0
): AdapterItem {
    override fun isTheSame(anotherItem: AdapterItem): Boolean {
        return if(anotherItem is UserModel) {
            this.name == anotherItem.name && this.photo == anotherItem.photo && this.verified == anotherItem.verified
        } else false
    }

    override fun isContentTheSame(anotherItem: AdapterItem): Boolean {
        return if(anotherItem is UserModel) {
            this == anotherItem
        } else false
    }
}
