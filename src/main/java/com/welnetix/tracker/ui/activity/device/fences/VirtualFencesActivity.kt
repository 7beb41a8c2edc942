/*
 * Shows a pet's virtual fences in two lists, normal zones and no-go zones, and lets the user
 * preview a fence or add a new one. The pet comes from the "pet" intent extra, and its deviceId is
 * used to request the fence list from the view model on start and whenever the "refreshFences" or
 * "deleteFences" event-bus messages arrive. Responses come back through mFencesLiveData, are kept
 * in mGetFencesBean and are copied into both lists by setFencesData. setFencesData depends on the
 * lists and adapters that initData creates. Every navigation goes through the location permission
 * and GPS check before starting the next screen.
 */
package com.welnetix.tracker.ui.activity.device.fences

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.FencesZoneAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.FencesBean
import com.welnetix.tracker.bean.GetFencesBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityVirtualFencesBinding
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FencesManageViewModel
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBar

class VirtualFencesActivity : BaseActivity<ActivityVirtualFencesBinding>(ActivityVirtualFencesBinding::inflate) {

    /**
     * Stays null when the "pet" extra is missing, and then no fence list is requested and previews
     * do nothing.
     */
    private var mPetBean: PetBean? = null

    private val mFencesManageViewModel: FencesManageViewModel by viewModels()

    private lateinit var mFencesList: MutableList<FencesBean>

    private lateinit var mFencesNoGoList: MutableList<FencesBean>

    /**
     * Holds the last fence response and is passed whole as the "fence" extra to both add screens,
     * so it is null there until a load has succeeded.
     */
    internal var mGetFencesBean: GetFencesBean? = null

    private lateinit var mFencesAdapter: FencesZoneAdapter

    private lateinit var mFencesNoGoAdapter: FencesZoneAdapter

    override fun getTopBar(): QMUITopBar {
        return mViewBinding.virtualFencesTopBar.titleTopBar
    }

    override fun liveDataObserve() {
        // Both events trigger the same reload, so the lists catch up after a fence is added or
        // deleted elsewhere.
        XEventBus.observe(this, "refreshFences") {
            mPetBean?.let {
                mFencesManageViewModel.getFenceList(this, it.deviceId)
            }
        }

        XEventBus.observe(this, "deleteFences"){
            mPetBean?.let {
                mFencesManageViewModel.getFenceList(this, it.deviceId)
            }
        }

        mFencesManageViewModel.mFencesLiveData.observe(this) { result ->
            dealRequestResult(result, object : GetResultCallback {
                override fun onResult(any: Any) {
                    // If getOrNull yields null, setFencesData is not called and the lists already
                    // on screen stay as they were.
                    mGetFencesBean = result.getOrNull()
                    mGetFencesBean?.let {
                        setFencesData(it)
                    }
                }

            })
        };
    }

    override fun initData() {
        super.initData()

        setTopBarTitle(R.string.txt_my_pet_fence)

        setLeftBackImage(R.drawable.icon_white_back_svg)

        mPetBean =
            Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)

        mFencesList = mutableListOf()

        mFencesNoGoList = mutableListOf()

