/*
 * Returns the fragment it was built with, each time it is called.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment

class IntercityFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
