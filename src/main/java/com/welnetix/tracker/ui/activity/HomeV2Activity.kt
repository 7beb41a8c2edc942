/*
 * Hosts a five-page home screen in which a bottom navigation bar and a ViewPager2 stay in step,
 * and keeps the bound pet list and the selected pet index for the pages. initData builds the
 * pager, tabs and pet adapter, registers a Bluetooth state receiver, checks permissions and
 * requests the pet list. liveDataObserve reacts to event bus keys and to pet list results, which
 * flow through setPetData into the adapter and the fragments. The selected index is saved in MMKV
 * so the next launch restores it. onDestroy unregisters the receiver and shuts down BleManager.
 */
package com.welnetix.tracker.ui.activity

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.IntentFilter
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.baselibrary.util.LogUtil
import com.welnetix.baselibrary.util.MMKVUtil
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ChangePetListDialogAdapter
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.constant.GetResultCallback
import com.welnetix.tracker.databinding.ActivityHomeV2Binding
import com.welnetix.tracker.dialog.CommonListDialog
import com.welnetix.tracker.receiver.BluetoothMonitorReceiver
import com.welnetix.tracker.ui.DebugActivity
import com.welnetix.tracker.ui.fragment.account.AccountV2Fragment
import com.welnetix.tracker.ui.fragment.data.ActivityV2Fragment
import com.welnetix.tracker.ui.fragment.data.RouteV2Fragment
import com.welnetix.tracker.ui.fragment.map.MapV2Fragment
import com.welnetix.tracker.ui.fragment.pet.PetV2Fragment
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.welnetix.tracker.vm.DataViewModel
import com.clj.fastble.BleManager
import com.google.android.material.navigation.NavigationBarView
import com.qmuiteam.qmui.widget.QMUITopBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeV2Activity :
    Hilt_HomeV2Activity<ActivityHomeV2Binding>(ActivityHomeV2Binding::inflate),
    NavigationBarView.OnItemSelectedListener,
    ChangePetListDialogAdapter.OnChangeClickListener {

    /**
     * Holds the pets from the latest successful request; it is cleared and refilled on each
     * result, and the same instance is handed to the dialog adapter.
     */
    lateinit var mPetList: MutableList<PetBean>

    private lateinit var mChangePetListDialogAdapter: ChangePetListDialogAdapter

    private var mChangePetDialog: CommonListDialog? = null

    /**
     * Index into mPetList; it is restored from MMKV, reset to 0 after a pet or device is deleted,
     * and forced to 0 when it falls out of range.
     */
    var mSelectPetPosition = 0 //当前选择的宠物的位置

    /**
     * Time of the last back press that showed the exit toast, used by the two-second double-press
     * check.
     */
    private var mTempTime: Long = 0

    private var mBleListenerReceiver: BluetoothMonitorReceiver? = null

    private val mAutomaticConnectionDeviceViewModel: ConnectionDeviceViewModel by viewModels()

    val mDataViewModel: DataViewModel by viewModels()

    /**
     * True until the first pet list arrives; that first load only marks the saved selection in the
     * adapter, with no fragment refresh.
     */
    private var isFirst = true

    override fun getTopBar(): QMUITopBar? = null //null表示不使用标题栏

    override fun initData() {
        super.initData()
        setStatusBarLight()
        mSelectPetPosition = MMKVUtil.getInt("petSelectPosition")
        mViewBinding.homeV2ViewPager2.apply {
            adapter = ViewPagerAdapter(mFragments,
                this@HomeV2Activity
            ).apply {
                saveState()
            }
            ViewUtil.getInstance().setViewPager2Config(this,
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int,
                    ) {
                        // The menu item at the same index as the scrolled page is checked, so the
                        // menu order must match the page order in mFragments.
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        //设置bottomTabLayout的状态
                        mViewBinding.homeV2BottomTabLayout.menu.getItem(position).isChecked = true
                    }
                },
                1
            )
        }
        mViewBinding.homeV2BottomTabLayout.apply {
            itemIconTintList = null //不加这行，设置的图片设置图片原图不生效
            setOnItemSelectedListener(this@HomeV2Activity)
        }

        mPetList = ArrayList()
        mChangePetListDialogAdapter = ChangePetListDialogAdapter(mContext, mPetList)
        mChangePetListDialogAdapter.setOnChangeClickListener(this)
        //默认加载地图界面
        mViewBinding.homeV2ViewPager2.setCurrentItem(2, false)  //注意 传入false 就不会有切换动画
        // setCurrentItem called from code does not go through onNavigationItemSelected, so the map
        // underline is shown here by hand.
        setLineShow(2)

        //注册广播接收者
        mBleListenerReceiver = BluetoothMonitorReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Listens only for Bluetooth on/off changes; the receiver is kept in a field so onDestroy
        // can unregister it.
        registerReceiver(mBleListenerReceiver, filter)

        checkPermissions()

        //获取所有绑定宠物列表数据
        mDataViewModel.getHomeBindPetList(this)
    }

    override fun liveDataObserve() {

        ///////////////////////////  处理XEventBus事件  /////////////////////////////////

        XEventBus.observe(this, "logOut") {
            finish()
        }

        XEventBus.observe(this, "changePassword") {
            finish()
        }

        // Per the comment, code 2 means no device is connected, so another auto-connect is
        // started.
        XEventBus.observe<Int>(this, "actionConDeviceState") {
            if (it == 2) {
                //设备未连接
                mAutomaticConnectionDeviceViewModel.autoConnectBleDevice(mContext)
            }
        }

        XEventBus.observe(this, "refreshPet") {
            //获取所有绑定宠物列表数据
            mDataViewModel.getHomeBindPetList(this)
        }

        XEventBus.observe(this, "deletePet") {
            //删除宠物后要重新获取所有绑定宠物列表数据
            mSelectPetPosition = 0
            mDataViewModel.getHomeBindPetList(this)
        }

        XEventBus.observe(this, "deleteDevice") {
            //解绑设备后要重新获取所有绑定宠物列表数据
            mSelectPetPosition = 0
            mDataViewModel.getHomeBindPetList(this)
        }

        /////////////////////// 处理获取宠物列表的数据结果 /////////////////////////////////////

        mDataViewModel.mHomePetLiveData.observe(this) {
            // onResult runs for a successful request and onRequestError for a failed one.
            dealRequestResult(it, object : GetResultCallback {
                override fun onResult(result: Any) {
                    LogUtil.e("HomeV2Activity------>>获取所有绑定宠物数据")
                    mPetList.clear()
                    // Both list and adapter are emptied first, so a result without a list leaves
                    // the screen showing no pets and skips setPetData.
                    mChangePetListDialogAdapter.setData(null)
                    setPetData(it.getOrNull() ?: return)
                }

                override fun onRequestError(exceptionCode: String?) {
                    LogUtil.e("HomeV2Activity------->请求宠物数据错误onRequestError，再次请求")
                    // The request is repeated on each failure until the error code equals
                    // mNetworkRequestsFailLimit, which ends the retry loop.
                    if (exceptionCode != mNetworkRequestsFailLimit) {
                        mDataViewModel.getHomeBindPetList(this@HomeV2Activity)
                    }
                }
            })
        }
    }

    //设置宠物列表数据
    private fun setPetData(list: List<PetBean>) {
        // Appended to the list that onResult has just cleared, so it holds only this result.
        mPetList.addAll(list)
        //校正下位置，防止数组越界异常
        if (mSelectPetPosition > mPetList.size - 1) {
            // Example: a saved position of 3 with two pets resets to 0; with an empty list size -
            // 1 is -1, so any position resets to 0.
            mSelectPetPosition = 0
        }
        mChangePetListDialogAdapter.setData(mPetList, true)
        // On later loads onChangeClick refreshes the visible page, and the when below marks the
        // hidden data pages so they reload when shown.
        if (isFirst) {
            mChangePetListDialogAdapter.setSelectPetPos(mSelectPetPosition)
            isFirst = false
        } else {
            //校正下当前选择的宠物位置和显示上
            if (mPetList.isNotEmpty()) onChangeClick(mSelectPetPosition)
            //标记其他界面需要刷新
            when (mViewBinding.homeV2ViewPager2.currentItem) {
                0 -> {
                    (mFragments[1] as RouteV2Fragment).setNeedUpdateTag()
                    (mFragments[3] as PetV2Fragment).setNeedUpdateTag()
                }

                1 -> {
                    (mFragments[0] as ActivityV2Fragment).setNeedUpdateTag()
                    (mFragments[3] as PetV2Fragment).setNeedUpdateTag()
                }

                // Map and account pages mark all three data pages; the map page itself is
                // refreshed by the showPetNameAndHead call after this block.
                2, 4 -> {
                    (mFragments[0] as ActivityV2Fragment).setNeedUpdateTag()
                    (mFragments[1] as RouteV2Fragment).setNeedUpdateTag()
                    (mFragments[3] as PetV2Fragment).setNeedUpdateTag()
                }

                3 -> {
                    (mFragments[0] as ActivityV2Fragment).setNeedUpdateTag()
                    (mFragments[1] as RouteV2Fragment).setNeedUpdateTag()
                }
            }
        }
        //更新宠物名称和头像
        (mFragments[2] as MapV2Fragment).showPetNameAndHead(mSelectPetPosition)
    }

    private fun checkPermissions() {
        Util.checkBluetoothPermissionsEnabled(mContext, {
            //蓝牙已开启
            //开启蓝牙扫描设备并自动连接之前已绑定的设备
            mAutomaticConnectionDeviceViewModel.autoConnectBleDevice(mContext)
        })

    }

    /**
     * Shows a toast instead of the dialog when no pet is bound.
     */
    fun selectPetDialog() {
        if (mPetList.size == 0) {
            showToast(R.string.no_bind_pet)
            return
        }
        // The dialog is built once and reused, so it always shows the same adapter.
        if (mChangePetDialog == null) {
            mChangePetDialog =
                CommonListDialog(mContext, mChangePetListDialogAdapter, 18, 0, 18)
        }
        mChangePetDialog?.apply {
            show()
        }
    }

    /**
     * Returns the selected pet, or null with an optional toast when the list is empty; setPetData
     * keeps mSelectPetPosition in range for the non-empty case.
     */
    fun getPet(showNoPetTip: Boolean = true): PetBean? {
        return if (mPetList.size > 0) {
            mPetList[mSelectPetPosition]
        } else {
            if (showNoPetTip) showToast(R.string.no_bind_pet)
            null
        }
    }

    fun goToDebugActivity() {
        startActivity(Intent(mContext, DebugActivity::class.java).apply {
            // The extras are added only when the index is valid; the cast holds because initData
            // assigns an ArrayList.
            if (mPetList.size > mSelectPetPosition) {
                putParcelableArrayListExtra("pet", mPetList as ArrayList<PetBean>)
                putExtra("index", mSelectPetPosition)
            }
        })
    }


    /**
     * Tapping the pet that is already selected only closes the dialog.
     */
    override fun onCurrentClick() {
        mChangePetDialog?.dismiss()
    }

    /**
     * Called from the adapter when the user picks a pet, and from setPetData to apply a reloaded
     * list; position must be a valid index, because getItem reads it.
     */
    override fun onChangeClick(position: Int) {
        mChangePetDialog?.dismiss()
        //更新当前选择的宠物位置
        mSelectPetPosition = position
        //并实时设置到适配器去
        mChangePetListDialogAdapter.setSelectPetPos(mSelectPetPosition)
        val pet = mChangePetListDialogAdapter.getItem(mSelectPetPosition)
        //保存宠物进食类型和当前宠物位置，用于下次启动首页默认上次选择的宠物
        MMKVUtil.putInt("mealType", pet.mealType)
        // Both values are saved so the next launch restores this pet and its meal type.
        MMKVUtil.putInt("petSelectPosition", position)
        // Only the visible page gets the new name and avatar right away; the account page has no
        // case.
        when (mViewBinding.homeV2ViewPager2.currentItem) {
            0 -> (mFragments[0] as ActivityV2Fragment).showPetNameAndHead(position)
            1 -> (mFragments[1] as RouteV2Fragment).showPetNameAndHead(position)
            2 -> (mFragments[2] as MapV2Fragment).showPetNameAndHead(position)
            3 -> (mFragments[3] as PetV2Fragment).showPetNameAndHead(position)
        }
    }

    /**
     * The status bar text colour follows the theme first, and the map tab then always forces dark
     * text.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (!AppUtils.isDarkThemeEnabled(mContext)) {
            //让状态栏文字变黑
            setStatusBarLight()
        } else {
            //让状态栏文字变白
            setStatusBarDark()
        }
        when (item.itemId) {
            R.id.tab_menu_activity_v2 -> {
                //让viewPager2滚动到指定位置
                mViewBinding.homeV2ViewPager2.setCurrentItem(0)
                setLineShow(0)
            }

            R.id.tab_home_route_v2 -> {
                mViewBinding.homeV2ViewPager2.setCurrentItem(1)
                setLineShow(1)
            }

            R.id.tab_home_map_v2 -> {
                //让状态栏文字变黑
                setStatusBarLight()
                mViewBinding.homeV2ViewPager2.setCurrentItem(2)
                setLineShow(2)
            }

            R.id.tab_home_pet_v2 -> {
                mViewBinding.homeV2ViewPager2.setCurrentItem(3)
                setLineShow(3)
            }

            R.id.tab_home_account_v2 -> {
                mViewBinding.homeV2ViewPager2.setCurrentItem(4)
                setLineShow(4)
            }

            else -> return false
        }
        // Returning true lets the bar mark the item as selected; unknown ids return false and
        // leave the selection unchanged.
        return true
    }

    //设置当前点击的位置下方的线显示，而其他的线隐藏
    private fun setLineShow(position: Int) {
        // All five underlines are hidden first so that exactly one is visible afterwards; a
        // position outside 0 to 4 leaves all of them hidden.
        mViewBinding.homeActivityV2Line.visibility = View.INVISIBLE
        mViewBinding.homeRouteV2Line.visibility = View.INVISIBLE
        mViewBinding.homeMapV2Line.visibility = View.INVISIBLE
        mViewBinding.homePetV2Line.visibility = View.INVISIBLE
        mViewBinding.homeAccountV2Line.visibility = View.INVISIBLE

        when (position) {
            0 -> mViewBinding.homeActivityV2Line.visibility = View.VISIBLE
            1 -> mViewBinding.homeRouteV2Line.visibility = View.VISIBLE
            2 -> mViewBinding.homeMapV2Line.visibility = View.VISIBLE
            3 -> mViewBinding.homePetV2Line.visibility = View.VISIBLE
            4 -> mViewBinding.homeAccountV2Line.visibility = View.VISIBLE
            else -> {}
        }
    }

    /**
     * 双击退出App
     */
    override fun listenBackPressed() {
        // Example: with mTempTime at 0 the first press always shows the toast; a second press 1500
        // ms later closes the screen, while one 2500 ms later shows the toast again and restarts
        // the timer.
        if (System.currentTimeMillis() - mTempTime > 2000) {
            //大于两秒就提示双击退出App
            showToast(R.string.txt_exit_return)
            //开始计数
            mTempTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    /**
     * The indices 0 to 4 must match the tab ids in onNavigationItemSelected and the lines in
     * setLineShow, because the casts elsewhere in this class look fragments up by index.
     */
    private val mFragments = mutableListOf<Fragment>(
        ActivityV2Fragment.newInstance(this),
        RouteV2Fragment.newInstance(this),
        MapV2Fragment.newInstance(this),
        PetV2Fragment.newInstance(this),
        AccountV2Fragment.newInstance(this)
    )

    /**
     * The receiver is unregistered only if initData created it; all devices are disconnected
     * before BleManager is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销蓝牙广播接收者
        mBleListenerReceiver?.let { unregisterReceiver(it) }
        //断开所有设备
        BleManager.getInstance().disconnectAllDevice()
        //释放
        BleManager.getInstance().destroy()
    }
}
