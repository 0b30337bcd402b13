/*
 * Bottom-sheet callback that keeps the travel screen's map and controls in step with the sheet. On
 * a state change it limits the sheet height to maxHeight. On collapse it also refits the route
 * overlay with new map padding. It then saves the state on the fragment. While sliding it fades
 * the toolbar, back and city buttons, moves the floating button with the sheet, and shifts the map
 * and its marker views up. The collapse padding reads the mapView translation that onSlide sets.
 */
package com.teltedor.ui.main

import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.teltedor.ext.tint
import org.jetbrains.anko.dip
import org.jetbrains.anko.textColor
import kotlin.math.abs

class TravelFragmentInitBottomSheetClosure1x1 internal constructor(
    private val maxHeight: Int,
    private val fragment: TravelFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(fragment) {
            // Dragging is skipped so the sheet is not resized mid-drag, and reassigning
            // layoutParams makes the lowered height take effect.
            if (newState != BottomSheetBehavior.STATE_DRAGGING && bottomSheet.height > maxHeight) {
                // 展开高度不能超过一定范围
                bottomSheet.layoutParams = bottomSheet.layoutParams.also { it.height = maxHeight }
            }
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                mapPadding[0] = 200
                mapPadding[1] = 200
                // The last two slots add the toolbar height minus the map's translation, e.g.
                // toolbar 150 and translationY -225 give 150 + 225 + 200 = 575.
                mapPadding[2] =
                    binding.toolbar.height - mapView.translationY.toInt() + 200
                mapPadding[3] =
                    binding.toolbar.height - mapView.translationY.toInt() + 200
                drivingRouteOverlay?.zoomToSpan(
                    mapPadding[0],
                    mapPadding[1],
                    mapPadding[2],
                    mapPadding[3]
                )
            }
            // Saved so the fragment knows the sheet's last settled or moving state.
            currBehaviorState = newState
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        with(fragment) {
            // Stays 0 until slideOffset passes 0.7, then rises linearly to 1 at full expansion,
            // e.g. 0.85 gives 0.15 / 0.3 = 0.5.
            val alphaFactor = (slideOffset - 0.7f).run { if (this > 0) this / 0.3f else 0f }
            // Elevation grows from 0 to 4dp as alphaFactor goes from 0 to 1.
            binding.toolbar.elevation = requireActivity().dip(4).toFloat() * alphaFactor
            // Background alpha falls from 255 to 0 as alphaFactor rises, e.g. 0.5 gives 127. A
            // null background is skipped.
            if (binding.btnBack.background != null) {
                binding.btnBack.background.tint(
                    Color.argb(
                        ((1 - alphaFactor) * 255).toInt(),
                        2, 119, 241
                    )
                )
            }
            // The icon turns from white through grey to black as alphaFactor rises.
            binding.btnBack.drawable.tint(
                Color.argb(
                    255,
                    ((1 - alphaFactor) * 255).toInt(),
                    ((1 - alphaFactor) * 255).toInt(),
                    ((1 - alphaFactor) * 255).toInt()
                )
            )
            if (binding.btnCity.background != null) {
                binding.btnCity.background.tint(
                    Color.argb(
                        ((1 - alphaFactor) * 255).toInt(),
                        2, 119, 241
                    )
                )
            }
            // The city text gets the same white-to-black shift as the back icon.
            binding.btnCity.textColor =
                Color.argb(
                    255,
                    ((1 - alphaFactor) * 255).toInt(),
                    ((1 - alphaFactor) * 255).toInt(),
                    ((1 - alphaFactor) * 255).toInt()
                )
            // 浮动按钮跟随底部面板移动
            if (slideOffset > 0) {
                // Above collapsed, the button stays one full peek height up.
                binding.assistFloating.translationY =
                    (-1 * behavior.peekHeight * 1f).toFloat()
            } else {
                // Between hidden (-1) and collapsed (0) the button rises with the sheet, e.g. peek
                // 400 and offset -0.5 give -200.
                binding.assistFloating.translationY =
                    (-1 * behavior.peekHeight * (1 + slideOffset)).toFloat()
            }

            //地图框居中
            val offSlide = if (slideOffset > 0) slideOffset else 0f
            // The offSlide term is multiplied by 0, so the shift is half the gap between peek
            // height and toolbar height, e.g. peek 600 and toolbar 150 give -225.
            mapView.translationY =
                (abs(behavior.peekHeight + 0 * offSlide - binding.toolbar.height) * -1 / 2f)
            // The center pin and the hint below sit a further 16dp above the map's shift.
            binding.ivPoint.translationY =
                (abs(behavior.peekHeight + 0 * offSlide - binding.toolbar.height) * -1 / 2f) - requireActivity().dip(16)
            binding.tvMarkerHint.translationY =
                (-1 * abs(behavior.peekHeight + 0 * offSlide - binding.toolbar.height) / 2f) - requireActivity().dip(16)

            mapManager.setCenterOffset(0, 0)
        }
    }
}
