/*
 * Returns the fragment itself as the owner for fragment-scoped view models.
 */
package com.teltedor.ui.main

import androidx.fragment.app.Fragment

class TravelFragmentSpecialInlinedViewModelsDefaultClosure(private val `fragment`: Fragment) : Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
