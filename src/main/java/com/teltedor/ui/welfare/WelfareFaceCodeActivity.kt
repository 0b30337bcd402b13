/*
 * Shows a face-to-face QR code screen and lets the user save it as an image. On start it asks
 * RewardViewModel for the code data. When faceToFaceInfo resolves, a background image loads and a
 * QR bitmap is drawn from the returned URL. The confirm button first requests storage permissions,
 * and that request's callback decides whether getPhoto saves a screenshot of binding.rlView.
 */
package com.teltedor.ui.welfare

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.imageloader.load
import com.teltedor.databinding.ActivityWelfareFaceCodeBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.FaceToFace
import com.teltedor.utils.ScreenShotUtils
import com.teltedor.viewmodel.RewardViewModel
import com.uuzuche.lib_zxing.activity.CodeUtils
import org.jetbrains.anko.dip

class WelfareFaceCodeActivity : AppActivity<ActivityWelfareFaceCodeBinding, RewardViewModel>() {
    //申请存储权限
    private val storagePermissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            // The write permission's result is not taken into account
            var readExternalStorageGranted = false
            // The flag ends up holding the grant result of the last entry that is not the write
            // permission; with the array built in initialize, that is only READ_EXTERNAL_STORAGE.
            result.entries.forEach {
                if (it.key != Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    readExternalStorageGranted = it.value
                }
            }

            // From API 33 (TIRAMISU) on, a denied read result still reaches getPhoto.
            if (readExternalStorageGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Permission is granted. Continue the action or workflow in your
                // app.
                getPhoto()
            } else {
                // Explain to the user that the feature is unavailable.

                Toast.makeText(this, "请开启存储权限", Toast.LENGTH_SHORT).show()
            }
        }


    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "面对面扫码")

        // Both permissions are requested, though the callback ignores how the write one was
        // answered.
        val requestPermissions = ArrayList<String>()
        requestPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        requestPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)


        viewModel.faceToFace()

        binding.btnConfirm.notFastClick {
            storagePermissions.launch(requestPermissions.toTypedArray())
        }
    }

    private fun getPhoto() {
        // Only the returned Boolean picks the success or failure toast.
        if (ScreenShotUtils.saveScreenshotFromView(binding.rlView, this)) {
            Toast.makeText(this, "已保存到相册", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show()
        }
    }

    override fun observerData() {
        viewModel.faceToFaceInfo.observe(this, Observer { resultState ->
            parseState(resultState, { it: FaceToFace? ->
                binding.ivBackground.load(it?.qrcodeBgimg)
                // dip(200) converts 200 dp to pixels for this screen, for example 600 px per side
                // at density 3.0; a null qrcodeUrl is passed on unchanged.
                val bitmap = CodeUtils.createImage(it?.qrcodeUrl, dip(200), dip(200), null)

                binding.ivCode.setImageBitmap(bitmap)

            }, {
                // On failure only errorMsg is shown, and the QR and background views keep what
                // they held.
                Toast.makeText(this, it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
    }
}
