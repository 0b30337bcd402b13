/*
 * Shows the ride invitations for one order in two tabs, received and sent, which share one
 * RecyclerView and switch by swapping its adapter. needRefreshData asks HitchViewModel for both
 * lists, and the observer writes the tab counts and fills both adapters. Accepting or refusing a
 * received invite goes through the view model: an accept success opens HitchTravelActivity, and a
 * refuse success reloads the lists. The activity registers with MessageManager as an order
 * listener in initialize and removes itself in onDestroy, so event 200 pushes either open the
 * travel screen or reload the lists.
 */
package com.teltedor.ui.hitch

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInvitationRecordBinding
import com.teltedor.ext.initToolbar
import com.teltedor.model.OrderListInfo
import com.teltedor.model.TbOrderInvite
import com.teltedor.socket.Message
import com.teltedor.socket.netty.MessageManager
import com.teltedor.socket.netty.OrderMessageListener
import com.teltedor.ui.adapter.HitchInvitationReceivedAdapter
import com.teltedor.ui.adapter.HitchInvitationRecordAdapter
import com.teltedor.ui.dialog.HitchCancelDialog
import com.teltedor.viewmodel.HitchViewModel
import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivity

class HitchInvitationRecordActivity : AppActivity<ActivityInvitationRecordBinding, HitchViewModel>(),OrderMessageListener {

    /**
     * Read once from the "orderId" intent extra and passed unchanged, even when null, to every
     * list request.
     */
    val orderId : String? by lazy { intent?.getStringExtra("orderId") }

    /**
     * Both adapters stay null until the first list result arrives; after that they are reused, not
     * rebuilt.
     */
    private var forAdapter: HitchInvitationReceivedAdapter? = null
    private var forMeAdapter: HitchInvitationRecordAdapter? = null
    /**
     * Remembers the row of the last accept tap, so the accept success observer knows which order
     * to open; each later tap overwrites it.
     */
    private var acceptItem: OrderListInfo? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(this, "邀请记录", android.R.color.transparent)
        MessageManager.getInstance().addOrderListener(this)
        // Tapping a tab only recolours the labels, moves the underline and swaps the adapter; no
        // data is reloaded.
        binding.tvFor.notFastClick {
            binding.tvFor.setTextColorResource(R.color.themeColor)
            binding.tvForMe.setTextColorResource(R.color.textBlack)
            binding.lineFor.visibility  = View.VISIBLE
            binding.lineForMe.visibility  = View.GONE
            // Before the first list result this sets a null adapter, so the tab shows nothing.
            binding.rvReceived.adapter = forAdapter
        }
        binding.tvForMe.notFastClick {
            binding.tvForMe.setTextColorResource(R.color.themeColor)
            binding.tvFor.setTextColorResource(R.color.textBlack)
            binding.lineForMe.visibility  = View.VISIBLE
            binding.lineFor.visibility  = View.GONE
            binding.rvReceived.adapter = forMeAdapter
        }
    }

    override fun needRefreshData() {
        viewModel.hitchSelectInviteList(orderId)
    }

    override fun observerData() {
        viewModel.hitchSelectInviteListInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The counts come from the same result that fills the adapters, so labels and
                // lists match after each reload.
                binding.tvFor.text = "收到的邀请(${it?.beInviteList?.size})"
                binding.tvForMe.text = "我邀请的(${it?.inviteList?.size})"
                // 收到的邀请
                receivedAdapter(it?.beInviteList)
                // 我邀请的
                invitedAdapter(it?.inviteList)
            })
        })
        viewModel.hitchAcceptInviteInfo.observe(this, Observer { resultState ->
            parseState(resultState,{
                startActivity<HitchTravelActivity>("orderId" to acceptItem?.orderId)
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
            },{
                Toast.makeText(this,it.errorMsg,Toast.LENGTH_SHORT).show()
            })
        })
        viewModel.hitchRejectInviteInfo.observe(this, Observer { resultState ->
            parseState(resultState, {
                viewModel.hitchSelectInviteList(orderId)
            }, {
                Toast.makeText(this,it.errorMsg,Toast.LENGTH_SHORT).show()
            })
        })
    }

    /**收到的邀请*/
    fun receivedAdapter(beInviteList: List<OrderListInfo>?){
        // The first result creates this adapter, wires its buttons and attaches it, so the
        // received tab shows first; later results only replace its data and keep the listener.
        if (forAdapter == null){
            forAdapter = HitchInvitationReceivedAdapter(beInviteList)
            forAdapter?.setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.btn_accept -> {
                        //接受司机邀请
                        val tbOrderInvite = TbOrderInvite()
                        // The row is read from the adapter's current data at tap time, so it
                        // matches the row the user sees.
                        tbOrderInvite.id = forAdapter!!.data[position].inviteId
                        acceptItem = forAdapter!!.data[position]
                        viewModel.hitchAcceptInvite(tbOrderInvite)
                    }
                    R.id.btn_refuse ->{
                        // The invite is only refused once the dialog's positive action runs; its
                        // text becomes the reject reason.
                        HitchCancelDialog.newInstance()
                            .onPositive{
                                val tbOrderInvite = TbOrderInvite()
                                tbOrderInvite.id = forAdapter!!.data[position].inviteId
                                tbOrderInvite.rejectReason = it
                                //拒绝司机邀请
                                viewModel.hitchRejectInvite(tbOrderInvite)
                            }.show(supportFragmentManager)
                    }
                }
            }
            binding.rvReceived.adapter = forAdapter
        }else{
            // setList reuses the adapter, so a reload keeps whichever tab is showing.
            forAdapter!!.setList(beInviteList)
        }
    }

    /**我邀请的*/
    fun invitedAdapter(inviteList: List<OrderListInfo>?){
        // This adapter is not attached here; it only shows once the sent tab is tapped.
        if (forMeAdapter == null){
            forMeAdapter = HitchInvitationRecordAdapter(inviteList)
            // A tap opens HitchInviteActivity with that row's order id, driver order id and invite
            // status.
            forMeAdapter?.setOnItemChildClickListener { _, _, position ->
                startActivity<HitchInviteActivity>(
                    "orderId" to forMeAdapter!!.data[position].orderId,
                    "driverOrderId" to forMeAdapter!!.data[position].driverOrderId,
                    "inviteStatus" to forMeAdapter!!.data[position].inviteStatus
                )
                overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
            }
        }else{
            forMeAdapter!!.setList(inviteList)
        }
    }

    override fun onMessageReceived(msg: Message?) {
        when(msg?.event){
            200 ->{
                // Only an event 200 whose info matches this exact text opens the travel screen for
                // the pushed order id; any other event 200 reloads both lists.
                if (msg?.body?.info == "已有司机接受邀请") {
                    startActivity<HitchTravelActivity>("orderId" to msg?.body?.orderId.toString())
                    overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_left)
                }else{
                    viewModel.hitchSelectInviteList(orderId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops pushes from reaching this activity after it is destroyed.
        MessageManager.getInstance().removeOrderListener(this)
    }
}
