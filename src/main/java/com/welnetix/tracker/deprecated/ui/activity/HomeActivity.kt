/*
 * Runs a three-page home screen in which a ViewPager2 and a bottom navigation bar follow each
 * other: page scrolls check the matching menu item, and item selections move the pager. initData
 * opens on the middle page and registers a receiver for Bluetooth adapter state changes. It also
 * starts automatic device connection if Bluetooth is already on. Event-bus messages either close
 * the screen or retry auto-connection. onDestroy unregisters the receiver, then disconnects all
 * devices and destroys the BLE manager, and leaving the screen takes two back presses within two
 * seconds.
 */
package com.welnetix.tracker.deprecated.ui.activity

import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.welnetix.baselibrary.eventbus.XEventBus
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.ViewPagerAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.databinding.ActivityHomeBinding
import com.welnetix.tracker.deprecated.ui.fragment.data.DataFragment
import com.welnetix.tracker.deprecated.ui.fragment.map.MapFragment
import com.welnetix.tracker.deprecated.ui.fragment.profile.ProfileFragment
import com.welnetix.tracker.receiver.BluetoothMonitorReceiver
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.util.bluetooth.SRBleUtil
import com.welnetix.tracker.vm.ConnectionDeviceViewModel
import com.clj.fastble.BleManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.navigation.NavigationBarView
import com.qmuiteam.qmui.widget.QMUITopBar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate)
    , NavigationBarView.OnItemSelectedListener {
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private var mTempTime = 0L
    //自动连接设备
    private val mAutomaticConnectionDeviceViewModel : ConnectionDeviceViewModel by viewModels()

    //蓝牙广播
    private var mBleListenerReceiver : BluetoothMonitorReceiver? = null
    //fragment
    private val mFragments = mutableListOf<Fragment>(
        DataFragment.newInstance(mContext),
        MapFragment.newInstance(mContext),
        ProfileFragment.newInstance(mContext)
    )
    override fun initData() {
        super.initData()
        //设置状态栏
        setStatusBarLight()

        mViewBinding.homeViewPager2.apply {
            adapter = ViewPagerAdapter(mFragments, this@HomeActivity)
            ViewUtil.getInstance().setViewPager2Config(this,
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        // Checks the menu item at the reported page position, so the bottom menu
                        // order must match mFragments.
                        mViewBinding.bottomTabLayout.menu.getItem(position).isChecked = true
                    }
                })
        }

        mViewBinding.bottomTabLayout.apply {
            itemIconTintList  = null
            setOnItemSelectedListener(this@HomeActivity)
        }

        // Opens on index 1, the map page, without a scroll animation.
        mViewBinding.homeViewPager2.setCurrentItem(1,false)
        //注册系统蓝牙广播
        mBleListenerReceiver = BluetoothMonitorReceiver().let {
            IntentFilter().run {
                addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                registerReceiver(it,this)
            }
            it
        }
        //检查当前蓝牙开关状态,进行自动连接
        if (SRBleUtil.getInstance().isBlueEnable(mContext)){
            mAutomaticConnectionDeviceViewModel.autoConnectBleDevice(mContext)
        }
    }

    override fun liveDataObserve() {
        XEventBus.run {
            observe(this@HomeActivity,"logOut"){
                finish()
            }
            observe(this@HomeActivity,"changePassword"){
                finish()
            }
            observe<Int>(this@HomeActivity,"actionConDeviceState"){
                // Only a state value of 2 triggers another auto-connect attempt; any other value
                // is ignored.
                if(it == 2){
                    mAutomaticConnectionDeviceViewModel.autoConnectBleDevice(mContext)
                }
            }
        }
    }

    /**
     * 显示底部导航角标
     */
    private fun showBadge(menuIndex:Int, isCount : Boolean, count : Int) :BadgeDrawable{
        val itemId = mViewBinding.bottomTabLayout.menu.getItem(menuIndex).itemId
        // The badge is looked up by the menu item's id, so repeated calls for the same index reuse
        // one badge.
        val badgeDrawable = mViewBinding.bottomTabLayout.getOrCreateBadge(itemId)
        badgeDrawable.run {
            backgroundColor = ContextCompat.getColor(mContext,R.color.red)
            // When isCount is false no number is set, so the badge keeps whatever number it had,
            // or none on a new badge.
            if (isCount) number = count
        }
        return badgeDrawable
    }

    //================================BottomNavigation监听================================
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var isSelected = true
        when (item.itemId) {
            R.id.tab_menu_home -> {
                mViewBinding.homeViewPager2.setCurrentItem(0)
            }
            R.id.tab_home_record -> {
                mViewBinding.homeViewPager2.setCurrentItem(1)
            }
            R.id.tab_home_me -> {
                mViewBinding.homeViewPager2.setCurrentItem(2)
            }
            else->{
                // Returning false for an unknown id tells NavigationBarView not to mark that item
                // as selected.
                isSelected = false
            }
        }
        return isSelected
    }

    override fun getTopBar(): QMUITopBar? = null

    override fun onBackPressed() {
        val temp = System.currentTimeMillis()
        // Example: with mTempTime at 0, a press shows the toast and stores its time; a press 1500
        // ms later finishes the activity, while one 2500 ms later shows the toast again and resets
        // the time.
        if (temp - mTempTime > 2000L) {
            showToast(R.string.txt_exit_return)
            mTempTime = System.currentTimeMillis()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The field is null only if initData never ran, in which case there is nothing to
        // unregister.
        mBleListenerReceiver?.run {
            unregisterReceiver(this)
        }
        BleManager.getInstance().run {
            // Drops every BLE connection before destroy releases the manager, so no device stays
            // connected after the screen closes.
            disconnectAllDevice()
            destroy()
        }
    }
}
