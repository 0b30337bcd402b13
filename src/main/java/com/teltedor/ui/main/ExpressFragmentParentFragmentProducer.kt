/*
 * Producer that always returns the fragment given at construction.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment

class ExpressFragmentParentFragmentProducer(private val fragment: Fragment):() -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
