/*
 * Shows one pet's location on a map and hands off turn-by-turn navigation to an installed external
 * map app. initData reads the pet, history record and device position from the intent, falling
 * back to empty beans where any is missing. It then adds the map fragment, builds the map-app menu
 * for the chooser dialog, and either shows the stored address or asks GeoCoderViewModel to resolve
 * one, which arrives through liveDataObserve. Tapping the select button opens the dialog, and
 * picking an entry runs selectMapNavigation. This builds a navigation URI from mMapDeviceBean's
 * coordinates. Meanwhile the pet badge runs an entrance, wobble and timed exit animation.
 */
package com.welnetix.tracker.deprecated.ui.activity.map

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.welnetix.baselibrary.list.BaseRecyclerAdapter
import com.welnetix.baselibrary.util.AppUtils
import com.welnetix.tracker.R
import com.welnetix.tracker.adapter.SelectMapListDialogAdapter
import com.welnetix.tracker.base.BaseActivity
import com.welnetix.tracker.bean.HistoryDataBean
import com.welnetix.tracker.bean.MapDeviceBean
import com.welnetix.tracker.bean.MenuTxtBean
import com.welnetix.tracker.bean.PetBean
import com.welnetix.tracker.databinding.ActivityHomeMapNavigationBinding
import com.welnetix.tracker.dialog.SelectMapListDialog
import com.welnetix.tracker.ui.common.map.NavigationMapCommon
import com.welnetix.tracker.util.Util
import com.welnetix.tracker.util.ViewUtil
import com.welnetix.tracker.vm.FencesMapViewModel
import com.welnetix.tracker.vm.GeoCoderViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUITopBar

class HomeMapNavigationActivity : BaseActivity<ActivityHomeMapNavigationBinding>(ActivityHomeMapNavigationBinding::inflate) {

    val mFencesMapViewModel: FencesMapViewModel by viewModels()
    private val mGeoCoderViewModel: GeoCoderViewModel by viewModels()
    /**
     * Each package name does two jobs: it is the menu value checked for installation, and it
     * selects which URI format selectMapNavigation builds.
     */
    private val mMapGooglePackageName = "com.google.android.apps.maps"
    private val mMapGaoDePackageName = "com.autonavi.minimap"
    private var mNavigationMapCommon : NavigationMapCommon? = null

    override fun getTopBar(): QMUITopBar? {
        return mViewBinding.homeMapNavigationBar.titleTopBar
    }

