/*
 * Runs the invite-friends screen, which has a toolbar, a reward list, a link to the coupon screen
 * and a share button. initialize sets up the toolbar, the empty adapter and the coupon link, then
 * asks the view model for sharing info. needRefreshData asks for the invitation list for the
 * current location's adCode. observerData reacts to both results: sharing data gives the share
 * button its action, and invitation data fills the adapter created in initialize.
 */
package com.teltedor.ui.user

import android.os.Bundle
import androidx.lifecycle.Observer
import com.teltedor.R
import com.teltedor.app.PassengerApp
import com.teltedor.base.AppActivity
import com.teltedor.common.base.viewmodel.parseState
import com.teltedor.common.ext.notFastClick
import com.teltedor.databinding.ActivityInviteFriendsrBinding
import com.teltedor.ext.initToolbar
import com.teltedor.ui.adapter.InvitationRewardListAdapter
import com.teltedor.ui.wallet.CouponActivity
import com.teltedor.utils.ShareUtils
import com.teltedor.viewmodel.HitchViewModel
import com.quabenix.map.manager.LocationManager
import org.jetbrains.anko.startActivity

/**
 * 邀请好友
 */
class InviteFriendsActivity : AppActivity<ActivityInviteFriendsrBinding, HitchViewModel>() {
    var invitationRewardListAdapter: InvitationRewardListAdapter? = null

    override fun initialize(savedInstanceState: Bundle?) {
        binding.layoutToolbar.toolbar.initToolbar(
            baseActivity = this,
            title = "邀请好友",
        )
        invitationRewardListAdapter()
        binding.tvSee.notFastClick {
            startActivity<CouponActivity>()
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
        viewModel.getUserSharing()
    }

    private fun invitationRewardListAdapter() {
        // Starts empty so the list can be attached before any data arrives, and the invitation
        // observer fills it later.
        invitationRewardListAdapter = InvitationRewardListAdapter(arrayListOf())
        // Child clicks are accepted but trigger no action
        invitationRewardListAdapter?.setOnItemChildClickListener { _, _, _ ->
        }
        binding.rvInvite.adapter = invitationRewardListAdapter
    }

    override fun needRefreshData() {
        // With no known location, location?.adCode.toString() yields the text "null", which is
        // then passed as the area code.
        val location = LocationManager.instance.currLocation
        viewModel.getUserInvitation(
            location?.adCode.toString()
        )
    }

    override fun observerData() {
        viewModel.getUserSharingInfo.observe(this, Observer {
            parseState(it, { userSharing ->
                binding.btnShare.notFastClick {
                    ShareUtils.getInstance(PassengerApp.instance).appletShare(
                        userSharing?.url.toString(),
                        userSharing?.shareTitle,
                        userSharing?.shareImg
                    )
                }
            })
        })
        viewModel.getUserInvitationInfo.observe(this, Observer { rtnInvitationRewardList ->
            parseState(rtnInvitationRewardList, { invitationRewardList ->
                if (!invitationRewardList.isNullOrEmpty()) {
                    invitationRewardListAdapter?.setList(invitationRewardList)
                }
            })
        })
    }
}
