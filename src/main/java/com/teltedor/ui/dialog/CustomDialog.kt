/*
 * Provides a custom permission rationale dialog for PermissionX. It shows the given title and
 * message in its own layout and narrows the window. It hands PermissionX the permission list plus
 * the views it treats as the positive and negative buttons.
 */
package com.teltedor.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.teltedor.R
import com.teltedor.databinding.CustomDialogLayoutBinding
import com.permissionx.guolindev.dialog.RationaleDialog

class CustomDialog(
    context: Context,
    private val title: String,
    private val message: String,
    private val permissions: List<String>
) : RationaleDialog(context, R.style.CustomDialog) {

    private lateinit var binding: CustomDialogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CustomDialogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvTitle.text = title
        binding.tvContent.text = message

        // For example, on a 1080-pixel-wide screen the width becomes 864. The height keeps the
        // window's current layout value.
        window?.let { window ->
            val attributes = window.attributes
            window.setLayout(
                (context.resources.displayMetrics.widthPixels * 0.8).toInt(),
                attributes.height
            )
        }
    }

    override fun getPermissionsToRequest(): List<String> = permissions

    /**
     * The binding is set in onCreate, so these getters work only after onCreate has run.
     */
    override fun getPositiveButton(): View = binding.btnOk

    override fun getNegativeButton(): View = binding.btnNo
}