        mViewBinding.apply {

            mFencesAdapter = FencesZoneAdapter(mContext, mFencesList)
            mFencesAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, pos: Int) {
                    // pos indexes mFencesList directly, so this relies on the adapter showing that
                    // list in the same order.
                    goPreviewFencesZone(mFencesList[pos])
                }
            })

            mFencesAdapter.setOnAgainClickListener(object : BaseRecyclerAdapter.OnAgainClickListener{
                override fun onAgainListener() {
                    // This opens the add screen directly and does not apply the limit of five that
                    // onClick checks.
                    goAddSafeZone()
                }

            })

            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                rvFencesSafeZone,
                mFencesAdapter,
                0,
                0,
                QMUIDisplayHelper.dpToPx(18)
            )



            mFencesNoGoAdapter = FencesZoneAdapter(mContext, mFencesNoGoList)
            mFencesNoGoAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener{
                override fun onItemClick(itemView: View?, pos: Int) {
                    // Same pattern as the safe-zone list, but it indexes mFencesNoGoList.
                    goPreviewFencesZone(mFencesNoGoList[pos])
                }

            })

            mFencesNoGoAdapter.setOnAgainClickListener(object : BaseRecyclerAdapter.OnAgainClickListener{
                override fun onAgainListener() {
                    goAddNoGoZone()
                }

            })
            ViewUtil.getInstance().setRecyclerViewVerticalLinearLayout(
                mContext,
                rvFencesNoGoZone,
                mFencesNoGoAdapter,
                0,
                0,
                QMUIDisplayHelper.dpToPx(18)
            )

            setOnClickListenerViews(
                btnAddFencesNoGoZone,
                btnAddFencesSafeZone,
            )
        }

        mPetBean?.let {
            // Initial load. Later reloads come only from the event-bus observers.
            mFencesManageViewModel.getFenceList(this, it.deviceId)
        }

    }

    internal fun setFencesData(getFencesBean: GetFencesBean) {

        // Both lists are emptied and pushed to the adapters first, so a null list in the response
        // clears its section instead of leaving stale entries.
        mFencesList.clear()
        mFencesNoGoList.clear()

        mFencesAdapter.setData(mFencesList, true)

        mFencesNoGoAdapter.setData(mFencesNoGoList, true)

        getFencesBean.normalFenceList?.let { list ->
            mFencesList.addAll(list.toList())
            mFencesAdapter.setData(mFencesList, true)
        }

        getFencesBean.nogoFenceList?.let { list ->
            mFencesNoGoList.addAll(list.toList())
            mFencesNoGoAdapter.setData(mFencesNoGoList, true)
        }

        mViewBinding.apply {

            // The add button is shown only when the section already has fences. An empty section
            // can still be added to through the adapter's "again" callback.
            if (mFencesList.size == 0){
                btnAddFencesSafeZone.visibility = View.GONE
            } else{
                btnAddFencesSafeZone.visibility = View.VISIBLE
            }

            if (mFencesNoGoList.size == 0){
                btnAddFencesNoGoZone.visibility = View.GONE
            } else{
                btnAddFencesNoGoZone.visibility = View.VISIBLE
            }

            // The scroll layout is revealed only once a response has been applied.
            svVirtualFencesLayout.visibility = View.VISIBLE
        }
    }

    private fun goPreviewFencesZone(fencesBean: FencesBean){
        // Navigation runs inside the callback given to the permission and GPS check, and the fence
        // and pet travel as extras.
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            mPetBean?.let {
                val intent = Intent(mContext, PreviewFencesZoneActivity::class.java).apply {
                    putExtra("fence", fencesBean)
                    putExtra("pet", it)
                }
                startActivity(intent)
            }
        })
    }

    private fun goAddSafeZone(){
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            val intent = Intent(mContext, AddSafeZoneActivity::class.java).apply {
                putExtra("pet", mPetBean)
                putExtra("fence", mGetFencesBean)
            }
            startActivity(intent)
        })
    }

    private fun goAddNoGoZone(){
        Util.checkLocationPermissionsGpsEnabled(mContext, {
            val intent = Intent(mContext, AddNoGoZoneActivity::class.java).apply {
                putExtra("pet", mPetBean)
                putExtra("fence", mGetFencesBean)
            }
            startActivity(intent)
        })
    }

    override fun onClick(v: View?) {

        mViewBinding.apply {
            // Throws if a null view reaches this handler.
            when (v!!) {
                btnAddFencesSafeZone -> {
                    // The test is equality with 5. With 4 safe zones the add screen opens, and
                    // with exactly 5 a toast is shown.
                    if (mFencesList.size == 5){
                        showToast(R.string.txt_created_many_fences)
                        return
                    }
                    goAddSafeZone()
                }

                btnAddFencesNoGoZone -> {
                    if (mFencesNoGoList.size == 5){
                        showToast(R.string.txt_created_many_fences)
                        return
                    }
                    goAddNoGoZone()
                }

                else -> {}
            }
        }
    }
}
