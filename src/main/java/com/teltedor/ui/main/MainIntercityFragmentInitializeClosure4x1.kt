/*
 * Maps a FenceInfo to its id as a CharSequence.
 */
package com.teltedor.ui.main

import com.teltedor.model.FenceInfo

internal object MainIntercityFragmentInitializeClosure4x1 : Function1<FenceInfo, CharSequence> {
    override fun invoke(it: FenceInfo): CharSequence {
        // The !! throws NullPointerException when a fence has a null id.
        return it.id!!
    }
}
