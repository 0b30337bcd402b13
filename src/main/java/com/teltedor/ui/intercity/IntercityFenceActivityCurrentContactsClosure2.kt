/*
 * Returns a new Contacts built with its no-argument constructor on every call.
 */
package com.teltedor.ui.intercity

import com.teltedor.model.params.Contacts

internal object IntercityFenceActivityCurrentContactsClosure2 : Function0<Contacts> {
    override fun invoke(): Contacts {
        return Contacts()
    }
}
