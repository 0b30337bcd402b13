/*
 * Collects a feedback form with a two-level problem category, free text, a phone number and up to
 * nine photos, then submits it through HelpViewModel.feedback. When an order arrives in the
 * intent, its trip is shown and type list "1" is requested; otherwise the trip block is hidden and
 * list "2" is requested. Each picked photo enters the adapter as a URI string, is uploaded off the
 * main thread, and its returned object URL is stored in photoUrls under that string.
 * syncPictureUrls rebuilds params.pictureUrls in adapter order after every upload or removal, so
 * the submitted list matches the photos still shown.
 */
package com.teltedor.ui.help

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible
import com.github.dhaval2404.imagepicker.ImagePicker
import com.teltedor.R
import com.teltedor.app.PassengerApp
import com.teltedor.app.appViewModel
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.common.ext.textHideProgress
import com.teltedor.common.ext.textShowProgress
import com.teltedor.common.widget.progress.bindProgressButton
import com.teltedor.databinding.ActivityFeedbackBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ext.stampToHour
import com.teltedor.ext.stampToMonthDay
import com.teltedor.manager.ObsManager
import com.teltedor.model.OrderInfo
import com.teltedor.model.ProblemType
import com.teltedor.model.params.FeedbackParams
import com.teltedor.ui.adapter.CharteredAddPhotoAdapter
import com.teltedor.ui.adapter.ReportTagBottomAdapter
import com.teltedor.ui.adapter.ReportTagTopAdapter
import com.teltedor.ui.dialog.PermissionPhotoDialog
import com.teltedor.utils.Caches
import com.teltedor.utils.toFile
import com.teltedor.viewmodel.HelpViewModel
import com.permissionx.guolindev.PermissionX
import unnamed.openPhotoPicker
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackActivity : AppActivity<ActivityFeedbackBinding, HelpViewModel>() {

    private val addPhotoAdapter: CharteredAddPhotoAdapter by lazy(FeedbackActivityAddPhotoAdapterClosure2)
    private var topAdapter: ReportTagTopAdapter? = null
    private var bottomAdapter: ReportTagBottomAdapter? = null
    private lateinit var footView: View
    /**
     * Null when the activity is started without an "order" extra, which switches the screen to
     * general feedback.
     */
    val orderInfo: OrderInfo? by lazy { intent.getParcelableExtra("order") }
    private val back by lazy { intent.getStringExtra("back") }
    private val params = FeedbackParams()
    /**
     * Id of the chosen second-level type; while null, submission is refused with a toast.
     */
    private var bottomId: String? = null
    /**
     * Maps each adapter entry to its uploaded object URL. Photos whose upload has not finished
     * have no entry and are left out of pictureUrls.
     */
    private val photoUrls = HashMap<String, String?>()
    /**
     * Coroutines here start on the main thread, so the adapter data and photoUrls are only touched
     * there; only the upload itself moves to IO.
     */
    private var uiScope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    internal var obsManager: ObsManager? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "投诉反馈")
        binding.layoutTravel.visibility = if (null != orderInfo) View.VISIBLE else View.GONE
        if (null != orderInfo) viewModel.workOrderTypeList("1") else viewModel.workOrderTypeList("2")
        orderInfo?.apply {
            params.orderId = this.id?.toInt()
            // A missing end time falls back to 0 before formatting.
            binding.tvTime.text = "${this.startPretime.stampToMonthDay()} - ${(this.endPretime ?: 0L).stampToHour()}"
            binding.tvStart.text = this.startLocation
            binding.tvEnd.text = this.endLocation
        }
        addPhotoAdapter()
        // syncPictureUrls uses safe calls on this list, so it must exist first or clears and adds
        // would silently do nothing.
        params.pictureUrls = ArrayList()
        binding.etPhone.setText(Caches.userPhone)
        bindProgressButton(binding.btnConfirm)
        binding.btnConfirm.notFastClick {
            val hotel = binding.etPhone.text.toString()
            val people = binding.etFeedback.text.toString()
            // Checks run in order (category, content, phone) and only the first failure is shown.
            if (null == bottomId) {
                Toast.makeText(this@FeedbackActivity, "请选择问题分类和情况", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (people.isEmpty()) {
                Toast.makeText(this@FeedbackActivity, "请输入您的反馈内容", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            if (hotel.isEmpty()) {
                Toast.makeText(this@FeedbackActivity, "请输入您的手机号", Toast.LENGTH_SHORT).show()
                return@notFastClick
            }
            // The progress state stays until the feedbackInfo observer hides it.
            binding.btnConfirm.textShowProgress()
            // The city code comes from the current location and is null if none is known.
            params.cityCode = appViewModel.myLocation?.adCode
            params.createUserPhone = hotel
            params.workContent = people
            params.orderTypeId = bottomId
            viewModel.feedback(params)
        }
    }

    private fun addPhotoAdapter() {
        binding.btnSelectPicture.adapter = addPhotoAdapter
        footView = layoutInflater.inflate(R.layout.item_chartered_foot_add, null)
        footView.findViewById<RelativeLayout>(R.id.btn_add).setOnClickListener {
            // API 33 and above use the media-image permission; older versions request the storage
            // pair instead.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            } else listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            // The reason dialog is shown before the system request. The picker opens only when
            // every permission is granted; otherwise a toast points to app settings.
            PermissionX.init(this)
                .permissions(permission)
                .explainReasonBeforeRequest()
                .onExplainRequestReason { _, _ ->
                    PermissionPhotoDialog()
                        .onPositive(FeedbackActivityAddPhotoAdapterDialogClosure4x1x1(this@FeedbackActivity))
                        .show(supportFragmentManager)
                }.request { allGranted, _, _ ->
                    if (allGranted) openPhotoPicker().launch()
                    else Toast.makeText(
                        this,
                        "请前往应用程序设置中开启相机,存储相关权限",
                        Toast.LENGTH_SHORT
                    ).show()
                }
        }
        // The add button sits as a footer after the photo items.
        addPhotoAdapter.addFooterView(footView)
        // Footer visibility is recomputed on any child click, so after removing one of nine photos
        // the add button returns.
        addPhotoAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.btn_remove) {
                addPhotoAdapter.removeAt(position)
                syncPictureUrls()
            }
            // The add button is only offered while fewer than nine photos are selected
            footView.isVisible = addPhotoAdapter.data.size < 9
        }
    }

    /**
     * Example: the adapter holds a, b and c, but only a and c have finished uploading, which gives
     * pictureUrls [urlA, urlC]. When b finishes, a rerun gives [urlA, urlB, urlC].
     */
    private fun syncPictureUrls() {
        params.pictureUrls?.clear()
        addPhotoAdapter.data.forEach { photo -> photoUrls[photo]?.let { params.pictureUrls?.add(it) } }
    }

    /**
     * The first call builds the adapter and its click handler. Later calls only replace the list.
     */
    fun topAdapterFun(info: List<ProblemType>?) {
        if (null == topAdapter) {
            topAdapter = ReportTagTopAdapter(info?.toMutableList())
            topAdapter?.setOnItemClickListener { _, view, position ->
                if (topAdapter?.select(position) == -1) {
                    binding.llBottom.isVisible = false
                } else {
                    // Clearing bottomId keeps a sub-type from the previous top category from being
                    // submitted.
                    bottomId = null
                    bottomAdapterFun(info?.get(position)?.nextList?.toMutableList())
                    binding.llBottom.isVisible = true
                }
                // The second-level highlight is cleared after every top-level click.
                bottomAdapter?.select(-1)
            }
            binding.rvTop.adapter = topAdapter
        } else topAdapter?.setList(info)
    }

    private fun bottomAdapterFun(info: List<ProblemType>?) {
        if (null == bottomAdapter) {
            bottomAdapter = ReportTagBottomAdapter(info?.toMutableList())
            bottomAdapter?.setOnItemClickListener { _, view, position ->
                bottomId = if (bottomAdapter?.select(position) == -1) null
                else bottomAdapter?.data?.get(position)?.id
            }
            binding.rvBottom.adapter = bottomAdapter
        } else bottomAdapter?.setList(info)
    }

    override fun observerData() {
        // Each state of the type list is passed to parseState with a pair of handlers.
        viewModel.workOrderTypeListInfo.observe(this) {
            parseState(
                it,
                FeedbackActivityObserverDataClosure1x1(this),
                FeedbackActivityObserverDataClosure1x2(this)
            )
        }
        viewModel.feedbackInfo.observe(this) {
            parseState(
                it,
                FeedbackActivityObserverDataClosure2x1(this),
                FeedbackActivityObserverDataClosure2x2(this)
            )
            // Runs for every emitted state, success or error, so the button never stays in its
            // progress state.
            binding.btnConfirm.textHideProgress()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // On RESULT_OK, the picker's data string and URI are asserted non-null.
                addPhotoAdapter.addData(data?.dataString!!)
                footView.isVisible = addPhotoAdapter.data.size < 9
                // The photo is added before the upload starts, so data.last() inside uploadFile
                // resolves to this photo.
                uploadFile(data.data!!.toFile(this))
            }

            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {}
        }
    }

    /**
     * Returns the launched job. The photo key is taken before the IO call suspends, so photos
     * added later cannot receive this URL.
     */
    private fun uploadFile(file: File): Job = uiScope.launch {
        // Runs on the main queue right after the photo was added, before any later click
        val photo = addPhotoAdapter.data.last()
        // Created once on first upload and reused, bound to this activity's lifecycle.
        if (null == obsManager)
            obsManager =
                ObsManager(PassengerApp.instance, this@FeedbackActivity.lifecycle)
        // For a png file at time 123456, this gives "ANDROID-FEEDBACK-123456.png".
        val fileName = String.format("%s-%s-%s", "ANDROID", "FEEDBACK", System.currentTimeMillis()) +
                "." + file.extension
        // The IO block receives the file and its name, and its result supplies objectUrl.
        val result = withContext(
            Dispatchers.IO,
            FeedbackActivityUploadFileResultClosure1x1(this@FeedbackActivity, fileName, file)
        )
        // If the photo was removed during the upload, the URL is still stored, but the sync skips
        // it because the photo is no longer in the adapter.
        photoUrls[photo] = result.objectUrl
        syncPictureUrls()
    }
}