    override fun initData() {
        super.initData()
        var pet: PetBean? = null
        var historyData: HistoryDataBean? = null
        // Extras are read only when the intent carries any, and each lookup that finds nothing
        // leaves its variable null.
        if (intent.extras != null) {
            pet = Util.getParcelableAdaptive(intent, "pet", PetBean::class.java)
            historyData = Util.getParcelableAdaptive(intent, "historyDataBean", HistoryDataBean::class.java)
            mMapDeviceBean = Util.getParcelableAdaptive(intent, "mapDeviceBean", MapDeviceBean::class.java)
        }
        // These fallbacks let the rest of initData dereference the beans without checks. Replacing
        // a null mMapDeviceBean is what keeps the !! calls in the geocoding branch from throwing.
        val historyDataBean = historyData ?: HistoryDataBean()
        val petBean = pet ?: PetBean()
        if (mMapDeviceBean == null) {
            mMapDeviceBean = MapDeviceBean()
        }
        setTopBarTitle(String.format(getString(R.string.map_navigate), petBean.petName))

        // also captures the NavigationMapCommon instance before getMapFragment is called on it, so
        // the helper stays reachable after the chain returns only the fragment.
        val mapFragment : Fragment = NavigationMapCommon().also {
            mNavigationMapCommon = it
        }.getMapFragment(mContext, petBean.imgurl)
        supportFragmentManager.commit {
            this.add(R.id.home_map_navigation_map_view, mapFragment)
        }

        // The click listener indexes this same list with the adapter position, so the adapter must
        // present entries in list order.
        val mMenuList = mutableListOf<MenuTxtBean>()
        ViewUtil.getInstance().addMenuBean(
            mMenuList, getString(R.string.map_navigate_map_google),
            mMapGooglePackageName, R.drawable.ico_map_google
        )
        ViewUtil.getInstance().addMenuBean(
            mMenuList, getString(R.string.map_navigate_map_gaode),
            mMapGaoDePackageName, com.welnetix.tracker.R.drawable.ico_map_gaode
        )
        // This requires mContext to be non-null by the time initData runs.
        mSelectMapListDialogAdapter =
            SelectMapListDialogAdapter(
                mContext!!, mMenuList
            )
        mSelectMapListDialogAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(itemView: View?, pos: Int) {
                selectMapNavigation(mMenuList[pos])
            }
        })
        setOnClickListenerViews(mViewBinding.selectMapNavigationBtn)

        val petHead: QMUIRadiusImageView = mViewBinding.homeMapNavigationPetHead.appHeadImage
        ViewUtil.getInstance()
            .imageLoadUrl(
                petHead, petBean.imgurl
            )
        // Geocoding runs only when the history address is null or empty. The resolved text then
        // reaches the address label through the observer in liveDataObserve.
        if (TextUtils.isEmpty(historyDataBean.address)) {
            mGeoCoderViewModel.getLatLonAddress(
                mMapDeviceBean!!.latitude,
                mMapDeviceBean!!.longitude
            )
        } else {
            mViewBinding.homeMapNavigationAddress.setText(historyDataBean.address)
        }
        warningOutFence()
    }


    override fun liveDataObserve() {
        // Observing with the activity as lifecycle owner means updates are delivered only while it
        // is active.
        mGeoCoderViewModel.mLatLonAddressLiveData.observe(this ) {
            mViewBinding.homeMapNavigationAddress.setText(it)
        }
    }

    private var mSelectMapListDialog: SelectMapListDialog? = null
    private lateinit var mSelectMapListDialogAdapter: SelectMapListDialogAdapter
    var mMapDeviceBean: MapDeviceBean? = null


    /**
     * Writes the caller's already formatted distance and walking-time strings straight into the
     * two labels, with no formatting here.
     */
    fun setDistanceData(distanceStr: String, minStr: String) {
        mViewBinding.mapNavigationDistanceValue.text = distanceStr
        mViewBinding.mapNavigationWalkValue.text = minStr
    }

    /**
     * The entrance animation makes the badge visible when it starts. When it ends, a looping
     * wobble begins along with an 8-second exit animation, and the badge is hidden once that exit
     * completes.
     */
    private fun warningOutFence() {
        ViewUtil.getInstance().viewLoadAnimation(
            mContext,
            mViewBinding.homeMapNavigationPetLayout
        ).setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                mViewBinding.homeMapNavigationPetLayout.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Each cycle rotates 0 → 1.6 → -1.6 degrees over 120 ms. REVERSE then plays it
                // back as -1.6 → 1.6 → 0, and INFINITE repeats this with no end.
                val animator = ObjectAnimator.ofFloat(
                    mViewBinding.homeMapNavigationPetLayout, "rotation",
                    0f,
                    1.6f,
                    -1.6f
                )
                animator.duration = 120
                animator.interpolator = AccelerateDecelerateInterpolator()
                //来回摆动，不断重复
                animator.repeatMode = ValueAnimator.REVERSE
                animator.repeatCount = ValueAnimator.INFINITE
                animator.start()

                // This exit animation starts while the wobble is already running, so both affect
                // the badge at the same time for the 8000 ms.
                ViewUtil.getInstance().viewLoadAnimation(
                    mContext!!,
                    mViewBinding.homeMapNavigationPetLayout,
                    R.anim.scale_out_center,
                    durationMillis = 8000L
                ).setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        mViewBinding.homeMapNavigationPetLayout.visibility = View.GONE
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }


                })
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    override fun onClick(v: View?) {
        // v!! throws if the view is null. Only the select button is handled, and any other view is
        // ignored.
        if (v!! == mViewBinding.selectMapNavigationBtn) {
            // The dialog is created on first tap and reused afterwards, always backed by the
            // single adapter built in initData.
            if (mSelectMapListDialog == null) {
                mSelectMapListDialog =
                    SelectMapListDialog(mContext!!, mSelectMapListDialogAdapter)
            }
            mSelectMapListDialog!!.show()
        }
    }

    //选择来源地图
    private fun selectMapNavigation(bean: MenuTxtBean) {
        // Safe call, because the dialog field is null until the button has been tapped once.
        mSelectMapListDialog?.dismiss()
        //判断手机是否安装地图APP
        if (AppUtils.isAppInstalled(mContext!!, bean.menuValue)) {
            if (mMapDeviceBean != null) {
                if (bean.menuValue == mMapGaoDePackageName) {
                    val url = "androidamap://navi?sourceApplication=" +
                            getString(
                                R.string.app_name
                            ) +
                            "&lat=" + mMapDeviceBean!!.latitude +
                            "&lon=" + mMapDeviceBean!!.longitude + "&dev=0"
                    // With flags 0, parseUri returns an ACTION_VIEW intent whose data is this URI.
                    // startActivity throws ActivityNotFoundException if no app handles it.
                    val intent: Intent = Intent.parseUri(url, 0)
                    startActivity(intent)
                } else if (bean.menuValue == mMapGooglePackageName) {
                    // For the same coordinates this yields "google.navigation:q=22.5,113.9".
                    val url = "google.navigation:q=" +
                            mMapDeviceBean!!.latitude + "," +
                            mMapDeviceBean!!.longitude
                    val intent: Intent = Intent.parseUri(url, 0)
                    startActivity(intent)
                }
            }
        } else {
            showToast(getString(R.string.txt_no_install))
        }
    }

}
